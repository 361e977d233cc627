/*
 * Holds the views of a contact-details card, all of whose content is set outside this binding. The
 * constructor maps thirteen views, passes twelve of them to the superclass and tags the root. No
 * variables or expressions are bound here. invalidateAll and executeBindings only set and clear
 * one dirty bit, and setVariable accepts any input.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.gujaratishaadi.android.R;

public class ContactDetailsBinding7 extends ContactWhatsappNotInstalledBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Each view id maps to a fixed slot. Slot 0 is the CardView root, and slots 1 to 12 are the
     * views passed to the superclass constructor.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.contact_cta_main, 1);
        sViewsWithIds.put(R.id.tv_whatsapp_not_installed, 2);
        sViewsWithIds.put(R.id.tv_phone_number, 3);
        sViewsWithIds.put(R.id.btn_call_now, 4);
        sViewsWithIds.put(R.id.tv_send_sms_using, 5);
        sViewsWithIds.put(R.id.btn_zalvara_chat, 6);
        sViewsWithIds.put(R.id.btn_send_sms, 7);
        sViewsWithIds.put(R.id.contact_details_divider, 8);
        sViewsWithIds.put(R.id.contact_details_divider2, 9);
        sViewsWithIds.put(R.id.tv_email, 10);
        sViewsWithIds.put(R.id.btn_send_email, 11);
        sViewsWithIds.put(R.id.email_group, 12);
    }
    // views
    @NonNull
    private final CardView mboundView0;

    public ContactDetailsBinding7(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 13 sizes the bindings array for slots 0 to 12.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ContactDetailsBinding7(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (AppCompatButton) bindings[4]
            , (AppCompatButton) bindings[11]
            , (AppCompatButton) bindings[7]
            , (AppCompatButton) bindings[6]
            , (ConstraintLayout) bindings[1]
            , (View) bindings[8]
            , (View) bindings[9]
            , (Group) bindings[12]
            , (TextView) bindings[10]
            , (TextView) bindings[3]
            , (TextView) bindings[5]
            , (TextView) bindings[2]
            );
        this.mboundView0 = (CardView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones initial value with the single invalidate-all bit, so
                // hasPendingBindings reports true until the first executeBindings runs.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for every id and value without storing anything. Callers therefore see each
        // variable as accepted, and no rebind is requested.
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
            // Nothing is bound, so a pass only clears the flag, which makes hasPendingBindings
            // return false afterwards.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): invalidate all
    flag mapping end*/
}
