/*
 * Binds a contact call-to-action card into the view fields of its parent binding. The card has an
 * upgrade button, view-contact, message and WhatsApp actions, and their labels. The views are
 * mapped once in the constructor and the root content layout is tagged. The binding holds no
 * variables or observables, so the initial rebind only clears the dirty flag.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.gujaratishaadi.android.R;

public class ContactCtaBinding4 extends WhatsappFreeUserInboxCardBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Ten slots are in use. Slot 0 is the root layout, and the nine listed views take slots 1
        // to 9.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.divider, 1);
        sViewsWithIds.put(R.id.txt_caption, 2);
        sViewsWithIds.put(R.id.btn_upgrade_now, 3);
        sViewsWithIds.put(R.id.tv_view_contact, 4);
        sViewsWithIds.put(R.id.tvMessage, 5);
        sViewsWithIds.put(R.id.tv_whatsapp, 6);
        sViewsWithIds.put(R.id.ctaWriteMessage, 7);
        sViewsWithIds.put(R.id.ctaWhatsapp, 8);
        sViewsWithIds.put(R.id.ctaViewContact, 9);
    }
    /**
     * Pending-work mask. A non-zero value makes hasPendingBindings return true until
     * executeBindings resets it.
     */
    private long mDirtyFlags = -1L;

    public ContactCtaBinding4(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ContactCtaBinding4(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order of the arguments follows the parent constructor's parameters. The root layout
        // at slot 0 arrives sixth and becomes layoutContent, so the cast types must match the
        // actual views in the layout.
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[3]
            , (android.widget.ImageButton) bindings[9]
            , (android.widget.FrameLayout) bindings[8]
            , (android.widget.ImageButton) bindings[7]
            , (android.widget.ImageView) bindings[1]
            , (com.zalvara.android.feature.widgets.MaterialLinearLayout) bindings[0]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the mapping tag on the root. setRootTag then lets this binding be retrieved from
        // the root view.
        this.layoutContent.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Marks one pending bit and asks for a rebind. That rebind only clears the bit.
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
        // Always true. No variable is kept, so the value passed is dropped.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for every change, because no observable was registered with a local field
        // count of 0.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Resets the flag under the same lock invalidateAll takes.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

}
