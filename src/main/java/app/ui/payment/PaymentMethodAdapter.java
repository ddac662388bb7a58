/*
 * Adapter for the payment-method sheet that renders each section as a header holding its own
 * nested list of payment entries. Binding a section builds a fresh MultiItemAdapter, attaches it
 * to the section's inner RecyclerView, and fills it with PaymentItem objects converted from the
 * section's children. The nested adapter's tag is set to this adapter, which implements the
 * payment-item click interface; onItemClick forwards each tapped item to listener when one is set.
 * Every row is created from the same layout, whatever viewType is passed.
 */
package app.ui.payment;

import android.content.Context;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.quatetra.app.R;

import java.util.ArrayList;

import app.adapter.MultiItemAdapter;
import app.databinding.ListSectionBinding;
import app.domain.result.SectionResponse;
import payment.PaymentItem;
import payment.PaymentSmallViewHolder;
import app.section.SectionViewHolder;
import app.section.SectionViewModel;
import app.util.AppUtils;
import app.ui.BaseAdapter;
import app.ui.ListItem;

public final class PaymentMethodAdapter extends BaseAdapter implements PaymentSmallViewHolder.PaymentItemClickListener {

    /**
     * Receives forwarded payment taps; while null, taps are silently dropped.
     */
    public SectionViewHolder.SectionClickListener listener;

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ListItem item = this.items.get(position);
        // Items that are not sections, or holders that are not section holders, are left unbound.
        if (item instanceof SectionViewModel && holder instanceof SectionViewHolder) {
            SectionViewModel section = (SectionViewModel) item;
            SectionViewHolder sectionHolder = (SectionViewHolder) holder;
            sectionHolder.bind(section);
            Context context = sectionHolder.itemView.getContext();
            // A new nested adapter is made on every bind, so a recycled row never keeps entries
            // from the section it showed before.
            MultiItemAdapter paymentAdapter = new MultiItemAdapter(12);
            ListSectionBinding binding = (ListSectionBinding) sectionHolder.getBinding();
            // Without a binding or inner list the nested adapter is still filled but never
            // attached, so nothing appears.
            if (binding != null) {
                RecyclerView listView = binding.listView;
                if (listView != null) {
                    listView.setLayoutManager(new LinearLayoutManager(context));
                    listView.setAdapter(paymentAdapter);
                }
            }
            paymentAdapter.tag = this;

            Iterable children = section.items;
            ArrayList list = new ArrayList<>();
            for (SectionResponse.SectionList.Section.SectionChild child : (Iterable<SectionResponse.SectionList.Section.SectionChild>) children) {
                // Banks (type 1) and other payment methods keep their icons in different folders
                String baseUrl;
                // Children of type 1 take their icon from one base path and every other type from
                // another.
                if (child.type == 1) {
                    baseUrl = "https://cdn.example/storage/assets/images/banks/100/";
                } else {
                    baseUrl = "https://cdn.example/storage/assets/images/payment";
                }
                // The icon file name is joined after a slash, so an icon named a.png yields the
                // chosen base, then "/", then "a.png".
                String iconUrl = baseUrl + '/' + child.icon;
                PaymentItem paymentItem = new PaymentItem(child.id, child.name, iconUrl, child.type, child.url,
                        child.width, child.height, child.sort, child.visible, child.enabled);
                list.add(paymentItem);
            }

            paymentAdapter.setItems(list);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // viewType is ignored; every row is a section holder over the same layout.
        return new SectionViewHolder(AppUtils.inflateView(parent, R.layout.item_payment));
    }

    @Override
    public void onItemClick(PaymentItem item) {
        SectionViewHolder.SectionClickListener listener = this.listener;
        if (listener == null) return;
        listener.onItemClick(item);
    }
}
