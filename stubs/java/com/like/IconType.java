// Stand-in for LikeButton (not served here): only the members this app calls.
package com.like;

public enum IconType {
    Heart,
    Star,
    Thumb
}
