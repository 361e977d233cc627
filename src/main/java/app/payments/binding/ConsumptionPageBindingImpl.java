/*
 * Binds a layout that has an icon and two text views but no variables. It only finds the three
 * views by id and hands them to ConsumptionPageBinding, so each rebind does nothing except clear
 * the dirty flag.
 */
package app.payments.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.gujaratishaadi.android.R;

public class ConsumptionPageBindingImpl extends ConsumptionPageBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds;

  static {
    // These are the slots of the array that mapBindings fills. The root takes slot 0, icon_view
    // slot 1, text_primary slot 2 and text_secondary slot 3, and the constructor casts each slot
    // to its view type.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.icon_view, 1);
    sViewsWithIds.put(R.id.text_primary, 2);
    sViewsWithIds.put(R.id.text_secondary, 3);
  }

  /**
   * Starts with all bits set, so hasPendingBindings reports work until executeBindings sets the
   * flag to 0. invalidateAll sets it back to 1 and asks for a rebind.
   */
  private long mDirtyFlags = -1L;

  public ConsumptionPageBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private ConsumptionPageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (androidx.appcompat.widget.AppCompatTextView) bindings[2],
        (androidx.appcompat.widget.AppCompatTextView) bindings[3], (androidx.appcompat.widget.AppCompatImageView) bindings[1]);
    root.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      mDirtyFlags = 0;
    }
  }
}
