/*
 * Binds a six-view overlay layout that takes no data variables, so the binding only maps views and
 * keeps the pending-flag bookkeeping ViewDataBinding expects. The constructor maps views through
 * the ids table, passes the close icon, root frame and four other views to the superclass, and
 * forces one rebind. executeBindings just clears the flags, because there is nothing to push into
 * the views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.gujaratishaadi.android.R;

public class ConnectsOverlayBinding extends ContainerOverlayBinding {
  private static final IncludedLayouts sIncludes = null;

  /**
   * Maps each layout id to its slot in the array from mapBindings. Slot 0, the root frame, is not
   * listed and is found through its binding tag instead.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.red_bg_view_opened, 1);
    sViewsWithIds.put(R.id.white_background, 2);
    sViewsWithIds.put(R.id.tv_connects_message, 3);
    sViewsWithIds.put(R.id.aciv_cross, 4);
    sViewsWithIds.put(R.id.shadow_view, 5);
  }

  private long pendingFlags = -1L;

  public ConnectsOverlayBinding(DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private ConnectsOverlayBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the superclass's parameter order, not slot order. For example, the close
    // icon at slot 4 comes first and the root frame at slot 0 second.
    super(bindingComponent, root, 0, (AppCompatImageView) bindings[4], (FrameLayout) bindings[0], (View) bindings[1], (View) bindings[5], (TextView) bindings[3], (ConstraintLayout) bindings[2]);
    this.containerLayout.setTag(null);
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
  public boolean setVariable(int variableId, Object variable) {
    // Accepts every variable id and stores nothing, so callers always get true.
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
        pendingFlags = 0;
    }
  }
  /* flag mapping
      flag 0 (0x1L): null
    flag mapping end*/
}
