/*
 * Binds a countdown layout. Five views are found by id and passed to the superclass, and the root
 * LinearLayout is kept here. It has no variables or observable fields, so a binding pass only
 * clears the dirty flags, which are read and written under this object's lock.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.gujaratishaadi.android.R;

public class EventCountdownBinding4 extends LiveAttendingViewBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 of the array filled by mapBindings is the root, so these five ids take slots 1 to
        // 5 and the array size passed below is 6.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_event_countdown, 1);
        sViewsWithIds.put(R.id.tv_hours_left, 2);
        sViewsWithIds.put(R.id.tv_minutes_left, 3);
        sViewsWithIds.put(R.id.tv_seconds_left, 4);
        sViewsWithIds.put(R.id.tv_event_countdown_days, 5);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // bit set of pending rebinds, all set until the first binding pass
    private long mDirtyFlags = -1L;

    public EventCountdownBinding4(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private EventCountdownBinding4(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the superclass's parameter order, not slot order, so slot 5 comes second. A
        // cast that does not match the layout's view type fails here with ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clears the root's layout marker and stores this binding on the root view so it can later
        // be looked up from that view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Only bit 0x1 exists here. It replaces the initial -1, and requestRebind then
                // schedules executeBindings.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
                // The local field count is 0, so no observable is ever registered and this never
                // triggers a rebind.
                return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Reports every variable id as accepted, though nothing is stored.
        return true;
    }
}
