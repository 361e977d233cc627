/*
 * Binds the auto-renewal dialog layout to its six id views and tracks a single dirty flag, because
 * the layout has no bound expressions. The public constructor maps the view tree into a seven-slot
 * array. It passes slots 1 to 6 to the parent as typed views and keeps slot 0, the root
 * ConstraintLayout, itself. invalidateAll marks the binding dirty and requests a rebind, and
 * hasPendingBindings reports that state. executeBindings only clears the flag, since no view value
 * depends on a variable.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.gujaratishaadi.android.R;

public class AutoRenewalBinding extends AutoRenewalSwitchDialogLayoutBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps each view id to its slot in the array built by mapBindings; slot 0 is reserved for the
   * root, so the slots here run from 1 to 6.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.heading_text_view, 1);
    sViewsWithIds.put(R.id.auto_renewal_radio_group, 2);
    sViewsWithIds.put(R.id.enable_radio_button, 3);
    sViewsWithIds.put(R.id.disable_radio_button, 4);
    sViewsWithIds.put(R.id.cancel_button, 5);
    sViewsWithIds.put(R.id.save_button, 6);
  }
  @NonNull
  private final ConstraintLayout mboundView0;

  /**
   * Starts with every bit set, so the binding counts as pending as soon as the field is
   * initialized; invalidateAll narrows it to bit 0 and executeBindings clears it.
   */
  private long mDirtyFlags = -1;

  public AutoRenewalBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // The count of 7 is the root plus the six ids above; sIncludes is null because the layout
    // includes no other bound layouts.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private AutoRenewalBinding(@NonNull DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Arguments follow the parent constructor's order: radio group (2), save (6), disable (4),
    // enable (3), heading (1), cancel (5).
    super(bindingComponent, root, 0
        , (RadioGroup) bindings[2]
        , (Button) bindings[6]
        , (RadioButton) bindings[4]
        , (RadioButton) bindings[3]
        , (TextView) bindings[1]
        , (Button) bindings[5]
        );
    // Clears the root's tag so it no longer carries the marker used while locating bound views.
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Stores this binding on the root view so it can be looked up from that view later.
    setRootTag(root);
    // Runs last, after every view field has been assigned, so the first rebind sees a complete
    // binding.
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
        mDirtyFlags = 0x1L;
    }
    // The rebind is requested after the lock is released, so the monitor is not held while it is
    // scheduled.
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      default:
        return false;
    }
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }
}
