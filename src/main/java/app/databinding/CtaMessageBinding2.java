/*
 * Binds a small layout holding a heading and a message text, with no data variables to apply. The
 * constructor finds both text views by id, passes them to the superclass and keeps the root
 * layout. Its call to invalidateAll() marks the binding dirty and schedules a pass whose
 * executeBindings() only resets the flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.gujaratishaadi.android.R;

/**
 * Has no variables, so executeBindings() only clears flags and the two text views are never rebound.
 */
public class CtaMessageBinding2 extends CtaTitleMessageBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * txtCtaHeading goes to slot 1 and txtCtaMessage to slot 2; slot 0 is the root.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.txtCtaHeading, 1);
    sViewsWithIds.put(R.id.txtCtaMessage, 2);
  }

  // views
  @NonNull
  private final ConstraintLayout rootLayout;

  /**
   * Starts with all bits set, so hasPendingBindings() stays true until the first executeBindings().
   */
  private long mDirtyFlags = -1L;

  public CtaMessageBinding2(DataBindingComponent bindingComponent, @NonNull View rootView) {
    // Three slots: the root plus the two id-mapped text views.
    this(bindingComponent, rootView, ViewDataBinding.mapBindings(bindingComponent, rootView, 3, sIncludes, sViewsWithIds));
  }

  private CtaMessageBinding2(DataBindingComponent bindingComponent, View rootView,
      Object[] bindings) {
    // Slot 1 (the heading) is passed before slot 2 (the message).
    super(bindingComponent, rootView, 0
        , (TextView) bindings[1]
        , (TextView) bindings[2]
        );
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(rootView);
    // Marks the binding dirty, so the first frame runs executeBindings() once.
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
        mDirtyFlags = 1L;
    }
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0L;
    }
  }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for any id without storing the value.
        return true;
    }
}
