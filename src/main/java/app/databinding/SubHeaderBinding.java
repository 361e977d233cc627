/*
 * Concrete binding for a sub-header row with a title and a divider text view. Both come from the
 * id table, so the only tagged view is the root layout. No values are bound. invalidateAll sets
 * one dirty bit and schedules a pass whose only effect is to clear it. setVariable accepts any id
 * without storing the value.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.gujaratishaadi.android.R;

public class SubHeaderBinding extends FilteredOutDividerBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tvHeaderTitle, 1);
    sViewsWithIds.put(R.id.textView_divider_sub_header, 2);
  }
  @NonNull
  private final ConstraintLayout rootLayout;

  public SubHeaderBinding(DataBindingComponent bindingComponent, @NonNull View root) {
    // Three slots: slot 0 is the root; slot 1, the title, and slot 2, the divider, come from the
    // id table.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private SubHeaderBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The divider in slot 2 goes first and the title in slot 1 second, matching the parent
    // constructor's order.
    super(bindingComponent, root, 0
        , (TextView) bindings[2]
        , (TextView) bindings[1]
        );
    this.rootLayout = (ConstraintLayout) bindings[0];
    // Clears the mapping tag on the root layout, which was the only view located by tag.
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
    // nothing is bound; only the pending state is cleared
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }

  /**
   * Starts with every bit set. The constructor's invalidateAll narrows it to 0x1.
   */
  private  long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Every id is reported as handled, and its value is dropped.
        return true;
    }
}
