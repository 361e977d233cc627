/*
 * Binds a layout with two included sub-layouts and no bound variables of its own, so all its work
 * is bookkeeping. It keeps a dirty bit mask and passes invalidation, pending checks and execution
 * on to includeHeader and includeFooter. The public constructor maps the seven views of the
 * inflated tree into an array, and the private one hands them to the superclass by position. Field
 * changes from the includes set bits 1 and 2, invalidateAll sets bit 4, and executeBindings clears
 * the mask before running each include's pending bindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.gujaratishaadi.android.R;

public class CarouselBinding2 extends ProfileDetailPagerBinding {

    private static final ViewDataBinding.IncludedLayouts INCLUDE_BINDINGS;
    private static final SparseIntArray VIEW_IDS;

    static {
        // Seven binding slots: the FrameLayout in slot 1 hosts the include_toolbar layout bound
        // into slot 2, the root in slot 0 hosts the other include in slot 3, and slots 4 to 6 come
        // from the view ids below.
        INCLUDE_BINDINGS = new ViewDataBinding.IncludedLayouts(7);
        INCLUDE_BINDINGS.setIncludes(0, new String[]{"carousel_arrows_redesign_dr"},
                new int[]{3}, new int[]{R.layout.carousel_arrows_redesign_dr});
        INCLUDE_BINDINGS.setIncludes(1, new String[]{"include_toolbar"},
                new int[]{2}, new int[]{R.layout.include_toolbar});
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.fragProfleDetail_chip, 4);
        VIEW_IDS.put(R.id.viewpager, 5);
        VIEW_IDS.put(R.id.imageView_back_arrow, 6);
    }

    /**
     * Root ConstraintLayout from slot 0, held only so its tag can be cleared.
     */
    @NonNull
    private final ConstraintLayout rootLayout;
    private long mDirtyFlags;

    public CarouselBinding2(DataBindingComponent bindingComponent, @NonNull View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 7, INCLUDE_BINDINGS, VIEW_IDS));
    }

    /**
     * Only field id 0 of the included binding marks this binding dirty; any other id returns
     * false, so no rebind is scheduled.
     */
    private boolean onChangeToolbar(CarouselBinding carouselBinding, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 2L;
        }
        return true;
    }

    /**
     * Same rule as the method above, but the change is recorded in bit 1, so the two includes stay
     * distinguishable in mDirtyFlags.
     */
    private boolean onChangeArrows(BaseLayoutBinding2 baseLayoutBinding2, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        return true;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The binding's own flags are checked first; with none set, work pending in either include
        // still counts as pending.
        return includeFooter.hasPendingBindings() || includeHeader.hasPendingBindings();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 4 belongs to neither include callback, so a full invalidation stays
            // distinguishable from a field change.
            mDirtyFlags = 4L;
        }

        includeFooter.invalidateAll();
        includeHeader.invalidateAll();

        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId 0 carries a BaseLayoutBinding2 and 1 a CarouselBinding; a different type
        // arriving makes the cast throw ClassCastException.
        switch (localFieldId) {
            case 0 :
                return onChangeArrows((BaseLayoutBinding2) object, fieldId);
            case 1 :
                return onChangeToolbar((CarouselBinding) object, fieldId);
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // No view of this layout depends on a variable, so clearing the mask is the only local
            // work before the includes run.
            mDirtyFlags = 0;
        }

        ViewDataBinding.executeBindingsOn(this.includeFooter);
        ViewDataBinding.executeBindingsOn(this.includeHeader);
    }

    private CarouselBinding2(DataBindingComponent bindingComponent, View view, Object[] objects) {
        super(bindingComponent, view, 2, (Button) objects[4],
                (FrameLayout) objects[1], (ImageView) objects[6], (CarouselBinding) objects[3],
                (BaseLayoutBinding2) objects[2], (ViewPager) objects[5]);
        // -1 sets every bit until invalidateAll below replaces the mask with 4.
        this.mDirtyFlags = -1;
        // Clears the binding tags that mapBindings used to find these views.
        this.layoutContainer.setTag(null);
        setContainedBinding(this.includeHeader);
        setContainedBinding(this.includeFooter);
        this.rootLayout =(ConstraintLayout) objects[0];
        this.rootLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }
}
