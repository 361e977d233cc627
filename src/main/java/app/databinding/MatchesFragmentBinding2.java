/*
 * Binds a matches-near-me screen whose layout nests four included child layouts, two under a
 * LinearLayout and two under a FrameLayout. mapBindings fills 16 slots: 0 is the root FrameLayout,
 * 1 the LinearLayout, 2 a FrameLayout, 3 a CoordinatorLayout, 4 to 7 the child bindings, and 8 to
 * 15 the id-table views. The four children are observed as local fields 0 to 3, and onFieldChange
 * routes each one to a handler that sets one dirty bit. hasPendingBindings, invalidateAll and
 * executeBindings walk chatInput, bottomBar, swipeHeader and emptyState in that fixed order.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.gujaratishaadi.android.R;

public class MatchesFragmentBinding2 extends MatchesNearMeBinding{

    private static final ViewDataBinding.IncludedLayouts sIncludes;

    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(16);
        // Includes under slot 1: the refine options layout goes to slot 4 and the no-location
        // layout to slot 5. The three arrays are matched by position.
        sIncludes.setIncludes(1, new String[]{"layout_matches_preferences_refine_near_me_options", "no_location_search_results_found_layout"}, new int[]{4, 5}, new int[]{R.layout.layout_matches_preferences_refine_near_me_options, R.layout.no_location_search_results_found_layout});
        // Includes under slot 2 go to slots 6 and 7, which the private constructor casts to
        // NoResultNearMeBinding and MatchesFromAnotherCityBinding.
        sIncludes.setIncludes(2, new String[]{"no_result_case_near_me_layout", "layout_matches_from_another_city_indicator"}, new int[]{6, 7}, new int[]{R.layout.no_result_case_near_me_layout, R.layout.layout_matches_from_another_city_indicator});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.MatchesFragment_appBar, 8);
        sViewsWithIds.put(R.id.swipe_container, 9);
        sViewsWithIds.put(R.id.blankViewBlueTick, 10);
        sViewsWithIds.put(R.id.rvProfileCardList, 11);
        sViewsWithIds.put(R.id.rv_skeleton_loader, 12);
        sViewsWithIds.put(R.id.translucentView, 13);
        sViewsWithIds.put(R.id.rv_places_suggestions, 14);
        sViewsWithIds.put(R.id.placeHolder, 15);
    }

    @NonNull
    private final FrameLayout rootFrame;
    @NonNull
    private final LinearLayout contentLayout;
    /**
     * All bits are set at creation; afterwards bits 1, 2, 4 and 8 track the four children and bit
     * 16 marks a full rebind.
     */
    private long mDirtyFlags = -1L;

    public MatchesFragmentBinding2(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }

    /**
     * Local field 2 lands here. fieldId 0 means the child changed as a whole and sets bit 4; any
     * other id is ignored.
     */
    private boolean onChangeNearMeEmptyState(NoResultNearMeBinding noResultNearMeBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 4L;
            }
            return true;
        } else {
            return false;
        }
    }

    /**
     * Local field 3 lands here, and a whole-object change sets bit 8.
     */
    private boolean onChangeRefineNearMeOptions(ChatInputBinding chatInputBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 8L;
            }
            return true;
        } else {
            return false;
        }
    }

    /**
     * Local field 1 lands here, and a whole-object change sets bit 2.
     */
    private boolean onChangeCityIndicator(MatchesFromAnotherCityBinding matchesFromAnotherCityBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 2L;
            }
            return true;
        } else {
            return false;
        }
    }

    /**
     * Local field 0 lands here and sets bit 1. For example, a change from this child alone leaves
     * mDirtyFlags at 1 until executeBindings clears it.
     */
    private boolean onChangeNoLocationResults(ConstraintImageTextsBinding constraintImageTextsBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
            }
            return true;
        } else {
            return false;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }

        // Children are checked outside the lock, and the first pending one ends the search.
        if (this.chatInput.hasPendingBindings()) {
            return true;
        }

        if (this.bottomBar.hasPendingBindings()) {
            return true;
        }

        if (this.swipeHeader.hasPendingBindings()) {
            return true;
        }

        if (this.emptyState.hasPendingBindings()) {
            return true;
        }

        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 16 is the bit above the four child bits 1, 2, 4 and 8.
            this.mDirtyFlags = 16L;
        }
        this.chatInput.invalidateAll();
        this.bottomBar.invalidateAll();
        this.swipeHeader.invalidateAll();
        this.emptyState.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each included layout marks its own dirty bit
        switch (localFieldId) {
            case 0:
                return onChangeNoLocationResults((ConstraintImageTextsBinding) object, fieldId);
            case 1:
                return onChangeCityIndicator((MatchesFromAnotherCityBinding) object, fieldId);
            case 2:
                return onChangeNearMeEmptyState((NoResultNearMeBinding) object, fieldId);
            case 3:
                return onChangeRefineNearMeOptions((ChatInputBinding) object, fieldId);
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
        // The layout has no bound values of its own, so after clearing flags the pass only runs
        // the four children in order.
        ViewDataBinding.executeBindingsOn(this.chatInput);
        ViewDataBinding.executeBindingsOn(this.bottomBar);
        ViewDataBinding.executeBindingsOn(this.swipeHeader);
        ViewDataBinding.executeBindingsOn(this.emptyState);
    }

    private MatchesFragmentBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observed local fields, matching the four onFieldChange cases.
        // Each slot cast must agree with the superclass parameter at that position.
        super(bindingComponent, root, 4, (AppBarLayout)bindings[8], (View)bindings[10], (CoordinatorLayout)bindings[3], (FrameLayout)bindings[2], (NoResultNearMeBinding)bindings[6], (ChatInputBinding)bindings[4], (MatchesFromAnotherCityBinding)bindings[7], (ConstraintImageTextsBinding)bindings[5], (FrameLayout)bindings[15], (RecyclerView)bindings[14], (RecyclerView)bindings[11], (RecyclerView)bindings[12], (SwipeRefreshLayout)bindings[9], (View)bindings[13]);
        this.coordinator.setTag(null);
        this.headerContainer.setTag(null);
        // Each child is registered as contained, so its rebinds defer to this parent.
        // invalidateAll at the end relies on all four being set.
        setContainedBinding(this.swipeHeader);
        setContainedBinding(this.chatInput);
        setContainedBinding(this.emptyState);
        this.rootFrame = (FrameLayout)bindings[0];
        this.rootFrame.setTag(null);
        // contentLayout is slot 1, the parent of the includes in slots 4 and 5.
        this.contentLayout = (LinearLayout)bindings[1];
        this.contentLayout.setTag(null);
        setContainedBinding(this.bottomBar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
