/*
 * Binds no variables or expressions: it finds the root and thirteen views that carry ids in a
 * layout, then passes them by array slot to its parent binding. The public constructor builds a
 * 14-slot array with mapBindings. The private constructor casts each slot to its widget type, tags
 * the root and forces a first pass. The only state is the dirty flag: invalidateAll sets it,
 * executeBindings clears it, and hasPendingBindings reads it, each under the object's lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.gujaratishaadi.android.R;

public class ConnectMotionBinding3 extends MemberIgnoredProfileBinding2 {
  /**
   * Null because this layout has no included layouts to map.
   */
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds;

  static {
    // Maps each view id to its slot in the bindings array; slot 0 is kept for the root, so the
    // highest slot, 13, needs an array of 14.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.view_shadow_top_cta, 1);
    sViewsWithIds.put(R.id.view_background, 2);
    sViewsWithIds.put(R.id.textView31, 3);
    sViewsWithIds.put(R.id.textView40, 4);
    sViewsWithIds.put(R.id.button14, 5);
    sViewsWithIds.put(R.id.button15, 6);
    sViewsWithIds.put(R.id.button16, 7);
    sViewsWithIds.put(R.id.btnConnect, 8);
    sViewsWithIds.put(R.id.motionLayout, 9);
    sViewsWithIds.put(R.id.button10, 10);
    sViewsWithIds.put(R.id.button11, 11);
    sViewsWithIds.put(R.id.textView10, 12);
    sViewsWithIds.put(R.id.textView11, 13);
  }

  /**
   * Starts with every bit set; the constructor's invalidateAll soon replaces it with 1, and
   * executeBindings resets it to 0.
   */
  private long mDirtyFlags = -1L;

  public ConnectMotionBinding3(DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
  }

  private ConnectMotionBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the parent constructor's order, not slot order: btnConnect sits in slot 8
    // but goes first, and the root LinearLayout from slot 0 goes seventh. The leading 0 is the
    // number of observed local fields.
    super(bindingComponent, root, 0
        , (Button) bindings[8]
        , (Button) bindings[10]
        , (Button) bindings[11]
        , (Button) bindings[5]
        , (Button) bindings[6]
        , (Button) bindings[7]
        , (android.widget.LinearLayout) bindings[0]
        , (androidx.constraintlayout.motion.widget.MotionLayout) bindings[9]
        , (TextView) bindings[12]
        , (TextView) bindings[13]
        , (TextView) bindings[3]
        , (TextView) bindings[4]
        , (android.view.View) bindings[2]
        , (android.view.View) bindings[1]
        );
    // Clears the tag that the layout put on the root, and setRootTag then stores this binding on
    // the root view instead.
    this.layoutActions.setTag(null);
    setRootTag(root);
    // Marks the binding dirty and schedules the first executeBindings through requestRebind.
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
    // Nothing is observed, so a field change never asks for a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // With no expressions to evaluate, a binding pass only clears the flag, and
      // hasPendingBindings returns false until the next invalidateAll.
      mDirtyFlags = 0;
    }
  }
}
