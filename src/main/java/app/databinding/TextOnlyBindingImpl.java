/*
 * Binds a layout whose root is itself a single TextView to the statusText field of
 * CtaMiniCardStatusBinding. The constructor maps one slot with no id table, clears the text view's
 * tag and requests a first pass. There are no variables, so each pass only clears the flags.
 */
package app.databinding;

import androidx.annotation.Nullable;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class TextOnlyBindingImpl extends CtaMiniCardStatusBinding  {
  private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
  /**
   * No id table is needed, because the one mapped view is the root at slot 0.
   */
  private static final SparseIntArray sViewsWithIds = null;

  /**
   * invalidateAll sets bit 0x1; the constructor replaces the starting all-bits value.
   */
  private long mDirtyFlags = -1l;

  public TextOnlyBindingImpl(DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, includedLayouts, sViewsWithIds));
  }
  private TextOnlyBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (TextView) bindings[0]
        );
    // statusText is also the root, so setRootTag on the next line works on the same view.
    this.statusText.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
        mDirtyFlags = 1;
    }
    requestRebind();
  }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // The pass only resets the flags; no text is set here.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
