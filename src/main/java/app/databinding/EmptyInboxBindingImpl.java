/*
 * Binds a ConstraintLayout that shows an image, two text views, a LinearLayout and two Guidelines,
 * with no variables or observed fields. The public constructor maps the views into a 7-slot array,
 * and the private one passes them to the superclass, which also holds the root. invalidateAll
 * schedules a pass that only clears the dirty flag.
 */
package app.databinding;

import androidx.annotation.Nullable;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.gujaratishaadi.android.R;

public class EmptyInboxBindingImpl extends StackRefineEmptyFilterBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Six IDs fill slots 1 to 6 and slot 0 is the root, so 7 slots are requested.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.empty_inbox_filter, 1);
        sViewsWithIds.put(R.id.txtAllHaveBeenViewed, 2);
        sViewsWithIds.put(R.id.lnrCheckoutNext, 3);
        sViewsWithIds.put(R.id.txtCheckoutNext, 4);
        sViewsWithIds.put(R.id.hGuideline40, 5);
        sViewsWithIds.put(R.id.hGuideline45, 6);
    }
    private long mDirtyFlags = -1L;

    public EmptyInboxBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private EmptyInboxBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order: the root, the image in slot 1, the
        // Guidelines in slots 5 and 6, the LinearLayout in slot 3, then the TextViews in slots 2
        // and 4.
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[0]
            , (AppCompatImageView) bindings[1]
            , (Guideline) bindings[5]
            , (Guideline) bindings[6]
            , (LinearLayout) bindings[3]
            , (TextView) bindings[2]
            , (TextView) bindings[4]
            );
        // rootLayout here is the superclass field set from slot 0; its layout tag is cleared once
        // mapping is done.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Sets bit 0x1 and schedules a pass; hasPendingBindings returns true until that pass runs.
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
        // Keeps no value and reports true whatever the variable id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields exist (the count is 0), so there is nothing to dispatch.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Nothing is bound from data; clearing the flag is the entire pass.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
