/*
 * Binds a ConstraintLayout-rooted layout with four id'd views to ConnectButtonBaseBinding's
 * fields. mapBindings fills a 5-slot array, and the private constructor casts the slots into the
 * superclass's order and keeps slot 0 as the root. mDirtyFlags records whether a rebind is
 * pending. No variables or observable fields are bound, so executeBindings only clears that flag.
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

public class ConnectButtonBinding2 extends ConnectButtonBaseBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  @NonNull
  private final ConstraintLayout rootLayout;

  /**
   * -1 is nonzero, so hasPendingBindings reports true until executeBindings first runs.
   */
  private long mDirtyFlags = -1;

  static {
    sIncludes = null;
    // maps view ids to their slot in the bindings array
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.view_background, 1);
    sViewsWithIds.put(R.id.textView31, 2);
    sViewsWithIds.put(R.id.textView40, 3);
    sViewsWithIds.put(R.id.btnConnect, 4);
  }

  public ConnectButtonBinding2(DataBindingComponent bindingComponent, @NonNull View root) {
    // 5 slots: the root at 0, then ids 1 to 4.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private ConnectButtonBinding2(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slot 4 (btnConnect) goes first because the superclass lists its Button before the two
    // TextViews and the background view.
    super(bindingComponent, root, 0, (Button) bindings[4], (TextView) bindings[2], (TextView) bindings[3], (View) bindings[1]);
    this.rootLayout = (ConstraintLayout) bindings[0];
    // Removes the root's layout tag once mapping is done; setRootTag then tags root with this
    // binding.
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 1;
    }
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observables are registered (count 0), so no field change is handled.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
