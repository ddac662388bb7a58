// Stand-in for LikeButton (not served here): only the members this app calls.
package com.like;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.PathShape;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

/** A heart that a tap toggles between liked and not liked, telling its OnLikeListener. */
public class LikeButton extends FrameLayout implements View.OnClickListener {
    private final ImageView icon;
    private boolean liked;
    private OnLikeListener likeListener;

    public LikeButton(Context context) {
        this(context, null);
    }

    public LikeButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        icon = new ImageView(context);
        addView(icon, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        icon.setImageDrawable(heart(false));
        setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (!isEnabled()) return;
        setLiked(!liked);
        icon.animate().cancel();
        icon.setScaleX(0.6f);
        icon.setScaleY(0.6f);
        icon.animate().scaleX(1f).scaleY(1f).setDuration(250).start();
        if (likeListener != null) {
            if (liked) likeListener.liked(this);
            else likeListener.unLiked(this);
        }
    }

    public void setOnLikeListener(OnLikeListener likeListener) {
        this.likeListener = likeListener;
    }

    public void setLiked(Boolean status) {
        liked = status;
        icon.setImageDrawable(heart(liked));
    }

    public boolean isLiked() {
        return liked;
    }

    private ShapeDrawable heart(boolean filled) {
        Path path = new Path();
        path.moveTo(12f, 21f);
        path.cubicTo(-6f, 9f, 5f, -2f, 12f, 5.5f);
        path.cubicTo(19f, -2f, 30f, 9f, 12f, 21f);
        path.close();
        ShapeDrawable drawable = new ShapeDrawable(new PathShape(path, 24f, 24f));
        int size = Math.round(24 * getResources().getDisplayMetrics().density);
        drawable.setIntrinsicWidth(size);
        drawable.setIntrinsicHeight(size);
        Paint paint = drawable.getPaint();
        paint.setAntiAlias(true);
        paint.setStyle(filled ? Paint.Style.FILL : Paint.Style.STROKE);
        paint.setStrokeWidth(2f);
        paint.setColor(filled ? 0xFFE53935 : 0xFF9E9E9E);
        return drawable;
    }
}
