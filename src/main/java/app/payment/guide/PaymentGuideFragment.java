/*
 * Runs the payment guide bottom sheet. onViewCreated resolves the view model lazily through Koin
 * and observes its loading and guide LiveData through LoadingFunction and PaymentDataFunction. It
 * starts the fetch coroutine with the "DATA" argument, builds the skeleton over the content view
 * and binds the recycler to the shared adapter. PaymentDataFunction calls back into the setters to
 * fill the method, code and total. Each setter looks its views up through getView on every call,
 * so the view must exist.
 */
package app.payment.guide;

import courier.ui.BottomSheetShowListener;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.MultiItemAdapter;
import kotlin.LazyKt;
import app.guideitem.GuideViewHolder;
import support.ImageLoader;
import androidx.lifecycle.ViewModelKt;
import app.skeleton.ViewUtils;
import app.ui.checkout.CheckoutCopyClickListener;
import app.ui.checkout.CopyMessageClickListener;
import app.util.AppUtils;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import org.koin.androidx.viewmodel.ext.android.LifecycleOwnerExtKt;

import com.github.appintro.R;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.makeramen.roundedimageview.RoundedImageView;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import skeleton.SkeletonLoader;

/**
 * Bottom sheet that shows the payment method, the payment code, the total and the payment guide steps.
 */
public final class PaymentGuideFragment extends BottomSheetDialogFragment implements GuideViewHolder.OnGuideClickListener {
   /**
    * Lazy, so the Koin lookup runs on the first getValue in onViewCreated, not when the fragment
    * is constructed.
    */
   public final Lazy viewModel = LazyKt.lazy(new PaymentGuideFragment.ViewModelResolver(this, null, null));
   /**
    * Shared with PaymentDataFunction, which replaces its items with the guide steps.
    */
   public final MultiItemAdapter adapter = new MultiItemAdapter(11);
   public static final int DEFAULT_INDEX = 0;
   /**
    * Null until onViewCreated creates the skeleton; LoadingFunction throws if it runs earlier.
    */
   public SkeletonLoader loadingView;

   // The extra arguments are ignored; the code section is always hidden.
   public static void resetPaymentDetails(PaymentGuideFragment fragment, String title, String code, String label, int mask) {
      fragment.setPaymentCode(null, null, null);
   }

   public final void setPaymentCode(String title, String code, String label) {
      // 8 is View.GONE.
      int gone = 8;
      View root;
      // Both title and code must be non-empty to fill the section. For example, title "VA" with
      // code "" hides it. The filling branch only sets texts and the copy listener and leaves
      // visibility as it is.
      if (title != null && title.length() != 0 && code != null && code.length() != 0) {
         root = this.getView();
         ((TextView)(root != null ? root.findViewById(com.quatetra.app.R.id.paymentGuideCodeTitle) : null)).setText(title);
         root = this.getView();
         ((TextView)(root != null ? root.findViewById(com.quatetra.app.R.id.paymentGuideCode) : null)).setText(code);
         root = this.getView();
         ((AppCompatButton)(root != null ? root.findViewById(com.quatetra.app.R.id.paymentGuideCodeCopy) : null)).setOnClickListener(new CopyMessageClickListener(this, code, label));
      } else {
         root = this.getView();
         ((TextView)(root != null ? root.findViewById(com.quatetra.app.R.id.paymentGuideCodeTitle) : null)).setVisibility(gone);
         root = this.getView();
         ((TextView)(root != null ? root.findViewById(com.quatetra.app.R.id.paymentGuideCode) : null)).setVisibility(gone);
         root = this.getView();
         ((AppCompatButton)(root != null ? root.findViewById(com.quatetra.app.R.id.paymentGuideCodeCopy) : null)).setVisibility(gone);
      }

   }

   public final void setPaymentMethod(String title, String imageUrl) {
      View root = this.getView();
      ((TextView)(root != null ? root.findViewById(com.quatetra.app.R.id.paymentGuidePaymentTitle) : null)).setText(title);
      root = this.getView();
      RoundedImageView image;
      if (root != null) {
         image = (RoundedImageView)root.findViewById(com.quatetra.app.R.id.paymentGuidePaymentImage);
      } else {
         image = null;
      }

      // Throws here when the view is gone, before any image load starts.
      Intrinsics.checkNotNullExpressionValue(image, "this");
      ImageLoader.loadImageWithColorPlaceholder(image, imageUrl);
   }

   public final void setTotalAmount(int total) {
      View root = this.getView();
      ((TextView)(root != null ? root.findViewById(com.quatetra.app.R.id.paymentGuideTotal) : null)).setText(AppUtils.formatRupiah(total));
      root = this.getView();
      ((AppCompatButton)(root != null ? root.findViewById(com.quatetra.app.R.id.paymentGuideTotalCopy) : null)).setOnClickListener(new CheckoutCopyClickListener(this, total));
   }

   @Override
   public Dialog onCreateDialog(Bundle bundle) {
      Dialog dialog = super.onCreateDialog(bundle);
      // The show listener receives both the dialog and this fragment.
      dialog.setOnShowListener(new BottomSheetShowListener(dialog, this));
      return dialog;
   }

   @Override
   public View onCreateView(LayoutInflater inflater, ViewGroup group, Bundle bundle) {
      Intrinsics.checkNotNullParameter(inflater, "inflater");
      // attachToRoot is false because the dialog fragment attaches the returned view itself.
      return inflater.inflate(com.quatetra.app.R.layout.bottom_payment_guide_fragment, group, false);
   }

   @Override
   public void onGuideExpanded(int position) {
   }

   @Override
   public void onViewCreated(View view, Bundle bundle) {
      Intrinsics.checkNotNullParameter(view, "view");
      super.onViewCreated(view, bundle);
      PaymentGuideViewModel guideViewModel = (PaymentGuideViewModel)this.viewModel.getValue();
      // Both observers are bound to this fragment: the loading flag drives the skeleton and the
      // response fills the sheet.
      AppUtils.observeLiveData(this, guideViewModel.isLoading, new LoadingFunction(this));
      AppUtils.observeLiveData(this, guideViewModel.guide, new PaymentDataFunction(this));
      Bundle arguments = this.getArguments();
      View recyclerView = null;
      Integer data;
      if (arguments == null) {
         data = null;
      } else {
         // getInt returns 0 when "DATA" is absent, so any arguments bundle starts a fetch (with id
         // 0 if missing). Only a null bundle skips it.
         data = arguments.getInt("DATA", 0);
      }

      if (data != null) {
         guideViewModel = (PaymentGuideViewModel)this.viewModel.getValue();
         int id = data.intValue();
         // Runs in the view model's scope, so the fetch is cancelled when the view model is
         // cleared rather than when the view is destroyed.
         BuildersKt.launch(ViewModelKt.getViewModelScope(guideViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new PaymentGuideDataRoutine(guideViewModel, id, null));
      }

      View root = this.getView();
      View content;
      if (root != null) {
         content = root.findViewById(R.id.content);
      } else {
         content = null;
      }

      Intrinsics.checkNotNullExpressionValue(content, "content");
      // loadingView is assigned only here, after the observers are registered; LoadingFunction
      // reads it whenever a loading value is delivered.
      this.loadingView = ViewUtils.createSkeletonDefaults(content, 0, 0.0F, false, 0, 0L, 31);
      root = this.getView();
      ((RecyclerView)(root != null ? root.findViewById(com.quatetra.app.R.id.recyclerView) : null)).setLayoutManager(new LinearLayoutManager(this.getContext()));
      root = this.getView();
      ((RecyclerView)(root != null ? root.findViewById(com.quatetra.app.R.id.recyclerView) : null)).addItemDecoration(new DividerItemDecoration(this.getContext(), 1));
      root = this.getView();
      if (root != null) {
         recyclerView = root.findViewById(com.quatetra.app.R.id.recyclerView);
      }

      ((RecyclerView)recyclerView).setAdapter(this.adapter);
      // Hands this fragment, which implements the guide click listener, to the adapter.
      this.adapter.tag = this;
   }

   /**
    * Supplies the lazy view model: the qualifier and parameters are dropped, and invoke asks Koin
    * for PaymentGuideViewModel scoped to the stored owner.
    */
   public static final class ViewModelResolver extends Lambda implements Function0 {
      public final LifecycleOwner owner;

      public ViewModelResolver(LifecycleOwner owner, org.koin.core.qualifier.Qualifier qualifier, Function0 parameters) {
         super(0);
         this.owner = owner;
      }

      @Override
      public Object invoke() {
         return LifecycleOwnerExtKt.getViewModel(this.owner, Reflection.getOrCreateKotlinClass(PaymentGuideViewModel.class), null, null);
      }
   }
}
