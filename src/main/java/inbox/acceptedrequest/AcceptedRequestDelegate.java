/*
 * Adapter delegate that renders an inbox card of accepted requests inside a parent list.
 * isForViewType claims positions whose InboxItem value is an AcceptedRequestSectionModel.
 * onBindViewHolder unwraps that model and calls buildItems, which turns it into at most three
 * avatar items plus one count badge. bindCard then gives those items to a new horizontal
 * AcceptedRequestAdapter on the card's nested RecyclerView. The delegate keeps no per-card state;
 * each bind rebuilds the row from the model.
 */
package inbox.acceptedrequest;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.hannesdorfmann.adapterdelegates4.AdapterDelegate;
import com.gujaratishaadi.android.R;
import com.zalvara.android.data.network.models.MiniProfileData;
import com.zalvara.android.feature.inbox.base.InboxItem;
import app.matches.listing.ListItem;

import java.util.ArrayList;
import java.util.List;

public class AcceptedRequestDelegate<T extends ListItem> implements AdapterDelegate<List<T>> {
    private final Context context;

    public AcceptedRequestDelegate(Context context) {
        this.context = context;
    }

    /**
     * Returns an empty list, with no badge, when profiles is null or empty. Otherwise the first
     * three profiles at most become type-1 items, followed by a type-2 badge holding totalCount
     * minus that number. For example, 5 profiles with totalCount "12" give 3 avatars and a badge
     * of "9". Integer.parseInt throws if totalCount is null or not numeric.
     */
    private ArrayList<AcceptedRequestItem> buildItems(AcceptedRequestSectionModel data) {
        List<MiniProfileData> profiles = data.getProfiles();
        ArrayList<AcceptedRequestItem> itemList = new ArrayList<>();
        if (profiles != null && profiles.size() > 0) {
            int count = profiles.size();
            if (profiles.size() > 3) {
                count = 3;
            }
            for (int i = 0; i < count; i++) {
                MiniProfileData profile = profiles.get(i);
                AcceptedRequestItem item = new AcceptedRequestItem();
                item.setPhotoUrl(profile.getPhotograph_small_img_path());
                item.setType(1);
                item.setGender(profile.getGender());
                // Keeps the first word plus the initial of the second. For example, "Asha Mehta
                // Rao" becomes "Asha M" and "Asha" stays "Asha". A null display name throws here.
                // Leading whitespace is trimmed first so the split does not yield an empty first
                // word.
                String[] strings = profile.getDisplay_name().trim().split("\\s+");
                if (strings.length > 1) {
                    item.setShortName(strings[0] + " " + strings[1].charAt(0));
                } else {
                    item.setShortName(strings[0]);
                }
                itemList.add(item);
            }
            // Can be zero or negative when totalCount is no larger than the number of avatars
            // shown; the adapter then shows the view-all text instead of "+n".
            int rem = Integer.parseInt(data.getTotalCount()) - itemList.size();
            AcceptedRequestItem item2 = new AcceptedRequestItem();
            item2.setType(2);
            item2.setShortName(String.valueOf(rem));
            if (itemList.size() > 0) {
                itemList.add(item2);
            }
        }
        return itemList;
    }

    /**
     * Builds a new adapter and layout manager on every bind, so a recycled card always reflects
     * the current model.
     */
    private void bindCard(AcceptedRequestViewHolder holder, AcceptedRequestSectionModel sectionModel) {
        AcceptedRequestAdapter mAdapter = new AcceptedRequestAdapter(this.context, buildItems(sectionModel));
        holder.itemsRecycler.setLayoutManager(new LinearLayoutManager(this.context, LinearLayoutManager.HORIZONTAL, false));
        holder.itemsRecycler.setAdapter(mAdapter);
    }

    @NonNull
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {
        return new AcceptedRequestViewHolder(LayoutInflater.from(this.context).inflate(R.layout.item_accepted_request_card, parent, false));
    }

    public int getItemViewType() {
        return getViewType();
    }

    public int getViewType() {
        return 3111;
    }

    public boolean isForViewType(@NonNull List<T> items, int position) {
        // Assumes every element of the list is an InboxItem; any other element type throws
        // ClassCastException here.
        return ((InboxItem) items.get(position)).getValue() instanceof AcceptedRequestSectionModel;
    }

    public void onBindViewHolder(@NonNull List<T> items, int position, RecyclerView.ViewHolder holder) {
        // Safe to cast only because isForViewType accepted this position for the same list.
        bindCard((AcceptedRequestViewHolder) holder, (AcceptedRequestSectionModel) ((InboxItem) items.get(position)).getValue());
    }

    public class AcceptedRequestViewHolder extends RecyclerView.ViewHolder {
        RecyclerView itemsRecycler;
        TextView titleText;

        public AcceptedRequestViewHolder(View view) {
            super(view);
            this.titleText = (TextView) view.findViewById(R.id.itemAcceptedRequestCard_txtTitle);
            this.itemsRecycler = (RecyclerView) view.findViewById(R.id.itemAcceptedRequestCard_recyclerview);
        }
    }
}
