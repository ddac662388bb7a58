/*
 * Callback invoked with the LikeButton whose animation has finished.
 */
package app.like;

import com.like.LikeButton;

public interface AnimationEndListener {
    void onAnimationEnd(LikeButton likeButton);
}
