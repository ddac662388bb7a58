/*
 * Creates and binds RecyclerView rows for one of three row kinds, fixed when the adapter is built:
 * 0 for gallery images, 1 for transaction details, and any other value for withdraw history rows.
 * Both onCreateViewHolder and onBindViewHolder switch on that stored kind rather than on the
 * per-position view type, so every row in one adapter uses the same layout and holder. Rows are
 * filled from the inherited items list. Gallery binding also registers a progress updater under
 * the image URL in ProgressDispatcher's shared listener map and starts a Glide load that reports
 * to the row's progress bar.
 */
package adapters;

import android.graphics.drawable.Drawable;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestOptions;
import com.quatetra.app.R;
import com.quatetra.app.base.extensions.images.ProgressAppGlideModule.ProgressDispatcher;

import app.list.row.RowViewHolder;
import app.list.row.RowItem;
import app.progress.ProgressRequestListener;
import app.progress.ProgressUpdater;
import app.progress.ProgressViews;
import app.util.AppUtils;
import app.ui.BaseAdapter;
import app.ui.ListItem;
import app.databinding.ProgressImageBinding;
import kotlin.jvm.internal.Intrinsics;
import productlist.ProfileData;
import transaction.TransactionDetailViewHolder;


public final class ContentAdapter extends BaseAdapter {
   /**
    * Row kind chosen at construction; create and bind both read it, so the holder made for a
    * position always matches the branch that binds it.
    */
   public final int viewType;

   public ContentAdapter(int value) {
      super();
      this.viewType = value;
   }

   /** Gallery images (row kind 0). */
   public ContentAdapter() {
      this(0);
   }

   @Override
   public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      // The viewType argument is not consulted; for example, new ContentAdapter(1) inflates
      // item_transaction_detail for every position.
      switch (this.viewType) {
         case 0:
            Intrinsics.checkNotNullParameter(parent, "parent");
            return new GalleryViewHolder(AppUtils.inflateView(parent, R.layout.item_gallery));
         case 1:
            Intrinsics.checkNotNullParameter(parent, "parent");
            return new TransactionDetailViewHolder(AppUtils.inflateView(parent, R.layout.item_transaction_detail));
         default:
            Intrinsics.checkNotNullParameter(parent, "parent");
            return new RowViewHolder(AppUtils.inflateView(parent, R.layout.item_withdraw_history));
      }
   }

   @Override
   public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
      switch (this.viewType) {
         case 0:
            Intrinsics.checkNotNullParameter(holder, "holder");
            ListItem item = this.items.get(position);
            // If the item or holder is of another type, the row is left unbound instead of
            // throwing.
            if (item instanceof GalleryItem && holder instanceof GalleryViewHolder) {
               GalleryViewHolder viewHolder = (GalleryViewHolder)holder;
               GalleryItem galleryItem = (GalleryItem)item;
               viewHolder.bind(galleryItem);
               // Center-crops the image, shows the divider color while loading and the default
               // icon on failure, and caches on disk.
               RequestOptions options = new RequestOptions().centerCrop().placeholder(R.color.colorDivider).error(R.drawable.ic_default).priority(Priority.HIGH).diskCacheStrategy(DiskCacheStrategy.ALL);
               Intrinsics.checkNotNullExpressionValue(options, "RequestOptions()\n            .centerCrop()\n            .placeholder(R.color.colorDivider)\n            .error(R.drawable.ic_default)\n            .priority(Priority.HIGH)\n            .diskCacheStrategy(DiskCacheStrategy.ALL)");
               ProgressImageBinding binding = (ProgressImageBinding)viewHolder.getBinding();
               ImageView imageView = binding == null ? null : binding.progressImage;
               // Throws if the holder has no binding or the binding has no image view; the
               // progress bar gets the same check below.
               Intrinsics.checkNotNull(imageView);
               binding = (ProgressImageBinding)viewHolder.getBinding();
               ProgressBar progressBar = binding == null ? null : binding.progressBar;
               Intrinsics.checkNotNull(progressBar);
               ProgressViews views = new ProgressViews(imageView, progressBar);
               String url = galleryItem.imageUrl;

               // Show the progress bar and register for download progress of this URL
               views.progressBar.setVisibility(0);
               ProgressUpdater updater = new ProgressUpdater(views);
               // The map is keyed only by URL, so two rows showing the same URL replace each
               // other's updater.
               ProgressDispatcher.listeners.put(url, updater);

               RequestBuilder<Drawable> request = Glide.with(views.imageView.getContext()).load(url);
               DrawableTransitionOptions transition = new DrawableTransitionOptions();
               transition.crossFade(300);
               // Skipping the memory cache makes every bind load from disk or network; the result
               // fades in over 300 ms, and the listener is given the same URL and views that were
               // registered above.
               request.transition(transition).apply(options.skipMemoryCache(true)).listener(new ProgressRequestListener(url, views)).into(views.imageView);
            }
            break;
         case 1:
            Intrinsics.checkNotNullParameter(holder, "holder");
            ListItem detailItem = this.items.get(position);
            // Only ProfileData items are bound here; any other item leaves the row unchanged.
            if (detailItem instanceof ProfileData && holder instanceof TransactionDetailViewHolder) {
               ((TransactionDetailViewHolder)holder).bind(((ProfileData)detailItem));
            }
            break;
         default:
            Intrinsics.checkNotNullParameter(holder, "holder");
            ListItem historyItem = this.items.get(position);
            // Only RowItem entries are bound; other items are skipped.
            if (historyItem instanceof RowItem && holder instanceof RowViewHolder) {
               ((RowViewHolder)holder).bind(((RowItem)historyItem));
            }
      }

   }
}
