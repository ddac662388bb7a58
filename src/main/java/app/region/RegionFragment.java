/*
 * Region screen that lazily gets its RegionViewModel through Koin and, once the view exists,
 * connects the view model's loading, result and submitting streams to three observers. Loading
 * drives the submit button's progress state. Result either navigates or shows an error. Submitting
 * sets fromIntro, which the result observer reads to pick the next activity. The back, region
 * input and submit buttons each get a RegionClickListener, with the codes 0, 1 and 2.
 */
package app.region;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;

import androidx.appcompat.widget.AppCompatButton;

import com.quatetra.app.R;

import kotlin.LazyKt;
import notificationitem.NotificationItem;
import app.ui.BaseFragment;
import app.util.AppUtils;
import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import org.koin.androidx.viewmodel.ext.android.LifecycleOwnerExtKt;

public final class RegionFragment extends BaseFragment {
  public static final int MODE_DEFAULT = 0;
  /**
   * Resolved on the first getValue(), which happens in onViewCreated, with this fragment passed as
   * the owner of the view model.
   */
  public final Lazy viewModel;
  public NotificationItem presenter;
  /**
   * Set from the submitting stream and read by StatusObserver to choose between the intro screen
   * and the main screen after a successful update.
   */
  public boolean fromIntro;

    public RegionFragment() {
        this.viewModel = LazyKt.lazy(new Function0<Object>() {
            public Object invoke() {
                return LifecycleOwnerExtKt.getViewModel(RegionFragment.this, Reflection.getOrCreateKotlinClass(RegionViewModel.class), null, null);
            }
        });
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_region;
    }
    
    @Override
    public void onViewCreated(final View view, final Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        // Observers are registered only after super.onViewCreated, because ProgressObserver looks
        // up views through getView() each time a value arrives.
        final RegionViewModel regionViewModel = (RegionViewModel) viewModel.getValue();
        AppUtils.observeLiveData(this, regionViewModel.loading, new ProgressObserver(this));
        AppUtils.observeLiveData(this, regionViewModel.result, new StatusObserver(this));
        AppUtils.observeLiveData(this, regionViewModel.submitting, new IntroObserver(this));
        ImageButton backRoot = null;
        Label_0185: {
            if (this.getView() != null) {
                backRoot = (ImageButton)(Object)this.getView().findViewById(R.id.btnBack);
                break Label_0185;
            }
            backRoot = null;
        }
        backRoot.setOnClickListener((View.OnClickListener)new RegionClickListener(this, 0));
        AppCompatButton appCompatButton = null;
        Label_0227: {
            if (this.getView() != null) {
                appCompatButton = (AppCompatButton)(Object)this.getView().findViewById(R.id.inputRegion);
                break Label_0227;
            }
            appCompatButton = null;
        }
        appCompatButton.setOnClickListener((View.OnClickListener)new RegionClickListener(this, 1));
        Button button = null;
        Label_0267: {
            if (this.getView() != null) {
                button = (Button)(Object)this.getView().findViewById(R.id.btn);
                break Label_0267;
            }
            button = null;
        }
        // The first label matches the idle text that ProgressObserver restores, so the button
        // reads the same before and after a submit.
        button.setText((CharSequence)this.getString(R.string.region_next));
        button.setOnClickListener((View.OnClickListener)new RegionClickListener(this, 2));
    }
}
