/*
 * Concrete binding with one mapped view and no bound data. Construction maps the title view, tags
 * the root, marks the binding dirty and requests a rebind. executeBindings then only clears the
 * dirty flag, because there is nothing to write.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.gujaratishaadi.android.R;

/**
 * The binding of item_search_drawer_header: its root is the title TextView, found by id. It has
 * no variables.
 */
public class SearchDrawerHeaderBindingImpl extends SearchDrawerHeaderBinding {

  /**
   * Maps R.id.title_view to slot 0 of the array that mapBindings fills, which the constructor
   * casts to TextView.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.title_view, 0);
  }

  /**
   * Starts at -1, with every bit set, so hasPendingBindings is already true before invalidateAll
   * narrows the value to 1.
   */
  private long mDirtyFlags = -1;

  public SearchDrawerHeaderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Asks mapBindings for an array of 1 slot, matching the single entry in sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, sViewsWithIds));
  }

  private SearchDrawerHeaderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (TextView) bindings[0]);
    this.titleView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // 0x1L is the only flag bit: one pending rebind of the whole layout, which stays pending
      // until executeBindings zeroes it.
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // Only clears the flag; with no expressions to evaluate, a rebind changes nothing on screen.
    synchronized (this) {
      mDirtyFlags = 0;
    }
  }
}
