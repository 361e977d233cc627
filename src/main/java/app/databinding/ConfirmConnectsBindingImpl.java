/*
 * Concrete binding for the confirm-connects layout. It locates seven views by slot index, passes
 * six of them up to the parent class and keeps the root for itself. It declares no variables, so
 * its rebind cycle does little: the constructor's invalidateAll sets one dirty bit and schedules
 * executeBindings. executeBindings then clears that bit, after which hasPendingBindings turns
 * false.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.gujaratishaadi.android.R;
import com.zalvara.android.ui.morphButton.CircularProgressButton;
import androidx.databinding.DataBindingComponent;

public class ConfirmConnectsBindingImpl extends ConfirmConnectsBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final ConstraintLayout mboundView0;
    /**
     * Starts with every bit set. The constructor's invalidateAll narrows it to 1, and
     * executeBindings clears it to 0.
     */
    private long mDirtyFlags = -1L;

    static {
        // Maps each view id to its slot in the array that mapBindings fills. Slot 0 is the root,
        // so slots 1 to 6 line up with the casts in the private constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.vGuideline45, 1);
        sViewsWithIds.put(R.id.txtConfirmConnects, 2);
        sViewsWithIds.put(R.id.btn_send_message_overlay, 3);
        sViewsWithIds.put(R.id.iv_tick, 4);
        sViewsWithIds.put(R.id.btn_confirm, 5);
        sViewsWithIds.put(R.id.btn_cancel, 6);
        sIncludes = null;
    }

    public ConfirmConnectsBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        // The 7 is the slot count: the root plus the six mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private ConfirmConnectsBindingImpl(DataBindingComponent component, View view, Object[] objs) {
        // Slot numbers must match the table above. For example, btn_cancel at slot 6 becomes the
        // first button argument, and vGuideline45 at slot 1 is passed last.
        super(component, view, 0, (AppCompatButton) objs[6], (AppCompatButton) objs[5], (CircularProgressButton) objs[3], (AppCompatImageView) objs[4], (AppCompatTextView) objs[2], (Guideline) objs[1]);
        this.mboundView0 = (ConstraintLayout) objs[0];
        // Clears the binding tag the inflated root carries now that the view has been located.
        this.mboundView0.setTag(null);
        // Links this binding to the root view so the runtime can find it from that view later.
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        // Schedules executeBindings rather than running it at once.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // No variable id is handled here, yet every call reports true.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // With no variables there is nothing to write to the views; clearing the flag is the
            // whole rebind.
            this.mDirtyFlags = 0L;
        }
    }

}
