/*
 * Concrete binding for a contact actions layout with three call-to-action controls and their
 * captions. It has no bound variables, so its work is finding its views. mapBindings fills a
 * ten-slot array: slot 0 is the root constraint layout and slots 1 to 9 are the views in the id
 * map. The private constructor passes all ten, cast to their types, to the superclass in that
 * class's parameter order rather than in slot order. Pending state is one bit, set by
 * invalidateAll and cleared by executeBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.gujaratishaadi.android.R;

public class ContactActionsBinding12 extends WhatsappCtaPremiumBinding2 {

    private static final ViewDataBinding.IncludedLayouts includeLayouts = null;
    private static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        // Each slot number here must match the bindings index read in the private constructor.
        // Changing one without the other would hand the wrong view to the superclass or fail the
        // cast.
        viewIdMap.put(R.id.view_anchor, 1);
        viewIdMap.put(R.id.layoutMemberContacted_txtCaption, 2);
        viewIdMap.put(R.id.tv_view_contact, 3);
        viewIdMap.put(R.id.tvMessage, 4);
        viewIdMap.put(R.id.tv_whatsapp, 5);
        viewIdMap.put(R.id.ctaWriteMessage, 6);
        viewIdMap.put(R.id.ctaWhatsapp, 7);
        viewIdMap.put(R.id.ctaViewContact, 8);
        viewIdMap.put(R.id.cta_guideline, 9);
    }

    public ContactActionsBinding12(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, includeLayouts, viewIdMap));
    }
    private ContactActionsBinding12(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Guideline) bindings[9]
            , (android.widget.Button) bindings[8]
            , (android.widget.FrameLayout) bindings[7]
            , (android.widget.Button) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.view.View) bindings[1]
            );
        // Clears the layout tag left on the inherited cardLayout before setRootTag ties this
        // binding to the root view.
        this.cardLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Starts at -1, so the binding reports pending work even before the constructor's
     * invalidateAll call.
     */
    private long pendingFlags = -1L;
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return pendingFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x1 is the only flag, because no variable has a dirty bit of its own.
            pendingFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for any id and keeps nothing, so setting a variable on this binding always
        // reports success without storing the value.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int variableId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            pendingFlags = 0;
        }
    }
}
