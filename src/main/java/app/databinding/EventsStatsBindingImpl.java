/*
 * Binds a CardView that holds four text views and an image divider, with no variables or observed
 * fields. The views are gathered into a 6-slot array and handed to the superclass in its parameter
 * order. A pass scheduled by invalidateAll only clears the dirty flag.
 */
package app.databinding;

import androidx.annotation.Nullable;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.gujaratishaadi.android.R;

public class EventsStatsBindingImpl extends LiveEventsConductedCardBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Five IDs take slots 1 to 5, and slot 0 is the card at the root.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view_vertical_divider, 1);
        sViewsWithIds.put(R.id.tv_events_conducted, 2);
        sViewsWithIds.put(R.id.tv_events_conducted_title, 3);
        sViewsWithIds.put(R.id.tv_total_participants, 4);
        sViewsWithIds.put(R.id.tv_total_participants_title, 5);
    }
    private long mDirtyFlags = -1L;

    public EventsStatsBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private EventsStatsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The divider in slot 1 is passed last, as an ImageView, after the four TextViews in slots
        // 2 to 5.
        super(bindingComponent, root, 0
            , (CardView) bindings[0]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            , (ImageView) bindings[1]
            );
        // cardView is the superclass field from slot 0; clearing its tag removes the layout marker
        // used during mapping.
        this.cardView.setTag(null);
        setRootTag(root);
        // The pass this schedules finds nothing to bind and resets mDirtyFlags to 0.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stores nothing; every id is reported as handled.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With 0 local fields there is no observable whose change could arrive here.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
