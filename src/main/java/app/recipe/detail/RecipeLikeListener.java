/*
 * Like-button listener that keeps the fragment's like state and the stored favorite in step with
 * the user's taps. Each callback first updates the fragment's like state, then asks the view model
 * to save the favorite flag for the fragment's recipeId.
 */
package app.recipe.detail;

import com.like.LikeButton;
import app.domain.result.RecipeDetailResponse;

import com.like.OnLikeListener;

public final class RecipeLikeListener implements OnLikeListener {
    public final RecipeDetailFragment fragment;
    public final RecipeDetailResponse.RecipeDetail recipe;

    public RecipeLikeListener(RecipeDetailFragment recipeDetailFragment, RecipeDetailResponse.RecipeDetail recipeDetail) {
        super();
        this.fragment = recipeDetailFragment;
        this.recipe = recipeDetail;
    }

    @Override
    public void unLiked(LikeButton likeButton) {
        RecipeDetailFragment recipeDetailFragment = this.fragment;
        int flags = RecipeDetailFragment.DEFAULT_FLAGS;
        recipeDetailFragment.setLikeState(false);
        // The id is read from the fragment at tap time.
        this.fragment.getViewModel().setFavorite(this.fragment.recipeId, false);
    }

    @Override
    public void liked(LikeButton likeButton) {
        RecipeDetailFragment recipeDetailFragment = this.fragment;
        int flags = RecipeDetailFragment.DEFAULT_FLAGS;
        // The visible state changes before the save is requested, so the button reflects the tap
        // even while the view model handles it.
        recipeDetailFragment.setLikeState(true);
        this.fragment.getViewModel().setFavorite(this.fragment.recipeId, true);
    }
}
