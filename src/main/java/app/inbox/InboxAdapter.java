/*
 * Lists inbox messages in two layouts: LeftMessageViewModel items use item_inbox_left through view
 * type 1, and TextMessageViewModel items use item_inbox_right through view type 2.
 * getItemViewType, onCreateViewHolder and onBindViewHolder must keep this numbering in step.
 */
package app.inbox;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;
import leftmessage.LeftMessageViewHolder;
import leftmessage.LeftMessageViewModel;
import app.message.TextMessageViewHolder;
import app.message.TextMessageViewModel;
import app.util.AppUtils;
import app.ui.BaseAdapter;
import app.ui.ListItem;

import com.quatetra.app.R;

public final class InboxAdapter extends BaseAdapter {
    @Override
    public int getItemViewType(int position) {
        int viewType;
        ListItem listItem = this.items.get(position);
        if (listItem instanceof LeftMessageViewModel) {
            viewType = 1;
        } else {
            // Any other item class throws, so only these two kinds may be added to the list.
            if (!(listItem instanceof TextMessageViewModel)) {
                throw new IllegalArgumentException("Data not supported");
            }
            viewType = 2;
        }
        return viewType;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        ListItem listItem = this.items.get(position);
        // If the item and holder classes don't match, the holder is left as it was.
        if ((listItem instanceof LeftMessageViewModel) && (holder instanceof LeftMessageViewHolder)) {
            LeftMessageViewModel leftMessageViewModel = (LeftMessageViewModel) listItem;
            ((LeftMessageViewHolder) holder).bind(leftMessageViewModel);
        } else if ((listItem instanceof TextMessageViewModel) && (holder instanceof TextMessageViewHolder)) {
            TextMessageViewModel textMessageViewModel = (TextMessageViewModel) listItem;
            ((TextMessageViewHolder) holder).bind(textMessageViewModel);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        if (viewType == 1) {
            return new LeftMessageViewHolder(AppUtils.inflateView(parent, R.layout.item_inbox_left));
        }
        if (viewType == 2) {
            return new TextMessageViewHolder(AppUtils.inflateView(parent, R.layout.item_inbox_right));
        }
        // Reached only for view types other than 1 and 2.
        throw new IllegalArgumentException("ViewType not supported");
    }
}
