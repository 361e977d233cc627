/*
 * Binds a RadioGroup holding four radio buttons to its layout and tracks whether a rebind is
 * pending. The static id table tells mapBindings which slot of a five-entry array each id-bearing
 * button goes into, and the private constructor casts those slots and passes them to the base
 * class. No variables are bound, so the dirty flag only moves between "pending" and "clear", and
 * executeBindings just clears it.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.gujaratishaadi.android.R;

public class IdentityProofBinding extends IdentityProofBindingBase {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Maps each button's view id to its slot in the bindings array; slot 0 is taken by the
     * RadioGroup at the root, so numbering starts at 1.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.rb_aadhar, 1);
        sViewsWithIds.put(R.id.rb_pan, 2);
        sViewsWithIds.put(R.id.rb_dl, 3);
        sViewsWithIds.put(R.id.rb_voter, 4);
    }

    /**
     * Starts at -1, all bits set, so the binding counts as pending before the constructor's
     * invalidateAll narrows it to 1.
     */
    private long mDirtyFlags = -1L;
    public IdentityProofBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private IdentityProofBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The buttons are handed over in slot order 1, 3, 2, 4, so the rb_dl button is the base
        // class's third button argument and the rb_pan button its fourth.
        super(bindingComponent, root, 0
            , (android.widget.RadioGroup) bindings[0]
            , (android.widget.RadioButton) bindings[1]
            , (android.widget.RadioButton) bindings[3]
            , (android.widget.RadioButton) bindings[2]
            , (android.widget.RadioButton) bindings[4]
            );
        // Removes the binding tag the layout put on the group, now that the group has been mapped
        // to its slot.
        this.radioGroup.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 1L;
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing under the same lock as invalidateAll keeps the two in step across threads;
        // after this, hasPendingBindings returns false until the next invalidateAll.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
