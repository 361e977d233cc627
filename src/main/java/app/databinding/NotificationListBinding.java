/*
 * Wires a layout with a CoordinatorLayout root and five child views that have ids to a binding
 * that exposes those views to code. The static table gives each view id a slot in the array that
 * mapBindings fills. The private constructor casts slots 1 to 5 into the superclass fields and
 * keeps slot 0 as the root. Construction ends in invalidateAll, which leaves one dirty bit and
 * requests a rebind. The next executeBindings clears that bit, and from then on hasPendingBindings
 * returns false.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.gujaratishaadi.android.R;
import com.zalvara.android.feature.notification_permission.nudge.NotificationPermissionNudgeView;

/**
 * This binding has no variables. It only holds the layout's views, so executeBindings() has nothing to update
 * and just clears the flags.
 */
public class NotificationListBinding extends NotificationPermissionBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Slot numbers start at 1 because slot 0 of the mapped array holds the CoordinatorLayout
        // that the constructor stores in sourceCard.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appbar, 1);
        sViewsWithIds.put(R.id.notification_permission_nudge, 2);
        sViewsWithIds.put(R.id.rl_parent, 3);
        sViewsWithIds.put(R.id.progress_bar, 4);
        sViewsWithIds.put(R.id.recycler_view, 5);
    }
    @NonNull
    private final CoordinatorLayout sourceCard;
    /**
     * All bits are set until the constructor's invalidateAll() leaves only bit 0x1.
     */
    private long dirtyFlags = -1L;

    public NotificationListBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of 6 covers slot 0 plus the five id slots. sIncludes is null, so no other
        // layout binding is included.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private NotificationListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(
                bindingComponent, root, 0, (AppBarLayout) bindings[1],
                (NotificationPermissionNudgeView) bindings[2],
                (ProgressBar) bindings[4], (RecyclerView) bindings[5],
                (ConstraintLayout) bindings[3]);
        this.sourceCard = (CoordinatorLayout) bindings[0];
        // Clears the tag on the slot-0 view once mapBindings has placed it. setRootTag then
        // attaches this binding to the root view.
        this.sourceCard.setTag(null);
        setRootTag(root);
        // Runs last, after every field is set, so the requested rebind sees a fully built binding.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // Uses the same lock as the writers of dirtyFlags. The result is true right after
        // construction and stays true until executeBindings has run.
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so the flags become exactly 0x1 no matter what they held
            // before.
            this.dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for any id and drops the value. A caller checking the result therefore sees
        // every variable as accepted.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor passes 0 local fields, so no observed field exists and no change ever
        // marks this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }
}
