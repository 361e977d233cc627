/*
 * Binds a tooltip layout made of a LinearLayout root holding one text view, with no data
 * variables. The root and the text view are both handed to the superclass. The constructor's call
 * to invalidateAll() marks the binding dirty and requests a pass that only resets the flag.
 */
package app.databinding;

import androidx.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.gujaratishaadi.android.R;

public class TooltipBinding extends LinearTextBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * tooltip_txt goes to slot 1; slot 0 is the LinearLayout root.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.tooltip_txt, 1);
  }

  /**
   * Starts at -1, so hasPendingBindings() is true until the first executeBindings().
   */
  private long mDirtyFlags = -1L;

  public TooltipBinding(DataBindingComponent bindingComponent, @NonNull View rootView) {
    // Two slots: the root plus the tooltip text.
    this(bindingComponent, rootView, ViewDataBinding.mapBindings(bindingComponent, rootView, 2, sIncludes, sViewsWithIds));
  }

  private TooltipBinding(DataBindingComponent bindingComponent, View rootView, Object[] bindings) {
    super(bindingComponent, rootView, 0
        , (LinearLayout) bindings[0]
        , (TextView) bindings[1]
        );
    // Clears the binding tag on layoutContainer after mapping.
    this.layoutContainer.setTag(null);
    setRootTag(rootView);
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 1L;
    }
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0L;
    }
  }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any id without storing the value.
        return true;
    }
}
