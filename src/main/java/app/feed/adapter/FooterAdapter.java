/*
 * Adds a single footer item to the endless adapter. setPendingItem sets that item and switches the
 * footer on, and addFooter and removeFooter post their list changes to a Handler, so the changes
 * run after the current call returns.
 */
package app.feed.adapter;

import android.content.Context;
import android.os.Handler;

import delegates.AdapterDelegate;

import java.util.List;

public class FooterAdapter<T> extends EndlessAdapter<T> {

    private T footerItem;
    private boolean footerVisible;

    public FooterAdapter(Context context, List<T> items, List<AdapterDelegate<List<T>>> delegates) {
        super(context, items, delegates);
    }

    private void setFooterVisible(boolean footerVisible){
        this.footerVisible = footerVisible;
    }

    @Override
    public void removeFooter() {
        if(footerVisible && footerItem != null) {
            new Handler().post(new Runnable() {
                @Override
                public void run() {
                    // indexOf finds the footer through equals. If the footer is not in the list,
                    // the result is -1 and nothing is removed or notified.
                    int index = items.indexOf(footerItem);
                    if (index >= 0) {
                        items.remove(index);
                        notifyItemRemoved(index);
                    }
                }
            });
        }
    }

    @Override
    public void addFooter() {
        if(footerVisible && footerItem != null) {
            new Handler().post(new Runnable() {
                @Override
                public void run() {
                    // The count is read before the add, so in a list of 5 the footer lands at
                    // index 5 and that index is reported.
                    int count = getItemCount();
                    items.add(footerItem);
                    notifyItemInserted(count);
                }
            });
        }
    }

    public void setPendingItem(T pendingItem) {
        this.footerItem = pendingItem;
        setFooterVisible(true);
    }



}
