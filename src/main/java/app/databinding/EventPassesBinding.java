/*
 * Binds no variables or expressions for an event-passes card: it finds the root card and three
 * views that carry ids, then hands them to its parent binding. The constructor chain maps a 4-slot
 * array, tags the root and requests a first pass. A dirty flag under the object's lock records
 * whether a pass is pending.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.gujaratishaadi.android.R;

public class EventPassesBinding extends LiveEventPassesCardBinding {
  /**
   * Null because the layout has no includes.
   */
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds;

  static {
    // Slots 1 to 3 for the id-bearing views; slot 0 is the root CardView, so mapBindings is given
    // 4.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tv_event_passes_left, 1);
    sViewsWithIds.put(R.id.view_vertical_divider, 2);
    sViewsWithIds.put(R.id.tv_title, 3);
  }

  /**
   * All bits set at first; replaced by 1 when the constructor calls invalidateAll.
   */
  private long mDirtyFlags = -1L;

  public EventPassesBinding(DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private EventPassesBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Order follows the parent: tv_title from slot 3 comes before view_vertical_divider from slot
    // 2, which is cast to ImageView.
    super(bindingComponent, root, 0
        , (androidx.cardview.widget.CardView) bindings[0]
        , (TextView) bindings[1]
        , (TextView) bindings[3]
        , (ImageView) bindings[2]
        );
    // Clears the layout tag on the root card before this binding becomes the root's tag.
    this.cardRoot.setTag(null);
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
