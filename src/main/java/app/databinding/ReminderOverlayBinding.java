/*
 * Concrete binding for a reminder overlay with no binding expressions. It maps three views by id
 * and keeps the root MaterialConstraintLayout privately. Its rebind cycle does nothing but clear
 * the dirty flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.gujaratishaadi.android.R;

public class ReminderOverlayBinding extends ReminderOverlayBase  {

  private static final ViewDataBinding.IncludedLayouts includes = null;

  /**
   * Three id-mapped slots, 1 to 3; slot 0 is the root container, found through its binding tag.
   */
  private static final SparseIntArray viewIdMap = new SparseIntArray();
  static {
    viewIdMap.put(R.id.btn_send_message_overlay, 1);
    viewIdMap.put(R.id.iv_tick, 2);
    viewIdMap.put(R.id.btnRemind, 3);
  }
  @NonNull
  private final com.zalvara.android.feature.widgets.MaterialConstraintLayout containerLayout;

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Reset
      _dirtyFlags = 0;
    }
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  private long _dirtyFlags = 0xffffffffffffffffL;

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (_dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  /**
   * Sets 0x2 rather than 0x1. executeBindings ignores individual bits, so any nonzero value simply
   * marks a pass as pending.
   */
  @Override
  public void invalidateAll() {
    synchronized(this) {
      _dirtyFlags = 0x2L;
    }
    requestRebind();
  }

  public ReminderOverlayBinding(DataBindingComponent _bindingComponent, @NonNull View _root) {
    // Four slots in total: the root plus three mapped views.
    this(_bindingComponent, _root, ViewDataBinding.mapBindings(_bindingComponent, _root, 4, includes, viewIdMap));
  }
  private ReminderOverlayBinding(DataBindingComponent _bindingComponent, View _root, Object[] _bindings) {
    super(_bindingComponent, _root, 0
        , (androidx.appcompat.widget.AppCompatButton) _bindings[3]
        , (com.zalvara.android.ui.morphButton.CircularProgressButton) _bindings[1]
        , (androidx.appcompat.widget.AppCompatImageView) _bindings[2]
        );
    // The root stays private, and its binding tag is cleared once it is found.
    this.containerLayout = (com.zalvara.android.feature.widgets.MaterialConstraintLayout) _bindings[0];
    this.containerLayout.setTag(null);
    setRootTag(_root);
    invalidateAll();
  }
}
