package app.network.dto;

import com.google.gson.annotations.SerializedName;
import java.util.ArrayList;
import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import app.domain.result.CommentResponse;

public final class ChatMessagesResponse {
    @SerializedName("success") private boolean success;
    @SerializedName("code") private int code;
    @SerializedName("locale") private String locale;
    @SerializedName("message") private String message;
    @SerializedName("data") private ChatPageData data;

    /**
     * Requires a non-null data object; a response without "data" ends in a NullPointerException
     * here.
     */
    public final CommentResponse toDomain() {
        return new CommentResponse(success, code, locale, message, data.toDomain());
    }

    public static final class ChatPageData {
        @SerializedName("current_page") private int currentPage;
        @SerializedName("last_page") private int lastPage;
        @SerializedName("total") private int total;
        @SerializedName("data") private List<ChatMessage> data;

        public final CommentResponse.CommentData toDomain() {
            List<CommentResponse.CommentData.CommentItem> messages;
            if (data == null) {
                messages = null;
            } else {
                // collectionSizeOrDefault returns the list's own size for any Collection, so the
                // new list is presized to exactly the message count; 10 is only the fallback for
                // non-collection iterables.
                messages = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(data, 10));
                for (ChatMessage chatMessage : data) {
                    messages.add(chatMessage.toDomain());
                }
            }
            // A missing "data" array becomes Kotlin's shared empty list, so callers never receive
            // null; messages keep the order of the JSON array.
            List<CommentResponse.CommentData.CommentItem> messageList = messages == null ? EmptyList.INSTANCE : messages;
            return new CommentResponse.CommentData(currentPage, lastPage, total, messageList);
        }

        public static final class ChatMessage {
            @SerializedName("id") private int id;
            @SerializedName("text") private String text;
            @SerializedName("attach") private String attach;
            @SerializedName("is_user") private int isUser;
            @SerializedName("user_read") private int userRead;
            @SerializedName("admin_read") private int adminRead;
            @SerializedName("created_at") private String createdAt;

            public final CommentResponse.CommentData.CommentItem toDomain() {
                // attach is the only string replaced here: null becomes "", while text and
                // createdAt pass through as read and may be null.
                return new CommentResponse.CommentData.CommentItem(id, text, attach == null ? "" : attach, isUser, userRead, adminRead, createdAt);
            }
        }
    }
}
