/*
 * Concrete binding for an unsaved-changes warning sheet with an icon, a title, a subtitle, a save
 * button and a discard button. Slots 1 to 5 are found by id and slot 0 is the tagged root layout.
 * No values are bound: invalidateAll sets bit 0x1 and the next pass clears it. setVariable reports
 * every id as accepted without storing anything.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.gujaratishaadi.android.R;

public class UnsavedChangesBinding extends IxbeNorWarningSheetBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.iv_warning, 1);
    sViewsWithIds.put(R.id.tv_warning_title, 2);
    sViewsWithIds.put(R.id.tv_warning_subtitle, 3);
    sViewsWithIds.put(R.id.btn_save, 4);
    sViewsWithIds.put(R.id.tv_discard_changes, 5);
  }

  public UnsavedChangesBinding(DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Six slots: slot 0 is the root and slots 1 to 5 come from the id table.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private UnsavedChangesBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the parent constructor's order: save button, icon, root layout, discard
    // view, subtitle, title.
    super(bindingComponent, root, 0
        , (AppCompatButton) bindings[4]
        , (AppCompatImageView) bindings[1]
        , (ConstraintLayout) bindings[0]
        , (AppCompatButton) bindings[5]
        , (TextView) bindings[3]
        , (TextView) bindings[2]
        );
    // Clears the mapping tag left on this view once mapping is done.
    this.contentLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Set so the first pass runs. Since nothing is bound, that pass only clears the bit again.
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
        // Every id is reported as handled, and the value is discarded.
        return true;
    }
}
