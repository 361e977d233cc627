/*
 * Concrete binding for a verify button layout with a progress button, a plain button, a tick image
 * and a progress bar. The constructor maps five slots, passes four to the superclass and keeps the
 * root; since no expressions are bound, executeBindings only clears the pending flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.gujaratishaadi.android.R;

public class VerifyButtonBinding extends ProgressButtonBinding3 {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * The root takes slot 0, so the four ids fill slots 1 to 4 and mapBindings is asked for 5.
     */
    private static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(R.id.btn_send_message_overlay, 1);
        viewIdMap.put(R.id.iv_tick, 2);
        viewIdMap.put(R.id.btn_verify, 3);
        viewIdMap.put(R.id.pb_button, 4);
    }

    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public VerifyButtonBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, includes, viewIdMap));
    }

    private VerifyButtonBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order follows the superclass parameters, not slot order: slots 1, 3, 2, 4.
        super(bindingComponent, root, 0
                , (com.zalvara.android.ui.morphButton.CircularProgressButton) bindings[1]
                , (android.widget.Button) bindings[3]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
                , (android.widget.ProgressBar) bindings[4]
        );
        // The root is kept locally; its tag is cleared after mapping, and setRootTag then stores
        // this binding on the root view.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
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
            // Sets a single bit so hasPendingBindings reports true until executeBindings runs.
            mDirtyFlags = 0x1L;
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
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts any id and stores nothing, since there are no variables for executeBindings to
        // read.
        return true;
    }
}
