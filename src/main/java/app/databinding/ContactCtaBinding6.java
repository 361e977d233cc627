/*
 * Holds typed references to eight views of a contact call-to-action layout (two image buttons, a
 * frame, an image and four text views) plus the MaterialLinearLayout in slot 0. No binding
 * expressions exist, so executeBindings only clears the dirty flag, and the views are driven by
 * whoever holds this binding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.gujaratishaadi.android.R;

public class ContactCtaBinding6 extends ContactCtaBindingBase2 {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slot numbers 1 to 8 index the array mapBindings returns; 9 slots are requested because slot
     * 0 is the root, which this table does not list.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.divider, 1);
        sViewsWithIds.put(R.id.txt_caption, 2);
        sViewsWithIds.put(R.id.tv_view_contact, 3);
        sViewsWithIds.put(R.id.tvMessage, 4);
        sViewsWithIds.put(R.id.tv_whatsapp, 5);
        sViewsWithIds.put(R.id.ctaWriteMessage, 6);
        sViewsWithIds.put(R.id.ctaWhatsapp, 7);
        sViewsWithIds.put(R.id.ctaViewContact, 8);
    }

    private long mDirtyFlags = -1L;

    public ContactCtaBinding6(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ContactCtaBinding6(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The root view in slot 0 goes to the base along with the children, so unlike the other
        // bindings here this class keeps no separate root field.
        super(bindingComponent, root, 0
                , (android.widget.ImageButton) bindings[8]
                , (android.widget.FrameLayout) bindings[7]
                , (android.widget.ImageButton) bindings[6]
                , (android.widget.ImageView) bindings[1]
                , (com.zalvara.android.feature.widgets.MaterialLinearLayout) bindings[0]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[2]
                );
        this.actionLayout.setTag(null);
        setRootTag(root);
        // Triggers the initial rebind; until it runs, hasPendingBindings reports true.
        invalidateAll();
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
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(
            int localFieldId,
            Object object,
            int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
