/*
 * Resolves a ConstraintLayout root that holds a toolbar area, a RecyclerView between two
 * guidelines and a bottom bar with cancel and apply buttons, and passes nine children to the
 * parent binding. The constructor fills a ten-slot array from the id table, casts each slot, keeps
 * the root itself in a private field and tags it with this binding. With no variables or
 * observables, the dirty flag only records whether a rebind is still due.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;
import com.gujaratishaadi.android.R;

public class SelectionsSheetBinding extends PremiumListBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // The nine ids take slots 1 to 9 in this order, so cl_toolbar is slot 1 and tv_apply slot 9;
    // slot 0 is the root.
    sViewsWithIds.put(R.id.cl_toolbar, 1);
    sViewsWithIds.put(R.id.toolbar, 2);
    sViewsWithIds.put(R.id.shadow_view, 3);
    sViewsWithIds.put(R.id.rv_selections, 4);
    sViewsWithIds.put(R.id.guidelineStart, 5);
    sViewsWithIds.put(R.id.guidelineEnd, 6);
    sViewsWithIds.put(R.id.ll_bottom, 7);
    sViewsWithIds.put(R.id.tv_cancel, 8);
    sViewsWithIds.put(R.id.tv_apply, 9);
  }

  // views
  @NonNull
  private final ConstraintLayout rootLayout;

  public SelectionsSheetBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The count 10 is the root plus the nine registered ids.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }
  private SelectionsSheetBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The parent's parameter order differs from slot order: guidelineEnd from slot 6 comes before
    // guidelineStart from slot 5, and tv_apply from slot 9 before tv_cancel from slot 8, so each
    // cast must keep its slot.
    super(bindingComponent, root, 0
        , (ConstraintLayout) bindings[1]
        , (Guideline) bindings[6]
        , (Guideline) bindings[5]
        , (ConstraintLayout) bindings[7]
        , (RecyclerView) bindings[4]
        , (View) bindings[3]
        , (MaterialToolbar) bindings[2]
        , (AppCompatButton) bindings[9]
        , (AppCompatButton) bindings[8]
        );
    // The root from slot 0 stays in this class; the parent receives only the nine children.
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Sets one dirty bit and requests a rebind, which only clears the flags again.
    invalidateAll();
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

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
        default:
            return false;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    return variableSet;
  }

  
  @Override
  protected void executeBindings() {
    // Synchronized like the other flag accesses, so a concurrent invalidateAll either runs before
    // this reset and is cleared, or runs after it and leaves a bit set.
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
