/*
 * Concrete binding for a RelativeLayout screen with an included toolbar layout and a fragment
 * container. The toolbar has its own binding, passed to the parent as settingsView and linked as a
 * contained binding. Invalidation, pending checks and binding passes are forwarded to it. This
 * binding has no variables of its own; its dirty bits only track a full refresh and changes the
 * toolbar binding reports.
 */
package app.databinding;

import android.view.View;

public class ToolbarContainerBinding2 extends DraftSettingsBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(3);
        // The include is declared on slot 0, the root: the "toolbar" tag and its layout resource
        // place the included binding in slot 1, while slot 2 is the fragment container found by
        // id.
        sIncludes.setIncludes(0, new String[]{"toolbar"}, new int[]{1}, new int[]{com.gujaratishaadi.android.R.layout.toolbar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.gujaratishaadi.android.R.id.fragment_container, 2);
    }
    // views
    @androidx.annotation.NonNull
    private final android.widget.RelativeLayout mRootLayout;

    public ToolbarContainerBinding2(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ToolbarContainerBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the observed-field count, reserving local field 0 for the included toolbar binding.
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[2]
            , (app.databinding.ToolbarBinding) bindings[1]
            );
        this.mRootLayout = (android.widget.RelativeLayout) bindings[0];
        this.mRootLayout.setTag(null);
        // Makes this binding the child's container, so rebind requests from the toolbar binding go
        // through this one.
        setContainedBinding(this.settingsView);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // The child is invalidated too, so a full refresh also rebinds the toolbar.
        settingsView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending pass in the toolbar binding counts as pending here, even when this binding's
        // own flags are clear.
        if (settingsView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the toolbar binding; any other id is ignored.
                return onChangeToolbar((app.databinding.ToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(app.databinding.ToolbarBinding Toolbar, int fieldId) {
        switch (fieldId) {
            // Field id 0 is the data binding id for a whole-object change; it raises bit 0x1 and
            // returns true, which makes the caller schedule a rebind.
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
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for every id, since this layout declares no variables.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // The bits are cleared without being read because no view here depends on them;
        // executeBindingsOn then runs the toolbar binding's pending pass.
        androidx.databinding.ViewDataBinding.executeBindingsOn(settingsView);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbar
        flag 1 (0x2L): null
    flag mapping end*/
}
