/*
 * Renders the inbox empty-state row. isForViewType claims rows whose InboxItem value is an
 * InboxTabState, and onCreateViewHolder inflates the empty_case layout into a holder that looks up
 * its views once. onBindViewHolder then picks the image, texts, visibility and click targets from
 * the tab state's string. That string is matched, ignoring case, against "pending" or "filtered",
 * then "request", then "request_accepted"; any other string falls through to a no-result panel.
 * Click listeners switch sub-tabs only when the delegate's context is a MainContainerView.
 */
package app.inbox.emptystate2;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.navigation3.MainContainerView;

import com.gujaratishaadi.android.R;
import com.zalvara.android.feature.inbox.base.InboxItem;
import com.zalvara.android.utils.constants.AppConstants;

import java.util.List;

import delegates.AdapterDelegate;

public class EmptyCaseDelegate implements AdapterDelegate<List<InboxItem>> {

    /**
     * Used to inflate layouts and, when it is a MainContainerView, to switch sub-tabs on click.
     */
    private final Context context;
    private  final float defaultHeight = 30.0f;

    public EmptyCaseDelegate(Context context) {
        this.context = context;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {
        // attachToRoot is false because the RecyclerView adds the row itself; parent still
        // supplies the layout params.
        View v = LayoutInflater.from(context).inflate(R.layout.empty_case, parent, false);

        return new EmptyCaseViewHolder(v);
    }

    /**
     * Holds the layout's child views so binding needs no lookups; each of them may be shown,
     * hidden or rewired on every bind.
     */
    public class EmptyCaseViewHolder extends RecyclerView.ViewHolder {
        private final View rootView;
        RelativeLayout emptyCaseParent;
        LinearLayout noResultLayout;
        TextView noInvitationsText;
        TextView clickMatchesText;
        TextView noResultMessage;
        TextView viewRecentMatchesText;
        ImageView emptyCaseImage;
        ImageView arrowImage;

        public EmptyCaseViewHolder(View itemView) {
            super(itemView);
            rootView = itemView;
            emptyCaseParent = itemView.findViewById(R.id.rl_EmptyCaseParent);
            noResultLayout = itemView.findViewById(R.id.ll_no_result);
            noInvitationsText = itemView.findViewById(R.id.tv_no_invitations);
            clickMatchesText = itemView.findViewById(R.id.tv_click_matches);
            noResultMessage = itemView.findViewById(R.id.noresultmsg);
            viewRecentMatchesText = itemView.findViewById(R.id.viewrecentmatches);
            emptyCaseImage = itemView.findViewById(R.id.img_empty_cases);
            arrowImage = itemView.findViewById(R.id.img_arrow);
        }
    }

    @Override
    public int getItemCount() {
        return getFixedItemCount();
    }

    /**
     * Always 4, whatever list is later passed to binding.
     */
    public int getFixedItemCount() {
        return 4;
    }

    @Override
    public boolean isForViewType(@NonNull List<InboxItem> items, int position) {
        // position must be a valid index; onBindViewHolder relies on this check when it casts the
        // value without testing it.
        return items.get(position).getValue() instanceof InboxTabState;
    }

    @Override
    public void onBindViewHolder(@NonNull List<InboxItem> items, int position,
                                 RecyclerView.ViewHolder viewHolder) {
        EmptyCaseViewHolder holder = (EmptyCaseViewHolder) viewHolder;
        InboxTabState inboxTabState = (InboxTabState) items.get(position).getValue();

        // The tab state's value must be non-null here; "PENDING" or "Filtered" also match because
        // case is ignored.
        if(inboxTabState.getValue().equalsIgnoreCase("pending") || inboxTabState.getValue().equalsIgnoreCase("filtered")){
            holder.emptyCaseImage.setImageResource(R.drawable.empty_case);
            holder.noResultLayout.setVisibility(View.GONE);
            holder.noInvitationsText.setText(R.string.inbox_no_pending_invitation);
            holder.clickMatchesText.setVisibility(View.VISIBLE);
            holder.arrowImage.setVisibility(View.VISIBLE);
            // Tapping the link opens the DAILY10 sub-tab.
            holder.clickMatchesText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (context instanceof MainContainerView) {
                        ((MainContainerView) context).selectSubTab(AppConstants.SUBTAB.DAILY10);
                    }
                }
            });
        }
        else if(inboxTabState.getValue().equalsIgnoreCase("request")){
            // Both request branches use the request image and hide the matches link and arrow;
            // they differ only in the message.
            holder.emptyCaseImage.setImageResource(R.drawable.request_empty_case);
            holder.noResultLayout.setVisibility(View.GONE);
            holder.noInvitationsText.setText(R.string.inbox_no_pending_request);
            holder.clickMatchesText.setVisibility(View.GONE);
            holder.arrowImage.setVisibility(View.GONE);
        }
        else if(inboxTabState.getValue().equalsIgnoreCase("request_accepted")){
            holder.emptyCaseImage.setImageResource(R.drawable.request_empty_case);
            holder.noResultLayout.setVisibility(View.GONE);
            holder.noInvitationsText.setText(R.string.inbox_no_accepted_request);
            holder.clickMatchesText.setVisibility(View.GONE);
            holder.arrowImage.setVisibility(View.GONE);
        }else{
            // Any other value, for example "accepted" or "declined", lands here: the no-result
            // panel is shown and the parent is stretched to fill its container in both directions.
            holder.noResultLayout.setVisibility(View.VISIBLE);
            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
            holder.emptyCaseParent.setLayoutParams(layoutParams);
            holder.noResultMessage.setText(R.string.inbox_no_response_awaited);

            // Only "accepted" changes the link text and targets INBOX; every other value keeps the
            // layout's text and targets MY_MATCHES.
            if(inboxTabState.getValue().equalsIgnoreCase("accepted")){
                holder.viewRecentMatchesText.setText(R.string.inbox_go_to_inbox);
                holder.viewRecentMatchesText.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (context instanceof MainContainerView) {
                            ((MainContainerView) context).selectSubTab(AppConstants.SUBTAB.INBOX);
                        }
                    }
                });
            }else{
                holder.viewRecentMatchesText.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (context instanceof MainContainerView) {
                            ((MainContainerView) context).selectSubTab(AppConstants.SUBTAB.MY_MATCHES);
                        }
                    }
                });
            }
        }
    }
}
