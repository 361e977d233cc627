/*
 * Resolves the views of a layout whose root is a ConstraintLayout and passes its one id-registered
 * child, tv_can_receive_call, to the parent binding as an AppCompatTextView. No variables or
 * observable fields are bound, so the dirty flag is the only state: construction and invalidateAll
 * set it, executeBindings clears it, and hasPendingBindings reads it under the same lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.gujaratishaadi.android.R;

public class CanReceiveCallBinding extends MeetSettingsFreeSuccessBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Each id maps to its slot in the array mapBindings fills; slot 0 is kept for the root, so
    // this single id lands in slot 1.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tv_can_receive_call, 1);
  }

  // views
  @NonNull
  private final ConstraintLayout rootLayout;

  public CanReceiveCallBinding(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The count 2 sizes that array: one root slot plus one registered id.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  private CanReceiveCallBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (AppCompatTextView) bindings[1]
        );
    this.rootLayout = (ConstraintLayout) bindings[0];
    // Clears the tag that mapBindings matched on the root before setRootTag attaches this binding
    // to the same view.
    this.rootLayout.setTag(null);
    setRootTag(root);
    // The field initializer has already set every dirty bit by this point; this narrows the flags
    // to one bit and asks for the first rebind.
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
    switch (localFieldId) {
        default:
            return false;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    return variableSet;
  }

  
  @Override
  protected void executeBindings() {
    // With nothing to bind, a rebind only clears the flags, so hasPendingBindings reports false
    // until the next invalidateAll.
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
