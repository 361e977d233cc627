/*
 * Binds the layout with ids txt_raashi, txt_subtitle and list_raashi to
 * AstroRashiSelectionBinding, with no variables. mapBindings fills a 4-slot array. Slots 1 to 3,
 * two TextViews and a RecyclerView, go to the superclass, while slot 0, the root ConstraintLayout,
 * is kept here in rootLayout. A single dirty bit marks a pending rebind, and executeBindings only
 * clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.gujaratishaadi.android.R;

public class RaashiBinding extends AstroRashiSelectionBinding {
  @Nullable
  private static final IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.txt_raashi, 1);
    sViewsWithIds.put(R.id.txt_subtitle, 2);
    sViewsWithIds.put(R.id.list_raashi, 3);
  }

  // views
  @NonNull
  private final ConstraintLayout rootLayout;

  /**
   * Starts with every bit set; invalidateAll narrows it to bit 0, and executeBindings clears it.
   */
  private long mDirtyFlags = -1;

  public RaashiBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private RaashiBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The RecyclerView from slot 3 comes first because the superclass parameter list starts with
    // it; the TextViews follow from slots 1 and 2.
    super(bindingComponent, root, 0, (androidx.recyclerview.widget.RecyclerView) bindings[3], (android.widget.TextView) bindings[1], (android.widget.TextView) bindings[2]);
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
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
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
