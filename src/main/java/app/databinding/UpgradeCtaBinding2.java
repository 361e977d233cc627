/*
 * Binding for an upgrade call-to-action layout with write-message, WhatsApp and view-contact
 * controls; it binds no variables and attaches no listeners. The constructor fills the parent's
 * typed fields from 12 mapped slots. Each binding pass only resets the dirty flags, so binding
 * itself changes no view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.gujaratishaadi.android.R;

public class UpgradeCtaBinding2 extends WhatsappCtaBinding4 {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    /**
     * Replaced by 1 in the constructor's invalidateAll and cleared by executeBindings; no bit
     * triggers view work.
     */
    private long mDirtyFlags = -1L;

    public UpgradeCtaBinding2(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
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
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables exist in this layout, so nothing is stored for any id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    private UpgradeCtaBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0, the root ConstraintLayout, is found by tag, and slots 1 to 11 come from the id
        // table. For example, cta_guideline maps to slot 11 and is cast to Guideline.
        super(bindingComponent, root, 0
            , (TextView) bindings[2]
            , (Guideline) bindings[11]
            , (Button) bindings[10]
            , (FrameLayout) bindings[9]
            , (Button) bindings[8]
            , (AppCompatImageView) bindings[3]
            , (TextView) bindings[4]
            , (ConstraintLayout) bindings[0]
            , (TextView) bindings[6]
            , (TextView) bindings[5]
            , (TextView) bindings[7]
            , (View) bindings[1]
            );
        // Clears the root's binding tag once it is mapped.
        this.contentLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    static {
        // Slot numbers must match the casts in the private constructor. Changing one without the
        // other puts a view into the wrong field or fails the cast.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view_anchor, 1);
        sViewsWithIds.put(R.id.btnUpgrade, 2);
        sViewsWithIds.put(R.id.ivArrow, 3);
        sViewsWithIds.put(R.id.layoutMemberContacted_txtCaption, 4);
        sViewsWithIds.put(R.id.tv_view_contact, 5);
        sViewsWithIds.put(R.id.tvMessage, 6);
        sViewsWithIds.put(R.id.tv_whatsapp, 7);
        sViewsWithIds.put(R.id.ctaWriteMessage, 8);
        sViewsWithIds.put(R.id.ctaWhatsapp, 9);
        sViewsWithIds.put(R.id.ctaViewContact, 10);
        sViewsWithIds.put(R.id.cta_guideline, 11);
    }
}
