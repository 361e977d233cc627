/*
 * Binds a coordinator-layout root containing an app bar, a collapsing toolbar layout with its
 * toolbar, a nested scroll view and a fragment container, and hands each of them to the
 * superclass. Its only state is a dirty flag, set at construction and cleared by executeBindings;
 * no variables or observable fields are bound.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.gujaratishaadi.android.R;

public class CollapsingAppBarBinding extends RegistrationActivityBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.appbar, 1);
    sViewsWithIds.put(R.id.toolbar_layout, 2);
    sViewsWithIds.put(R.id.toolbar, 3);
    sViewsWithIds.put(R.id.ns_container, 4);
    sViewsWithIds.put(R.id.fl_container, 5);
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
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

  public CollapsingAppBarBinding(DataBindingComponent bindingComponent, @NonNull View root) {
    // Six slots: the coordinator root at 0 and the five ids at 1 to 5.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private CollapsingAppBarBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments are in superclass parameter order: the root from slot 0 is second, and slot 5, the
    // fragment container, comes before slot 4.
    super(bindingComponent, root, 0
      , (com.google.android.material.appbar.AppBarLayout) bindings[1]
      , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
      , (androidx.fragment.app.FragmentContainerView) bindings[5]
      , (androidx.core.widget.NestedScrollView) bindings[4]
      , (androidx.appcompat.widget.Toolbar) bindings[3]
      , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[2]
      );
    // coordinator is the superclass field filled from slot 0. Its tag is cleared before setRootTag
    // ties this binding to root.
    this.coordinator.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  /**
   * Returns false for every id, so any attempt to set a variable is reported as not handled.
   */
  @Override
  public boolean setVariable(int variableId, Object variable) {
    return false;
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
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
