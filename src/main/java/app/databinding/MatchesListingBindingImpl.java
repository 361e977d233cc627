/*
 * Binds the matches listing screen, which embeds three included layouts as child bindings. The
 * static tables route the toolbar include and two near-me includes into slots 3 to 5 and eleven
 * ids into slots 6 to 16. The root, a ConstraintLayout and a CoordinatorLayout fill slots 0 to 2.
 * The three child bindings are observed as local fields 0 to 2, and a change to any of them sets
 * one bit in mDirtyFlags. invalidateAll, hasPendingBindings and executeBindings each act on this
 * binding's flags first and then cascade to the footer, emptyState and errorState children in that
 * order.
 */
package app.databinding;

import androidx.annotation.Nullable;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class MatchesListingBindingImpl extends ListScreenBinding5  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // 17 slots: 0 root, 1 layoutContainer, 2 the CoordinatorLayout, 3 to 5 the included
        // bindings, and 6 to 16 the views found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(17);
        // The include under the root (slot 0) gets slot 3, so bindings[3] holds the toolbar
        // include's binding rather than a plain view.
        sIncludes.setIncludes(0, 
            new String[] {"include_search_listing_toolbar"},
            new int[] {3},
            new int[] {com.gujaratishaadi.android.R.layout.include_search_listing_toolbar});
        // The two includes inside layoutContainer (slot 1) get slots 4 and 5, in the same order as
        // their layout names.
        sIncludes.setIncludes(1, 
            new String[] {"layout_matches_preferences_refine_near_me_options", "layout_matches_listing_near_me_no_result"},
            new int[] {4, 5},
            new int[] {com.gujaratishaadi.android.R.layout.layout_matches_preferences_refine_near_me_options, com.gujaratishaadi.android.R.layout.layout_matches_listing_near_me_no_result});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.gujaratishaadi.android.R.id.toolbar, 6);
        sViewsWithIds.put(com.gujaratishaadi.android.R.id.cl_main, 7);
        sViewsWithIds.put(com.gujaratishaadi.android.R.id.blankViewBlueTick, 8);
        sViewsWithIds.put(com.gujaratishaadi.android.R.id.swipe_container, 9);
        sViewsWithIds.put(com.gujaratishaadi.android.R.id.rvProfileCardList, 10);
        sViewsWithIds.put(com.gujaratishaadi.android.R.id.stickyHeaderContainer, 11);
        sViewsWithIds.put(com.gujaratishaadi.android.R.id.translucentView, 12);
        sViewsWithIds.put(com.gujaratishaadi.android.R.id.rv_skeleton_loader, 13);
        sViewsWithIds.put(com.gujaratishaadi.android.R.id.rv_places_suggestions, 14);
        sViewsWithIds.put(com.gujaratishaadi.android.R.id.fab_matches_refine, 15);
        sViewsWithIds.put(com.gujaratishaadi.android.R.id.placeHolder, 16);
    }
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout layoutContainer;
    private long mDirtyFlags = -1L;

    public MatchesListingBindingImpl(DataBindingComponent bindingComponent, @NonNull  View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private MatchesListingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 reserves observed field ids 0 to 2. Going by the casts in onFieldChange, id 0
        // watches the ItemInfoBinding2 from slot 5, id 1 the ImageTextBinding from slot 3, and id
        // 2 the ChatInputBinding from slot 4.
        super(bindingComponent, root, 3
            , (android.view.View) bindings[8]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[15]
            , (ChatInputBinding) bindings[4]
            , (ItemInfoBinding2) bindings[5]
            , (android.widget.FrameLayout) bindings[16]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (android.widget.FrameLayout) bindings[11]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[9]
            , (ImageTextBinding) bindings[3]
            , (androidx.appcompat.widget.Toolbar) bindings[6]
            , (android.view.View) bindings[12]
            );
        this.coordinatorLayout.setTag(null);
        // Each included binding is linked to this one as its containing binding. The same is done
        // for errorState and footer below, so all three sub-bindings are children of this binding.
        setContainedBinding(this.emptyState);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.layoutContainer = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.layoutContainer.setTag(null);
        setContainedBinding(this.errorState);
        setContainedBinding(this.footer);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the invalidate-all bit. The three lower bits are reserved for changes in
                // the observed includes.
                mDirtyFlags = 0x8L;
        }
        // Without these calls a full invalidate would refresh only this binding, and views inside
        // the includes would keep stale values.
        this.footer.invalidateAll();
        this.emptyState.invalidateAll();
        this.errorState.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The binding's own flags are checked first, then each child in turn. The first
            // pending one ends the search.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (footer.hasPendingBindings()) {
            return true;
        }
        if (emptyState.hasPendingBindings()) {
            return true;
        }
        if (errorState.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Any field id outside 0 to 2 falls through to false, so no rebind is requested.
        switch (localFieldId) {
            case 0 :
                return onChangeEmptyState((ItemInfoBinding2) object, fieldId);
            case 1 :
                return onChangeToolbar((ImageTextBinding) object, fieldId);
            case 2 :
                return onChangeRefineOptions((ChatInputBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeEmptyState(ItemInfoBinding2 EmptyState, int fieldId) {
        // Only fieldId 0 marks the matching bit and returns true, which makes the base class
        // request a rebind. For example, a toolbar change with fieldId 0 sets 0x2. Any other
        // fieldId returns false and leaves the flags unchanged.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeToolbar(ImageTextBinding Toolbar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRefineOptions(ChatInputBinding RefineOptions, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The flags are cleared without being read, because no view of this layout has its own
            // bound value.
            mDirtyFlags = 0;
        }
        // executeBindingsOn runs each child's pending bindings, so one pass on this binding also
        // refreshes the included layouts.
        executeBindingsOn(footer);
        executeBindingsOn(emptyState);
        executeBindingsOn(errorState);
    }

    /**
     * flag mapping
     *   flag 0 (0x1L): emptyState
     *   flag 1 (0x2L): toolbar
     *   flag 2 (0x4L): refineOptions
     *   flag 3 (0x8L): null
     * flag mapping end
     */
}
