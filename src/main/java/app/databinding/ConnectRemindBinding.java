/*
 * Concrete binding for a layout rooted in a MaterialConstraintLayout that holds two buttons, two
 * image views and two text views, and it evaluates no expressions. The constructor maps seven
 * slots, passes slots 1 to 6 to the base class in that class's parameter order and keeps slot 0 as
 * the root. It then requests one rebind through invalidateAll, and executeBindings does nothing
 * except reset the dirty value.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.gujaratishaadi.android.R;
import com.zalvara.android.feature.widgets.MaterialConstraintLayout;

public class ConnectRemindBinding extends ConnectRemindBindingBase  {

  private static final IncludedLayouts includedLayouts;

  private static final SparseIntArray viewIdsMap;

  @NonNull private final MaterialConstraintLayout rootLayout;

  private long dirtyFlags = -1L;

  static {
    includedLayouts = null;
    viewIdsMap = new SparseIntArray();
    viewIdsMap.put(R.id.tv_info, 1);
    viewIdsMap.put(R.id.txt_caption, 2);
    viewIdsMap.put(R.id.tv_changed_your_mind, 3);
    viewIdsMap.put(R.id.btn_send_message_overlay, 4);
    viewIdsMap.put(R.id.iv_tick, 5);
    viewIdsMap.put(R.id.btnRemind, 6);
  }

  public ConnectRemindBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, includedLayouts, viewIdsMap));
  }
  private ConnectRemindBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Argument order is the base constructor's, not slot order: slot 6 first, then 4, 5, 3, 1 and
    // 2. Each cast must match the view type registered at that id.
    super(bindingComponent, root, 0
        , (androidx.appcompat.widget.AppCompatButton) bindings[6]
        , (com.zalvara.android.ui.morphButton.CircularProgressButton) bindings[4]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
        , (com.google.android.material.textview.MaterialTextView) bindings[3]
        , (android.widget.ImageView) bindings[1]
        , (com.google.android.material.textview.MaterialTextView) bindings[2]
        );
    this.rootLayout = (com.zalvara.android.feature.widgets.MaterialConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Any nonzero value marks pending bindings; executeBindings resets this 2 to 0.
      dirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      dirtyFlags = 0;
    }
  }
}
