/*
 * Concrete binding for a benefit tooltip layout that binds no expressions. It maps four views,
 * hands them to CardBaseBinding, and only tracks whether a bind is pending.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.gujaratishaadi.android.R;

public class BenefitTooltipBinding extends CardBaseBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts mIncludes = null;
    @Nullable
    private static final SparseIntArray mViewsWithIds = new SparseIntArray();
    private long mDirtyFlags = 0xffffffffffffffffL;

    static {
        // Slots 1 to 3 come from these ids. Slot 0 is the root RelativeLayout, which the
        // constructor passes up as benefitLayout.
        mViewsWithIds.put(R.id.imageView_benefit_icon, 1);
        mViewsWithIds.put(R.id.textView_benefit_description, 2);
        mViewsWithIds.put(R.id.tooltip, 3);
    }

    public BenefitTooltipBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4,
                mIncludes, mViewsWithIds));
    }

    /**
     * Only benefitLayout has its tag cleared. The three id-mapped views are passed up as they are.
     */
    private BenefitTooltipBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (RelativeLayout) bindings[0], (AppCompatImageView) bindings[1],
                (TextView) bindings[2], (AppCompatImageView) bindings[3]);
        this.benefitLayout.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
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
    public void invalidateAll() {
        synchronized (this) {
            // One bit is enough because nothing is bound. The value only keeps hasPendingBindings
            // true until the next pass.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Clears the pending state and sets no view, so each rebind leaves the views as they were
     * inflated.
     */
    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
