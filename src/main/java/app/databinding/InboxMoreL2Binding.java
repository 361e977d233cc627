/*
 * Binds a tab screen that holds an InboxMoreL2TabLayout, a filter image and a
 * NonSwipeableViewPager. mapBindings fills a five-slot array. The private constructor hands slots
 * 1 to 4 to MoreL2TabsBinding and keeps slot 0 as the root. Construction ends with invalidateAll,
 * whose rebind only clears mDirtyFlags. Unlike the other bindings here, its setVariable returns
 * false.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.gujaratishaadi.android.R;
import com.zalvara.android.feature.custom.NonSwipeableViewPager;
import com.zalvara.android.feature.inbox.more.presentation.InboxMoreL2TabLayout;

public class InboxMoreL2Binding extends MoreL2TabsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;

    @Nullable
    private static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        viewIdMap.put(R.id.l2_layout, 1);
        viewIdMap.put(R.id.l2_tab_layout, 2);
        viewIdMap.put(R.id.filter_button, 3);
        viewIdMap.put(R.id.l2_viewpager, 4);
    }
    // views
    @NonNull
    private final ConstraintLayout rootLayout;

    public InboxMoreL2Binding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four mapped ids plus the root give the size of 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, includedLayouts, viewIdMap));
    }
    private InboxMoreL2Binding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The image from slot 3 is the first argument, ahead of the layout, tab layout and pager
        // from slots 1, 2 and 4.
        super(bindingComponent, root, 0
            , (ImageView) bindings[3]
            , (ConstraintLayout) bindings[1]
            , (InboxMoreL2TabLayout) bindings[2]
            , (NonSwipeableViewPager) bindings[4]
            );
        // Slot 0 must be a ConstraintLayout, or this cast throws.
        this.rootLayout = (ConstraintLayout) bindings[0];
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returning false tells a caller that no variable with this id exists here, so any value
        // passed through ViewDataBinding.setVariable is rejected.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change ever marks this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
