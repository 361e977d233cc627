/*
 * Concrete binding that maps sixteen views of a layout into the fields of
 * ProfileListContainerBinding and binds no variables. A static table gives, for each view id, its
 * slot in the array that ViewDataBinding.mapBindings fills. The private constructor casts each
 * slot to its view type and hands the views to the superclass in the order its constructor
 * expects. A dirty-flag word guarded by this object's monitor records whether a rebind is pending,
 * and executeBindings only clears it.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.gujaratishaadi.android.R;

public class DashboardTabsBinding extends ProfileListContainerBinding {
    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Id-to-slot table: slot 0 is the root LinearLayout and the ids fill slots 1 to 15, which is
     * why mapBindings is asked for 16 slots. For example, R.id.astroAnchorPoint maps to 7, so
     * bindings[7] becomes the first view passed to the superclass, cast to AppCompatImageView.
     */
    private static final android.util.SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new android.util.SparseIntArray();
        viewsWithIds.put(R.id.toolbar_constraint_layout, 1);
        viewsWithIds.put(R.id.relativeLayout_dashboard_toolbar, 2);
        viewsWithIds.put(R.id.rlHamburger, 3);
        viewsWithIds.put(R.id.hamburgerLottieAnimation, 4);
        viewsWithIds.put(R.id.tvMyZalvaraTitleV2, 5);
        viewsWithIds.put(R.id.rlAstroAnchorPoint, 6);
        viewsWithIds.put(R.id.astroAnchorPoint, 7);
        viewsWithIds.put(R.id.matchesTab, 8);
        viewsWithIds.put(R.id.viewLine, 9);
        viewsWithIds.put(R.id.tab_layout_constraint_layout, 10);
        viewsWithIds.put(R.id.refine_image_view, 11);
        viewsWithIds.put(R.id.refine_indicator_image_view, 12);
        viewsWithIds.put(R.id.matchesTabV2, 13);
        viewsWithIds.put(R.id.refine_tabs_separator, 14);
        viewsWithIds.put(R.id.viewpager, 15);
    }
    @NonNull
    private final android.widget.LinearLayout root;
    /**
     * Non-zero means a rebind is pending; apart from the constructor's first write, it is read and
     * written only while holding this object's lock.
     */
    private long mDirtyFlags;
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }
    /**
     * Returning false tells the caller that this binding accepts no variable id.
     */
    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        return false;
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    /**
     * Clearing the flags is the whole bind step, so hasPendingBindings stays false until
     * invalidateAll runs again.
     */
    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * The views are mapped before the private constructor runs because the superclass constructor
     * needs all of them at once.
     */
    public DashboardTabsBinding(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16, includes, viewsWithIds));
    }
    private DashboardTabsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (com.airbnb.lottie.LottieAnimationView) bindings[4]
            , (com.zalvara.android.feature.matches.revamp.adapters.MatchesCustomTabLayout) bindings[8]
            , (com.zalvara.android.feature.matches.revamp.adapters.MatchesCustomTabLayoutV2) bindings[13]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[12]
            , (android.view.View) bindings[14]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (android.view.View) bindings[9]
            , (com.zalvara.android.feature.custom.NonSwipeableViewPager) bindings[15]
            );
        // Every bit is set first; invalidateAll below then overwrites the word with 1 and asks the
        // library for a rebind.
        this.mDirtyFlags = -1;
        this.root = (android.widget.LinearLayout) bindings[0];
        // The root's tag is cleared before setRootTag stores this binding on the root view, so the
        // binding can later be looked up from that view.
        this.root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
