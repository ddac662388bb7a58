/*
 * Holds a ranked list: the response keeps success and ListData, and each ListEntry pairs a key and
 * name with a rank.
 */
package app.domain.result;

import kotlin.jvm.internal.Intrinsics;
import java.util.List;

public final class ListResponse {
    public final boolean success; public final ListData data;
    public ListResponse(boolean success, int code, String locale, String message, ListData data) {
        Intrinsics.checkNotNullParameter(locale, "locale"); Intrinsics.checkNotNullParameter(message, "message");
        this.success = success; this.data = data;
    }
    public static final class ListData {
        public final List<ListEntry> entries;
        public ListData(List<ListEntry> entries) { this.entries = entries; }
        public static final class ListEntry {
            public final int entry_key, rank; public final String name;
            public int getEntryKey() { return entry_key; }
            public ListEntry(int entryKey, String name, int rank) {
                // name throws on null; rank is stored as given and entries are never sorted by it,
                // so list order is the order received.
                Intrinsics.checkNotNullParameter(name, "name"); this.entry_key=entryKey; this.name=name; this.rank=rank;
            }
        }
    }
}
