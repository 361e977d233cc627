/*
 * Binds a layout whose root is a MotionLayout holding a title and an action button, with no
 * variables. The root itself is passed to the parent as motionRoot, so no separate root field is
 * kept. executeBindings only clears the dirty flag.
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

public class TitleActionBinding extends ChatMemberDeclinedBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvTitle, 1);
        // The title and the button take slots 1 and 2 by id and the root is slot 0, so there are 3
        // slots.
        sViewsWithIds.put(R.id.btnAction, 2);
    }

    // runtime flags
    private long mDirtyFlags = -1L;

    public TitleActionBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(bindingComponent, root, 3,
                        sIncludes, sViewsWithIds));
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // One bit is enough because no view depends on data; it only keeps hasPendingBindings
            // true until the next rebind.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    private TitleActionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (AppCompatButton) bindings[2], (MotionLayout) bindings[0],
                (TextView) bindings[1]);
        // motionRoot is slot 0, the root, so this clears the root's tag before setRootTag
        // associates it with this binding.
        this.motionRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
