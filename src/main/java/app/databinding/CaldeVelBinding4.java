/*
 * Binds a card layout of a root ConstraintLayout and eleven id-tagged views to the fields of
 * MatchesCaldeVelCardBinding. No variables are stored and no fields are observed. The public
 * constructor has mapBindings walk the view tree into a 12-slot array, and the private one casts
 * each slot for the superclass. The dirty-flag methods only track whether a rebind is still
 * pending; executeBindings writes nothing to the views and just clears that flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public class CaldeVelBinding4 extends MatchesCaldeVelCardBinding {

    /**
     * No included layouts, so mapBindings receives null for them.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    /**
     * Starts with every bit set, so hasPendingBindings is true before the constructor runs
     * invalidateAll; after that, 0x1 means a rebind is queued and 0 means up to date.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout23;

    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array; slot 0 is kept for the root, so
        // iv_recently_joined_badge lands in bindings[1].
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.gujaratishaadi.android.R.id.iv_recently_joined_badge, 1);
        sViewsWithIds.put(com.gujaratishaadi.android.R.id.card_view_with_crown, 2);
        sViewsWithIds.put(com.gujaratishaadi.android.R.id.img_crown_membership, 3);
        sViewsWithIds.put(com.gujaratishaadi.android.R.id.tv_profile_membership, 4);
        sViewsWithIds.put(com.gujaratishaadi.android.R.id.frame_premium_carousel, 5);
        sViewsWithIds.put(com.gujaratishaadi.android.R.id.img_premium_carousal, 6);
        sViewsWithIds.put(com.gujaratishaadi.android.R.id.progress_loader, 7);
        sViewsWithIds.put(com.gujaratishaadi.android.R.id.tv_premium_header_name, 8);
        sViewsWithIds.put(com.gujaratishaadi.android.R.id.tv_premium_match_details, 9);
        sViewsWithIds.put(com.gujaratishaadi.android.R.id.fl_cta, 10);
        sViewsWithIds.put(com.gujaratishaadi.android.R.id.ctaView, 11);
    }


    public CaldeVelBinding4(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private CaldeVelBinding4(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 declares no observed fields, which is why onFieldChange has no cases. Each cast
        // must match the view's type in the layout, or construction throws a ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[2]
            , (com.zalvara.android.feature.relationship.views.CustomCTAView2) bindings[11]
            , (android.widget.FrameLayout) bindings[10]
            , (android.widget.FrameLayout) bindings[5]
            , (android.widget.ImageView) bindings[3]
            , (com.zalvara.android.utils.CircleImageView) bindings[6]
            , (io.github.florent37.shapeofview.shapes.RoundRectView) bindings[1]
            , (android.widget.ProgressBar) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[4]
            );
        this.rootLayout23 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag mapBindings used to find the root. setRootTag then attaches this binding
        // to root so it can be looked up from the view.
        this.rootLayout23.setTag(null);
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
    public boolean setVariable(int variableId, Object variable) {
        // Stores nothing and reports true for any variable id.
        boolean variableSet = true;
        return variableSet;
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
