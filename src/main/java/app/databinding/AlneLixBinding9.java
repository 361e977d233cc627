/*
 * Binds a layout whose ConstraintLayout root holds three buttons and three text views, with no
 * variables or expressions to evaluate. The public constructor has mapBindings gather the views
 * into seven slots. The private constructor hands them to CancelledConnectMatchesBinding in that
 * class's argument order, and then invalidateAll schedules a first pass. mDirtyFlags is the only
 * mutable state: invalidateAll sets it, hasPendingBindings reads it, and executeBindings clears
 * it, all under a lock on this.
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

public class AlneLixBinding9 extends CancelledConnectMatchesBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds;

  @NonNull
  private final ConstraintLayout mboundView0;

  /**
   * Starts with every bit set, so hasPendingBindings reports true even before invalidateAll runs.
   */
  private long mDirtyFlags = -1L;

  // view ids mapped to their index in the bindings array
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.btnAlneLix, 1);
    sViewsWithIds.put(R.id.btnAlneLixOnBoarding, 2);
    sViewsWithIds.put(R.id.tvAlneLix, 3);
    sViewsWithIds.put(R.id.btnConnect, 4);
    sViewsWithIds.put(R.id.tvConnectNow, 5);
    sViewsWithIds.put(R.id.tvLikeThisProfile, 6);
  }

  public AlneLixBinding9(DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private AlneLixBinding9(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the parent constructor's order, not slot order: slot 4 goes first and slot
    // 3 goes last, so any change to sViewsWithIds needs matching casts here.
    super(bindingComponent, root, 0, (Button) bindings[4], (Button) bindings[1], (Button) bindings[2], (TextView) bindings[5], (TextView) bindings[6], (TextView) bindings[3]);

    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);

    setRootTag(root);

    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0L) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0X1L;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
