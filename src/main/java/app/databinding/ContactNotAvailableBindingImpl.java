/*
 * Binds a contact-not-available panel whose root ConstraintLayout is itself exposed as rootLayout,
 * alongside a chat button, a status group, a divider, a tick and two text views. mapBindings fills
 * seven slots from the id map plus the root. Nothing is data-bound, so the dirty flags only go
 * from invalidateAll to the clear in executeBindings.
 */
package app.databinding;

import androidx.annotation.Nullable;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.gujaratishaadi.android.R;

public class ContactNotAvailableBindingImpl extends ContactNotAvailableBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Ids map to slots 1 to 6, and the root takes slot 0, giving the array size of 7 used below.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.tv_hidden_reason, 1);
        sViewsWithIds.put(R.id.btn_zalvara_chat, 2);
        sViewsWithIds.put(R.id.contact_details_divider, 3);
        sViewsWithIds.put(R.id.iv_tick, 4);
        sViewsWithIds.put(R.id.connect_status_group, 5);
        sViewsWithIds.put(R.id.tv_connect_status, 6);
    }

    public ContactNotAvailableBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ContactNotAvailableBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 goes to the base class as rootLayout rather than into a private root field.
        super(bindingComponent, root, 0
            , (AppCompatButton) bindings[2]
            , (Group) bindings[5]
            , (ConstraintLayout) bindings[0]
            , (View) bindings[3]
            , (View) bindings[4]
            , (TextView) bindings[6]
            , (TextView) bindings[1]
            );
        // Clears the layout marker tag from the root before setRootTag ties this binding to it.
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
        // Any id is reported as set and the value is ignored, since the layout has no variables.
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
            mDirtyFlags = 0;
        }
    }
    // pending binding bits; everything starts out dirty
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
