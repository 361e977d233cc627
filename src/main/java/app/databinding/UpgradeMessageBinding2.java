/*
 * Binds the upgrade message layout, which has no variables or expressions, by locating a button, a
 * container and a message text and handing them to the base class. Dirty flags start fully set and
 * invalidateAll sets them to 0x1; executeBindings resets them to 0 without changing any view.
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

public class UpgradeMessageBinding2 extends BaseUpgradeBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps the message and the button to slots 1 and 2; slot 0 is not listed here.
   */
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tvUpgradeMessage, 1);
    sViewsWithIds.put(R.id.btnUpgradeNow, 2);
  }

  // dirty flags
  private long mDirtyFlags = -1L;

  // runtime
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

  public UpgradeMessageBinding2(@Nullable final DataBindingComponent bindingComponent, @NonNull final View root) {
    // Three slots cover indices 0 to 2, all passed to the base class.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private UpgradeMessageBinding2(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
    // Slot 0 is passed second, between the button and the message text, matching the base
    // constructor's parameter order.
    super(bindingComponent, root, 0
        ,(androidx.appcompat.widget.AppCompatButton) bindings[2]
        ,(androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        ,(TextView) bindings[1]
        );
    this.contentLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

}
