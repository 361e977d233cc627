package app.range;

import com.google.common.base.Preconditions;
import android.util.SparseIntArray;

public class SparseRange {
    public final int start;
    public final int end;

    /**
     * The only mutable field; neither constructor sets it, so every new range starts disabled.
     */
    public boolean enabled;
    public final SparseIntArray array;
    public final int offset;
    public final int limit;

    public final int mode;

    /**
     * Callers that pass only a range get offset 0, limit Integer.MAX_VALUE and mode -1.
     */
    public SparseRange(int start, int end, final SparseIntArray array) {
        this(start, end, array, 0, Integer.MAX_VALUE, -1);
    }

    /**
     * Construct a new SparseRange given a start and an end, with a reference array.
     *
     * @param start the start of the SparseRange, not negative.
     * @param end   the end of the SparseRange, not less than start.
     * @param array the reference array.
     */
    public SparseRange(final int start, final int end, final SparseIntArray array, final int offset, final int limit, int mode) {
        // The condition passed here is the documented contract: start is at least 0 and end is at
        // least start, so end may equal start.
        Preconditions.checkArgument(start >= 0 && end >= start);

        this.start = start;
        this.end = end;
        this.array = array;
        this.offset = offset;
        this.limit = limit;
        this.mode = mode;

    }
}
