/*
 * Binds a drawer layout whose content panel includes a data-binding header and two more views
 * bound through their own bind methods. The constructor maps seven slots, registers the header as
 * a contained binding and queues a pass. invalidateAll, hasPendingBindings and executeBindings
 * each reach through to the header, so the header's pending work runs as part of this binding's
 * pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.gujaratishaadi.android.R;

/**
 * The binding of activity_search: the DrawerLayout root, whose end drawer (slot 1) holds the search
 * bar, the empty-state header (the included item_search_drawer_header, slot 2), the progress bar,
 * the result list and the free-text footer. It has no variables.
 */
public class DrawerListBinding extends ViewDataBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  static {
    // Sets up seven slots: root, content panel, header, list, progress bar, recycler and footer.
    // The include declared on slot 1 places the item_search_drawer_header binding in slot 2.
    sIncludes = new ViewDataBinding.IncludedLayouts(7);
    sIncludes.setIncludes(1, new String[] {"item_search_drawer_header"}, new int[] {2},
        new int[] {R.layout.item_search_drawer_header});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.included_list, 3);
    sViewsWithIds.put(R.id.progress_bar, 4);
    sViewsWithIds.put(R.id.recyclerView, 5);
    sViewsWithIds.put(R.id.included_footer, 6);
  }

  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final SearchDrawerListBinding includedListBinding;

  @NonNull
  public final SearchDrawerHeaderBinding includedHeaderBinding;

  @NonNull
  public final SearchDrawerFooterBinding includedFooterBinding;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  private final LinearLayout drawerContent;

  /**
   * Bit 0x2 marks a full invalidation and bit 0x1 a change to local field 0; the initial -1 keeps
   * every bit set until the first invalidateAll.
   */
  private long mDirtyFlags = -1;

  public DrawerListBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private DrawerListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 1);
    this.drawerLayout = (DrawerLayout) bindings[0];
    this.drawerLayout.setTag(null);
    this.drawerContent = (LinearLayout) bindings[1];
    this.drawerContent.setTag(null);
    this.includedHeaderBinding = (SearchDrawerHeaderBinding) bindings[2];
    // Making this the header's containing binding routes the header's rebind requests here, and
    // executeBindingsOn then runs them during this binding's pass.
    setContainedBinding(this.includedHeaderBinding);
    // The list and footer arrive as plain views and are wrapped with a static bind, so unlike the
    // header they take no part in this binding's invalidation.
    this.includedListBinding = SearchDrawerListBinding.bind((View) bindings[3]);
    this.progressBar = (ProgressBar) bindings[4];
    this.recyclerView = (RecyclerView) bindings[5];
    this.includedFooterBinding = SearchDrawerFooterBinding.bind((View) bindings[6]);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x2L;
    }
    includedHeaderBinding.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Work pending only in the header still counts: with this binding's flags at 0 and a dirty
    // header, the method returns true.
    return includedHeaderBinding.hasPendingBindings();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    if (localFieldId == 0 && fieldId == 0) {
      synchronized (this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      mDirtyFlags = 0;
    }
    executeBindingsOn(includedHeaderBinding);
  }
}
