/*
 * Holds a card of call-to-action buttons and labels whose root is a MaterialLinearLayout, which is
 * passed to the superclass together with its seven children. It declares no variables and binds no
 * values. invalidateAll sets a single bit and executeBindings only clears it, so the views keep
 * what the layout defines.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.gujaratishaadi.android.R;
import com.zalvara.android.feature.widgets.MaterialLinearLayout;

public class ContactCardBinding3 extends CtaRevampInboxCardWhatsappPremiumBinding  {

    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;

    private static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        // All seven children are found by id in slots 1 to 7, and slot 0 is the root, giving an
        // array size of 8.
        VIEW_IDS.put(R.id.divider, 1);
        VIEW_IDS.put(R.id.tv_view_contact, 2);
        VIEW_IDS.put(R.id.tvMessage, 3);
        VIEW_IDS.put(R.id.tv_whatsapp, 4);
        VIEW_IDS.put(R.id.ctaWriteMessage, 5);
        VIEW_IDS.put(R.id.ctaWhatsapp, 6);
        VIEW_IDS.put(R.id.ctaViewContact, 7);
    }

    private long dirtyFlags = -1;

    public ContactCardBinding3(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, INCLUDES, VIEW_IDS));
    }

    private ContactCardBinding3(DataBindingComponent bindingComponent, View root,
             Object[] bindings) {
        super(bindingComponent, root, 0
             ,(ImageButton) bindings[7]
             ,(FrameLayout) bindings[6]
             ,(ImageButton) bindings[5]
             ,(ImageView) bindings[1]
             ,(MaterialLinearLayout) bindings[0]
             ,(TextView) bindings[3]
             ,(TextView) bindings[2]
             ,(TextView) bindings[4]
            );
        this.layoutCard.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override

    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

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
        // The pass has nothing to apply; clearing the bits is all that ends the pending state.
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
}
