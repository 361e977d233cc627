/*
 * Binds a send-message button layout made of a button, an overlay progress button and a tick icon,
 * with no variables or expressions. The constructor maps four slots, keeps the root
 * ConstraintLayout privately and hands the other three views to the superclass. The dirty flag
 * only records whether the pass scheduled by invalidateAll has run, and executeBindings clears it
 * without touching any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.gujaratishaadi.android.R;
import com.zalvara.android.ui.morphButton.CircularProgressButton;

public class SendMessageButtonBinding extends MorphButtonTickBinding3 {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slots 1 to 3 come from these ids; slot 0 is the root, found by its binding tag.
        sViewsWithIds.put(R.id.btn_send_message, 1);
        sViewsWithIds.put(R.id.btn_send_message_overlay, 2);
        sViewsWithIds.put(R.id.iv_tick, 3);
    }

    @NonNull
    private final ConstraintLayout mboundView0;
    /**
     * All bits are set until the constructor's invalidateAll narrows the value to 4.
     */
    private long mDirtyFlags = -1L;

    public SendMessageButtonBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root plus the three mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private SendMessageButtonBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (AppCompatButton) bindings[1], (CircularProgressButton) bindings[2], (AppCompatImageView) bindings[3]);
        mboundView0 = (ConstraintLayout) bindings[0];
        // Clears the root's binding tag once it is mapped.
        mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != (long) 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any nonzero value marks a pending pass; the bit value 4 is not tested anywhere else
            // here.
            mDirtyFlags = (long) 4;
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
            // Clearing the flag is the whole pass, since no view has bound values.
            mDirtyFlags = (long) 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts every id without storing it.
        return true;
    }
}
