/*
 * Binds an overlay that includes two child layouts, a semi-transparent background and a top bar,
 * alongside a loading card and a warning icon. The parent tracks both children as observed local
 * fields 0 and 1. A whole-object change in either child sets that child's bit in the dirty flags.
 * executeBindings clears the flags and runs any pending bindings on both children. invalidateAll
 * and hasPendingBindings also reach into both children, so the overlay counts as settled only when
 * it and each child have nothing pending.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.gujaratishaadi.android.R;

public class EventActionsOverlayBinding extends OverlayLayoutBase {

    /**
     * Six slots in total: setIncludes records that the background layout sits inside slot 0 and
     * fills slot 2, and that the top bar sits inside slot 1 and fills slot 3.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(6);
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes.setIncludes(0, new String[]{"leave_semi_transparent_background"},
                new int[]{2}, new int[]{R.layout.leave_semi_transparent_background});
        sIncludes.setIncludes(1, new String[]{"event_actions_top_bar"},
                new int[]{3}, new int[]{R.layout.event_actions_top_bar});

        sViewsWithIds = new SparseIntArray();
        // The loading card and the warning icon are found by id in slots 4 and 5.
        sViewsWithIds.put(R.id.cv_loading_state, 4);
        sViewsWithIds.put(R.id.aciv_warning, 5);
    }

    // Bit 0: background binding changed, bit 1: top bar binding changed, bit 2: full rebind
    private long dirtyFlags = -1L;

    @NonNull
    private final FrameLayout rootLayout;

    public EventActionsOverlayBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // The children are asked only after the lock on this binding is released, and each child
        // is asked in turn until one reports pending work.
        if (backgroundBinding.hasPendingBindings()) {
            return true;
        }
        return topBarBinding.hasPendingBindings();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x4L;
        }
        // The children are invalidated too, so a full rebind of the overlay also refreshes every
        // included view.
        backgroundBinding.invalidateAll();
        topBarBinding.invalidateAll();
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object model, int fieldId) {
        // Local field 0 is the background binding and 1 is the top bar; any other id reports no
        // change.
        switch (localFieldId) {
            case 0:
                return onChangeBackgroundBinding((SemiTransparentBackgroundBinding) model, fieldId);
            case 1:
                return onChangeTopBarBinding((EventActionsTopBarBinding) model, fieldId);
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
        // Runs the children in a fixed order, background first and then the top bar; the flags are
        // cleared without being read, because this binding writes no view of its own.
        ViewDataBinding.executeBindingsOn(backgroundBinding);
        ViewDataBinding.executeBindingsOn(topBarBinding);
    }

    private boolean onChangeBackgroundBinding(SemiTransparentBackgroundBinding binding, int fieldId) {
        // Only field id 0 counts as a change of the whole child; other ids return false and set no
        // bit.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeTopBarBinding(EventActionsTopBarBinding binding, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private EventActionsOverlayBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2,
                (AppCompatImageView) bindings[5],
                (MaterialCardView) bindings[4],
                (SemiTransparentBackgroundBinding) bindings[2],
                (ConstraintLayout) bindings[1],
                (EventActionsTopBarBinding) bindings[3]);

        // Registering the child as contained makes its rebind requests route through this binding.
        setContainedBinding(backgroundBinding);
        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.contentLayout.setTag(null);
        setContainedBinding(topBarBinding);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for any id and stores nothing.
        return true;
    }
}
