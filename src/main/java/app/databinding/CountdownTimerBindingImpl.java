/*
 * Binds a countdown layout that has no variables. The constructor locates the back and exit icons,
 * the timer container and the countdown text, and hands them to the parent binding. The dirty-flag
 * cycle still runs: the constructor's invalidateAll schedules one executeBindings pass, and that
 * pass only clears the flag.
 */
package app.databinding;

import androidx.annotation.Nullable;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;

import com.gujaratishaadi.android.R;

public class CountdownTimerBindingImpl extends IconRowBinding2 {

    private static final IncludedLayouts sIncludes = null;
    /**
     * Gives slots 1 to 4 of the bindings array to the four id-only views. Slot 0 is the root
     * ConstraintLayout.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    /**
     * Starts at -1, so hasPendingBindings reports true until the first executeBindings clears it.
     */
    private long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.iv_back, 1);
        sViewsWithIds.put(R.id.timer_container, 2);
        sViewsWithIds.put(R.id.tv_countdown_timer, 3);
        sViewsWithIds.put(R.id.iv_exit, 4);
    }

    public CountdownTimerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent,
            @NonNull View root) {
        // Five slots: the root plus the four views listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private CountdownTimerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        super(bindingComponent, root, 0, (AppCompatImageView) bindings[1], (AppCompatImageView) bindings[4],
                (LinearLayout) bindings[2], (TextView) bindings[3]);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The tag is cleared once the root is held in a field, before setRootTag tags the mapped
        // root.
        rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0L;
        }
    }

    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    protected void executeBindings() {
        synchronized (this) {
            // The flag is cleared under the lock so hasPendingBindings stays consistent with an
            // invalidateAll running at the same time.
            mDirtyFlags = 0L;
        }

        // No variables
    }
}
