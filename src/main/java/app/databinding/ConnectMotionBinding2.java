/*
 * Binds a layout that holds a motion layout, several buttons and text views, with no bindable
 * variables. The public constructor has mapBindings walk the root into a 13-slot array, with
 * VIEW_IDS placing the id-only views at slots 1 to 12. The private constructor hands those slots
 * to the superclass fields and keeps slot 0 as the root. dirtyFlags only records whether a rebind
 * is pending, because executeBindings has nothing to set beyond clearing it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.gujaratishaadi.android.R;

public class ConnectMotionBinding2 extends CtaRevampMemberIgnoredProfileViewBinding {
  private static final IncludedLayouts INCLUDES =  null;

  /**
   * Maps view ids to array slots. Slot 0 is reserved for the root, so the largest slot, 12, fixes
   * the array size of 13 passed to mapBindings.
   */
  private static final SparseIntArray VIEW_IDS = new SparseIntArray();

  static  {
    VIEW_IDS.put(R.id.view_background, 1);
    VIEW_IDS.put(R.id.textView31, 2);
    VIEW_IDS.put(R.id.textView40, 3);
    VIEW_IDS.put(R.id.button14, 4);
    VIEW_IDS.put(R.id.button15, 5);
    VIEW_IDS.put(R.id.button16, 6);
    VIEW_IDS.put(R.id.btnConnect, 7);
    VIEW_IDS.put(R.id.motionLayout, 8);
    VIEW_IDS.put(R.id.button10, 9);
    VIEW_IDS.put(R.id.button11, 10);
    VIEW_IDS.put(R.id.textView10, 11);
    VIEW_IDS.put(R.id.textView11, 12);
  }

  @NonNull
  private final ConstraintLayout rootLayout;

  /**
   * Starts at -1, so every bit is set and hasPendingBindings reports true until the first
   * executeBindings clears it.
   */
  private long dirtyFlags = -1L;

  public ConnectMotionBinding2(DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 13, INCLUDES, VIEW_IDS));
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        dirtyFlags = 1;
    }
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The local field count is 0, so no observable is registered and no change is reported.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      this.dirtyFlags = 0;
    }
  }
  private ConnectMotionBinding2(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The superclass order differs from slot order. For example, its first button is slot 7 and
    // its motion layout is slot 8. Each cast throws ClassCastException if the view found at that
    // slot has another type.
    super(bindingComponent, root, 0
        , (android.widget.Button) bindings[7]
        , (android.widget.Button) bindings[9]
        , (android.widget.Button) bindings[10]
        , (android.widget.Button) bindings[4]
        , (android.widget.Button) bindings[5]
        , (android.widget.Button) bindings[6]
        , (androidx.constraintlayout.motion.widget.MotionLayout) bindings[8]
        , (android.widget.TextView) bindings[11]
        , (android.widget.TextView) bindings[12]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[3]
        , (android.view.View) bindings[1]
        );
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    // setRootTag lets DataBindingUtil.getBinding find this binding from the root. invalidateAll
    // then schedules the first executeBindings, which only clears the flag.
    setRootTag(root);
    invalidateAll();
  }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
