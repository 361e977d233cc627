package com.zalvara.android.feature.inbox.base;

import java.util.ArrayList;
import java.util.List;

/**
 * One row of an inbox list: the value its delegate binds (a profile, a state, a banner) and the tag
 * of the list it belongs to.
 */
public class InboxItem<V, T> {
    private final V value;
    private final T tag;

    public InboxItem(V value, T tag) {
        this.value = value;
        this.tag = tag;
    }

    public V getValue() {
        return value;
    }

    public T getTag() {
        return tag;
    }

    public static <V, T> InboxItem<V, T> of(V value, T tag) {
        return new InboxItem<>(value, tag);
    }

    /** Each value of the list as an item with the same tag, in order. */
    public static <V, T> List<InboxItem<V, T>> wrapAll(Iterable<? extends V> values, T tag) {
        List<InboxItem<V, T>> items = new ArrayList<>();
        for (V value : values) {
            items.add(new InboxItem<>(value, tag));
        }
        return items;
    }
}
