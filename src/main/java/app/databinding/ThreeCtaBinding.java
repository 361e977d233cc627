/*
 * Binds a constraint layout holding three Buttons and three text views to
 * ProfileContactedCtaBinding2, with no bound expressions. The three Buttons are numbered
 * call-to-action buttons; the text views are a write control, a decline text and a connect
 * control. mapBindings fills seven slots, the root at index 0 and the six ids at 1 to 6. The
 * private constructor casts each slot into the superclass order before keeping the root in
 * rootLayout. invalidateAll marks the one dirty bit and requests a rebind, and executeBindings
 * only clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.gujaratishaadi.android.R;

public class ThreeCtaBinding extends ProfileContactedCtaBinding2  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.button_first_cta, 1);
        sViewsWithIds.put(R.id.button_second_cta, 2);
        sViewsWithIds.put(R.id.button_third_cta, 3);
        sViewsWithIds.put(R.id.btnWrite, 4);
        sViewsWithIds.put(R.id.txtDecline, 5);
        sViewsWithIds.put(R.id.btnConnect, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ThreeCtaBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ThreeCtaBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass order is slots 6, 4, 1, 2, 3, 5. btnConnect and btnWrite are cast to
        // TextView, the three numbered ctas to Button and txtDecline to TextView, so a layout
        // change to any of these view types must keep the casts in step.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.Button) bindings[1]
            , (android.widget.Button) bindings[2]
            , (android.widget.Button) bindings[3]
            , (android.widget.TextView) bindings[5]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag mapBindings read to find the root layout, before setRootTag links the
        // root view to this binding.
        this.rootLayout.setTag(null);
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
                dirtyFlags = 0x1L;
        }
        requestRebind();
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
        // Clearing the flags is the whole pass, since no view depends on a variable, and
        // hasPendingBindings reads false afterwards.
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
