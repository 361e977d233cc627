/*
 * Binds a loading overlay with a RelativeLayout root and two FrameLayouts, and evaluates no
 * expressions, so executeBindings only clears the dirty flag. The two FrameLayouts are found by
 * ids taken from two different R classes, so each resource set must define its id.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cometchat.chat.R;

public class LoadingOverlayBinding extends LoadingOverlayBindingBase {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds;

  // views
  @NonNull
  private final RelativeLayout rootLayout;

  /**
   * Starts at -1 so hasPendingBindings is true until the first executeBindings. invalidateAll sets
   * it to 1.
   */
  private long mDirtyFlags = -1L;
  static {
    // Three slots: slot 0 is the root, and slots 1 and 2 are the FrameLayouts matched by id.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.container, 1);
    sViewsWithIds.put(com.gujaratishaadi.android.R.id.loading_overlay, 2);
  }

  public LoadingOverlayBinding(DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3,
    sIncludes, sViewsWithIds));
  }
  private LoadingOverlayBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (FrameLayout) bindings[1]
        , (FrameLayout) bindings[2]
        );
    // The root comes from slot 0 and is kept here rather than in the base class; its tag is
    // cleared like the other mapped views.
    this.rootLayout = (RelativeLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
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
        mDirtyFlags = 1;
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
        this.mDirtyFlags = 0;
    }
  }
}
