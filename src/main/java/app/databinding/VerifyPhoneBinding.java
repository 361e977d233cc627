/*
 * Binds a constraint-layout container with a divider, a to-connect message and a verify-phone
 * button to VerifyPhoneCtaViewBinding, without bound values or listeners. mapBindings returns four
 * slots: the container at 0 and the three ids at 1 to 3. The private constructor passes them in
 * the superclass order 3, 1, 0, 2. invalidateAll sets the single dirty bit and requests a rebind,
 * and executeBindings only clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.gujaratishaadi.android.R;

public class VerifyPhoneBinding extends VerifyPhoneCtaViewBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_divider, 1);
        sViewsWithIds.put(R.id.tvToConnectMsg, 2);
        sViewsWithIds.put(R.id.ctaVerifyPhone, 3);
    }

    public VerifyPhoneBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the container at index 0, plus iv_divider, tvToConnectMsg and ctaVerifyPhone
        // at 1 to 3.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private VerifyPhoneBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[3]
            , (android.view.View) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            );
        // container is the superclass field just set from slot 0. Its tag is cleared before
        // setRootTag links the root view to this binding.
        this.container.setTag(null);
        setRootTag(root);
        invalidateAll();

    }

    @Override
    public boolean hasPendingBindings() {
        // In this class only invalidateAll sets the flags, so this is true only between an
        // invalidateAll and the next executeBindings.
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Resetting the flags under the same lock that invalidateAll uses keeps a concurrent
        // invalidation from being half applied.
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
