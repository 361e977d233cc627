/*
 * Binds a permission-request card: a CardView root holding an inner ConstraintLayout, an icon, two
 * text views, a button and a close image, all found by id. No variables are bound, so a binding
 * pass only resets the dirty flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.gujaratishaadi.android.R;

public class PermissionRequestBinding extends PermissionRequestBindingBase {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Ids fill slots 1 to 6; slot 0 is the card root, found by its binding tag, giving seven slots.
   */
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.permission_request_layout, 1);
    sViewsWithIds.put(R.id.ivIcon, 2);
    sViewsWithIds.put(R.id.tvHeader, 3);
    sViewsWithIds.put(R.id.tvSubHeader, 4);
    sViewsWithIds.put(R.id.btnGivePermissions, 5);
    sViewsWithIds.put(R.id.ivClose, 6);
  }

  private long mDirtyFlags = -1L;

  public PermissionRequestBinding(DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private PermissionRequestBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Arguments follow the superclass parameter order, so the button in slot 5 comes first and the
    // root card in slot 0 second.
    super(bindingComponent, root, 0
        , (androidx.appcompat.widget.AppCompatButton) bindings[5]
        , (androidx.cardview.widget.CardView) bindings[0]
        , (android.widget.ImageView) bindings[6]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[4]
        );
    this.cardContainer.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if(mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Bit 1 is the only flag used, and it marks a full invalidation.
      mDirtyFlags = 1L;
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
      mDirtyFlags = 0L;
    }
  }

}
