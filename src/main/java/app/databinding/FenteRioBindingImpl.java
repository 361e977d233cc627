/*
 * Binds a screen layout that embeds a CameraControlsBinding at slot 1 and keeps that child in step
 * with itself. sIncludes tells mapBindings that the root at index 0 contains one include placed at
 * slot 1. The seven-slot array therefore holds the child binding at 1 and the views for ids 2–6.
 * invalidateAll, hasPendingBindings and executeBindings each also act on the child, so
 * invalidating, querying or running this binding covers both. The parent is given a count of one
 * observable local field, which onFieldChange handles.
 */
package app.databinding;

import androidx.annotation.Nullable;

import androidx.annotation.NonNull;

import com.gujaratishaadi.android.R;

public class FenteRioBindingImpl extends FenteRioFragmentBinding  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    @NonNull
    private final android.widget.FrameLayout rootLayout;
    private long mDirtyFlags = -1L;

    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
        // Arguments: include index 0 within the root, the include's layout name, its slot 1 in the
        // bindings array, and its layout resource.
        sIncludes.setIncludes(0, new String[] {"zalvara_live_camera_off"}, new int[] {1}, new int[] {R.layout.zalvara_live_camera_off});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.camera_view, 2);
        sViewsWithIds.put(R.id.fl_main, 3);
        sViewsWithIds.put(R.id.fl_layers, 4);
        sViewsWithIds.put(R.id.fl_call_session, 5);
        sViewsWithIds.put(R.id.fl_popups, 6);
    }

    public FenteRioBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private FenteRioBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (com.zalvara.android.feature.zalvara_live.presentation.camera_view.CameraView) bindings[2]
            , (androidx.fragment.app.FragmentContainerView) bindings[5]
            , (android.widget.FrameLayout) bindings[4]
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.FrameLayout) bindings[6]
            , (CameraControlsBinding) bindings[1]
        );
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Registers the child as contained in this binding, so it is bound as part of this
        // binding's passes.
        setContainedBinding(bottomSheet);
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
            // A pending pass in the child counts as pending here even when this binding's own
            // flags are clear.
            if (bottomSheet.hasPendingBindings()) {
                return true;
            }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                mDirtyFlags = 0x2L;
        }
        // The child is invalidated too, so the next pass re-applies its bindings as well as this
        // one's.
        bottomSheet.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 is handled; any other id returns false and triggers no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeCameraViewModel((CameraControlsBinding) object, fieldId);
        }
        return false;
    }

    // Marks the included camera layout as changed when any of its properties changes
    private boolean onChangeCameraViewModel(CameraControlsBinding CameraViewModel, int fieldId) {
        // Other field ids return false and leave the flags unchanged.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // The child's bindings run in the same pass, after this binding's flags are cleared.
        executeBindingsOn(bottomSheet);
    }
}
