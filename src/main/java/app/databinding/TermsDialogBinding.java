/*
 * Concrete binding for a terms dialog rooted in a ConstraintLayout with a close icon, a title and
 * a RecyclerView: three ids map to slots 1 to 3, and slot 0 holds the root. No variables are
 * bound, so the dirty flag only records a requested rebind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.gujaratishaadi.android.R;

public class TermsDialogBinding extends ListBinding {

  private static final ViewDataBinding.IncludedLayouts includedLayouts;

  private static final SparseIntArray viewIdToIndex;

  static {
    includedLayouts = null;
    viewIdToIndex = new SparseIntArray();
    // The casts in the private constructor expect the close icon at 1, the title at 2 and the list
    // at 3.
    viewIdToIndex.put(R.id.iv_close_dialog, 1);
    viewIdToIndex.put(R.id.tv_terms_title, 2);
    viewIdToIndex.put(R.id.rv_terms, 3);
  }

  @NonNull
  private final ConstraintLayout rootLayout;
  /**
   * Every bit is set until invalidateAll sets it to 1.
   */
  private long dirtyFlags = -1;

  public TermsDialogBinding(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Four slots: the root plus the three mapped views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includedLayouts, viewIdToIndex));
  }
  private TermsDialogBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
        , (androidx.recyclerview.widget.RecyclerView) bindings[3]
        , (android.widget.TextView) bindings[2]
        );
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Schedules the first bind pass; with nothing bound, that pass only clears the flag.
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        dirtyFlags = 1;
    }
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        this.dirtyFlags = 0;
    }
  }
}
