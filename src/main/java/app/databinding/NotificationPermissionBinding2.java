/*
 * Concrete binding for the notification-permission card with no binding expressions. It maps six
 * child views by id, keeps the root CardView privately and passes the rest to
 * NotificationPermissionBase. Its rebind cycle only clears the dirty flags, which start at all
 * ones, so a binding counts as pending until its first pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.gujaratishaadi.android.R;

public class NotificationPermissionBinding2 extends NotificationPermissionBase  {

  private static final ViewDataBinding.IncludedLayouts includes = null;

  /**
   * Slots 1 to 6 come from ids; slot 0 is the root card, located through its binding tag.
   */
  private static final SparseIntArray viewIdMap = new SparseIntArray();
  static {
    viewIdMap.put(R.id.rootLay, 1);
    viewIdMap.put(R.id.img_close, 2);
    viewIdMap.put(R.id.img_bell, 3);
    viewIdMap.put(R.id.txt_header, 4);
    viewIdMap.put(R.id.txt_subtext, 5);
    viewIdMap.put(R.id.btn_notification_permission, 6);
  }
  /**
   * Kept here rather than in the base because the base constructor takes only the six child views.
   */
  @NonNull
  private final androidx.cardview.widget.CardView cardView;

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Reset
      _dirtyFlags = 0;
    }
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  private long _dirtyFlags = 0xffffffffffffffffL;

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (_dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      _dirtyFlags = 0x1L;
    }
    requestRebind();
  }

  public NotificationPermissionBinding2(DataBindingComponent _bindingComponent, @NonNull View _root) {
    // Seven slots, 0 to 6, match the six mapped ids plus the root.
    this(_bindingComponent, _root, ViewDataBinding.mapBindings(_bindingComponent, _root, 7, includes, viewIdMap));
  }
  private NotificationPermissionBinding2(DataBindingComponent _bindingComponent, View _root, Object[] _bindings) {
    super(_bindingComponent, _root, 0
        , (androidx.appcompat.widget.AppCompatButton) _bindings[6]
        , (android.widget.ImageView) _bindings[3]
        , (android.widget.ImageView) _bindings[2]
        , (androidx.constraintlayout.widget.ConstraintLayout) _bindings[1]
        , (android.widget.TextView) _bindings[4]
        , (android.widget.TextView) _bindings[5]
        );
    this.cardView = (androidx.cardview.widget.CardView) _bindings[0];
    this.cardView.setTag(null);
    setRootTag(_root);
    // Queues the first pass, which writes nothing but clears the flags.
    invalidateAll();
  }
}
