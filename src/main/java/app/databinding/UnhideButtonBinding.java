/*
 * Binds a ConstraintLayout holding a text view and an unhide button, with no expressions to
 * evaluate. mapBindings resolves a three-slot array. The private constructor passes the button
 * (slot 2) before the text view (slot 1) to the superclass and keeps slot 0 as the root.
 * invalidateAll sets dirtyFlags to 1 and executeBindings clears it, both under the instance lock.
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

public class UnhideButtonBinding extends MemberHiddenCtaBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  // maps view ids to their index in the bindings array
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.textView31, 1);
    sViewsWithIds.put(R.id.button_unhide, 2);
  }

  @NonNull
  private final ConstraintLayout rootLayout;

  private long dirtyFlags = -1;
  public UnhideButtonBinding(DataBindingComponent bindingComponent, @NonNull View root) {
    // 3 is the root plus textView31 and button_unhide.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private UnhideButtonBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The button from slot 2 comes first because that is the superclass parameter order.
    super(bindingComponent, root, 0
        , (Button) bindings[2]
        , (TextView) bindings[1]
        );
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    // Stores this binding on the root so it can later be looked up from the view.
    setRootTag(root);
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
    // Any id is reported as accepted; the value is not kept.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object variable, int variableId) {
    // There are no observable fields to watch.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // A pass only clears the flags, which makes hasPendingBindings false.
      dirtyFlags = 0;
    }
  }
}
