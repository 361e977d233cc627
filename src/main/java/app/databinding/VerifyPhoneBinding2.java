/*
 * Binds a phone-verification prompt with no data expressions. The constructor maps three views
 * into VerifyPhoneDetailCtaBinding, clears the container's tag, registers the binding on the root
 * and marks it dirty. The one pass that follows only resets the flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.gujaratishaadi.android.R;

public class VerifyPhoneBinding2 extends VerifyPhoneDetailCtaBinding {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * The message text goes to slot 1 and the verify button to slot 2. Slot 0 is the root, which
     * is passed to the superclass as the ConstraintLayout.
     */
    private static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(R.id.tvToConnectMsg, 1);
        viewIdMap.put(R.id.ctaVerifyPhone, 2);
    }

    public VerifyPhoneBinding2(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, includes, viewIdMap));
    }

    private VerifyPhoneBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The button at slot 2 is the first argument, the root layout second and the message
        // third; this order must match the superclass's parameters.
        super(bindingComponent, root, 0
                , (androidx.appcompat.widget.AppCompatButton) bindings[2]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (android.widget.TextView) bindings[1]
        );
        this.container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets the single bit this binding defines rather than ORing it in, which replaces the
            // all-ones default.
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
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }
    // dirty flag
    private long dirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
