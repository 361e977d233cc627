/*
 * Binds a layout whose root FrameLayout holds one image view and which has no variables, so a
 * binding pass only clears the dirty state. The public constructor maps the tree into a two-slot
 * array, and the private constructor hands the FrameLayout and the image to PromoBaseBinding. It
 * then marks the binding dirty so a first pass is scheduled.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.gujaratishaadi.android.R;

public class PromoImageBinding extends PromoBaseBinding {
  /**
   * Included layouts
   */
  private static final ViewDataBinding.IncludedLayouts includedLayouts = null;

  /**
   * Slot 1 is the promo image found by its id, and slot 0 is the root FrameLayout, which gives the
   * array size of 2.
   */
  private static final SparseIntArray viewIds = new SparseIntArray();
  static {
    viewIds.put(R.id.promo_image, 1);
  }
  /**
   * Starts with all bits set, so a pass is reported pending from construction.
   */
  private long dirtyFlags = -1;

  public PromoImageBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2,
        includedLayouts, viewIds));
  }

  private  PromoImageBinding(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
    // A local field count of 0 means nothing observable is tracked, which matches onFieldChange
    // returning false.
    super(bindingComponent, root, 0,
          (FrameLayout) bindings[0]
          , (AppCompatImageView) bindings[1]
          );
    // Clears the tag on the base class's container view after mapping.
    this.container.setTag(null);
    setRootTag(root);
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
    synchronized (this) {
      dirtyFlags = 0x1;
    }
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
  @Override
  protected void executeBindings() {
    // Nothing is bound, so the pass only clears the flags under the lock.
    synchronized (this) {
      this.dirtyFlags = 0;
    }
  }
}
