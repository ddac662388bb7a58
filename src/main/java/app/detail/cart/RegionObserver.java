/*
 * Writes each observed Region's name into the shippingRegion label of the bound DetailFragment's
 * view. The looked-up label is cast and used directly, so the view must exist when a value
 * arrives.
 */
package app.detail.cart;

import android.view.View;
import android.widget.TextView;

import app.region.Region;

import com.quatetra.app.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class RegionObserver extends FunctionReferenceImpl implements Function1 {

    public RegionObserver(DetailFragment fragment) {
        super(1, fragment, DetailFragment.class, "onRegionData", "onRegionData(Lcom/quatetra/app/data/database/entity/RegionEntity;)V", 0);
    }

    @Override
    public Object invoke(Object p0) {
        Region region = (Region) p0;

        View view = ((DetailFragment) this.receiver).getView();
        ((TextView) (view == null ? null : view.findViewById(R.id.shippingRegion))).setText(region.name);
        return Unit.INSTANCE;
    }
}
