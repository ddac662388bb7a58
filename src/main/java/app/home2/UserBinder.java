/*
 * Bound to the fragment's onDataUser, it writes the user's name into the userName text view and
 * loads the avatar into userAvatar. A null or empty photo loads the ic_default drawable with a
 * circle crop. Otherwise the photo value is passed to ImageLoader.loadImage together with "users".
 */
package app.home2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.quatetra.app.R;
import app.model.UserProfile;

import androidx.core.content.ContextCompat;
import support.ImageLoader;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class UserBinder extends FunctionReferenceImpl implements Function1 {
    public UserBinder(HomeFragment homeFragment) {
        super(1, homeFragment, HomeFragment.class, "onDataUser", "onDataUser(Lcom/quatetra/app/data/database/entity/UserEntity;)V", 0);
    }

    @Override // kotlin.jvm.functions.Function1
    public Object invoke(Object userEntity) {
        UserProfile user = (UserProfile) userEntity;
        Intrinsics.checkNotNullParameter(user, "p0");
        HomeFragment homeFragment = (HomeFragment) this.receiver;
        int i = HomeFragment.DEFAULT_FLAGS;
        View nameRoot = homeFragment.getView();
        ((TextView) (nameRoot == null ? null : nameRoot.findViewById(R.id.userName))).setText(user.name);
        String avatar = user.photo;
        // An empty photo string takes the default-avatar branch just like null, because the length
        // check treats both as missing.
        if (avatar == null || avatar.length() == 0) {
            View avatarRoot = homeFragment.getView();
            View avatarView = avatarRoot == null ? null : avatarRoot.findViewById(R.id.userAvatar);
            // Throws if the avatar view cannot be found, naming userAvatar in the message.
            Intrinsics.checkNotNullExpressionValue(avatarView, "userAvatar");
            ImageLoader.loadCircleCrop((ImageView) avatarView, ContextCompat.getDrawable(homeFragment.requireContext(), R.drawable.ic_default));
        } else {
            View avatarRoot = homeFragment.getView();
            View avatarView = avatarRoot == null ? null : avatarRoot.findViewById(R.id.userAvatar);
            Intrinsics.checkNotNullExpressionValue(avatarView, "userAvatar");
            ImageView imageView = (ImageView) avatarView;
            String path = user.photo;
            // The null fallback keeps loadImage from ever receiving a null path.
            if (path == null) {
                path = "";
            }
            ImageLoader.loadImage(imageView, "users", path);
        }
        return Unit.INSTANCE;
    }
}
