/*
 * Binds a photo viewer layout: a cancel ImageButton and a zoomable PhotoView inside a
 * ConstraintLayout root, with no expressions or variables. The public constructor has mapBindings
 * resolve a three-slot array. The private constructor passes slots 1 and 2 to the superclass and
 * keeps slot 0 as the root. dirtyFlags, guarded by the instance lock, records whether a rebind is
 * still pending.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.github.chrisbanes.photoview.PhotoView;
import com.gujaratishaadi.android.R;

public class PhotoViewerBinding extends PhotoZoomBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  // maps view ids to their index in the bindings array
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.cancel, 1);
    sViewsWithIds.put(R.id.viewer, 2);
  }

  @NonNull
  private final ConstraintLayout rootLayout;

  private long dirtyFlags = -1;
  public PhotoViewerBinding(DataBindingComponent bindingComponent, @NonNull View root) {
    // 3 is the root at slot 0 plus the two ids mapped above.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private PhotoViewerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 1 (cancel) and slot 2 (viewer) are passed in the order the superclass constructor
    // expects.
    super(bindingComponent, root, 0
        , (ImageButton) bindings[1]
        , (PhotoView) bindings[2]
        );
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Schedules the first rebind; hasPendingBindings stays true until it runs.
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Reads under the same lock the writers use, so a pass on another thread is seen
        // consistently.
        return dirtyFlags != 0;
    }
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      dirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // This layout declares no variables.
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object variable, int variableId) {
    // With no observable fields, there is nothing to react to.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Only clears the pending state; with no variables, nothing is copied into the views.
      dirtyFlags = 0;
    }
  }
}
