/*
 * Binds a reminder card whose root is a MotionLayout holding a title and a remind button, with all
 * three handed to the superclass. No values are bound: invalidateAll sets one bit and
 * executeBindings only clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.gujaratishaadi.android.R;

public class RemindCardBinding extends ChatWindowRemindBinding  {

    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;

    private static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        // The title fills slot 1 and the button slot 2, both found by id, and slot 0 is the root,
        // for three slots in all.
        VIEW_IDS.put(R.id.tvTitle, 1);
        VIEW_IDS.put(R.id.btnRemind, 2);
    }

    private long dirtyFlags = -1;

    public RemindCardBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, INCLUDES, VIEW_IDS));
    }

    private RemindCardBinding(DataBindingComponent bindingComponent, View root,
             Object[] bindings) {
        // The superclass takes the button first, then the root, then the title, so its argument
        // order differs from the slot order.
        super(bindingComponent, root, 0
             ,(AppCompatButton) bindings[2]
             ,(MotionLayout) bindings[0]
             ,(TextView) bindings[1]
            );
        this.motionLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override

    public void invalidateAll() {
        synchronized(this) {
                // hasPendingBindings stays true from here until the next pass clears the bit.
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
}
