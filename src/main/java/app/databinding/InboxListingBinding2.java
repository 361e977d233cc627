/*
 * Binds an inbox listing screen whose only work is to drive nested bindings: two included layouts,
 * the emptyState binding, and tabLayoutA and tabLayoutB. invalidateAll and hasPendingBindings
 * cascade to the filter bar and empty state. executeBindings clears its own flags and runs the
 * nested bindings in order. A change reported for observed local field 0 sets bit 0x1, which only
 * makes this binding report pending work.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewStub;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.gujaratishaadi.android.R;

public class InboxListingBinding2 extends ListScreenBinding3 {

  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  static {
    // There are nine slots. The root (slot 0) includes a shimmer layout at slot 3, and the view at
    // slot 1 includes a filter bar layout at slot 2.
    sIncludes = new ViewDataBinding.IncludedLayouts(9);
    sIncludes.setIncludes(0, new String[] {"layout_inbox_shimmer_new"}, new int[] {3}, new int[] {R.layout.layout_inbox_shimmer_new});
    sIncludes.setIncludes(1, new String[] {"layout_inbox_filter_bar_new"}, new int[] {2}, new int[] {R.layout.layout_inbox_filter_bar_new});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.listing_top_section, 4);
    sViewsWithIds.put(R.id.swipe_refresh_layout, 5);
    sViewsWithIds.put(R.id.recycler_view, 6);
    sViewsWithIds.put(R.id.empty_case_mobile_verification_viewstub, 7);
    sViewsWithIds.put(R.id.empty_case_phone_settings_view_stub, 8);
  }

  @NonNull
  private final CoordinatorLayout root;

  private final PhotoPreviewBinding filterBar;

  private long dirtyFlags = -1;

  public InboxListingBinding2(DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }

  private InboxListingBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // A local field count of 1 gives one observed field, id 0, which onFieldChange handles.
    super(bindingComponent, root, 1
        , new ViewStubProxy((ViewStub) bindings[7])
        , new ViewStubProxy((ViewStub) bindings[8])
        , (FrameLayout) bindings[1]
        , (ListingToolbarBinding) bindings[3]
        , (AppBarLayout) bindings[4]
        , (RecyclerView) bindings[6]
        , (SwipeRefreshLayout) bindings[5]
    );
    tabLayoutA.setContainingBinding(this);

    tabLayoutB.setContainingBinding(this);

    contentFrame.setTag(null);

    // Registering contained bindings links them to this one so they follow its rebinding.
    setContainedBinding(this.emptyState);

    this.root = (CoordinatorLayout) bindings[0];
    this.root.setTag(null);

    this.filterBar = (PhotoPreviewBinding) bindings[2];
    setContainedBinding(this.filterBar);

    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      dirtyFlags = 0x2L;
    }
    // Children are invalidated too, so a full rebind reaches the nested layouts.
    filterBar.invalidateAll();

    emptyState.invalidateAll();

    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    if (filterBar.hasPendingBindings()) {
      return true;
    }
    if (emptyState.hasPendingBindings()) {
      return true;
    }

    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeShimmer((ListingToolbarBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeShimmer(ListingToolbarBinding Shimmer, int fieldId) {
    // Only a change to the whole object (BR._all) marks this binding dirty; any other field change
    // returns false.
    if (fieldId == com.gujaratishaadi.android.BR._all) {
      synchronized(this) {
        dirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      this.dirtyFlags = 0;
    }

    executeBindingsOn(filterBar);

    executeBindingsOn(this.emptyState);

    // When getBinding returns null, no binding exists yet for that view, so it is skipped.
    if (this.tabLayoutA.getBinding() != null) executeBindingsOn(this.tabLayoutA.getBinding());
    if (this.tabLayoutB.getBinding() != null) executeBindingsOn(this.tabLayoutB.getBinding());
  }

}
