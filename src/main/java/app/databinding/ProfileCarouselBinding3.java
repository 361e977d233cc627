/*
 * Concrete binding for a profile carousel screen that combines its own views with two included
 * layouts, a toolbar and carousel arrows, and keeps their rebinds in step. The constructor maps 8
 * slots using includedLayouts and viewIdMap, passes them to ProfileDetailPagerBinding2, and
 * registers both nested bindings as contained. Dirty bits record toolbar changes (0x1), arrow
 * changes (0x2) and a full invalidate (0x4). invalidateAll and hasPendingBindings cascade to both
 * children, while executeBindings clears the bits and then runs the children's bindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.gujaratishaadi.android.R;

public class ProfileCarouselBinding3 extends ProfileDetailPagerBinding2  {

    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    private static final SparseIntArray viewIdMap;

    static {
        // Eight slots, with the parent slot given first in each call. Slot 0, the root, includes
        // the arrows layout, which lands in slot 3; slot 1 includes the toolbar layout, which
        // lands in slot 2.
        includedLayouts = new ViewDataBinding.IncludedLayouts(8);
        includedLayouts.setIncludes(0, new String[] {"carousel_arrows_redesign_dr"}, new int[] {3}, new int[] {R.layout.carousel_arrows_redesign_dr});
        includedLayouts.setIncludes(1, new String[] {"include_toolbar"}, new int[] {2}, new int[] {R.layout.include_toolbar});
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.fragProfleDetail_chip, 4);
        viewIdMap.put(R.id.viewpager, 5);
        viewIdMap.put(R.id.imageView_back_arrow, 6);
        viewIdMap.put(R.id.imageView_back_arrow_Redesigned, 7);
    }

    @NonNull
    private final ConstraintLayout mRootLayout;

    public ProfileCarouselBinding3(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, includedLayouts, viewIdMap));
    }
    private ProfileCarouselBinding3(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 2 gives one observer slot per nested binding, matching cases 0
        // and 1 in onFieldChange. Slots 2 and 3 are cast to the toolbar and arrows binding types.
        super(bindingComponent, root, 2
                , (android.widget.Button) bindings[4]
                , (android.widget.FrameLayout) bindings[1]
                , (android.widget.ImageView) bindings[6]
                , (android.widget.ImageView) bindings[7]
                , (app.databinding.CarouselBinding) bindings[3]
                , (app.databinding.BaseLayoutBinding2) bindings[2]
                , (androidx.viewpager.widget.ViewPager) bindings[5]
                );
        this.toolbarContainer.setTag(null);
        // Registering each nested binding as contained ties it to this binding, so its rebind
        // requests go through this one.
        setContainedBinding(arrowsBinding);
        setContainedBinding(toolbarBinding);
        this.mRootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mRootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * -1 sets all 64 bits, so everything counts as pending until the first executeBindings.
     */
    private long mDirtyFlags = -1L;

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Children are checked after this binding's own flags, so a pending change in either child
        // still yields true when mDirtyFlags is 0.
        if (toolbarBinding.hasPendingBindings()) {
            return true;
        }
        if (arrowsBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x4 is the full-invalidate bit; the two children are invalidated separately right
            // after, before the rebind request.
            mDirtyFlags = 4;
        }
        toolbarBinding.invalidateAll();
        arrowsBinding.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Case numbers are the local field slots. Each handler reacts only to fieldId 0,
                // the id for a change to the whole object.
                return onChangeToolbarBinding((app.databinding.BaseLayoutBinding2) object, fieldId);
            case 1 :
                return onChangeArrowsBinding((app.databinding.CarouselBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbarBinding(app.databinding.BaseLayoutBinding2 Toolbar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Sets the toolbar bit. Returning true tells the base class the change
                    // matters, so a rebind is scheduled.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeArrowsBinding(app.databinding.CarouselBinding Arrows, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared under the lock before the children run, so a change that arrives
            // during their execution sets a fresh bit instead of being lost.
            mDirtyFlags = 0;
        }
        executeBindingsOn(toolbarBinding);
        // Runs the toolbar binding first, then the arrows binding.
        executeBindingsOn(arrowsBinding);
    }
    /* flag mapping
        flag 0 (0x1L): Toolbar
        flag 1 (0x2L): Arrows
        flag 2 (0x4L): null
    flag mapping end*/
}
