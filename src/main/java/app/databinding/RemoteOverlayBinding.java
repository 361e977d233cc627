/*
 * Binds a call overlay with a profile image, name and status text views, an overlay view and two
 * padding guides, with no bindable variables. mapBindings fills a 7-slot array: the root goes at
 * slot 0, and the six id-only views in VIEW_IDS go at slots 1 to 6. The private constructor passes
 * these to the superclass fields. dirtyFlags only records whether an empty rebind is pending.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.gujaratishaadi.android.R;

public class RemoteOverlayBinding extends FenteRioConnectingBinding {
  private static final ViewDataBinding.IncludedLayouts INCLUDES =  null;

  /**
   * Slot 0 is the root, so the highest slot here, 6, gives the array size of 7 used by
   * mapBindings.
   */
  private static final SparseIntArray VIEW_IDS = new SparseIntArray();

  static  {
    VIEW_IDS.put(R.id.remote_overlay, 1);
    VIEW_IDS.put(R.id.cv_remote_user_profile_pic, 2);
    VIEW_IDS.put(R.id.tv_name, 3);
    VIEW_IDS.put(R.id.tv_connecting, 4);
    VIEW_IDS.put(R.id.top_padding_guide, 5);
    VIEW_IDS.put(R.id.bottom_padding_guide, 6);
  }

  /**
   * Starts with every bit set, so hasPendingBindings is true until executeBindings first clears
   * it.
   */
  private long dirtyFlags = -1L;

  public RemoteOverlayBinding(DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, INCLUDES, VIEW_IDS));
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        dirtyFlags = 1;
    }
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The local field count is 0, so nothing is observed and no change is reported.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      this.dirtyFlags = 0;
    }
  }
  private RemoteOverlayBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The argument order differs from slot order. The root (slot 0) is the second argument and the
    // image view (slot 2) the third. Each cast throws ClassCastException if the view at that slot
    // has another type.
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[6]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (com.zalvara.android.utils.CircleImageView) bindings[2]
        , (android.view.View) bindings[1]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[3]
        );
    // containerLayout is a superclass field, so it can only be used after super returns. After its
    // tag is cleared and the root is tagged with this binding, invalidateAll requests the first
    // rebind.
    this.containerLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
