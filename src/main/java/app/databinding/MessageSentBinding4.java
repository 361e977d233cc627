/*
 * Binds a linear-layout container to MergedCtaProfileBinding, with no values or listeners to
 * apply. The container holds a message-sent caption, an upgrade button, three further buttons, a
 * main container, text views and a shadow view. The ten ids fill slots 1 to 10 of the mapped array
 * and the root container takes slot 0; it is the only view whose tag is cleared. invalidateAll
 * sets the single dirty bit and requests a rebind, and executeBindings only resets it, so a rebind
 * never changes any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.gujaratishaadi.android.R;

public class MessageSentBinding4 extends MergedCtaProfileBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slot numbers here decide the indexes cast below. Slot 4 (btnUpgrade) must hold the
     * MaterialButton and slots 8 to 10 the plain Buttons, or the casts throw ClassCastException.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view_shadow_top_cta, 1);
        sViewsWithIds.put(R.id.main_container, 2);
        sViewsWithIds.put(R.id.textView_message_sent, 3);
        sViewsWithIds.put(R.id.btnUpgrade, 4);
        sViewsWithIds.put(R.id.tv_view_contact, 5);
        sViewsWithIds.put(R.id.tvMessage, 6);
        sViewsWithIds.put(R.id.tv_whatsapp, 7);
        sViewsWithIds.put(R.id.ctaRemind, 8);
        sViewsWithIds.put(R.id.ctaZalvaraChat, 9);
        sViewsWithIds.put(R.id.ctaWhatsappAndCallViewContact, 10);
    }

    public MessageSentBinding4(DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven slots: the root container at index 0 plus the ten ids from the table.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private MessageSentBinding4(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[4]
            , (android.widget.Button) bindings[8]
            , (android.widget.Button) bindings[9]
            , (android.widget.Button) bindings[10]
            , (android.widget.LinearLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.view.View) bindings[1]
            );
        // rootContainer is the superclass field filled from slot 0 just above. Clearing its tag
        // and then calling setRootTag links the root view to this binding.
        this.rootContainer.setTag(null);
        setRootTag(root);
        invalidateAll();

    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return dirtyFlags != 0;
        }
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 is the only flag, so hasPendingBindings stays true from here until
                // executeBindings clears it.
                dirtyFlags = 0x1L;
        }
        requestRebind();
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

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
