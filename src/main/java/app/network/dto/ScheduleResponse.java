package app.network.dto;

import java.util.ArrayList;
import java.util.List;

import app.domain.result.MenuResponse;
import app.json.JsonField;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;

public final class ScheduleResponse {

    @JsonField("success")
    private boolean success;

    @JsonField("code")
    private int code;

    @JsonField("locale")
    private String locale;

    @JsonField("message")
    private String message;

    @JsonField("data")
    private ScheduleData data;

    public MenuResponse toDomain() {
        return new MenuResponse(
            success,
            code,
            locale,
            message,
            data.toDomain()
        );
    }

    /**
     * "now" is passed through as sent and may be null. Only the services list gets a default.
     */
    public static final class ScheduleData {
        @JsonField("data")
        private List<ScheduleService> services;

        @JsonField("now")
        private String now;

        /**
         * A missing "data" array yields Kotlin's EmptyList rather than null. Services keep the
         * server's order.
         */
        public MenuResponse.MenuData toDomain() {
            List<MenuResponse.MenuData.MenuSection> sections = null;
            if (services != null) {
                sections = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(services, 10));
                for (ScheduleService service : services) {
                    sections.add(service.toDomain());
                }
            }
            return new MenuResponse.MenuData(
                sections == null ? EmptyList.INSTANCE : sections,
                now
            );
        }

        public static final class ScheduleService {
            @JsonField("id")
            private int id;

            @JsonField("name")
            private String name;

            @JsonField("description")
            private String description;

            @JsonField("type")
            private int type;

            @JsonField("price")
            private int price;

            @JsonField("shift")
            private List<ServiceShift> shifts;

            /**
             * The same rule applies one level down: a service without a "shift" array gets an
             * empty entry list, never null. For a List the initial capacity is always
             * shifts.size().
             */
            public MenuResponse.MenuData.MenuSection toDomain() {
                List<MenuResponse.MenuData.MenuSection.MenuEntry> entries = null;
                if (shifts != null) {
                    entries = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(shifts, 10));
                    for (ServiceShift shift : shifts) {
                        entries.add(shift.toDomain());
                    }
                }
                return new MenuResponse.MenuData.MenuSection(
                    id, name, description, type, price,
                    entries == null ? EmptyList.INSTANCE : entries
                );
            }

            public static final class ServiceShift {
                @JsonField("id")
                private int id;

                @JsonField("name")
                private String name;

                @JsonField("start")
                private String start;

                @JsonField("end")
                private String end;

                public MenuResponse.MenuData.MenuSection.MenuEntry toDomain() {
                    return new MenuResponse.MenuData.MenuSection.MenuEntry(
                        id, name, start, end
                    );
                }
            }
        }
    }
}
