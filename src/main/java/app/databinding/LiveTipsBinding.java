/*
 * Holds a tips layout made of a ViewPager2 list and a scrolling pager indicator inside a
 * LinearLayout root, without binding any data. The constructor maps three slots: the root at 0 and
 * the two views at 1 and 2 by SPARSE_VIEW_IDS. It passes the indicator and pager to
 * EventTipsBinding and keeps the root itself. invalidateAll and executeBindings only set and clear
 * one dirty bit.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.gujaratishaadi.android.R;

public class LiveTipsBinding extends EventTipsBinding {

    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    private static final SparseIntArray SPARSE_VIEW_IDS = new SparseIntArray();

    static {
        SPARSE_VIEW_IDS.put(R.id.rv_tips_list, 1);
        SPARSE_VIEW_IDS.put(R.id.pager_indicator, 2);
    }

    private long mDirtyFlags = -1L;

    @NonNull
    private final LinearLayout root;

    public LiveTipsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, INCLUDES, SPARSE_VIEW_IDS));
    }

    private LiveTipsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass takes the indicator from slot 2 before the pager from slot 1.
        super(bindingComponent, root, 0, (com.zalvara.android.feature.zalvara_live.presentation.zalvara_live_waiting.view.scrollingpagerindicator.ScrollingPagerIndicator) bindings[2], (androidx.viewpager2.widget.ViewPager2) bindings[1]);
        this.root = (LinearLayout) bindings[0];
        this.root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True until the first executeBindings clears the bit that the constructor's
            // invalidateAll set.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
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
            // There is no data to push, so the pass only marks the binding as up to date.
            mDirtyFlags = 0;
        }
    }
}
