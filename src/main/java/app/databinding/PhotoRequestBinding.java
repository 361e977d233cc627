/*
 * Concrete binding for a layout with an icon, a text view, a button and a guideline, and no
 * variables or expressions. The constructor maps five slots and passes all of them to the base
 * class, slot 0 included. The root ConstraintLayout therefore lives in the base field rootLayout
 * rather than in a field of its own. One rebind is then requested, and executeBindings only clears
 * the dirty value.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.gujaratishaadi.android.R;

public class PhotoRequestBinding extends PhotoRequestBindingBase  {

  private static final IncludedLayouts includedLayouts;

  private static final SparseIntArray viewIdsMap;

  private long dirtyFlags = -1L;

  static {
    includedLayouts = null;
    viewIdsMap = new SparseIntArray();
    viewIdsMap.put(R.id.iv_icon, 1);
    viewIdsMap.put(R.id.tv_text, 2);
    viewIdsMap.put(R.id.bt_req_photo, 3);
    // The guideline gets a slot as well, so the array needs five entries: slot 0 for the root plus
    // these four.
    viewIdsMap.put(R.id.guideline16, 4);
  }

  public PhotoRequestBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, includedLayouts, viewIdsMap));
  }
  private PhotoRequestBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.Button) bindings[3]
        , (androidx.constraintlayout.widget.Guideline) bindings[4]
        , (android.widget.ImageView) bindings[1]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (android.widget.TextView) bindings[2]
        );
    // The base constructor set rootLayout from slot 0, so it is usable as soon as super returns.
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      dirtyFlags = 0x1L;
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
