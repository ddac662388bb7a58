/*
 * Holds a ticket reply: a success flag and TicketData with an id, a count and ticket items, each
 * giving a type, a creation string and a level.
 */
package app.domain.result;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class TicketResponse {
    public final boolean success;
    public final TicketData data;

    /**
     * Throws on a null locale or message before assigning anything.
     */
    public TicketResponse(boolean success, int code, String locale, String message, TicketData data) {
        Intrinsics.checkNotNullParameter(locale, "locale");
        Intrinsics.checkNotNullParameter(message, "message");
        this.success = success;
        this.data = data;
    }

    public static final class TicketData {
        public final int id;
        public final int count;
        public final List<TicketItem> items;

        /**
         * count is stored as given and is not checked against items.
         */
        public TicketData(int id, int count, List<TicketItem> items) {
            this.id = id;
            this.count = count;
            this.items = items;
        }

        public static final class TicketItem {
            public final int id;
            public final int type;
            public final String created;
            public final int level;

            /**
             * Only created is checked; type and level are stored without checks.
             */
            public TicketItem(int id, int type, String created, int level) {
                Intrinsics.checkNotNullParameter(created, "created");
                this.id = id;
                this.type = type;
                this.created = created;
                this.level = level;
            }
        }
    }
}
