/*
 * Binds a toolbar layout whose root is an AppBarLayout and whose only other located view is a
 * title TextView, which is passed to the base class. No variables are bound: setVariable turns
 * down every id, and executeBindings only clears the dirty flags. The root is kept privately as
 * the toolbar field.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.gujaratishaadi.android.R;

public class ToolbarTitleBinding extends BaseToolbarBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps the title's id to slot 1; slot 0 is the AppBarLayout root.
   */
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.toolbar_title, 1);
  }

  // views
  @NonNull
  private final AppBarLayout toolbar;

  // dirty flags
  private long mDirtyFlags = -1L;

  // runtime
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
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }


  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch(localFieldId) {
        default: 
        return false;

    }
  }


  @Override
  protected void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }

  public ToolbarTitleBinding(@Nullable final DataBindingComponent bindingComponent, @NonNull final View root) {
    // Two slots: the root and the title.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  private ToolbarTitleBinding(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
    super(bindingComponent, root, 0
        ,(TextView) bindings[1]
        );
    this.toolbar = (AppBarLayout) bindings[0];
    this.toolbar.setTag(null);
    setRootTag(root);
    // Sets the flags to 0x1 and schedules a rebind, which only clears them.
    invalidateAll();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // The layout binds no variable.
    return false;
  }
}
