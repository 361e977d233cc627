/*
 * Binds the premium contact-filter section: a header, a premium icon, a filter option text, a
 * spacer view and a warning text inside a ConstraintLayout. mapBindings puts the root in slot 0
 * and the five mapped ids in slots 1 to 5. Unlike the other classes shown, the root goes to the
 * superclass and is reached through the inherited rootLayout field. No variables or observed
 * fields exist, so the only state is one dirty bit that invalidateAll sets and executeBindings
 * clears.
 */
package app.databinding;

import androidx.annotation.Nullable;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.gujaratishaadi.android.R;

public class PremiumFilterBindingImpl extends SpinnerDelegateCfValueBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_header, 1);
        sViewsWithIds.put(R.id.premium_icon_image_view, 2);
        sViewsWithIds.put(R.id.option_contact_filter, 3);
        sViewsWithIds.put(R.id.view13, 4);
        sViewsWithIds.put(R.id.tv_warning, 5);
    }
    /**
     * All ones until the constructor's invalidateAll sets 0x1, and zero after each
     * executeBindings.
     */
    private long mDirtyFlags = -1L;

    public PremiumFilterBindingImpl(DataBindingComponent bindingComponent, @NonNull  View root) {
        // Six slots: the root plus five ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private PremiumFilterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is passed to the superclass, so this class declares no root field of its own. The
        // remaining slots follow the superclass parameter order: 3, 2, 1, 5, 4.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.view.View) bindings[4]
            );
        // rootLayout is the superclass field filled from slot 0. Its binding tag is cleared before
        // setRootTag records this binding on the root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing is bound, so the pass only zeroes the flag.
            mDirtyFlags = 0;
        }
    }

}
