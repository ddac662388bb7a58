/*
 * Holds a sectioned reply: a success flag and a SectionList of titled sections, each holding
 * children that describe one entry with name, icon, type, url, size, sort key and visible and
 * enabled flags. Construction nests inward, from children to section to list to response.
 */
package app.domain.result;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class SectionResponse {
    public final boolean success;
    public final SectionList data;

    /**
     * Keeps only success and data; a null locale or message throws first.
     */
    public SectionResponse(boolean success, int code, String locale, String message, SectionList data) {
        Intrinsics.checkNotNullParameter(locale, "locale");
        Intrinsics.checkNotNullParameter(message, "message");
        this.success = success;
        this.data = data;
    }

    public static final class SectionList {
        public final List<Section> items;

        public SectionList(List<Section> items) {
            this.items = items;
        }

        public static final class Section {
            public final int id;
            public final String title;
            public final List<SectionChild> children;

            /**
             * Only title is checked; children may be null or empty.
             */
            public Section(int id, String title, List<SectionChild> children) {
                Intrinsics.checkNotNullParameter(title, "title");
                this.id = id;
                this.title = title;
                this.children = children;
            }

            public static final class SectionChild {
                public final int id;
                public final String name;
                public final String icon;
                public final int type;
                public final String url;
                public final int width;
                public final int height;
                public final int sort;
                public final boolean visible;
                public final boolean enabled;

                /**
                 * Only name is checked, so icon and url may be null. width, height, type and sort
                 * are stored without range checks, and visible and enabled are kept as two
                 * separate flags.
                 */
                public SectionChild(int id, String name, String icon, int type, String url, int width, int height, int sort, boolean visible, boolean enabled) {
                    Intrinsics.checkNotNullParameter(name, "name");
                    this.id = id;
                    this.name = name;
                    this.icon = icon;
                    this.type = type;
                    this.url = url;
                    this.width = width;
                    this.height = height;
                    this.sort = sort;
                    this.visible = visible;
                    this.enabled = enabled;
                }
            }
        }
    }
}
