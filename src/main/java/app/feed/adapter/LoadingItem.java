/*
 * Marker subclass of InboxItem; LoadingItemDelegate matches list entries of this type.
 */
package app.feed.adapter;

import com.zalvara.android.feature.inbox.base.InboxItem;

public class LoadingItem extends InboxItem {
    public LoadingItem(Object item, Object option) {
        super(item, option);
    }
}
