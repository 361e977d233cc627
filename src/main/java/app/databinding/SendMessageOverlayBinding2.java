/*
 * Binds the send-message overlay layout, which has no variables or expressions, by locating its
 * views and passing five of them to the base class. The root, a custom constraint layout, is kept
 * privately. Dirty flags start fully set, invalidateAll sets them to 0x1, and executeBindings
 * resets them to 0 without updating any view, so each rebind is empty.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.gujaratishaadi.android.R;
import com.zalvara.android.feature.widgets.MaterialConstraintLayout;

public class SendMessageOverlayBinding2 extends BaseSendMessageBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps five ids to slots 1 to 5, including a guideline, which is located like any other view.
   */
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.guideline28, 1);
    sViewsWithIds.put(R.id.btnCancel, 2);
    sViewsWithIds.put(R.id.btn_send_message_overlay, 3);
    sViewsWithIds.put(R.id.iv_tick, 4);
    sViewsWithIds.put(R.id.btnRemind, 5);
  }

  // views
  @NonNull
  private final MaterialConstraintLayout rootLayout;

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
        // Assignment replaces the initial -1L with 0x1; either value makes hasPendingBindings
        // return true.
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

  public SendMessageOverlayBinding2(@Nullable final DataBindingComponent bindingComponent, @NonNull final View root) {
    // Six slots: the root at index 0 plus five views.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private SendMessageOverlayBinding2(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
    // The base class gets slots 2, 5, 3, 1 and 4 in that order, which is not slot order, so new
    // views must be inserted at the right position.
    super(bindingComponent, root, 0
        ,(com.google.android.material.button.MaterialButton) bindings[2]
        ,(com.google.android.material.button.MaterialButton) bindings[5]
        ,(com.zalvara.android.ui.morphButton.CircularProgressButton) bindings[3]
        ,(androidx.constraintlayout.widget.Guideline) bindings[1]
        ,(androidx.appcompat.widget.AppCompatImageView) bindings[4]
        );
    // The root is cast to the custom layout type and kept privately, not handed to the base class.
    this.rootLayout = (MaterialConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

}
