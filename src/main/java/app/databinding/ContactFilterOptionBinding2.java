/*
 * Maps a filter-option row's five view slots into the inherited fields and binds no data. Slot 0,
 * the root, goes to the parent as the container, and slots 1 to 4 come from the id table. The
 * constructor's casts follow the parent's parameter order, not slot order. invalidateAll marks the
 * single dirty bit and requests a rebind, and executeBindings only clears it, so
 * hasPendingBindings turns false after the first pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;

import com.gujaratishaadi.android.R;

public class ContactFilterOptionBinding2 extends SpinnerCheckboxDelegateBinding {
  private static final IncludedLayouts INCLUDES = null;

  private static final SparseIntArray VIEW_IDS = new SparseIntArray();

  static {
    // These slot numbers must match the indices cast in the constructor: header 1, option text 2,
    // checkbox 3, view13 4.
    VIEW_IDS.put(R.id.tv_header, 1);
    VIEW_IDS.put(R.id.option_contact_filter, 2);
    VIEW_IDS.put(R.id.cb_misc_option, 3);
    VIEW_IDS.put(R.id.view13, 4);
  }

  private long dirtyFlags = -1L;

  public ContactFilterOptionBinding2(DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, INCLUDES, VIEW_IDS));
  }

  private ContactFilterOptionBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.CheckBox) bindings[3]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[1]
        , (android.view.View) bindings[4]
        );
    // The container is the root view from slot 0, so its tag is cleared here rather than through a
    // separate root field.
    this.container.setTag(null);
    setRootTag(root);
    invalidateAll();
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
  public void invalidateAll() {
    synchronized(this) {
        dirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // No expression is bound, so a rebind only resets the flags.
    synchronized(this) {
      this.dirtyFlags = 0;
    }
  }
}
