/*
 * Binds a profile detail container layout, a frame and a fragment container under a RelativeLayout
 * root, to the fields of its parent binding class. The layout has no variables or observable
 * fields. The public constructor collects three views with mapBindings, the private one casts them
 * into the superclass, then tags the root and requests a rebind. One dirty-flag word, guarded by
 * the instance lock, records whether that rebind is still pending.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.gujaratishaadi.android.R;

public class ProfileDetailContainerBinding extends FragmentContainerBinding5 {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * R.id.fl_container goes to slot 1 and R.id.profile_detail_container to slot 2. Slot 0 is the
   * root, which is cast to RelativeLayout below.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.fl_container, 1);
    sViewsWithIds.put(R.id.profile_detail_container, 2);
  }

  private long mDirtyFlags = -1;

  public ProfileDetailContainerBinding(DataBindingComponent bindingComponent, @NonNull View root) {
    // The length 3 covers slots 0 to 2. A new id mapped to slot 3 would need this count raised.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private ProfileDetailContainerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (FrameLayout) bindings[1]
        , (RelativeLayout) bindings[0]
        , (FragmentContainerView) bindings[2]
        );
    // rootLayout is inherited. Its tag, used by mapBindings to find the root, is cleared once
    // mapping is done.
    this.rootLayout.setTag(null);
    setRootTag(root);
    // invalidate all pending bindings
    invalidateAll();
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
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    // Queues executeBindings for a later frame; calls made before that frame collapse into one
    // pass.
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // The only work is resetting the flag, so after the first frame hasPendingBindings returns
      // false until invalidateAll runs again.
      mDirtyFlags = 0;
    }
  }
}
