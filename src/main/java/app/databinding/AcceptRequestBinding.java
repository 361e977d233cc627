/*
 * Binds a ConstraintLayout-rooted screen with twelve id'd views, a MotionLayout among them, to the
 * view fields of MemberDeclinedProfileViewBinding. The public constructor uses
 * ViewDataBinding.mapBindings to collect the views into a 13-slot array, and the private
 * constructor casts each slot into the superclass's parameter order. mDirtyFlags is the only
 * state: invalidateAll sets it and schedules a rebind, executeBindings clears it, and
 * hasPendingBindings reports whether it is nonzero. No variables or observable fields are bound,
 * so a rebind only resets the flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.gujaratishaadi.android.R;

public class AcceptRequestBinding extends MemberDeclinedProfileViewBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  @NonNull
  private final ConstraintLayout rootLayout;

  /**
   * Starts at -1 (all bits set), so the binding already counts as pending before the constructor's
   * invalidateAll sets it to 1.
   */
  private long mDirtyFlags = -1;

  static {
    sIncludes = null;
    // maps view ids to their slot in the bindings array
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.view_background, 1);
    sViewsWithIds.put(R.id.textView31, 2);
    sViewsWithIds.put(R.id.textView40, 3);
    sViewsWithIds.put(R.id.button14, 4);
    sViewsWithIds.put(R.id.button15, 5);
    sViewsWithIds.put(R.id.button16, 6);
    sViewsWithIds.put(R.id.btnAccept, 7);
    sViewsWithIds.put(R.id.motionLayout, 8);
    sViewsWithIds.put(R.id.button10, 9);
    sViewsWithIds.put(R.id.button11, 10);
    sViewsWithIds.put(R.id.textView10, 11);
    sViewsWithIds.put(R.id.textView11, 12);
  }

  public AcceptRequestBinding(DataBindingComponent bindingComponent, @NonNull View root) {
    // 13 slots: slot 0 for the root, plus slots 1 to 12 from sViewsWithIds.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
  }

  private AcceptRequestBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Arguments follow the superclass constructor's order, not slot order. Six Buttons and four
    // TextViews share types, so a swapped index would still compile and bind the wrong view. The 0
    // means no observable fields are tracked.
    super(bindingComponent, root, 0, (Button) bindings[7], (Button) bindings[9], (Button) bindings[10], (Button) bindings[4], (Button) bindings[5], (Button) bindings[6], (MotionLayout) bindings[8], (TextView) bindings[11], (TextView) bindings[12], (TextView) bindings[2], (TextView) bindings[3], (View) bindings[1]);
    this.rootLayout = (ConstraintLayout) bindings[0];
    // Drops the layout tag left on the root after mapping; setRootTag then stores this binding on
    // root so it can be looked up from the view.
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    // Reads under the same lock that invalidateAll and executeBindings use, so a reset made on
    // another thread is seen.
    synchronized(this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 1;
    }
    // Runs outside the lock; requestRebind schedules executeBindings instead of running it here.
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // With a local field count of 0, no observable is registered, so there is never a change to
    // react to.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Nothing is bound, so executing only clears the pending state.
      mDirtyFlags = 0;
    }
  }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
