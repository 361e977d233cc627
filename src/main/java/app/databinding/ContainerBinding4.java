/*
 * Binds a layout with a ConstraintLayout root and three FrameLayouts, and shows or hides
 * centerFrame according to the Boolean draftFlag held by the superclass. Slots 2 and 3 are found
 * through viewIdMap. Slot 1 has no entry there and is located by its binding tag, which is why its
 * tag is cleared after mapping. Each pass reads draftFlag, unboxes it with null treated as false,
 * and sets centerFrame to VISIBLE or GONE.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.gujaratishaadi.android.R;

public class ContainerBinding4 extends BaseLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final android.util.SparseIntArray viewIdMap = new android.util.SparseIntArray();
    static {
        viewIdMap.put(R.id.ns_container, 2);
        viewIdMap.put(R.id.fl_container, 3);
    }

    public ContainerBinding4(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 slots: the root, the tagged centerFrame in slot 1, and the two mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includes, viewIdMap));
    }
    private ContainerBinding4(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass receives the root, slot 3, slot 1 (centerFrame) and slot 2, in that
        // order.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.FrameLayout) bindings[2]
            );
        this.layoutRoot.setTag(null);
        this.centerFrame.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the invalidate-all bit. executeBindings tests the mask 0x3, so this bit
                // alone makes the next pass rewrite the visibility.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags in one locked step, so a change made during the pass marks
        // the binding dirty again instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // draftFlag may be null. safeUnbox turns null into false, so a null flag hides the frame.
        java.lang.Boolean model = draftFlag;
        int modelViewVISIBLEViewGONE = 0;

        // 0x3 covers bit 0 (the flag value changed) and bit 1 (invalidate all).
        if ((dirtyFlags & 0x3L) != 0) {

                // read safeUnbox(model)
                boolean safeUnboxModel = androidx.databinding.ViewDataBinding.safeUnbox(model);
            if ((dirtyFlags & 0x3L) != 0) {
                dirtyFlags |= safeUnboxModel ? 0x8L : 0x4L;
            }
            // read safeUnbox(model) ? VISIBLE : GONE
            modelViewVISIBLEViewGONE = ((safeUnboxModel) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // Visibility is written only when bit 0 or bit 1 was set; otherwise the frame keeps
            // its current state.
            this.centerFrame.setVisibility(modelViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
        flag 2 (0x4L): safeUnbox(model) ? VISIBLE : GONE
        flag 3 (0x8L): safeUnbox(model) ? VISIBLE : GONE
    flag mapping end*/
}
