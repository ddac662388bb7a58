/*
 * Observer bound to a fragment as its onDataUser handler. It turns the user's id into a
 * 32-character lowercase hex MD5 digest and stores it in the fragment's currentTitle.
 * RecipeDetailBinder compares that value with a recipe's slug to decide whether owner controls
 * show. This must therefore run before recipe data is bound for those controls to change.
 */
package app.recipe.detail;

import app.model.UserProfile;

import java.math.BigInteger;
import java.security.MessageDigest;

public final class UserHashObserver extends kotlin.jvm.internal.FunctionReferenceImpl implements kotlin.jvm.functions.Function1 {
    private final Object o = this.receiver;

    @Override
    public Object invoke(Object obj) { return f(obj); }
    public Object f(Object obj) {
        // MessageDigest.getInstance declares a checked exception that this method cannot declare,
        // so any throwable is passed on unchanged through rethrow.
        try {
            UserProfile dataUser = (UserProfile) obj;
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(dataUser, "p0");
            RecipeDetailFragment fragment = (RecipeDetailFragment) this.o;
            int flags = RecipeDetailFragment.DEFAULT_FLAGS;
            // The id is hashed as its decimal text, encoded as UTF-8 below.
            String input = String.valueOf(dataUser.id);
            if (input == null) {
                input = "";
            }
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(input, "input");
            MessageDigest digest = MessageDigest.getInstance("MD5");
            byte[] newStr = input.getBytes(kotlin.text.Charsets.UTF_8);
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(newStr, "(this as java.lang.String).getBytes(charset)");
            byte[] updatedStr = digest.digest(newStr);
            // Signum 1 keeps the digest non-negative. toString(16) drops leading zero digits, so a
            // digest whose first byte is 0x0A gives 31 characters and needs one zero.
            String hashMd5 = new BigInteger(1, updatedStr).toString(16);
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(hashMd5, "BigInteger(1, md.digest(input.toByteArray())).toString(16)");
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(hashMd5, "$this$padStart");
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(hashMd5, "$this$padStart");
            // Left-pad the hex digest with zeros to 32 characters
            if (hashMd5.length() >= 32) {
                // 128 bits fit in at most 32 hex digits, so this branch keeps the digest as it is.
                fragment.currentTitle = hashMd5.subSequence(0, hashMd5.length()).toString();
            } else {
                StringBuilder sb = new StringBuilder(32);
                // For example, a 30-digit result gives size 2, so two zeros are prepended.
                int size = 32 - hashMd5.length();
                if (1 <= size) {
                    for (int i = 1; i <= size; i++) {
                        sb.append('0');
                    }
                }
                sb.append((CharSequence) hashMd5);
                fragment.currentTitle = sb.toString();
            }
            return kotlin.Unit.INSTANCE;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public UserHashObserver(RecipeDetailFragment recipeDetailFragment) {
        super(1, recipeDetailFragment, RecipeDetailFragment.class, "onDataUser", "onDataUser(Lcom/quatetra/app/data/database/entity/UserEntity;)V", 0);
    }

    // Rethrows any throwable, checked or not, without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
