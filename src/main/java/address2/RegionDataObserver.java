package address2;

import android.os.Bundle;

import address.BottomInsertAddressFragment;

import entity.RegionEntity;

public final class RegionDataObserver extends ge.i_2 implements fe.l_2 {
    @Override
    public Object f(Object obj) {
        RegionEntity selectedData = (RegionEntity) obj;
        ge.j_2.e(selectedData, "p0");

        AddressListFragment fragment = (AddressListFragment) this.o;
        int none = AddressListFragment.NONE;

        Integer regionId = selectedData.id;
        // Regions with a null id are ignored and open no sheet.
        if (regionId != null) {
            int id = regionId.intValue();
            BottomInsertAddressFragment bottom = new BottomInsertAddressFragment();
            // The insert sheet receives the region id with PASS_STATUS 0 and is shown under the
            // tag "BOTTOM_INSERT_ADDRESS".
            Bundle args = x4.a_2.a(new wd.e_2[] {
                    new wd.e_2<>("PASS_ID", Integer.valueOf(id)),
                    new wd.e_2<>("PASS_STATUS", Integer.valueOf(0)),
            });
            bottom.setArguments(args);
            bottom.X(fragment.getChildFragmentManager(), "BOTTOM_INSERT_ADDRESS");
        }

        return wd.k_2.a;
    }

    public RegionDataObserver(AddressListFragment fragment) {
        super(1, fragment, AddressListFragment.class, "onRegionData",
                "onRegionData(Lcom/example/app/data/database/entity/RegionEntity;)V", 0);
    }
}
