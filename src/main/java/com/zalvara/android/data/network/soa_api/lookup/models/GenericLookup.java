package com.zalvara.android.data.network.soa_api.lookup.models;

/**
 * One option of a lookup list as the server gives it: its value, the text shown for it, and the tag
 * of the list it is stored under.
 */
public class GenericLookup<T> {

    private T value;
    private String display_value;
    private String tag;

    public GenericLookup(T value, String display_value, String tag) {
        this.value = value;
        this.display_value = display_value;
        this.tag = tag;
    }

    public T getValue() {
        return value;
    }

    public String getDisplay_value() {
        return display_value;
    }

    public String getTag() {
        return tag;
    }
}
