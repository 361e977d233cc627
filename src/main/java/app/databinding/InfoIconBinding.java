/*
 * Connects an inflated layout's root and one id-marked image view to
 * ZeroInteractionPostEventBinding, binding no expressions. Its flag methods only track whether the
 * first rebind is still pending.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;

public class InfoIconBinding extends ZeroInteractionPostEventBinding {

  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
  static {
    // Slot 1 goes to the superclass as an AppCompatImageView, and slot 0 is the root, hence the
    // two-slot array in mapBindings.
    sViewsWithIds.put(com.gujaratishaadi.android.R.id.info_icon, 1);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
  /**
   * All bits stay set until the constructor's invalidateAll replaces them with 0x1, so a pending
   * rebind is reported from construction on.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;

  public InfoIconBinding(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  private InfoIconBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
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
    requestRebind();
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
    // Nothing is bound, so a rebind just clears the flags.
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts any variable id and reports success without storing the value.
        return true;
    }
}
