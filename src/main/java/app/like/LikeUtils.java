/*
 * Static helpers for like buttons. They turn a drawable into a scaled bitmap drawable, list the
 * built-in heart, star and thumb items, and map a value linearly from one range to another.
 */
package app.like;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.VectorDrawable;

import com.like.a_2;
import com.quatetra.app.R;

import java.util.ArrayList;
import java.util.List;

import graphics.CompatVectorDrawable;

public class LikeUtils {
    public static Drawable scaleDrawable(Context context, Drawable drawable, int width, int height) {
        Bitmap bitmap;
        // A bitmap drawable's own bitmap is reused and only scaled. Vector drawables are first
        // drawn at the target size onto a new ARGB_8888 bitmap.
        if (drawable instanceof BitmapDrawable) {
            bitmap = ((BitmapDrawable) drawable).getBitmap();
        } else if (drawable instanceof CompatVectorDrawable) {
            CompatVectorDrawable compatVectorDrawable = (CompatVectorDrawable) drawable;
            bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            compatVectorDrawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
            compatVectorDrawable.draw(canvas);
        } else if (drawable instanceof VectorDrawable) {
            VectorDrawable vectorDrawable = (VectorDrawable) drawable;
            bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            Canvas canvas2 = new Canvas(bitmap);
            vectorDrawable.setBounds(0, 0, canvas2.getWidth(), canvas2.getHeight());
            vectorDrawable.draw(canvas2);
        } else {
            // Any other drawable type is rejected here. So is a null drawable, since instanceof is
            // false for null.
            throw new IllegalArgumentException("Unsupported drawable type");
        }
        // For vector inputs the bitmap is already width by height, so scaling keeps its size. The
        // true flag asks for filtered scaling.
        return new BitmapDrawable(context.getResources(), Bitmap.createScaledBitmap(bitmap, width, height, true));
    }

    public static List<LikeItem> getLikeItems() {
        // A new list is built on each call, ordered heart, star, thumb. Each item takes the on
        // icon first, then the off icon.
        ArrayList<LikeItem> arrayList = new ArrayList<>();
        arrayList.add(new LikeItem(R.drawable.heart_on, R.drawable.heart_off, a_2.Heart));
        arrayList.add(new LikeItem(R.drawable.star_on, R.drawable.star_off, a_2.Star));
        arrayList.add(new LikeItem(R.drawable.thumb_on, R.drawable.thumb_off, a_2.Thumb));
        return arrayList;
    }

    // Maps value from the range [fromLow, fromHigh] onto [toLow, toHigh].
    public static double interpolate(double value, double fromLow, double fromHigh, double toLow, double toHigh) {
        // Example: value 5 from [0,10] onto [100,200] gives (200-100)*0.5+100 = 150. Values
        // outside the source range extrapolate. Equal fromLow and fromHigh divide by zero, giving
        // infinity or NaN.
        return (toHigh - toLow) * ((value - fromLow) / (fromHigh - fromLow)) + toLow;
    }
}
