/*
 * Binds an empty-state layout with a guideline, an icon, heading and description text views, and a
 * button. It has no data variables, so the binding maps views and runs the pending-flag routine
 * without touching them. The constructor maps six views through the ids table, passes five to the
 * superclass, keeps the root ConstraintLayout and forces one rebind. That rebind only clears
 * pendingFlags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.gujaratishaadi.android.R;

public class ViewMatchesEmptyBinding extends ViewedYouEmptyStateBinding {
  private static final IncludedLayouts sIncludes = null;

  /**
   * Slot 0, the root ConstraintLayout, is not listed and is found through its binding tag.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.center_guideline, 1);
    sViewsWithIds.put(R.id.icon_text_view, 2);
    sViewsWithIds.put(R.id.heading_text_view, 3);
    sViewsWithIds.put(R.id.description_text_view, 4);
    sViewsWithIds.put(R.id.view_my_matches_button, 5);
  }

  @NonNull
  private final ConstraintLayout rootLayout;

  private long pendingFlags = -1L;

  public ViewMatchesEmptyBinding(DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private ViewMatchesEmptyBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Arguments follow the superclass's parameter order, not slot order; for example, the
    // description view (slot 4) is passed before the heading (slot 3).
    super(bindingComponent, root, 0, (Guideline) bindings[1], (TextView) bindings[4], (TextView) bindings[3], (ImageView) bindings[2], (AppCompatButton) bindings[5]);
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
        // Sets the single 0x1 bit, which executeBindings clears without further work.
        pendingFlags = 1;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
        // True from construction until the first executeBindings resets the flags to 0.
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
        pendingFlags = 0;
    }
  }
  /* flag mapping
      flag 0 (0x1L): null
    flag mapping end*/
}
