/*
 * Hosts an included tab-bar layout above a ViewPager2 and keeps the two bindings in step. The
 * constructor maps three slots, makes the included binding a child of this one, then invalidates
 * both. A change reported for local field 0 sets bit 0x1. hasPendingBindings also asks the child,
 * invalidateAll cascades to it, and executeBindings clears this binding's flags before running the
 * child's pending bindings.
 */
package app.databinding;

import androidx.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;

import com.gujaratishaadi.android.R;

public class HamburgerTabsBinding extends ViewPagerBinding {
  private static final IncludedLayouts INCLUDES;

  private static final SparseIntArray VIEW_IDS = new SparseIntArray();

  static {
    // Three slots in all: the include sits inside slot 0, the root LinearLayout, and its binding
    // fills slot 1. This matches the count of 3 given to mapBindings.
    INCLUDES = new IncludedLayouts(3);
    INCLUDES.setIncludes(0, new String[] {"hamburger_tab_layout"},
        new int[] { 1 },
        new int[] { R.layout.hamburger_tab_layout});
  }

  static {
    // The ViewPager2 is found by id and takes slot 2.
    VIEW_IDS.put(R.id.viewpager, 2);
  }

  @NonNull
  private final LinearLayout root;

  private long dirtyFlags = -1L;

  public HamburgerTabsBinding(DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, INCLUDES, VIEW_IDS));
  }

  private HamburgerTabsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 1
        , (MatchesBinding) bindings[1]
        , (androidx.viewpager2.widget.ViewPager2) bindings[2]
        );
    // Makes this binding the container of the tab-bar binding taken from slot 1.
    setContainedBinding(tabBar);
    this.root = (android.widget.LinearLayout) bindings[0];
    this.root.setTag(null);
    setRootTag(root);
    invalidateAll();
  }


  /**
   * Only field id 0 marks bit 0x1 and returns true. Any other id is ignored and returns false, so
   * no rebind follows.
   */
  private boolean onChangeHamburger(MatchesBinding Hamburger, int localFieldId) {
    switch (localFieldId) {
      case 0: {
        synchronized(this) {
          dirtyFlags |= 0x1L;
        }
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    // A clean parent can still report pending work when the included tab bar has its own dirty
    // flags.
    if (tabBar.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x2 records a full invalidation, and the child is invalidated too so both rebind
        // together.
        dirtyFlags = 0x2L;
    }
    tabBar.invalidateAll();
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0: {
        return onChangeHamburger((MatchesBinding) object, fieldId);
      }
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      this.dirtyFlags = 0;
    }
    // This binding's flags are cleared first, and the child's bindings run afterwards.
    executeBindingsOn(tabBar);
  }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }
}
