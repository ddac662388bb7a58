/*
 * Converts a schedule JSON response into a MenuResponse in three levels. The envelope passes its
 * status fields and the converted ScheduleData. ScheduleData turns each service in its data array
 * into a MenuSection and keeps the now string, and each service turns its shift array into
 * MenuEntry objects. Lists are converted in server order at both levels, and a missing array at
 * either level becomes Kotlin's EmptyList.
 */
package app.network.dto;

import java.util.ArrayList;
import java.util.List;

import app.domain.result.MenuResponse;
import com.google.gson.annotations.SerializedName;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;

public final class ScheduleResponse {

    @SerializedName("success")
    private boolean success;

    @SerializedName("code")
    private int code;

    @SerializedName("locale")
    private String locale;

    @SerializedName("message")
    private String message;

    @SerializedName("data")
    private ScheduleData data;

    public MenuResponse toDomain() {
        // data is dereferenced without a check, so a response lacking it fails with
        // NullPointerException.
        return new MenuResponse(
            success,
            code,
            locale,
            message,
            data.toDomain()
        );
    }

    public static final class ScheduleData {
        @SerializedName("data")
        private List<ScheduleService> services;

        @SerializedName("now")
        private String now;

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
            @SerializedName("id")
            private int id;

            @SerializedName("name")
            private String name;

            @SerializedName("description")
            private String description;

            @SerializedName("type")
            private int type;

            @SerializedName("price")
            private int price;

            @SerializedName("shift")
            private List<ServiceShift> shifts;

            /**
             * Missing shift arrays are handled separately for each service, so a service with no
             * shift key gets EmptyList while the others keep their entries.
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
                @SerializedName("id")
                private int id;

                @SerializedName("name")
                private String name;

                @SerializedName("start")
                private String start;

                @SerializedName("end")
                private String end;

                /**
                 * start and end are passed on as the raw strings from the JSON, not parsed into
                 * times.
                 */
                public MenuResponse.MenuData.MenuSection.MenuEntry toDomain() {
                    return new MenuResponse.MenuData.MenuSection.MenuEntry(
                        id, name, start, end
                    );
                }
            }
        }
    }
}
