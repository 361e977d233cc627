/*
 * Binds a camera container layout that has no bindable variables. The constructor maps six views
 * by id, passes five of them to the superclass and keeps the root frame in this class. A single
 * dirty bit tracks whether the initial bind has run. executeBindings only clears that bit, because
 * no view property depends on data.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentContainerView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.gujaratishaadi.android.R;
import com.zalvara.android.feature.zalvara_live.presentation.camera_view.CameraView;

public class CameraContainerBinding extends FenteRioCameraBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Maps each view id to its slot in the array that mapBindings fills. Slot 0 is the root frame,
     * so the ids take slots 1 to 5.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.camera_view, 1);
        sViewsWithIds.put(R.id.fl_call_session, 4);
        sViewsWithIds.put(R.id.fl_layers, 3);
        sViewsWithIds.put(R.id.fl_main, 2);
        sViewsWithIds.put(R.id.fl_popups, 5);
    }

    /**
     * Starts with every bit set, so hasPendingBindings reports true from construction until the
     * first executeBindings clears it.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final FrameLayout mRootFrame;

    public CameraContainerBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 6 sizes the bindings array: the root in slot 0 plus the five id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private CameraContainerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (CameraView) bindings[1]
                , (FragmentContainerView) bindings[4]
                , (FrameLayout) bindings[3]
                , (FrameLayout) bindings[2]
                , (FrameLayout) bindings[5]
        );
        this.mRootFrame = (FrameLayout) bindings[0];
        // Clears the layout tag on the root frame. setRootTag then attaches this binding to the
        // root view.
        this.mRootFrame.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces any earlier value with the single full-bind bit, so one pending pass is
            // recorded.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // With nothing to bind, a pass only marks the binding as up to date.
            mDirtyFlags = 0;
        }
    }

    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Reports success for any variable id even though nothing is stored, so callers are never
        // told an id was rejected.
        return true;
    }
}
