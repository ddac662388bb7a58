/*
 * Bound to the fragment's onUserRole, it copies the Role's name into the userRole text view; a
 * null role fails the parameter check before any view is touched.
 */
package app.home2;

import android.view.View;
import android.widget.TextView;

import com.quatetra.app.R;
import app.model.Role;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class UserRoleBinder extends FunctionReferenceImpl implements Function1 {
    public UserRoleBinder(HomeFragment homeFragment) {
        super(1, homeFragment, HomeFragment.class, "onUserRole", "onUserRole(Lcom/quatetra/app/data/database/entity/RoleEntity;)V", 0);
    }

    @Override // kotlin.jvm.functions.Function1
    public Object invoke(Object roleEntity) {
        Role role = (Role) roleEntity;
        Intrinsics.checkNotNullParameter(role, "p0");
        HomeFragment homeFragment = (HomeFragment) this.receiver;
        int i = HomeFragment.DEFAULT_FLAGS;
        View view = homeFragment.getView();
        ((TextView) (view == null ? null : view.findViewById(R.id.userRole))).setText(role.name);
        return Unit.INSTANCE;
    }
}
