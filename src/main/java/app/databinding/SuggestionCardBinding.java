/*
 * Binds a suggestion-card layout of fifteen mapped views with no variables or expressions. The
 * constructor fills sixteen slots and passes them to the superclass in that class's parameter
 * order. The dirty flag only marks the single pass that invalidateAll schedules and
 * executeBindings clears, so no view is changed after inflation.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.gujaratishaadi.android.R;

public class SuggestionCardBinding extends CardContentBinding2 {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slots 1 to 15 come from these ids; slot 0 is the root, found by its binding tag.
        sViewsWithIds.put(R.id.imv_top, 1);
        sViewsWithIds.put(R.id.imv_top1, 2);
        sViewsWithIds.put(R.id.cross, 3);
        sViewsWithIds.put(R.id.cv_item_index, 4);
        sViewsWithIds.put(R.id.icon_zalvara, 5);
        sViewsWithIds.put(R.id.spacetop, 6);
        sViewsWithIds.put(R.id.lin_top_container, 7);
        sViewsWithIds.put(R.id.spacebottom3, 8);
        sViewsWithIds.put(R.id.txt_switch_call, 9);
        sViewsWithIds.put(R.id.spacebottom2, 10);
        sViewsWithIds.put(R.id.btm_container, 11);
        sViewsWithIds.put(R.id.ic_live_dot, 12);
        sViewsWithIds.put(R.id.txt_timing_info, 13);
        sViewsWithIds.put(R.id.confirm_btn, 14);
        sViewsWithIds.put(R.id.not_interested_btn, 15);
    }

    /**
     * All bits are set until the constructor's invalidateAll narrows the value to 1.
     */
    private long mDirtyFlags = -1L;

    public SuggestionCardBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Sixteen slots: the root and the fifteen mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }

    private SuggestionCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order follows the superclass's parameters, not slot numbers; for example, slot 11 is
        // passed first and the root, slot 0, fourteenth.
        super(bindingComponent, root, 0, (ConstraintLayout) bindings[11], (AppCompatButton) bindings[14], (FrameLayout) bindings[3],
            (ShapeableImageView) bindings[4], (AppCompatImageView) bindings[12], (AppCompatImageView) bindings[5], (ConstraintLayout) bindings[1],
            (AppCompatImageView) bindings[2], (LinearLayout) bindings[7], (TextView) bindings[15], (TextView) bindings[10],
            (TextView) bindings[8], (TextView) bindings[6], (ConstraintLayout) bindings[0], (AppCompatTextView) bindings[9],
            (AppCompatTextView) bindings[13]);
        // Clears this view's binding tag now that mapping is done.
        bottomLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != (long) 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 1 only marks that a pass is pending.
            mDirtyFlags = (long) 1;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Reports success for any id and stores nothing.
        return true;
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observable can trigger this.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // No bound values exist, so clearing the flag completes the pass.
            mDirtyFlags = (long) 0;
        }
    }
}
