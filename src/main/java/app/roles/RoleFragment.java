/*
 * Screen that lists role options and lets one be picked and submitted. onViewCreated fetches the
 * view model lazily through Koin and subscribes four callback objects to its LiveData. It then
 * wires the back and submit buttons, attaches the adapter to the RecyclerView and installs a
 * skeleton placeholder. Row picks arrive through onSelectionChanged, which refreshes the rows and
 * stores the chosen option.
 */
package app.roles;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;

import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.MultiItemAdapter;

import com.quatetra.app.R;

import com.faltenreich.skeletonlayout.Skeleton;
import com.faltenreich.skeletonlayout.SkeletonLayoutUtils;

import kotlin.LazyKt;

import option.OptionBinder;
import option.OptionModel;

import app.ui.BaseFragment;

import app.util.AppUtils;

public final class RoleFragment extends BaseFragment implements OptionBinder.Listener {

    public static final int defaultMode = 0;
    public final MultiItemAdapter adapter;
    public Skeleton skeleton;
    public OptionModel selection;
    /**
     * Created on the first getValue, in onViewCreated; RoleViewModelFactory asks Koin for the
     * model bound to this fragment.
     */
    public final kotlin.Lazy viewModel = LazyKt.lazy(new RoleViewModelFactory(this, null, null));

    public RoleFragment() {
        adapter = new MultiItemAdapter(19);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_role;
    }

    @Override
    public void onSelectionChanged(OptionModel option, int position) {
        MultiItemAdapter mda = this.adapter;
        mda.notifyItemRangeChanged(0, mda.getItemCount(), Integer.valueOf(position));
        selection = option;
    }

    @Override
    public void onViewCreated(View p0, Bundle bundle) {
        super.onViewCreated(p0, bundle);

        RoleViewModel vm = (RoleViewModel) viewModel.getValue();
        // progress drives the skeleton and button, roles refills the adapter, success toggles the
        // progress bar, and submitResult goes to RoleStatusUpdateRef.
        AppUtils.observeLiveData(this, vm.progress, new OnProgressAction(this));
        AppUtils.observeLiveData(this, vm.roles, new OnRolesChangedAction(this));
        AppUtils.observeLiveData(this, vm.success, new OnProgressUpdateAction(this));
        AppUtils.observeLiveData(this, vm.submitResult, new RoleStatusUpdateRef(this));

        View root = getView();
        ImageButton btnBack = (ImageButton) (root == null ? null : root.findViewById(R.id.btnBack));

        // One listener class serves both buttons; 0 here and 1 below select which.
        btnBack.setOnClickListener(new RoleClickListener(this, 0));

        View root2 = getView();
        Button btn = (Button) (root2 == null ? null : root2.findViewById(R.id.btn));
        btn.setText(getString(R.string.role_submit));
        btn.setOnClickListener(new RoleClickListener(this, 1));

        View root3 = getView();
        RecyclerView rv = (RecyclerView) (root3 == null ? null : root3.findViewById(R.id.recyclerView));

        LinearLayoutManager llm = new LinearLayoutManager(requireContext());
        rv.setLayoutManager(llm);
        rv.setAdapter(this.adapter);
        this.adapter.tag = this;

        View root4 = getView();
        View container = root4 == null ? null : root4.findViewById(R.id.container);
        Skeleton skelBase = SkeletonLayoutUtils.createSkeleton(container);
        this.skeleton = skelBase;

        View root5 = getView();
        View recycler = root5 == null ? null : root5.findViewById(R.id.recyclerView);
        // Replaces the container skeleton made just above; the kept one shows three item_role
        // placeholder rows and is what OnProgressAction toggles.
        this.skeleton = SkeletonLayoutUtils.applySkeleton((RecyclerView) recycler, R.layout.item_role, 3);
    }
}
