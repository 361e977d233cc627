/*
 * Concrete binding for a verify-button layout. It maps the root and four views by id: an overlay
 * progress button, a tick image, the verify button and a progress bar. It passes those four to the
 * parent class. It declares no variables, so the rebind cycle started by invalidateAll in the
 * constructor only clears the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.gujaratishaadi.android.R;
import com.zalvara.android.ui.morphButton.CircularProgressButton;
import androidx.databinding.DataBindingComponent;

public class VerifyButtonBindingImpl extends VerifyButtonBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final ConstraintLayout mboundView0;
    /**
     * All bits are set until invalidateAll in the constructor lowers it to 1.
     */
    private long mDirtyFlags = -1L;

    static {
        // Slots 1 to 4 hold the id views; slot 0 is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btn_send_message_overlay, 1);
        sViewsWithIds.put(R.id.iv_tick, 2);
        sViewsWithIds.put(R.id.btn_verify, 3);
        sViewsWithIds.put(R.id.pb_button, 4);
        sIncludes = null;
    }

    public VerifyButtonBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root plus four mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private VerifyButtonBindingImpl(DataBindingComponent component, View view, Object[] objs) {
        // The parent takes the views in this order: overlay (slot 1), verify button (slot 3), tick
        // (slot 2), progress bar (slot 4). This is not slot order.
        super(component, view, 0, (CircularProgressButton) objs[1], (Button) objs[3], (AppCompatImageView) objs[2], (ProgressBar) objs[4]);
        this.mboundView0 = (ConstraintLayout) objs[0];
        this.mboundView0.setTag(null);
        // Lets the runtime find this binding from the root view.
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Every id is reported as set, though nothing is stored.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // With no bound values, clearing the flag is the whole rebind, and hasPendingBindings
            // then returns false.
            this.mDirtyFlags = 0L;
        }
    }

}
