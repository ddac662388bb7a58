/*
 * Pairs a like type with the drawable resources shown for its on and off states.
 */
package app.like;

import com.like.a_2;

public class LikeItem {
    public a_2 likeType;
    public int offIconRes;
    public int onIconRes;

    public LikeItem(int onIconRes, int offIconRes, a_2 likeType) {
        this.onIconRes = onIconRes;
        this.offIconRes = offIconRes;
        this.likeType = likeType;
    }
}
