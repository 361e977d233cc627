package app.feed.adapter;

import android.content.Context;
import android.os.Handler;

import androidx.recyclerview.widget.RecyclerView;

import delegates.AdapterDelegate;
import delegates.DelegationAdapter;

import java.util.List;

/**
 * An adapter that asks for the next page when its last row binds, until hasMore is false.
 */
public abstract class EndlessAdapter<T> extends DelegationAdapter<List<T>> {

    /**
     * Starts true so the very first bind of the last row can start a load.
     */
    boolean hasMore = true;
    boolean loading = false;
    List<T> items;

    public EndlessAdapter(Context context, List<T> items,
                          List<AdapterDelegate<List<T>>> delegates) {
        super(context, items, delegates);
        this.items = items;
    }


    /**
     * removeFooter runs first. The append is posted 100 ms later, so the footer work posted by
     * removeFooter is handled before it, and the count is read after the footer is gone.
     */
    public void appendItems(List<T> newItems, final boolean hasMore) {
        removeFooter();
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                final int count = getItemCount();
                EndlessAdapter.this.hasMore = hasMore;
                items.addAll(newItems);
                // An empty list gets a full refresh. Otherwise only the new range, starting at
                // count, is announced.
                if (count == 0) {
                    notifyDataSetChanged();
                } else {
                    notifyItemRangeInserted(count, newItems.size());
                }
                // Clearing the flag lets the next bind of the last row request another page.
                loading = false;
            }
        }, 100);

    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        // Binding the last item asks for the next page once.
        if (position == getItemCount() - 1 && hasMore && !loading) {
            addFooter();
            // Setting loading blocks repeat requests until appendItems clears it.
            loading = true;
        }
    }

    public abstract void removeFooter();

    public abstract void addFooter();
}
