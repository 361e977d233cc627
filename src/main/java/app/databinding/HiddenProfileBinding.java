/*
 * Binds a hidden-profile layout to its parent binding class. The layout has six buttons, four
 * texts, a motion layout and a background view, and this class keeps the root ConstraintLayout in
 * a private field of its own. Construction runs mapBindings over 13 slots, casts each slot into
 * the superclass constructor, clears the root's tag, tags the root with this binding and requests
 * a rebind. There are no variables or observable fields, so a rebind only clears the single
 * dirty-flag word guarded by the instance lock.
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

public class HiddenProfileBinding extends HiddenProfileViewBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Slot numbers follow this table, not the superclass argument order. For example, R.id.btnUnHide
   * lands in slot 7 and is passed as the first Button argument, while slots 9 and 10 become the
   * second and third.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.view_background, 1);
    sViewsWithIds.put(R.id.textView31, 2);
    sViewsWithIds.put(R.id.textView40, 3);
    sViewsWithIds.put(R.id.button14, 4);
    sViewsWithIds.put(R.id.button15, 5);
    sViewsWithIds.put(R.id.button16, 6);
    sViewsWithIds.put(R.id.btnUnHide, 7);
    sViewsWithIds.put(R.id.motionLayout, 8);
    sViewsWithIds.put(R.id.button10, 9);
    sViewsWithIds.put(R.id.button11, 10);
    sViewsWithIds.put(R.id.textView10, 11);
    sViewsWithIds.put(R.id.textView11, 12);
  }

  /**
   * Kept here because the superclass constructor receives only the twelve child views and never
   * the root.
   */
  @NonNull
  private final ConstraintLayout rootLayout;

  /**
   * -1 leaves every bit set until the constructor's call to invalidateAll sets the word to 1.
   */
  private long mDirtyFlags = -1;

  public HiddenProfileBinding(DataBindingComponent bindingComponent, @NonNull View root) {
    // 13 is one more than the highest slot, 12, which is assigned to R.id.textView11. Adding an id
    // with a higher slot requires raising this count.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
  }

  private HiddenProfileBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Each cast must match the view's type in the layout. A view of another type in a slot throws
    // ClassCastException here, during construction.
    super(bindingComponent, root, 0
        , (Button) bindings[7]
        , (Button) bindings[9]
        , (Button) bindings[10]
        , (Button) bindings[4]
        , (Button) bindings[5]
        , (Button) bindings[6]
        , (MotionLayout) bindings[8]
        , (TextView) bindings[11]
        , (TextView) bindings[12]
        , (TextView) bindings[2]
        , (TextView) bindings[3]
        , (View) bindings[1]
        );
    // Slot 0 is the root that mapBindings found by its tag. Its tag is cleared after mapping so
    // that the tag no longer refers to the binding lookup.
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    // invalidate all pending bindings
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    // The flag is read under the same lock that invalidateAll and executeBindings use to write it.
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
    // Posts a rebind for a later frame, so repeated calls before that frame produce one
    // executeBindings pass.
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Nothing is bound, so the pass only resets the flags to 0 and hasPendingBindings then
      // reports false.
      mDirtyFlags = 0;
    }
  }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Stores nothing; returns true for any id and value.
        return true;
    }
}
