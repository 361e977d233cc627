/*
 * Concrete binding for a refine sheet with three radio choices, a heading and a cancel icon. The
 * constructor maps seven views from the inflated tree, clears the root layout's tag, tags the root
 * and marks everything dirty. With no variables or observables, executeBindings only resets the
 * dirty flag, and setVariable and onFieldChange both return false.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.radiobutton.MaterialRadioButton;
import com.gujaratishaadi.android.R;
import com.zalvara.android.feature.widgets.MaterialConstraintLayout;

/** The sent listing's refine sheet (layout_inbox_sent_refine_bottomsheet), as DeleteRefineBinding is the deleted one's. */
public class SentRefineBottomSheetBindingImpl extends SentRefineBottomSheetBinding {

    /**
     * Null tells mapBindings the layout includes no other layouts, so no nested binding is
     * created.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Ids fill slots 1 to 6. Slot 0, absent from this table, is the MaterialConstraintLayout
        // the constructor casts, and 6 + 1 gives the 7 slots passed to mapBindings.
        sViewsWithIds.put(R.id.txt_heading, 1);
        sViewsWithIds.put(R.id.radio_group, 2);
        sViewsWithIds.put(R.id.radio_sent_refine_all, 3);
        sViewsWithIds.put(R.id.radio_sent_refine_viewed, 4);
        sViewsWithIds.put(R.id.radio_sent_refine_not_viewed, 5);
        sViewsWithIds.put(R.id.iv_cancel, 6);
    }

    /**
     * -1 sets every bit, so a fresh instance reports pending bindings even before invalidateAll
     * runs.
     */
    private long mDirtyFlags = -1L;

    public SentRefineBottomSheetBindingImpl(DataBindingComponent bindingComponent, @NonNull View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 7, sIncludes, sViewsWithIds));
    }

    private SentRefineBottomSheetBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Argument order is fixed by the superclass constructor, not by slot: slot 6, the
        // ImageView, comes first, then slot 0, and slot 1, the heading TextView, comes last.
        super(bindingComponent, view, 0, (ImageView) bindings[6], (MaterialConstraintLayout) bindings[0], (RadioGroup) bindings[2],
                (MaterialRadioButton) bindings[3], (MaterialRadioButton) bindings[4], (MaterialRadioButton) bindings[5],
                (TextView) bindings[1]);
        this.refineLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 1 is the single dirty bit; hasPendingBindings stays true until executeBindings sets
            // the value to 0.
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
