/*
 * Describes a menu built from sections: the response keeps success, code and MenuData; MenuData
 * holds the sections and a now string; each section holds name, description, order, a limit and
 * its MenuEntry list, and each entry has start and end time strings.
 */
package app.domain.result;

import kotlin.jvm.internal.Intrinsics;
import java.util.List;

public final class MenuResponse {
    public final boolean success; public final int code; public final MenuData data;
    public MenuResponse(boolean success, int code, String locale, String message, MenuData data) {
        Intrinsics.checkNotNullParameter(locale, "locale"); Intrinsics.checkNotNullParameter(message, "message");
        this.success = success; this.code = code; this.data = data;
    }
    public int getStatusCode() { return code; }
    public static final class MenuData {
        public final List<MenuSection> sections; public final String now;
        /**
         * now throws on null, while the sections list is not checked.
         */
        public MenuData(List<MenuSection> sections, String now) { Intrinsics.checkNotNullParameter(now, "now"); this.sections = sections; this.now = now; }
        public static final class MenuSection {
            public final int sectionKey, order, limit; public final String name, description; public final List<MenuEntry> entries;
            /**
             * cap is stored as limit and never compared with the entry count, so a section with
             * cap 2 may still hold five entries.
             */
            public MenuSection(int sectionKey, String name, String description, int order, int cap, List<MenuEntry> entries) {
                Intrinsics.checkNotNullParameter(name, "name"); Intrinsics.checkNotNullParameter(description, "description");
                this.sectionKey=sectionKey; this.name=name; this.description=description; this.order=order;
                this.limit=cap; this.entries=entries;
            }
            public static final class MenuEntry {
                public final int entryKey; public final String name, startTime, endTime;
                public MenuEntry(int entryKey, String name, String start, String end) {
                    // start and end stay strings, so no time order is checked and an end before
                    // start is kept.
                    ParamChecks.checkAll(name,"name",start,"start",end,"end");
                    this.entryKey=entryKey; this.name=name; this.startTime=start; this.endTime=end;
                }
            }
        }
    }
}
