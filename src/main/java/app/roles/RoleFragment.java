package app.roles;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.MultiItemAdapter;

import com.quatetra.app.R;

import i5.fg;

import option.OptionBinder;
import option.OptionModel;

import app.ui.BaseFragment;

import app.util.AppUtils;

/**
 * Role picking screen. It keeps the chosen option, shows roles in a RecyclerView and reacts to
 * four LiveData streams of RoleViewModel.
 */
public final class RoleFragment extends BaseFragment implements OptionBinder.Listener {

    public static final int defaultMode = 0;
    public final MultiItemAdapter adapter;
    public q3.a_2 skeleton;
    public OptionModel selection;
    /**
     * The factory ignores its second and third arguments, so null is passed for both.
     */
    public final wd.d_2 viewModel = fg.j(new RoleViewModelFactory(this, null, null));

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
        mda.a.c(0, mda.size(), Integer.valueOf(position));
        // selection holds the last option picked and stays null until the user picks one.
        selection = option;
    }

    @Override
    public void onViewCreated(View p0, Bundle bundle) {
        super.onViewCreated(p0, bundle);

        RoleViewModel vm = (RoleViewModel) viewModel.getValue();
        // progress drives the skeleton and button, roles the list, success the button label and
        // spinner, and submitResult goes to RoleStatusUpdateRef.
        AppUtils.observeLiveData(this, vm.progress, new OnProgressAction(this));
        AppUtils.observeLiveData(this, vm.roles, new OnRolesChangedAction(this));
        AppUtils.observeLiveData(this, vm.success, new OnProgressUpdateAction(this));
        AppUtils.observeLiveData(this, vm.submitResult, new RoleStatusUpdateRef(this));

        View root = getView();
        ImageButton btnBack = (ImageButton) (root == null ? null : root.findViewById(R.id.btnBack));

        // The second argument tells the shared RoleClickListener which button it is attached to.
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
        // The tag is this fragment, which implements OptionBinder.Listener.
        this.adapter.tag = this;

        View root4 = getView();
        View container = root4 == null ? null : root4.findViewById(R.id.container);
        q3.a_2 skelBase = v1.c_2.f(container, 0, 0.0F, false, 0, 0L, 31);
        this.skeleton = skelBase;

        View root5 = getView();
        View recycler = root5 == null ? null : root5.findViewById(R.id.recyclerView);
        // This replaces the field set just above, so the progress callbacks act on this list
        // skeleton built from item_role.
        this.skeleton = v1.c_2.a((RecyclerView) recycler, R.layout.item_role, 3, 0, 0.0F, false, 0, 0L, 124);
    }
}
