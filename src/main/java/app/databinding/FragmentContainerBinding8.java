/*
 * Binds a five-view layout holding a fragment container, a title, a tooltip icon, an inner
 * container and a separator view. The layout has no data variables, so the binding only maps views
 * and runs the flag bookkeeping. The constructor maps views through the ids table, passes them to
 * the superclass in its parameter order and forces one rebind. executeBindings just clears
 * pendingFlags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.gujaratishaadi.android.R;

public class FragmentContainerBinding8 extends LiveWaitingMatchesBinding {
  private static final IncludedLayouts sIncludes = null;

  /**
   * Slot 0, the view passed to the superclass as its separator, is not listed. It is found through
   * its binding tag, which the constructor then clears.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.root_container, 1);
    sViewsWithIds.put(R.id.tv_title, 2);
    sViewsWithIds.put(R.id.iv_tooltip_onbaording_matches, 3);
    sViewsWithIds.put(R.id.container_frag, 4);
  }

  /**
   * -1L keeps everything marked dirty until the constructor's invalidateAll sets the single 0x1
   * bit.
   */
  private long pendingFlags = -1L;

  public FragmentContainerBinding8(DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private FragmentContainerBinding8(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0, (FragmentContainerView) bindings[4], (AppCompatImageView) bindings[3], (View) bindings[0], (ConstraintLayout) bindings[1], (AppCompatTextView) bindings[2]);
    // Clears the binding tag now that mapBindings has located this view.
    this.separator.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
        pendingFlags = 1;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
        if (pendingFlags != 0) {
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
        // Nothing is bound, so clearing the flags is the only work; hasPendingBindings then
        // reports false.
        pendingFlags = 0;
    }
  }
  /* flag mapping
      flag 0 (0x1L): null
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Reports every variable id as accepted while storing nothing.
        return true;
    }
}
