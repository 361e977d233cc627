/*
 * Binds a layout whose root is a single PhotoView and which declares no variables. The
 * constructor's invalidateAll sets the dirty flag, and executeBindings only clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.github.chrisbanes.photoview.PhotoView;

public class PhotoViewBinding extends PhotoViewBindingBase {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * There are no id-mapped views. The only slot is the root itself, so mapBindings gets a size of
   * 1 and a null id map.
   */
  private static final SparseIntArray sViewsWithIds = null;

  private long mDirtyFlags = -1L;

  public PhotoViewBinding(DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1,
    sIncludes, sViewsWithIds));
  }
  private PhotoViewBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (PhotoView) bindings[0]
        );
    // The root also serves as the photoView field, and its binding tag is cleared after mapping.
    this.photoView.setTag(null);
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
    // Setting 1 makes hasPendingBindings true until the next executeBindings resets the flag to 0.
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
