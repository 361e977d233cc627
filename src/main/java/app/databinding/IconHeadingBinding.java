/*
 * Binds a ConstraintLayout-rooted row holding an icon, a heading and a description to
 * IncludedItemBinding's fields. mapBindings collects the root and three id'd views into a 4-slot
 * array. The private constructor casts them, keeps the root locally and registers this binding on
 * it. mDirtyFlags is the only state: invalidateAll sets it and executeBindings clears it, with no
 * variables or observables bound.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.gujaratishaadi.android.R;

public class IconHeadingBinding extends IncludedItemBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  @NonNull
  private final ConstraintLayout rootLayout;

  /**
   * -1 is nonzero, so the binding starts out pending.
   */
  private long mDirtyFlags = -1;

  static {
    sIncludes = null;
    // maps view ids to their slot in the bindings array
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.iv_icon, 1);
    sViewsWithIds.put(R.id.tv_heading, 2);
    sViewsWithIds.put(R.id.tv_description, 3);
  }

  public IconHeadingBinding(DataBindingComponent bindingComponent, @NonNull View root) {
    // 4 slots: the root at 0 and ids 1 to 3.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private IconHeadingBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 3 (tv_description) is passed before slot 2 (tv_heading) to match the superclass order.
    // Both are TextViews, so a swap would compile unnoticed.
    super(bindingComponent, root, 0, (ImageView) bindings[1], (TextView) bindings[3], (TextView) bindings[2]);
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      return mDirtyFlags != 0;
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
    // With 0 observable fields, nothing can change.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
