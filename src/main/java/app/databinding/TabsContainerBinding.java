/*
 * Maps a tab layout, a ViewPager2 and an inner ConstraintLayout into the inherited fields without
 * binding any data. The constructor resolves four slots, clears the root's tag and calls
 * invalidateAll, which sets the only dirty bit and requests a rebind. executeBindings just clears
 * that bit.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.gujaratishaadi.android.R;

public class TabsContainerBinding extends TabPagerBinding {
  private static final IncludedLayouts INCLUDES = null;

  private static final SparseIntArray VIEW_IDS = new SparseIntArray();

  static {
    // Slot 0 is the outer root. The inner tab_constraint_layout in slot 1 is a separate view of
    // the same type.
    VIEW_IDS.put(R.id.tab_constraint_layout, 1);
    VIEW_IDS.put(R.id.container_tab_layout, 2);
    VIEW_IDS.put(R.id.container_view_pager, 3);
  }

  @NonNull
  private final ConstraintLayout root;

  private long dirtyFlags = -1L;

  public TabsContainerBinding(DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, INCLUDES, VIEW_IDS));
  }

  private TabsContainerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The casts follow the parent's parameter order: tab layout 2, pager 3, inner layout 1. Both
    // layouts are ConstraintLayout, so mixing up 0 and 1 would still compile.
    super(bindingComponent, root, 0
        , (com.google.android.material.tabs.TabLayout) bindings[2]
        , (androidx.viewpager2.widget.ViewPager2) bindings[3]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
        );
    this.root = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.root.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x1 is the only flag here, and it marks a full rebind.
        dirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // With no expressions, a rebind only resets the flags under the lock.
    synchronized(this) {
      this.dirtyFlags = 0;
    }
  }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
