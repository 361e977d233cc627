/*
 * Binds a layout whose ConstraintLayout root holds a button, a circular progress button overlay
 * and a tick image, passing the three to MorphButtonTickBinding2. Nothing is bound from data:
 * invalidateAll sets bit 0x4 and executeBindings only clears the flags. The views therefore keep
 * whatever state the layout or other callers give them.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.gujaratishaadi.android.R;
import com.zalvara.android.ui.morphButton.CircularProgressButton;

public class SendMessageBinding3 extends MorphButtonTickBinding2 {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewsWithIds;

    static {
        viewsWithIds = new SparseIntArray();
        // Slot 0 is the root, so these three ids fill slots 1 to 3 of the four requested by
        // mapBindings.
        viewsWithIds.put(R.id.btn_send_message, 1);
        viewsWithIds.put(R.id.btn_send_message_overlay, 2);
        viewsWithIds.put(R.id.iv_tick, 3);
    }

    @NonNull
    private final ConstraintLayout mboundView0;

    private long mDirtyFlags = -1L;

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any non-zero value would work here, since the flags are only ever tested against
            // zero.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    public SendMessageBinding3(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, includes, viewsWithIds));
    }

    private SendMessageBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (AppCompatButton) bindings[1]
                , (CircularProgressButton) bindings[2]
                , (AppCompatImageView) bindings[3]
        );
        // The root is kept in a private field with its binding tag cleared, and setRootTag then
        // ties this binding to it.
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int variableId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
