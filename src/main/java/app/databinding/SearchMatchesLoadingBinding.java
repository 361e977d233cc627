/*
 * Binds a loading layout with a FrameLayout root that holds two included layouts: a
 * semi-transparent background and a top bar, each with its own binding. This binding evaluates no
 * expressions of its own. It forwards invalidation, pending checks and binding passes to the two
 * included bindings. Each included binding is tracked as a local field, so a change reported for
 * one sets that field's dirty bit. Slots 4 to 6, holding the card, the animation view and the
 * message text, are found by id.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.gujaratishaadi.android.R;

public class SearchMatchesLoadingBinding extends SearchMatchesBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes;
    @Nullable
    private static final android.util.SparseIntArray viewIdMap;
    static {
        // 7 slots: 0 is the root, 1 the ConstraintLayout, 2 and 3 the included bindings, and 4 to
        // 6 the mapped ids.
        includes = new ViewDataBinding.IncludedLayouts(7);
        // The include sits under slot 0, the root, and its binding goes into slot 2.
        includes.setIncludes(0, 
            new String[] {"leave_semi_transparent_background"},
            new int[] {2},
            new int[] { R.layout.leave_semi_transparent_background});
        // The include sits under slot 1, the ConstraintLayout, and its binding goes into slot 3.
        includes.setIncludes(1, 
            new String[] {"event_actions_top_bar"},
            new int[] {3},
            new int[] { R.layout.event_actions_top_bar});
        viewIdMap = new android.util.SparseIntArray();
        viewIdMap.put(R.id.cv_loading_state, 4);
        viewIdMap.put(R.id.anim_search_matches, 5);
        viewIdMap.put(R.id.tv_message, 6);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout root;

    public SearchMatchesLoadingBinding(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, includes, viewIdMap));
    }
    private SearchMatchesLoadingBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of local fields: field 0 is the background binding and field 1 is the
        // top bar binding, as onFieldChange shows. Slots 2 and 3 hold binding objects, not views,
        // so they are cast to binding classes.
        super(bindingComponent, root, 2
            , (com.airbnb.lottie.LottieAnimationView) bindings[5]
            , (com.google.android.material.card.MaterialCardView) bindings[4]
            , (SemiTransparentBackgroundBinding) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (EventActionsTopBarBinding) bindings[3]
            , (android.widget.TextView) bindings[6]
            );
        this.root = (android.widget.FrameLayout) bindings[0];
        this.root.setTag(null);
        this.rootLayout.setTag(null);
        // Sets this binding as the container of each included binding, so a rebind requested by a
        // child is routed through this binding.
        setContainedBinding(this.contentView);
        setContainedBinding(this.footerView);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        // The children are invalidated as well, so one call refreshes the whole tree.
        contentView.invalidateAll();
        footerView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The layout binds no variable.
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either included binding counts as pending here, even when this binding's
        // own flags are clear.
        if (contentView.hasPendingBindings()) {
            return true;
        }
        if (footerView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Any local field id other than 0 or 1 returns false and schedules nothing.
        switch (localFieldId) {
            case 0 :
                return onLoadingStateChanged((SemiTransparentBackgroundBinding) object, fieldId);
            case 1 :
                return onTopBarChanged((EventActionsTopBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onLoadingStateChanged(SemiTransparentBackgroundBinding LoadingState, int fieldId) {
        switch (fieldId) {
            // Only field id 0 is handled; it sets bit 0x1, and returning true makes the base class
            // request a rebind. Any other field id returns false.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onTopBarChanged(EventActionsTopBarBinding TopBar, int fieldId) {
        switch (fieldId) {
            // Same rule as above, using bit 0x2 for the top bar.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // With no expressions of its own, a pass runs the pending work of the two children,
        // contentView first and then footerView.
        executeBindingsOn(contentView);
        executeBindingsOn(footerView);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    /* flag mapping
        flag 0 (0x1L): LoadingState
        flag 1 (0x2L): TopBar
        flag 2 (0x4L): null
    flag mapping end*/
}
