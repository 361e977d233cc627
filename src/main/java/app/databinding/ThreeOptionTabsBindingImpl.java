/*
 * Binds a three-option tab layout to StatusCardBinding2: an overlay background and left, center
 * and right option views, each with a label. The constructor maps eight slots, the
 * ConstraintLayout root at 0 and seven views by id. It then clears the root's tag and schedules a
 * first pass. With no variables, executeBindings only resets the flags.
 */
package app.databinding;

import androidx.annotation.Nullable;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.gujaratishaadi.android.R;

public class ThreeOptionTabsBindingImpl extends StatusCardBinding2  {
  private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
  /**
   * Ids map to slots 1 to 7 in left-to-right order, each option view followed directly by its
   * label.
   */
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.overlay_background, 1);
    sViewsWithIds.put(R.id.view_left, 2);
    sViewsWithIds.put(R.id.tv_left, 3);
    sViewsWithIds.put(R.id.view_center, 4);
    sViewsWithIds.put(R.id.tv_center, 5);
    sViewsWithIds.put(R.id.view_right, 6);
    sViewsWithIds.put(R.id.tv_right, 7);
  }

  /**
   * invalidateAll sets bit 0x1; the constructor replaces the all-bits start value.
   */
  private long mDirtyFlags = -1l;

  public ThreeOptionTabsBindingImpl(DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, includedLayouts, sViewsWithIds));
  }
  private ThreeOptionTabsBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // super receives the labels before the option views, in center, left, right order both times.
    // The slot numbers, not the positions in this list, decide which view goes where; for example
    // tv_left is slot 3 and is passed as the second TextView argument.
    super(bindingComponent, root, 0
        , (ConstraintLayout) bindings[0]
        , (FrameLayout) bindings[1]
        , (TextView) bindings[5]
        , (TextView) bindings[3]
        , (TextView) bindings[7]
        , (View) bindings[4]
        , (View) bindings[2]
        , (View) bindings[6]
        );
    this.rootLayout.setTag(null);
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
    synchronized(this) {
      // No bound expressions, so the pass only clears the flags and hasPendingBindings returns
      // false afterwards.
      mDirtyFlags = 0;
    }
  }
}
