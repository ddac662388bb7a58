/*
 * Models one page of comments: the response holds success and CommentData, and CommentData holds
 * the paging numbers with a list of CommentItem records.
 */
package app.domain.result;

import kotlin.jvm.internal.Intrinsics;
import java.util.List;

public final class CommentResponse {
    public final boolean success; public final CommentData data;
    public CommentResponse(boolean success, int code, String locale, String message, CommentData data) {
        Intrinsics.checkNotNullParameter(locale, "locale"); Intrinsics.checkNotNullParameter(message, "message");
        // code, locale and message are not stored; only success and data remain after
        // construction.
        this.success = success; this.data = data;
    }
    public static final class CommentData {
        public final int page, total; public final List<CommentItem> comments;
        public final int lastPage;
        /**
         * page, lastPage and total are stored unvalidated.
         */
        public CommentData(int page, int lastPage, int total, List<CommentItem> comments) {
            this.page = page; this.total = total; this.comments = comments;
            this.lastPage = lastPage;
        }
        public static final class CommentItem {
            /**
             * is_me is kept as an int exactly as passed, so callers compare its value themselves
             * rather than reading a boolean.
             */
            public final int comment_key, likes, replies, is_me;
            public final String text, user_key, created_at;
            public CommentItem(int commentKey, String text, String userKey, int likes, int replies, int isMe, String createdAt) {
                // text and createdAt throw on null before any assignment; userKey is not checked,
                // so a null userKey is stored as is.
                Intrinsics.checkNotNullParameter(text, "text"); Intrinsics.checkNotNullParameter(createdAt, "createdAt");
                this.comment_key=commentKey; this.text=text; this.user_key=userKey; this.likes=likes;
                this.replies=replies; this.is_me=isMe; this.created_at=createdAt;
            }
        }
    }
}
