/*
 * Binds no variables or expressions for a selected-bank card: it finds the root and three views
 * that carry ids. The root goes into a private field of its own, and the other three go to the
 * parent binding. The constructor chain maps a 4-slot array, tags the root and requests a first
 * pass. A dirty flag under the object's lock tracks pending passes.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.gujaratishaadi.android.R;

public class SelectedBankBinding extends ListCardBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Filled in the static block below: clSelectedBank, tvSelectedBank and lvExp take slots 1 to 3.
   */
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.clSelectedBank, 1);
    sViewsWithIds.put(R.id.tvSelectedBank, 2);
    sViewsWithIds.put(R.id.lvExp, 3);
  }

  /**
   * Holds the root ConstraintLayout from slot 0, which the parent constructor does not receive.
   */
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout selectedBankLayout;

  /**
   * All bits set until the constructor's invalidateAll sets it to 1.
   */
  private long mDirtyFlags = -1L;

  public SelectedBankBinding(DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private SelectedBankBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 3, the RecyclerView, is passed before slot 2, the TextView, in line with the parent's
    // parameter order.
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
        , (RecyclerView) bindings[3]
        , (TextView) bindings[2]
        );
    this.selectedBankLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Clears the layout tag on the root so setRootTag can attach this binding to it.
    this.selectedBankLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x1L;
    }
    requestRebind();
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
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Nothing is observed, so there is never a change to report.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // A pass only resets the flag, since no expressions are bound.
      mDirtyFlags = 0;
    }
  }
}
