/*
 * Concrete binding for a tab pager layout extending TabPagerBinding2, with a TabLayout, a
 * ViewPager2, and cancel and OK buttons inside a ConstraintLayout root. The public constructor
 * maps the tree into five slots, and the private one casts four of them into superclass fields
 * while keeping the root privately. The layout has no variables or observable fields, so the
 * rebind cycle only sets and clears mDirtyFlags.
 */
package app.databinding;

import androidx.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.gujaratishaadi.android.R;

public class TabPagerBinding3 extends TabPagerBinding2 {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.tab_layout, 1);
    sViewsWithIds.put(R.id.view_pager, 2);
    sViewsWithIds.put(R.id.btn_cancel, 3);
    sViewsWithIds.put(R.id.btn_ok, 4);
  }

  // views
  @NonNull
  private final ConstraintLayout mboundView0;

  /**
   * Starts with every bit set, so hasPendingBindings reports true until executeBindings first
   * clears it.
   */
  private long mDirtyFlags = -1L;

  public TabPagerBinding3(DataBindingComponent bindingComponent, @NonNull View root) {
    // Five slots: the root at 0 plus the four mapped ids.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds
    ));
  }

  private TabPagerBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // The superclass takes the buttons first, cancel from slot 3 then OK from slot 4, then the
      // tab layout from slot 1 and the pager from slot 2, so the order here differs from slot
      // order.
      super(bindingComponent, root, 0
            , (android.widget.Button) bindings[3]
            , (android.widget.Button) bindings[4]
            , (com.google.android.material.tabs.TabLayout) bindings[1]
            , (androidx.viewpager2.widget.ViewPager2) bindings[2]
            );
        // The superclass has no field for the root, so this class keeps its own reference and
        // clears the root's tag before setRootTag links the binding to it.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
    // rebind dirty flags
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

  /**
   * No observable fields exist, so every id returns false.
   */
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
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
    /**
     * Accepts any variable id and returns true without storing anything.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }
}
