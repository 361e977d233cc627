/*
 * A concrete binding for a screen frame made of a LinearLayout root, an included toolbar layout
 * and a frame container. The included toolbar has its own ToolbarBinding, which this binding links
 * to itself and forwards work to: invalidation, pending checks and binding execution all reach the
 * toolbar as well. A whole-object change reported for local field 0 marks this binding dirty. The
 * frame's own layout has no expressions, so executeBindings only clears its flags and then runs
 * the toolbar's pending bindings.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.gujaratishaadi.android.R;

import app.databinding.ToolbarBinding;

public class RootContainerBinding extends BaseFrameBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts includeIds;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Three slots. setIncludes says the view in slot 0 contains one include tagged toolbar,
        // which is bound into slot 1 using the toolbar layout.
        includeIds = new androidx.databinding.ViewDataBinding.IncludedLayouts(3);
        includeIds.setIncludes(0
            , new String[] {"toolbar"}
            , new int[] {1}
            , new int[] {R.layout.toolbar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.fl_root_container, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public RootContainerBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, includeIds, sViewsWithIds));
    }
    private RootContainerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field, for the included toolbar binding at local field id 0.
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[2]
            , (ToolbarBinding) bindings[1]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Links the toolbar binding to this one, so a rebind that the toolbar requests is routed
        // through this binding.
        setContainedBinding(this.includedButton);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the invalidate-all bit. 0x1 is kept for toolbar changes.
                mDirtyFlags = 0x2L;
        }
        // The child is invalidated too, so a full refresh also redraws the toolbar.
        includedButton.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the toolbar counts as pending here, because executeBindings runs it.
        if (includedButton.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the toolbar. Any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((ToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(ToolbarBinding Toolbar, int fieldId) {
        // Example: the toolbar notifies fieldId 0, so bit 0x1 is set and true is returned, and the
        // base class then requests a rebind. A non-zero fieldId returns false and triggers nothing
        // here.
        switch (fieldId) {
            // field id 0 stands for a change of all properties
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are cleared under the lock before the child runs, so a change that arrives during
        // the pass sets a fresh bit for the next pass.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Runs the toolbar's pending bindings inside this pass.
        androidx.databinding.ViewDataBinding.executeBindingsOn(includedButton);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Toolbar
        flag 1 (0x2L): null
    flag mapping end*/
}
