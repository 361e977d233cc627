/*
 * Binds a layout with a guideline, a progress bar and a title under a MaterialConstraintLayout
 * root. mapBindings fills a four-slot array. The private constructor passes slots 1 to 3, in
 * order, to TransitioningBannerBinding and keeps slot 0 as the root. invalidateAll then requests a
 * rebind that only clears mDirtyFlags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.gujaratishaadi.android.R;
import com.zalvara.android.feature.widgets.MaterialConstraintLayout;

public class ProgressTitleBinding extends TransitioningBannerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;

    @Nullable
    private static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        viewIdMap.put(R.id.gHorizontal35, 1);
        viewIdMap.put(R.id.pgbrCenter, 2);
        viewIdMap.put(R.id.txt_title, 3);
    }
    // views
    @NonNull
    private final MaterialConstraintLayout rootLayout;

    public ProgressTitleBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 4 is slot 0 for the root plus the three mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includedLayouts, viewIdMap));
    }
    private ProgressTitleBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Here slot order and parameter order match: guideline, then progress bar, then title.
        super(bindingComponent, root, 0, (Guideline) bindings[1]
            , (ProgressBar) bindings[2]
            , (TextView) bindings[3]
            );
        // The root must be a MaterialConstraintLayout. A root of any other type makes this cast
        // throw.
        this.rootLayout = (MaterialConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so field changes never mark this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only the flag is cleared, because no variable feeds these views.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Reports any id as accepted and ignores the value.
        return true;
    }
}
