/*
 * Callbacks for a LikeButton switching into its liked or unliked state.
 */
package app.like;

import com.like.LikeButton;

public interface OnLikeListener {
    void onLiked(LikeButton likeButton);

    void onUnliked(LikeButton likeButton);
}
