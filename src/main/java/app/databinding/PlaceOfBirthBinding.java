/*
 * Connects the place-of-birth layout to its binding: a ConstraintLayout root holding a label, an
 * AutoCompleteTextView and a clear-text icon. mapBindings fills four slots: slot 0 is the root,
 * found by its tag, and slots 1 to 3 come from the id table. The three child views go to the
 * superclass and the root stays here. No fields are observed, so after the constructor's
 * invalidateAll a rebind only clears the dirty bit.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.gujaratishaadi.android.R;

public class PlaceOfBirthBinding extends PlaceOfBirthBindingBase  {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put( R.id.txt_place_of_birth, 1);
        sViewsWithIds.put( R.id.act_place_of_birth, 2);
        sViewsWithIds.put( R.id.ic_clear_text, 3);
    }
    @NonNull
    private final ConstraintLayout rootLayout;

    public PlaceOfBirthBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is the slot total, one more than the highest index in the id table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private PlaceOfBirthBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments run slot 2, 3, 1, following the superclass parameter order of input, icon,
        // label rather than slot order.
        super(bindingComponent, root, 0
            , (AutoCompleteTextView) bindings[2]
            , (ImageView) bindings[3]
            , (TextView) bindings[1]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);

        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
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
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * Field initializers run after super returns, so the constructor's invalidateAll overwrites
     * this all-ones start with 0x1.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
