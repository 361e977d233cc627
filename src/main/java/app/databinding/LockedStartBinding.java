/*
 * Binds a layout with a start button whose root is a ConstraintLayout. The layout has eight child
 * views with ids, including headers, an icon, a lock icon and a progress bar. The public
 * constructor maps the tree into nine slots, and the private one casts slots 1 to 8 into the
 * parent constructor and keeps the root in its own field. A single dirty flag drives
 * hasPendingBindings, invalidateAll and executeBindings. setVariable reports success for every id.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.gujaratishaadi.android.R;

public class LockedStartBinding extends BaseCallToActionBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Slots run from 1 to 8 in this order; slot 0 is the root.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.parent_lyt, 1);
    // This id comes from another package's R class, not the app's, so the icon view in the layout
    // must use that id.
    sViewsWithIds.put(com.appsflyer.R.id.icon, 2);
    sViewsWithIds.put(R.id.header, 3);
    sViewsWithIds.put(R.id.horizontalline, 4);
    sViewsWithIds.put(R.id.header2, 5);
    sViewsWithIds.put(R.id.btn_start, 6);
    sViewsWithIds.put(R.id.progress_bar, 7);
    sViewsWithIds.put(R.id.lock_icon, 8);
  }
  private long mDirtyFlags = -1L;
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

  public LockedStartBinding(DataBindingComponent bindingComponent, @NonNull View root) {
    // 9 slots: the root plus the eight ids above.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }
  private LockedStartBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The parent's order differs from the slot order. For example, btn_start in slot 6 is the
    // first view argument, and progress_bar in slot 7 is the last.
    super(bindingComponent, root, 0
        , (android.widget.Button) bindings[6]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
        , (android.widget.TextView) bindings[5]
        , (android.widget.ImageView) bindings[4]
        , (android.widget.ImageView) bindings[2]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
        , (android.widget.LinearLayout) bindings[1]
        , (android.widget.ProgressBar) bindings[7]
        );
    // The parent receives no root view, so this class keeps slot 0 itself and clears its tag.
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Marks everything dirty, so the first rebind runs executeBindings.
    invalidateAll();
  }
  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if(mDirtyFlags != 0) {
          return true;
        }
        return false;
    }
  }
  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 1;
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
      mDirtyFlags = 0;
    }
  }

    /**
     * Returns true for any id without storing the value, so nothing reaches the views through this
     * method.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
