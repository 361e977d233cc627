/*
 * Finds the card's seventeen views with ids, and its root, in one pass and hands them to the
 * superclass as typed fields, with the root as layoutRoot. The card binds no data. Its only state
 * is a dirty flag that the constructor and invalidateAll set and executeBindings clears, each
 * under the object's lock, while onFieldChange never requests a rebind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.gujaratishaadi.android.R;

/**
 * The contact card with the number shown: WhatsApp (the framed number), call, e-mail, SMS and close.
 */
public class ContactFullStateBindingImpl extends ContactFullStateBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 1 to 17 follow this table and slot 0 is the root, so the array returned by mapBindings
     * has the 18 entries requested below.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.btn_primary, 1);
        sViewsWithIds.put(R.id.btn_secondary, 2);
        sViewsWithIds.put(R.id.group_actions, 3);
        sViewsWithIds.put(R.id.view_divider, 4);
        sViewsWithIds.put(R.id.btn_call, 5);
        sViewsWithIds.put(R.id.view_spacer, 6);
        sViewsWithIds.put(R.id.guideline_cta, 7);
        sViewsWithIds.put(R.id.frame_container, 8);
        sViewsWithIds.put(R.id.btn_whatsapp, 9);
        sViewsWithIds.put(R.id.group_contacted, 10);
        sViewsWithIds.put(R.id.view_background, 11);
        sViewsWithIds.put(R.id.tv_caption, 12);
        sViewsWithIds.put(R.id.tv_message, 13);
        sViewsWithIds.put(R.id.tv_call_label, 14);
        sViewsWithIds.put(R.id.tv_whatsapp_label, 15);
        sViewsWithIds.put(R.id.tv_write_label, 16);
        sViewsWithIds.put(R.id.tv_extra_label, 17);
    }

    public ContactFullStateBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }

    private ContactFullStateBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is passed fourth, as the ConstraintLayout root. Every other argument keeps its
        // slot order, so adding an id means adding a slot, an argument and a superclass field
        // together.
        super(bindingComponent, root, 0
            , (AppCompatButton) bindings[1]
            , (AppCompatButton) bindings[2]
            , (Group) bindings[3]
            , (ConstraintLayout) bindings[0]
            , (View) bindings[4]
            , (Button) bindings[5]
            , (View) bindings[6]
            , (Guideline) bindings[7]
            , (FrameLayout) bindings[8]
            , (Button) bindings[9]
            , (Group) bindings[10]
            , (View) bindings[11]
            , (TextView) bindings[12]
            , (TextView) bindings[13]
            , (TextView) bindings[14]
            , (TextView) bindings[15]
            , (TextView) bindings[16]
            , (TextView) bindings[17]
            );
        this.layoutRoot.setTag(null);
        // Links the root view to this binding after its layout tag is cleared through layoutRoot.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        // Called outside the lock, so the flag update does not hold the lock while the rebind is
        // posted.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction or invalidateAll until executeBindings runs.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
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

    /**
     * The all-ones start value is replaced by 1 in the constructor, before anything can read it.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
