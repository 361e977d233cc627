/*
 * Concrete FreeChatUpgradeBinding for an upgrade layout with five views and no variables.
 * mapBindings puts the ConstraintLayout root at slot 0 and, through viewIdMap, an ImageView, two
 * TextViews and an AppCompatButton at slots 1 to 4. The private constructor reorders them into the
 * superclass parameters, clears the root tag, records the binding on the root and forces a first
 * rebind. Since no variable or observed field exists, executeBindings only clears dirtyFlags and
 * setVariable accepts any id.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;

import com.gujaratishaadi.android.R;

public class UpgradeNowBinding extends FreeChatUpgradeBinding  {
  private static final IncludedLayouts includedLayouts = null;

  private static final SparseIntArray viewIdMap;

  static {
    viewIdMap = new SparseIntArray();
    viewIdMap.put(R.id.ivPlaceholder, 1);
    viewIdMap.put(R.id.tvTitle, 2);
    viewIdMap.put(R.id.tvUpgradeMessage, 3);
    viewIdMap.put(R.id.btnUpgradeNow, 4);
  }


  private long dirtyFlags = -1;

  public UpgradeNowBinding(DataBindingComponent bindingComponent, @NonNull View root) {
    // Five slots: the root at 0 and the four mapped views at 1 to 4; a count below the highest
    // index plus one would leave a view out of the array.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, includedLayouts, viewIdMap));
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
      // Any nonzero value makes hasPendingBindings report true until the next executeBindings.
      this.dirtyFlags = 1;
    }
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      this.dirtyFlags = 0;
    }
  }

  private UpgradeNowBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 4, the button, goes first to match the superclass order, then the root from slot 0 and
    // slots 1 to 3.
    super(bindingComponent, root, 0
      , (androidx.appcompat.widget.AppCompatButton) bindings[4]
      , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
      , (android.widget.ImageView) bindings[1]
      , (android.widget.TextView) bindings[2]
      , (android.widget.TextView) bindings[3]
      );
    this.contentLayout.setTag(null);
    setRootTag(root);
    // rebind if have to
    invalidateAll();
  }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
