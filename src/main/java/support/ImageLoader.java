/*
 * Static Glide helpers that load images into ImageViews. Each one returns without loading when its
 * source is null. The url variants differ only in placeholder and caching. The folder variant
 * builds a 500 px request with a 300 px thumbnail under one fixed base, and loadProductImage fixes
 * that folder to products. DiskCacheStrategy.ALL keeps both the original and the transformed image
 * on disk.
 */
package support;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.quatetra.app.R;

/** Glide loads of the shop's images. A null image leaves the view as it is. */
public final class ImageLoader {
    /**
     * The base that the folder, size and file name are appended to.
     */
    private static final String IMAGES = "https://images.example/storage/assets/images/";

    private ImageLoader() {
    }

    /** Loads url with the default image while loading and on error. */
    public static void loadImageWithPlaceholder(ImageView imageView, String url) {
        if (url == null) {
            return;
        }
        Glide.with(imageView.getContext()).load(url)
                .apply(new RequestOptions().placeholder(R.drawable.ic_default).error(R.drawable.ic_default).diskCacheStrategy(DiskCacheStrategy.ALL))
                .into(imageView);
    }

    /** Loads url with a plain grey while loading and on error. */
    public static void loadImageWithColorPlaceholder(ImageView imageView, String url) {
        if (url == null) {
            return;
        }
        Glide.with(imageView.getContext()).load(url)
                .apply(new RequestOptions().placeholder(R.color.colorGray).error(R.color.colorGray).diskCacheStrategy(DiskCacheStrategy.ALL))
                .into(imageView);
    }

    /**
     * A plain load with no placeholder or error image and Glide's default caching.
     */
    public static void loadImage(ImageView imageView, String url) {
        if (url == null) {
            return;
        }
        Glide.with(imageView.getContext()).load(url).into(imageView);
    }

    /** Loads image from folder (such as "products" or "users") at 500 px, its 300 px copy first. */
    public static void loadImage(ImageView imageView, String folder, Object image) {
        // image is an Object, so string concatenation turns any value, such as a number, into the
        // file name.
        if (image == null) {
            return;
        }
        // The smaller copy is built as its own request so it can show until the full image
        // arrives. Both are center cropped, so the swap keeps the same framing.
        RequestBuilder<Drawable> thumbnail = Glide.with(imageView.getContext())
                .load(IMAGES + folder + "/300/" + image).diskCacheStrategy(DiskCacheStrategy.ALL).centerCrop();
        // For folder products and image a.jpg, the full request goes to the base plus
        // products/500/a.jpg, and its thumbnail to products/300/a.jpg.
        Glide.with(imageView.getContext()).load(IMAGES + folder + "/500/" + image).centerCrop()
                .thumbnail(thumbnail).diskCacheStrategy(DiskCacheStrategy.ALL).into(imageView);
    }

    public static void loadProductImage(ImageView imageView, String image) {
        loadImage(imageView, "products", image);
    }

    /**
     * Loads an in-memory drawable cropped to a circle.
     */
    public static void loadCircleCrop(ImageView imageView, Drawable drawable) {
        Glide.with(imageView.getContext()).load(drawable).apply(RequestOptions.circleCropTransform())
                .diskCacheStrategy(DiskCacheStrategy.ALL).into(imageView);
    }
}
