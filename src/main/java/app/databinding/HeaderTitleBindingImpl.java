/*
 * Binds the recent-chat header layout, a ConstraintLayout root holding a single title TextView, to
 * RecentChatHeaderBinding. The constructor maps two slots, keeps the root privately, clears its
 * tag and requests a first pass. With no variables, each pass only zeroes the dirty flags.
 */
package app.databinding;

import androidx.annotation.Nullable;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.gujaratishaadi.android.R;

public class HeaderTitleBindingImpl extends RecentChatHeaderBinding  {
  private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
  /**
   * Only the title has an id entry; the root fills slot 0 without one.
   */
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tvHeaderTitle, 1);
  }

  /**
   * Uses a single full-invalidation bit, 0x1; the constructor replaces the all-bits start value.
   */
  private long mDirtyFlags = -1l;

  @NonNull
  private final ConstraintLayout mboundView0;

  public HeaderTitleBindingImpl(DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Two slots: the root at 0 and the title at 1.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, includedLayouts, sViewsWithIds));
  }
  private HeaderTitleBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (TextView) bindings[1]
        );
    // The root is held here rather than exposed, because the base constructor receives only the
    // title.
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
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
      mDirtyFlags = 0;
    }
  }
}
