/*
 * Concrete binding for a layout whose FrameLayout root holds one ImageView. The constructor maps
 * both views, passes the image to the superclass and marks itself dirty. No variables or
 * observable fields are bound, so a rebind only clears dirtyFlags, which hasPendingBindings,
 * invalidateAll and executeBindings read or write under the instance lock.
 */
package app.databinding;

import androidx.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.gujaratishaadi.android.R;

public class AvatarBinding extends BeltaVioBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.img_avatar, 1);
  }
  // views
  @NonNull
  private final FrameLayout rootLayout;

  public AvatarBinding(DataBindingComponent bindingComponent, @NonNull View root) {
    // Size 2: slot 0 takes the root and slot 1 takes the image listed in sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  private AvatarBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (ImageView) bindings[1]
      );
    this.rootLayout = (FrameLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Field initializers ran after super, so this lowers dirtyFlags from all ones to 1 and
    // schedules the first rebind.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }
}
