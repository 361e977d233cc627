/*
 * Concrete binding whose whole layout is one AppCompatTextView, passed to SingleTextBaseBinding as
 * its label, with no includes, no id views and no variables. The dirty flag only lets
 * hasPendingBindings report one pending pass after construction, and executeBindings clears it
 * without touching the view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class SingleTextBinding10 extends SingleTextBaseBinding {
  private static final ViewDataBinding.IncludedLayouts includedLayouts;
  static {
    // Both tables are null because, with a single root view, mapBindings needs no include or id
    // lookup.
    includedLayouts = null;
  }
  private static final SparseIntArray viewsWithIds;
  static {
    viewsWithIds = null;
  }
  private long dirtyFlags = -1;

  public SingleTextBinding10(DataBindingComponent bindingComponent, @NonNull View root) {
    // There is one slot: slot 0 is the root, which is the text view itself.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, includedLayouts, viewsWithIds));
  }
  private SingleTextBinding10(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (AppCompatTextView) bindings[0]
        );
    // label is the root view, so this clears the tag mapBindings used to find it.
    this.label.setTag(null);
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
        // 0x1 is the only bit. Since onFieldChange returns false, only invalidateAll in this class
        // sets it again after the first pass.
        dirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object variable, int variableId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        this.dirtyFlags = 0;
    }
  }
}
