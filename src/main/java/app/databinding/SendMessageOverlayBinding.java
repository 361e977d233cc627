/*
 * Concrete InboxVipCardBinding for an overlay layout with no bound variables. mapBindings fills
 * six slots, with slot 0 the root MaterialConstraintLayout and slots 1 to 5 placed by viewIdMap.
 * This class keeps the root in its own field because the superclass takes only the other five
 * views. The constructor then clears the root's tag, records the binding on the root and forces a
 * first rebind. executeBindings only clears the dirty flag, and setVariable accepts any id.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;

import com.gujaratishaadi.android.R;

public class SendMessageOverlayBinding extends InboxVipCardBinding  {
  private static final IncludedLayouts includedLayouts = null;

  private static final SparseIntArray viewIdMap;

  static {
    viewIdMap = new SparseIntArray();
    viewIdMap.put(R.id.guideline28, 1);
    viewIdMap.put(R.id.btnCancel, 2);
    viewIdMap.put(R.id.btn_send_message_overlay, 3);
    viewIdMap.put(R.id.iv_tick, 4);
    viewIdMap.put(R.id.btnRemind, 5);
  }


  /**
   * Starts at -1, every bit set, so hasPendingBindings is true from construction; invalidateAll
   * sets it to 4 and executeBindings back to 0.
   */
  private long dirtyFlags = -1;
  @NonNull
  private final com.zalvara.android.feature.widgets.MaterialConstraintLayout rootLayout;

  public SendMessageOverlayBinding(DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, includedLayouts, viewIdMap));
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (this.dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      this.dirtyFlags = 4;
    }
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered (local field count 0), so there is never a change to
    // react to.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      this.dirtyFlags = 0;
    }
  }

  private SendMessageOverlayBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the superclass parameter order, so slot 2 comes first and slot 1, the
    // Guideline, fourth.
    super(bindingComponent, root, 0
      , (com.google.android.material.button.MaterialButton) bindings[2]
      , (androidx.appcompat.widget.AppCompatButton) bindings[5]
      , (com.zalvara.android.ui.morphButton.CircularProgressButton) bindings[3]
      , (androidx.constraintlayout.widget.Guideline) bindings[1]
      , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
      );
    this.rootLayout = (com.zalvara.android.feature.widgets.MaterialConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    // rebind if have to
    invalidateAll();
  }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
