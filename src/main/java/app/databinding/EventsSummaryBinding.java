/*
 * Concrete binding for a layout with a CardView root, four text views and a vertical divider
 * image, all passed to LiveEventsConductedCardBinding. It binds no variables or observables:
 * setVariable accepts any id, and a rebind only clears dirtyFlags. invalidateAll and
 * hasPendingBindings share that flag under the instance lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.gujaratishaadi.android.R;

public class EventsSummaryBinding extends LiveEventsConductedCardBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.view_vertical_divider, 1);
    sViewsWithIds.put(R.id.tv_events_conducted, 2);
    sViewsWithIds.put(R.id.tv_events_conducted_title, 3);
    sViewsWithIds.put(R.id.tv_total_participants, 4);
    sViewsWithIds.put(R.id.tv_total_participants_title, 5);
  }

  public EventsSummaryBinding(DataBindingComponent bindingComponent, @NonNull View root) {
    // Six slots: 0 is the root card, and 1 to 5 follow sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private EventsSummaryBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The divider in slot 1 is cast to ImageView and passed last, after the four text views from
    // slots 2 to 5.
    super(bindingComponent, root, 0, (androidx.cardview.widget.CardView) bindings[0], (android.widget.TextView) bindings[2], (android.widget.TextView) bindings[3], (android.widget.TextView) bindings[4], (android.widget.TextView) bindings[5], (android.widget.ImageView) bindings[1]);
    // Clears the mapping tag on the superclass's cardView before the binding registers itself on
    // root.
    this.cardView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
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
  protected boolean onFieldChange(int index, Object localFieldObj, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      dirtyFlags = 0;
    }
  }
  // dirty flag
  private  long dirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
