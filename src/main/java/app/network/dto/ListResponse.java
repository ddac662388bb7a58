package app.network.dto;

import app.domain.result.FeedResponse;

import java.util.ArrayList;
import java.util.List;

public final class ListResponse {
    @u8.b_2("success")
    private boolean success;
    @u8.b_2("code")
    private int code;
    @u8.b_2("message")
    private String message;
    @u8.b_2("data")
    private ListData data;

    public final FeedResponse toModel() {
        return new FeedResponse(success, code, message, data.toModel());
    }

    public static final class ListData {
        @u8.b_2("data")
        private List<ListItem> data;

        public final FeedResponse.FeedList toModel() {
            List<FeedResponse.FeedList.FeedItem> feedItems;
            if (data == null) {
                feedItems = null;
            } else {
                feedItems = new ArrayList<>(xd.c_2.r(data, 10));
                for (ListItem listItem : data) {
                    feedItems.add(listItem.toModel());
                }
            }
            if (feedItems == null) {
                feedItems = xd.h_2.n;
            }
            return new FeedResponse.FeedList(feedItems);
        }

        public static final class ListItem {
            @u8.b_2("id")
            private int id;
            @u8.b_2("name")
            private String name;
            @u8.b_2("description")
            private String description;

            public final FeedResponse.FeedList.FeedItem toModel() {
                return new FeedResponse.FeedList.FeedItem(id, name, description);
            }
        }
    }
}
