/*
 * Binds a layout with a LinearLayout root holding a ViewPager2 and a DotsIndicator, with no bound
 * expressions. mapBindings puts the root in slot 0, vp_videos in slot 1 and dots_indicator in slot
 * 2. The private constructor passes slot 2 before slot 1, matching the superclass parameter order.
 * Rebinding only sets and clears a single dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.gujaratishaadi.android.R;

public class FenteRioWaitingBinding2 extends PastEventGlimpseBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.vp_videos, 1);
        // Swapping these two indices would make the casts in the private constructor fail at run
        // time, because slot 1 must hold the ViewPager2 and slot 2 the DotsIndicator.
        sViewsWithIds.put(R.id.dots_indicator, 2);
    }

    private long mDirtyFlags = 0xffffffffffffffffL;
    @NonNull
    private final LinearLayout rootLayout;
    public FenteRioWaitingBinding2(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root plus the two id'd views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FenteRioWaitingBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (com.zalvara.android.feature.zalvara_live.presentation.zalvara_live_waiting.view.dot_indicator.DotsIndicator) bindings[2]
            , (androidx.viewpager2.widget.ViewPager2) bindings[1]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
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
    public void invalidateAll() {
        synchronized(this) {
                // Marks everything dirty; executeBindings resets it to 0 because no view takes a
                // bound value.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
