/*
 * Binds a two-button layout that declares no variables. The public constructor lets mapBindings
 * walk the root view and fill a three-slot array, using VIEWS_BY_ID to place the two buttons. It
 * then passes them to DualButtonBinding and keeps the root itself. mDirtyFlags drives the rest:
 * invalidateAll sets bit 1 and requests a rebind, hasPendingBindings reports whether any bit
 * remains, and executeBindings only clears the bits, writing nothing into the views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.gujaratishaadi.android.R;

public class GalleryButtonsBinding extends DualButtonBinding {
  private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
  /**
   * Slot numbers for mapBindings: btnGallery lands in slot 1 and btnCamera in slot 2, while slot 0
   * is the root layout.
   */
  private static final SparseIntArray VIEWS_BY_ID = new SparseIntArray();
  static {
    VIEWS_BY_ID.put(R.id.btnGallery, 1);
    VIEWS_BY_ID.put(R.id.btnCamera, 2);
  }
  // bit flags of bindings that still have to be executed
  private long mDirtyFlags = -1L;
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

  public GalleryButtonsBinding(DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, INCLUDES, VIEWS_BY_ID));
  }
  private GalleryButtonsBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
      , (android.widget.Button) bindings[2]
      , (android.widget.Button) bindings[1]
      );
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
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
    switch (localFieldId) {
    }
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
