/*
 * Binds a contact-actions layout that has no data expressions. The constructor resolves seven
 * views, passes six of them to NotContactedVipPremiumBinding2 and keeps the root ConstraintLayout
 * itself, then registers the binding on the root and forces one pass. After that, setVariable
 * accepts any id without effect, and executeBindings just clears the dirty bit that invalidateAll
 * set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.gujaratishaadi.android.R;

public class ContactActionsBinding9 extends NotContactedVipPremiumBinding2 {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Slots 1 to 6 hold the id-only views, and mapBindings puts the root at slot 0, which is why
     * the array below has a length of 7.
     */
    private static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        viewIdMap.put(R.id.view_background, 1);
        viewIdMap.put(R.id.btnCallConsultant, 2);
        viewIdMap.put(R.id.btnConnect, 3);
        viewIdMap.put(R.id.btnWrite, 4);
        viewIdMap.put(R.id.btnViewContact, 5);
        viewIdMap.put(R.id.layoutMemberContacted_txtCaption, 6);
    }
    // views
    @NonNull
    private final ConstraintLayout rootLayout;

    public ContactActionsBinding9(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, includes, viewIdMap));
    }
    private ContactActionsBinding9(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[2]
            , (android.widget.Button) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.view.View) bindings[1]
            );
        // Slot 0 is the layout's root view. It is not a superclass parameter, so it is held here.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Returns true for every variableId and stores nothing, so no value set through here reaches a
     * view.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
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
            this.dirtyFlags = 0;
        }
    }
    // dirty flag
    private  long dirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
