/*
 * Binds an upgrade call-to-action layout, a heading, a message and an upgrade button under a
 * ConstraintLayout root, to the fields of its parent binding class, and keeps the root in its own
 * private field. Construction maps four slots with mapBindings, casts the three child slots into
 * the superclass, clears the root's tag, tags the root with this binding and requests a rebind.
 * With no variables or observable fields, a rebind only clears the dirty-flag word held under the
 * instance lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.gujaratishaadi.android.R;

public class UpgradeCtaBinding extends CtaRevampMemberContactedBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * R.id.btnUpgradeNow takes slot 3 but is passed first to the superclass, ahead of the heading in
   * slot 1 and the message in slot 2.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.txtCtaHeading, 1);
    sViewsWithIds.put(R.id.txtCtaMessage, 2);
    sViewsWithIds.put(R.id.btnUpgradeNow, 3);
  }

  @NonNull
  private final ConstraintLayout rootLayout;

  /**
   * All bits set at first; invalidateAll in the constructor narrows it to 1 until executeBindings
   * clears it.
   */
  private long mDirtyFlags = -1;

  public UpgradeCtaBinding(DataBindingComponent bindingComponent, @NonNull View root) {
    // The length 4 must stay one above the highest slot, 3, that sViewsWithIds assigns.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private UpgradeCtaBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (Button) bindings[3]
        , (TextView) bindings[1]
        , (TextView) bindings[2]
        );
    // Slot 0 is the root located by mapBindings through its tag, which is cleared right after.
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    // invalidate all pending bindings
    invalidateAll();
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
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Nothing is stored; the call returns true for any id.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // Clearing to 0 is the whole pass, so hasPendingBindings reads false after the first frame
    // following construction.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
