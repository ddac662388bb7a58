/*
 * Animates an ImageView's image matrix together with a CropOverlayView's crop window over 300 ms
 * with accelerate-decelerate easing. Callers fill the initial and target rect, point and matrix
 * fields before starting it on the image view. On every frame applyTransformation derives the
 * current values from those pairs, writes them straight into both views and invalidates them.
 * Because the values land in the views rather than in the Transformation, the last frame stays
 * after onAnimationEnd detaches the animation.
 */
package app.crop;

import android.graphics.Matrix;
import android.graphics.RectF;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.Transformation;
import android.widget.ImageView;

import com.theartofdev.edmodo.cropper.CropOverlayView;

import app.math.MathHelper;

public final class CropAnimation extends Animation implements Animation.AnimationListener {
    /**
     * Start and end values for the eight-value array handed to the overlay each frame; both must
     * be as long as currentPoints.
     */
    public final float[] initialPoints = new float[8];
    public final float[] targetPoints = new float[8];
    public final RectF initialRect = new RectF();
    public final RectF targetRect = new RectF();
    /**
     * Nine values each, the layout Matrix.setValues expects.
     */
    public final float[] initialMatrixValues = new float[9];
    public final float[] targetMatrixValues = new float[9];
    /**
     * Scratch buffers, rewritten on every frame and pushed to the views.
     */
    public final RectF currentRect = new RectF();
    public final float[] currentPoints = new float[8];
    public final float[] currentMatrixValues = new float[9];
    public final ImageView imageView;
    public final CropOverlayView cropOverlayView;

    public CropAnimation(final ImageView img, final CropOverlayView cropOverlay) {
        imageView = img;
        cropOverlayView = cropOverlay;
        setDuration(300L);
        setFillAfter(true);
        setInterpolator(new AccelerateDecelerateInterpolator());
        setAnimationListener(this);
    }

    @Override
    public void applyTransformation(float interpolatedTime, Transformation transformation) {
        currentRect.left = MathHelper.interpolate(targetRect.left, initialRect.left, interpolatedTime, initialRect.left);
        currentRect.top = MathHelper.interpolate(targetRect.top, initialRect.top, interpolatedTime, initialRect.top);
        currentRect.right = MathHelper.interpolate(targetRect.right, initialRect.right, interpolatedTime, initialRect.right);
        currentRect.bottom = MathHelper.interpolate(targetRect.bottom, initialRect.bottom, interpolatedTime, initialRect.bottom);
        cropOverlayView.setCropWindowRect(currentRect);
        // Each value goes to MathHelper.interpolate with its target, its start and the eased time.
        for (int i = 0; i < currentPoints.length; i++) currentPoints[i] = MathHelper.interpolate(targetPoints[i], initialPoints[i], interpolatedTime, initialPoints[i]);
        cropOverlayView.i(currentPoints, imageView.getWidth(), imageView.getHeight());
        for (int i = 0; i < currentMatrixValues.length; i++) currentMatrixValues[i] = MathHelper.interpolate(targetMatrixValues[i], initialMatrixValues[i], interpolatedTime, initialMatrixValues[i]);
        Matrix m = imageView.getImageMatrix();
        m.setValues(currentMatrixValues);
        // Changes to the matrix from getImageMatrix take effect only once it is passed back
        // through setImageMatrix.
        imageView.setImageMatrix(m);
        imageView.invalidate();
        cropOverlayView.invalidate();
    }

    @Override
    public void onAnimationStart(Animation animation) {

    }

    @Override
    public void onAnimationEnd(Animation animation) {
        imageView.clearAnimation();
    }

    @Override
    public void onAnimationRepeat(Animation animation) {

    }
}
