/*
 * Concrete binding that maps a ConstraintLayout root and six views by id, then passes four
 * buttons, including the btnConnect view, and two text views to MemberPremiumIgnoredBinding. It
 * binds no variables, so setVariable accepts any id and executeBindings only clears dirtyFlags.
 * invalidateAll and hasPendingBindings share that flag under the instance lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.gujaratishaadi.android.R;

public class ConnectButtonsBinding4 extends MemberPremiumIgnoredBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.textView31, 1);
    sViewsWithIds.put(R.id.textView40, 2);
    sViewsWithIds.put(R.id.button14, 3);
    sViewsWithIds.put(R.id.button15, 4);
    sViewsWithIds.put(R.id.button16, 5);
    sViewsWithIds.put(R.id.btnConnect, 6);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

  public ConnectButtonsBinding4(DataBindingComponent bindingComponent, @NonNull View root) {
    // Seven slots: index 0 is the root, and indexes 1 to 6 follow the id table.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private ConnectButtonsBinding4(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The argument order differs from the table order: slot 6 comes first, then slots 3, 4 and 5
    // as buttons, and slots 1 and 2 as text views.
    super(bindingComponent, root, 0, (android.widget.Button) bindings[6], (android.widget.Button) bindings[3], (android.widget.Button) bindings[4], (android.widget.Button) bindings[5], (android.widget.TextView) bindings[1], (android.widget.TextView) bindings[2]);
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Replaces the all-ones initial flag with 1 and requests the first rebind.
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      return dirtyFlags != 0;
    }
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      dirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int index, Object localFieldObj, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      dirtyFlags = 0;
    }
  }
  // dirty flag
  private  long dirtyFlags = 0xffffffffffffffffL;
}
