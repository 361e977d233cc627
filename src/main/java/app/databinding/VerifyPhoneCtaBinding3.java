/*
 * Concrete binding for a bottom call-to-action strip with a verify-phone button, a message and a
 * top shadow view. It declares no variables, so it only finds its views and tracks one pending
 * bit. mapBindings fills five slots: slot 0 is the root linear layout, kept in a private field,
 * and slots 1 to 4 go to the superclass constructor.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.gujaratishaadi.android.R;

public class VerifyPhoneCtaBinding3 extends VerifyPhoneDrCtaBinding {

    private static final ViewDataBinding.IncludedLayouts includeLayouts = null;
    private static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        // Slots 1 to 4 must match the bindings indices cast in the private constructor. The root's
        // slot 0 makes the count 5.
        viewIdMap.put(R.id.view_shadow_top_cta, 1);
        viewIdMap.put(R.id.linear_bottom_cta, 2);
        viewIdMap.put(R.id.tvToConnectMsg, 3);
        viewIdMap.put(R.id.ctaVerifyPhone, 4);
    }
    @NonNull
    private final LinearLayout rootLayout;

    public VerifyPhoneCtaBinding3(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, includeLayouts, viewIdMap));
    }
    private VerifyPhoneCtaBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[1]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Starts at -1, so hasPendingBindings is true until the first executeBindings clears it.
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
            pendingFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any id is reported as set, and nothing is stored.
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
            // Clearing the bit is all that a rebind does here, since the layout has no
            // expressions.
            pendingFlags = 0;
        }
    }
}
