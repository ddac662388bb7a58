/*
 * Binds a loaded recipe detail to the fragment's views, acting as a function reference to the
 * fragment's onData handler. Each call looks views up again from the fragment's current root view.
 * It fills the cover, title, cook-time line, author photo, author name and description. It then
 * uses the recipe's rating field, and whether the fragment's currentTitle equals the recipe's
 * slug, to choose which ingredient views and buttons show. Finally it sets the like state and
 * attaches new like and click listeners, replacing those from any earlier call.
 */
package app.recipe.detail;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.like.LikeButton;
import com.quatetra.app.R;
import app.domain.result.RecipeDetailResponse;

import java.util.Arrays;

import app.progress.DefaultGlideOptions;
import app.util.AppUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestOptions;
import androidx.core.content.ContextCompat;
import support.ImageLoader;

public final class RecipeDetailBinder extends kotlin.jvm.internal.FunctionReferenceImpl implements kotlin.jvm.functions.Function1 {
    private final Object o = this.receiver;

    @Override
    public Object invoke(Object obj) { return f(obj); }
    public Object f(Object obj) {
        RecipeDetailResponse.RecipeDetail dataRecipe = (RecipeDetailResponse.RecipeDetail) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(dataRecipe, "p0");
        RecipeDetailFragment fragment = (RecipeDetailFragment) this.o;
        int flags = RecipeDetailFragment.DEFAULT_FLAGS;
        View root = fragment.getView();
        ImageView recipeCover = root == null ? null : root.findViewById(R.id.recipeCover);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(recipeCover, "recipeCover");
        AppUtils.loadRecipeImage(recipeCover, dataRecipe.cover);
        root = fragment.getView();
        ((TextView) (root == null ? null : root.findViewById(R.id.recipeTitle))).setText(dataRecipe.title);
        root = fragment.getView();
        TextView textView = (TextView) (root == null ? null : root.findViewById(R.id.recipeProperty));
        StringBuilder stringBuilder = new StringBuilder();
        // Values under 1000 are shown as the plain number, so 999 stays "999".
        int cookTime = dataRecipe.cookTime;
        String charSequence;
        if (cookTime < 1000) {
            charSequence = kotlin.jvm.internal.Intrinsics.stringPlus("", cookTime);
        } else {
            // Abbreviates large counts with a unit suffix, e.g. 1500 -> "1.5 K"
            double value = cookTime;
            // The exponent is the number of whole powers of 1000 in the value. For 2,500,000 the
            // log ratio is about 2.13, truncated to 2, so the value is divided by 1,000,000 and
            // paired with 'M' to read "2.5 M".
            int exponent = (int) (Math.log(value) / Math.log(1000.0));
            Object[] args = new Object[2];
            double divisor = Math.pow(1000.0, exponent);
            args[0] = value / divisor;
            args[1] = "KMGTPE".charAt(exponent - 1);
            // One decimal place is kept with rounding, so 1,999 becomes "2.0 K"; the decimal
            // separator follows the default locale.
            charSequence = String.format("%.1f %c", Arrays.copyOf(args, 2));
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(charSequence, "java.lang.String.format(format, *args)");
        }
        // The line reads the formatted cookTime, a fixed label, then createdAt exactly as
        // received.
        textView.setText(stringBuilder.append(charSequence).append(" Suka | ").append(dataRecipe.createdAt).toString());
        root = fragment.getView();
        TextView textView2 = (TextView) (root == null ? null : root.findViewById(R.id.recipeIngredientCount));
        // A rating of 1 switches on ingredient-list mode. Only then is the number of entries in
        // photos shown; otherwise the count text is cleared.
        if (dataRecipe.rating == 1) {
            textView2.setText(dataRecipe.photos.size() + " Bahan");
        } else {
            textView2.setText("");
        }
        String str = dataRecipe.category;
        // An empty category means there is no author image name, so a default drawable is shown
        // circle-cropped instead of making a network request.
        if (str.length() == 0) {
            root = fragment.getView();
            ImageView recipeAuthorPhoto = root == null ? null : root.findViewById(R.id.recipeAuthorPhoto);
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(recipeAuthorPhoto, "recipeAuthorPhoto");
            ImageLoader.loadCircleCrop(recipeAuthorPhoto, ContextCompat.getDrawable(fragment.requireContext(), R.drawable.ic_default));
        } else {
            root = fragment.getView();
            ImageView recipeAuthorPhoto2 = root == null ? null : root.findViewById(R.id.recipeAuthorPhoto);
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(recipeAuthorPhoto2, "recipeAuthorPhoto");
            String image = dataRecipe.category;
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(recipeAuthorPhoto2, "<this>");
            String path = "users/";
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(path, "path");
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(image, "image");
            // The 300-size image for the users/ path and the category value is requested
            // center-cropped, to serve as the thumbnail of the 500-size request below. Both are
            // cached on disk, so the small one can show while the larger one loads.
            BaseRequestOptions thumbnail = ((RequestBuilder) Glide.with(recipeAuthorPhoto2.getContext()).applyDefaultRequestOptions(new DefaultGlideOptions()).load("https://images.example/storage/assets/images/" + path + "/300/" + image).diskCacheStrategy(DiskCacheStrategy.ALL)).centerCrop();
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(thumbnail, "with(context)\n        .applyDefaultRequestOptions(ImageRequest())\n        .load(medRes(path, image))\n        .diskCacheStrategy(DiskCacheStrategy.ALL)\n        .centerCrop()");
            RequestBuilder thumbnail2 = (RequestBuilder) thumbnail;
            // The circle crop is applied to the full request, so the final author photo is round.
            RequestOptions circleCropTransform = RequestOptions.circleCropTransform();
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(circleCropTransform, "circleCropTransform()");
            ((RequestBuilder) Glide.with(recipeAuthorPhoto2.getContext()).applyDefaultRequestOptions(new DefaultGlideOptions()).load("https://images.example/storage/assets/images/" + path + "/500/" + image).thumbnail(thumbnail2).apply(circleCropTransform).diskCacheStrategy(DiskCacheStrategy.ALL)).into(recipeAuthorPhoto2);
        }
        root = fragment.getView();
        ((TextView) (root == null ? null : root.findViewById(R.id.recipeAuthor))).setText(dataRecipe.name);
        root = fragment.getView();
        ((TextView) (root == null ? null : root.findViewById(R.id.recipeAuthorRecipes))).setText(dataRecipe.difficulty + " Resep");
        // currentTitle is set from the viewer's hashed id. While it is still null, the owner
        // buttons keep whatever visibility they had, so this check depends on the user data having
        // arrived first.
        String str2 = fragment.currentTitle;
        if (str2 != null) {
            RecipeDetailFragment recipeDetailFragment2 = fragment;
            // The viewer owns the recipe when that hash equals the recipe's slug. Owners see the
            // delete and edit buttons (0 is VISIBLE, 8 is GONE) and have the author recipe count
            // hidden; other viewers get the reverse.
            boolean isOwner = kotlin.jvm.internal.Intrinsics.areEqual(str2, dataRecipe.slug);
            root = recipeDetailFragment2.getView();
            ((ImageButton) (root == null ? null : root.findViewById(R.id.btnRecipeDelete))).setVisibility(isOwner ? 0 : 8);
            root = recipeDetailFragment2.getView();
            ((ImageButton) (root == null ? null : root.findViewById(R.id.btnRecipeEdit))).setVisibility(isOwner ? 0 : 8);
            root = recipeDetailFragment2.getView();
            ((TextView) (root == null ? null : root.findViewById(R.id.recipeAuthorRecipes))).setVisibility(isOwner ^ true ? 0 : 8);
        }
        root = fragment.getView();
        ((TextView) (root == null ? null : root.findViewById(R.id.recipeDescription))).setText(dataRecipe.steps);
        // In ingredient-list mode the cart button shows. The plain-text ingredient field appears
        // as well only when both the list and the ingredients text are non-empty.
        if (dataRecipe.rating == 1) {
            root = fragment.getView();
            ((AppCompatButton) (root == null ? null : root.findViewById(R.id.btnIngredientToCart))).setVisibility(0);
            if (!dataRecipe.photos.isEmpty() && dataRecipe.ingredients.length() > 0) {
                root = fragment.getView();
                ((TextView) (root == null ? null : root.findViewById(R.id.recipeIngredientOldTitle))).setVisibility(0);
                root = fragment.getView();
                ((TextView) (root == null ? null : root.findViewById(R.id.recipeIngredientOld))).setVisibility(0);
                root = fragment.getView();
                View findViewById = root == null ? null : root.findViewById(R.id.recipeIngredientOld);
                TextView requireView = (TextView) findViewById;
                requireView.setText(dataRecipe.ingredients);
            }
        } else {
            // Outside ingredient-list mode, the plain-text ingredients are the only ingredient
            // view and are shown unconditionally, even when empty.
            root = fragment.getView();
            ((TextView) (root == null ? null : root.findViewById(R.id.recipeIngredientOld))).setVisibility(0);
            root = fragment.getView();
            View findViewById2 = root == null ? null : root.findViewById(R.id.recipeIngredientOld);
            TextView requireView2 = (TextView) findViewById2;
            requireView2.setText(dataRecipe.ingredients);
        }
        // The like state is set from featured before the listener is attached.
        fragment.setLikeState(dataRecipe.featured);
        root = fragment.getView();
        ((LikeButton) (root == null ? null : root.findViewById(R.id.btnLike))).setOnLikeListener(new RecipeLikeListener(fragment, dataRecipe));
        // Only in ingredient-list mode does the RecyclerView get a fresh vertical
        // LinearLayoutManager and the fragment's shared adapter on each bind, with its own nested
        // scrolling turned off.
        if (dataRecipe.rating == 1) {
            root = fragment.getView();
            RecyclerView requireView3 = (RecyclerView) (root == null ? null : root.findViewById(R.id.rvIngredient));
            requireView3.setLayoutManager(new LinearLayoutManager(requireView3.getContext()));
            requireView3.setNestedScrollingEnabled(false);
            requireView3.setAdapter(fragment.ingredientAdapter);
        }
        // The more-ingredients button gets a DetailClickListener for the fragment with code 0.
        root = fragment.getView();
        ((AppCompatButton) (root == null ? null : root.findViewById(R.id.btnIngredientMore))).setOnClickListener(new DetailClickListener(fragment, 0));
        // The three recipe buttons share one listener class, told apart by the last argument: 0
        // for delete, 1 for edit, 2 for the cart button. Each listener holds this recipe.
        root = fragment.getView();
        ((ImageButton) (root == null ? null : root.findViewById(R.id.btnRecipeDelete))).setOnClickListener(new RecipeActionClickListener(fragment, dataRecipe, 0));
        root = fragment.getView();
        ((ImageButton) (root == null ? null : root.findViewById(R.id.btnRecipeEdit))).setOnClickListener(new RecipeActionClickListener(fragment, dataRecipe, 1));
        root = fragment.getView();
        ((AppCompatButton) (root == null ? null : root.findViewById(R.id.btnIngredientToCart))).setOnClickListener(new RecipeActionClickListener(fragment, dataRecipe, 2));
        return kotlin.Unit.INSTANCE;
    }

    public RecipeDetailBinder(RecipeDetailFragment recipeDetailFragment) {
        super(1, recipeDetailFragment, RecipeDetailFragment.class, "onData", "onData(Lcom/quatetra/app/domain/entities/RecipeDetailEntity$DataEntity;)V", 0);
    }
}
