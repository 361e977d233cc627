/*
 * Holds integer indices as an ImmutableList, alongside a shared static adapter.
 */
package app.indexing;

import com.google.common.collect.ImmutableList;

import java.util.Collections;
import java.util.List;

import app.legacy2.LegacyCompat;

import adapter.Adapter;
import adapter.IndexListAdapter;

import util.KeyUtils;

/**
 * Represents a sequence of indices.
 */
@Deprecated
public final class IndexList {
    public static final Adapter<IndexList> ADAPTER =
        new IndexListAdapter();

    private static final String KEY_FIRST = KeyUtils.keyOf(0);

    private static final String KEY_SECOND = KeyUtils.keyOf(1);

    public final ImmutableList<Integer> indices;

    public IndexList(
        LegacyCompat legacyCompat,
        List<Integer> indices) {
        // An empty list is stored as an empty immutable copy without validation, since
        // Collections.min and max would throw NoSuchElementException on it.
        if (indices.isEmpty()) {
            this.indices = ImmutableList.copyOf(indices);
        } else {
            // Validate input.
            if (Collections.min(indices) < 0) {
                // Any negative entry is rejected before anything is stored, so [3, -1] throws
                // IndexOutOfBoundsException.
                throw new IndexOutOfBoundsException();
            }

            int maxIndex = Collections.max(indices);

           throw null;
        }
    }

    @Override public boolean equals(Object o) {
        if (this == o) {
            return true;
        }

        // Null or an object of any other class falls through to false.
        if (o != null && getClass() == o.getClass()) {
            IndexList other = (IndexList) o;
            throw null;
        }

        return false;
    }

    @Override public int hashCode() {
        throw null;
    }


}
