/*
 * Concrete binding for a MotionLayout screen with two included app-bar layouts and two plain
 * views, which keeps those child bindings in step with its own. The constructor maps the view tree
 * into five slots, passes them to MotionListBinding, attaches both included bindings as children
 * and marks everything dirty. A bit mask records which child changed; executeBindings clears it
 * and runs the children's pending bindings, since this layout binds no variables of its own.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.gujaratishaadi.android.R;

public class DrameVioBinding extends MotionListBinding {
  /**
   * Slot 0, the root, contains two includes: the compact app-bar layout lands in slot 1 and the
   * full one in slot 2. The size 5 matches the slot count given to mapBindings.
   */
  private static final ViewDataBinding.IncludedLayouts includedLayouts;
  static {
    includedLayouts = new ViewDataBinding.IncludedLayouts(5);
    includedLayouts.setIncludes(
        0,
        new String[] {"layout_premium_bottom_nav_appbar_lapsed_compact", "layout_premium_bottom_nav_appbar_lapsed"},
        new int[] {1, 2},
        new int[] {R.layout.layout_premium_bottom_nav_appbar_lapsed_compact,
            R.layout.layout_premium_bottom_nav_appbar_lapsed});
  }
  /**
   * Views located by id: rv_list goes to slot 3 and backgroundCurve to slot 4.
   */
  private static final SparseIntArray viewsWithIds;
  static {
    viewsWithIds = new SparseIntArray();
    viewsWithIds.put(R.id.rv_list, 3);
    viewsWithIds.put(R.id.backgroundCurve, 4);
  }
  /**
   * Bit 0x1 marks a change in the compact app bar, 0x2 a change in the lapsed app bar, and 0x4 a
   * full invalidation. The starting value -1 sets every bit until the constructor's invalidateAll
   * narrows it to 0x4.
   */
  private long dirtyFlags = -1;

  public DrameVioBinding(DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings returns an array of length 5 indexed by the slots declared above.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, includedLayouts, viewsWithIds));
  }
  private DrameVioBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 2 is the observed local field count, one for each included binding; these are ids 0 and
    // 1 in onFieldChange.
    super(bindingComponent, root, 2
        , (ImageView) bindings[4]
        , (CompactAppbarBinding) bindings[1]
        , (MotionLayout) bindings[0]
        , (RecyclerView) bindings[3]
        , (LapsedAppbarBinding) bindings[2]
        );
    setContainedBinding(this.footerButton);
    // Clears the tag that mapBindings used to locate the root view.
    this.motionLayout.setTag(null);
    setContainedBinding(this.footer);
    // Stores this binding on the root view so it can be looked up from that view later.
    setRootTag(root);
    invalidateAll();
  }
  /** Its layout declares no variables: no BR id is set here. */
  @Override
  public boolean setVariable(int variableId, Object variable) {
    return false;
  }

  @Override
  public boolean hasPendingBindings() {
    // This binding's own flags are read under the lock and the children are asked outside it; a
    // true from either means a rebind is still owed.
    synchronized(this) {
        if (dirtyFlags != 0) {
            return true;
        }
    }
    if (footerButton.hasPendingBindings()) {
        return true;
    }
    if (footer.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // This is an assignment, not an OR, so earlier per-child bits are dropped; 0x4 already
        // forces a full pass.
        dirtyFlags = 0x4L;
    }
    footerButton.invalidateAll();
    footer.invalidateAll();
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object variable, int variableId) {
    // Any local field id other than 0 or 1 is not observed here and returns false.
    switch (localFieldId) {
      case 0: {
        return onLapsedCompactAppBarChanged((CompactAppbarBinding) variable, variableId);
      }
      case 1: {
        return onLapsedAppBarChanged((LapsedAppbarBinding) variable, variableId);
      }
    }
    return false;
  }
  /**
   * Sets 0x1 and returns true only when the child reports property id 0; any other id is ignored.
   */
  private boolean onLapsedCompactAppBarChanged(CompactAppbarBinding LapsedCompactAppBar, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        return true;
      }
    }
    return false;
  }
  /**
   * Follows the same rule as the compact app-bar handler, but for the lapsed app bar and bit 0x2.
   */
  private boolean onLapsedAppBarChanged(LapsedAppbarBinding LapsedAppBar, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        return true;
      }
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    // Flags are cleared before the children run, so a change that arrives during their pass sets a
    // fresh bit instead of being lost.
    synchronized(this) {
        this.dirtyFlags = 0;
    }
    ViewDataBinding.executeBindingsOn(footerButton);
    ViewDataBinding.executeBindingsOn(footer);
  }
}
