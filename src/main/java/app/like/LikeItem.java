package app.like;

import com.like.IconType;

/**
 * Holds the on and off drawable resources for one likeType.
 */
public class LikeItem {
    public IconType likeType;
    public int offIconRes;
    public int onIconRes;

    public LikeItem(int onIconRes, int offIconRes, IconType likeType) {
        this.onIconRes = onIconRes;
        this.offIconRes = offIconRes;
        this.likeType = likeType;
    }
}
