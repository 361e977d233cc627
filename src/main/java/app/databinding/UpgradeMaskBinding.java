/*
 * Concrete binding for a layout rooted in a FrameLayout: the public constructor finds three views
 * by id with mapBindings, and the private one passes them, cast by type, to
 * ProfileActionsMaskedCarouselItemBinding. With no variables or observed fields, the rebind cycle
 * only records whether a rebind is pending, in pendingFlags under the object's lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.gujaratishaadi.android.R;

public class UpgradeMaskBinding extends ProfileActionsMaskedCarouselItemBinding {
  private static final ViewDataBinding.IncludedLayouts includes = null;

  private static final SparseIntArray viewIdMap = new SparseIntArray();

  @NonNull
  private final FrameLayout rootLayout;

  private long pendingFlags = -1L;

  // View ids mapped to their slots in the bindings array.
  static {
    viewIdMap.put(R.id.ll_mask_root, 1);
    viewIdMap.put(R.id.tv_new_matches_upgrade_msg, 2);
    viewIdMap.put(R.id.btnViewPlans, 3);
  }

  public UpgradeMaskBinding(DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, includes, viewIdMap));
  }

  @Override
  public boolean hasPendingBindings() {
    // invalidateAll can be called on a thread other than the one running executeBindings, so each
    // read and write of pendingFlags after construction takes this lock.
    synchronized(this) {
        return pendingFlags != 0;
    }
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      pendingFlags = 1;
    }
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered, which matches the local field count of 0 passed to the
    // superclass, so there is never a change to react to.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      pendingFlags = 0;
    }
  }

  private UpgradeMaskBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots go to the superclass as 3, 1, 2 with casts Button, LinearLayout and TextView;
    // viewIdMap fixes which view sits in each slot, so changing a slot number there means changing
    // the index here too.
    super(bindingComponent, root, 0, (Button) bindings[3], (LinearLayout) bindings[1], (TextView) bindings[2]);
    this.rootLayout = (FrameLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
