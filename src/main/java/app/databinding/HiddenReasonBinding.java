/*
 * Binds the hidden reason layout, which has no variables or expressions: the class only locates
 * views and hands them to its base class. The dirty flags keep the rebind cycle working, but
 * executeBindings just clears them, so a rebind changes nothing on screen. onFieldChange returns
 * false for every field id because nothing is observed.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.gujaratishaadi.android.R;

public class HiddenReasonBinding extends BaseHiddenReasonBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Assigns slots 1 to 6 of the bindings array by view id; slot 0 is not listed here.
   */
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tv_hidden_reason, 1);
    sViewsWithIds.put(R.id.btn_zalvara_chat, 2);
    sViewsWithIds.put(R.id.btn_send_sms, 3);
    sViewsWithIds.put(R.id.iv_tick, 4);
    sViewsWithIds.put(R.id.connect_status_group, 5);
    sViewsWithIds.put(R.id.tv_connect_status, 6);
  }

  // dirty flags
  private long mDirtyFlags = -1L;

  // runtime
  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Any nonzero value, including the initial -1L, counts as pending until executeBindings
        // sets it to 0.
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
    requestRebind();
  }


  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch(localFieldId) {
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

  public HiddenReasonBinding(@Nullable final DataBindingComponent bindingComponent, @NonNull final View root) {
    // Seven slots cover indices 0 to 6, all of which the private constructor reads.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private HiddenReasonBinding(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
    super(bindingComponent, root, 0
        ,(androidx.appcompat.widget.AppCompatButton) bindings[3]
        ,(androidx.appcompat.widget.AppCompatButton) bindings[2]
        ,(androidx.constraintlayout.widget.Group) bindings[5]
        ,(androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        ,(View) bindings[4]
        ,(TextView) bindings[6]
        ,(TextView) bindings[1]
        );
    this.container.setTag(null);
    setRootTag(root);
    // Sets the flags to 0x1 and requests a rebind, whose executeBindings only zeroes them.
    invalidateAll();
  }

}
