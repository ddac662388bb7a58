/*
 * Describes a user profile as a tree: the response keeps success, code and ProfileData, which
 * holds the user key, points, one account, one avatar, one stats block and a list of badges. Each
 * nested object has its own constructor, so the leaves must be built before ProfileData can be.
 */
package app.domain.result;

import kotlin.jvm.internal.Intrinsics;
import java.util.List;

public final class ProfileResponse {
    public final boolean success; public final int code; public final ProfileData data;
    public ProfileResponse(boolean success, int code, String locale, String message, ProfileData data) {
        Intrinsics.checkNotNullParameter(locale, "locale"); Intrinsics.checkNotNullParameter(message, "message");
        this.success = success; this.code = code; this.data = data;
    }
    public static final class ProfileData {
        public final int user_key, points; public final ProfileAccount account; public final ProfileAvatar avatar;
        public final ProfileStats stats; public final List<ProfileBadge> badges;
        /**
         * The id argument is dropped, so user_key is the only key kept; none of the object
         * arguments is null-checked.
         */
        public ProfileData(int id, int user_key, int points, ProfileAccount account, ProfileAvatar avatar,
                           ProfileStats stats, List<ProfileBadge> badges) {
            this.user_key=user_key; this.points=points; this.account=account; this.avatar=avatar;
            this.stats=stats; this.badges=badges;
        }
        public static final class ProfileAccount {
            public final String icon, name, an, rek;
            /**
             * All four strings throw on null and are kept; id is not stored.
             */
            public ProfileAccount(int id, String icon, String name, String an, String rek) {
                Intrinsics.checkNotNullParameter(icon, "icon"); Intrinsics.checkNotNullParameter(name, "name");
                Intrinsics.checkNotNullParameter(an, "an"); Intrinsics.checkNotNullParameter(rek, "rek");
                this.icon=icon; this.name=name; this.an=an; this.rek=rek;
            }
        }
        public static final class ProfileAvatar {
            public final String name, image;
            public ProfileAvatar(int id, String name, String image) {
                // name and image throw on null; id is dropped.
                Intrinsics.checkNotNullParameter(name, "name"); Intrinsics.checkNotNullParameter(image, "image");
                this.name=name; this.image=image;
            }
        }
        public static final class ProfileStats {
            public final int followers; public final String handle, bio;
            public ProfileStats(int id, int followers, String identifier, String handle, String badge, String verified, String bio) {
                // Only identifier is null-checked, yet it is not stored; handle and bio are kept
                // unchecked and may be null, while badge and verified are dropped.
                Intrinsics.checkNotNullParameter(identifier, "identifier");
                this.followers=followers; this.handle=handle; this.bio=bio;
            }
        }
        public static final class ProfileBadge {
            public final int level; public final String title, description;
            /**
             * level is stored as given, with no range check.
             */
            public ProfileBadge(int level, String title, String description) {
                Intrinsics.checkNotNullParameter(title, "title"); Intrinsics.checkNotNullParameter(description, "description");
                this.level=level; this.title=title; this.description=description;
            }
        }
    }
}
