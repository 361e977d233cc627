/*
 * Adds back navigation to the footer adapter. navigateBack pops a stack of snapshots, each holding
 * an item with its state and position, and subclasses put the item back first and then restore its
 * state.
 */
package app.feed.adapter;

import android.content.Context;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import delegates.AdapterDelegate;

import java.util.List;
import java.util.Stack;

public abstract class NavigableAdapter<T, A> extends FooterAdapter<T> {


    /**
     * Holds the same list object passed to the parent, so changes made through items show here
     * too.
     */
    protected final List<T> sourceItems;
    Stack<Snapshot<T, A>> history = new Stack<>();

    public NavigableAdapter(Context context, List<T> items,
                            List<AdapterDelegate<List<T>>> delegates) {
        super(context, items, delegates);
        this.sourceItems = items;
    }

    @Override
    public int getItemCount() {
        return super.getItemCount();
    }

    /**
     * An empty stack makes this a no-op; otherwise each call undoes only the most recent snapshot.
     */
    public void navigateBack() {
        if (history.isEmpty()) {
            return;
        }
        Snapshot<T, A> snapshot = history.pop();
        // The item goes back in first, so restoreState is called once the item is at its position
        // again.
        restoreItem(snapshot.getPosition(), snapshot.getItem());
        restoreState(snapshot.getItem(), snapshot.getState(), snapshot.getPosition());
    }


    public abstract void restoreItem(int position, T item);

    public abstract void restoreState(T item, A state, int position);


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder,int position){
        super.onBindViewHolder(holder,position);
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return super.onCreateViewHolder(parent,viewType);
    }

    /**
     * An item with its state and its position, as handed back by navigateBack().
     */
    private static class Snapshot<T, A> {
        T item;
        A state;
        int position;


        public A getState() {
            return state;
        }

        public int getPosition() {
            return position;
        }

        public T getItem() {
            return item;
        }
    }
}
