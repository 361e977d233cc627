/*
 * Binding for a layout whose root is a CarouselArrowView, with btn_prev and btn_next views. It
 * binds no variables, so its only state is a dirty flag. mapBindings fills three slots, which go
 * to CarouselBinding, and a first pass is then scheduled.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.gujaratishaadi.android.R;
import com.zalvara.android.feature.profile.detail.design.CarouselArrowView;

public class CarouselArrowBinding extends CarouselBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.btn_prev, 1);
        sViewsWithIds.put(R.id.btn_next, 2);
    }

    /**
     * Starts with all bits set, so pending work is reported before the first pass; invalidateAll
     * narrows it to 1 and executeBindings clears it to 0.
     */
    private long mDirtyFlags = -1L;

    public CarouselArrowBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private CarouselArrowBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Index 2 (btn_next) is passed before index 1 (btn_prev); slot 0 is the root, cast to
        // CarouselArrowView.
        super(bindingComponent, root, 0, (android.widget.Button) bindings[2],
            (android.widget.Button) bindings[1], (CarouselArrowView) bindings[0]);
        this.arrowView.setTag(null);
        setRootTag(root);
        invalidateAll();

    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                mDirtyFlags = 1L;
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
            mDirtyFlags = 0;
        }
    }
}
