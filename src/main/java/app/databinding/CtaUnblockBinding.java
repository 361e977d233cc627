/*
 * Binds a layout with a heading, a message and an unblock button, exposing those views through the
 * superclass and attaching no data or listeners. The constructor locates the views, tags the root
 * with this binding and schedules one rebind, and that executeBindings pass only clears the dirty
 * flags.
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

public class CtaUnblockBinding extends ProfileActionBinding2  {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  /**
   * Ids fill slots 1 to 3 of the four-slot bindings array; slot 0 is the root, which has no entry
   * here.
   */
  private static final SparseIntArray sViewsWithIds;

  static {
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.txtCtaHeading, 1);
		sViewsWithIds.put(R.id.txtCtaMessage, 2);
		sViewsWithIds.put(R.id.btnUnblock, 3);
      }

  @NonNull
  private final ConstraintLayout mRoot;

  private long mDirtyFlags = -1L;

  public CtaUnblockBinding(DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private CtaUnblockBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 3 is the Button and slots 1 and 2 the text views, passed in the superclass's parameter
    // order.
    super(bindingComponent, root, 0, (Button) bindings[3], (TextView) bindings[1], (TextView) bindings[2]);
    this.mRoot = (ConstraintLayout) bindings[0];
    this.mRoot.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Every id and value is reported as accepted, and nothing is stored or rebound.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // No expressions are bound, so a rebind only resets the flags, which makes hasPendingBindings
    // return false.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
