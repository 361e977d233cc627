/*
 * Binds a layout made of a radio group and four radio buttons, passing the views it finds to
 * RadioBaseBinding. The public constructor maps the view tree into a five-slot array: slot 0 is
 * the root and slots 1 to 4 come from the id table. The private constructor then hands those slots
 * on and marks every binding dirty. executeBindings only clears the dirty flags and sets nothing
 * on the views.
 */
package app.databinding;

import androidx.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.gujaratishaadi.android.R;

public class IdProofRadioBinding extends RadioBaseBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds;

    // binding index of each view that has an id
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rb_aadhar, 1);
        sViewsWithIds.put(R.id.rb_voter, 2);
        sViewsWithIds.put(R.id.rb_pan, 3);
        sViewsWithIds.put(R.id.rb_dl, 4);
    }

    /**
     * Starts with all bits set, so hasPendingBindings reports true until the first executeBindings
     * run clears it to 0.
     */
    private long mDirtyFlags = -1L;

    /**
     * Stores nothing and returns true for every variable id and value.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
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
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    public IdProofRadioBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks for 5 slots: index 0 receives the root view and indexes 1 to 4 receive the views
        // whose ids are listed in sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private IdProofRadioBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0, the root, is cast to RadioGroup. The buttons go in the order the superclass
        // constructor takes them: slot 1 (rb_aadhar), then 4 (rb_dl), 3 (rb_pan) and 2 (rb_voter).
        // A view of another type in any slot makes its cast throw.
        super(bindingComponent, root, 0
            , (android.widget.RadioGroup) bindings[0]
            , (android.widget.RadioButton) bindings[1]
            , (android.widget.RadioButton) bindings[4]
            , (android.widget.RadioButton) bindings[3]
            , (android.widget.RadioButton) bindings[2]
            );
        // Clears the layout tag on the group once mapping has used it, registers this binding on
        // the root, and then invalidateAll sets the flags and schedules a rebind.
        this.optionsGroup.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

}
