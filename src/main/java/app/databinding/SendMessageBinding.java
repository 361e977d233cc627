/*
 * Binds a contacted-card layout rooted in a MaterialConstraintLayout. It has cancel and remind
 * buttons, a progress-button overlay, a tick image and a guideline. No expressions are evaluated:
 * the constructor maps six slots and invalidates, and executeBindings only resets the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.gujaratishaadi.android.R;
import com.zalvara.android.feature.widgets.MaterialConstraintLayout;
import com.zalvara.android.ui.morphButton.CircularProgressButton;

public class SendMessageBinding extends AlneLixContactedCardBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds;

  // views
  @NonNull
  private final MaterialConstraintLayout rootLayout;

  /**
   * Holds -1 before the first pass. invalidateAll sets it to 4 and executeBindings clears it, and
   * hasPendingBindings checks only this value.
   */
  private long mDirtyFlags = -1L;
  static {
    // Slots 1 to 5 come from these ids; slot 0 is the root.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.guideline28, 1);
    sViewsWithIds.put(R.id.btnCancel, 2);
    sViewsWithIds.put(R.id.btn_send_message_overlay, 3);
    sViewsWithIds.put(R.id.iv_tick, 4);
    sViewsWithIds.put(R.id.btnRemind, 5);
  }

  public SendMessageBinding(DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6,
    sIncludes, sViewsWithIds));
  }
  private SendMessageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Argument order follows the base class constructor, so the slot numbers here are not
    // sequential.
    super(bindingComponent, root, 0
        , (MaterialButton) bindings[2]
        , (MaterialButton) bindings[5]
        , (CircularProgressButton) bindings[3]
        , (Guideline) bindings[1]
        , (AppCompatImageView) bindings[4]
        );
    // The root is kept privately here rather than passed to the base class; clearing its tag
    // completes the mapping.
    this.rootLayout = (MaterialConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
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
        mDirtyFlags = 4;
    }
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        this.mDirtyFlags = 0;
    }
  }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
