package app.home2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.quatetra.app.R;
import com.quatetra.app.data.database.entity.UserEntity;

import compat.DrawableResolver;
import image.ImageLoader;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

/**
 * This is bound to onDataUser. It writes the user's name and loads the avatar into userAvatar.
 */
public final class UserBinder extends FunctionReferenceImpl implements Function1<UserEntity, Unit> {
    public UserBinder(HomeFragment homeFragment) {
        super(1, homeFragment, HomeFragment.class, "onDataUser", "onDataUser(Lcom/quatetra/app/data/database/entity/UserEntity;)V", 0);
    }

    @Override // kotlin.jvm.functions.Function1
    public Unit invoke(UserEntity userEntity) {
        UserEntity user = userEntity;
        Intrinsics.checkNotNullParameter(user, "p0");
        HomeFragment homeFragment = (HomeFragment) this.receiver;
        int i = HomeFragment.DEFAULT_FLAGS;
        View nameRoot = homeFragment.getView();
        ((TextView) (nameRoot == null ? null : nameRoot.findViewById(R.id.userName))).setText(user.name);
        String avatar = user.avatar;
        // A null or empty avatar shows the ic_default drawable, circle-cropped, instead of loading
        // from a path.
        if (avatar == null || avatar.length() == 0) {
            View avatarRoot = homeFragment.getView();
            View avatarView = avatarRoot == null ? null : avatarRoot.findViewById(R.id.userAvatar);
            Intrinsics.checkNotNullExpressionValue(avatarView, "userAvatar");
            ImageLoader.loadCircleCrop((ImageView) avatarView, DrawableResolver.getDrawable(homeFragment.requireContext(), R.drawable.ic_default));
        } else {
            View avatarRoot = homeFragment.getView();
            View avatarView = avatarRoot == null ? null : avatarRoot.findViewById(R.id.userAvatar);
            Intrinsics.checkNotNullExpressionValue(avatarView, "userAvatar");
            ImageView imageView = (ImageView) avatarView;
            String path = user.avatar;
            // The avatar was non-empty when checked above. The "" fallback only covers the field
            // being read a second time.
            if (path == null) {
                path = "";
            }
            // The stored avatar value is passed to ImageLoader.loadImage together with "users".
            ImageLoader.loadImage(imageView, "users", path);
        }
        return Unit.INSTANCE;
    }
}
