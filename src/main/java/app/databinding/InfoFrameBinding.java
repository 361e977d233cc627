/*
 * Binds a small layout made of a frame and a single text view, with no bound variables. The public
 * constructor asks mapBindings for a two-slot array and passes both entries to
 * ExpiredEventStateBinding. Slot 0 is the root frame and slot 1 is the view found under R.id.info.
 * After that only mDirtyFlags changes: invalidateAll sets bit 1 and requests a rebind,
 * hasPendingBindings reports it, and executeBindings clears it without touching the views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.appsflyer.R;

public class InfoFrameBinding extends ExpiredEventStateBinding {
  private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
  private static final SparseIntArray VIEWS_BY_ID = new SparseIntArray();
  static {
    VIEWS_BY_ID.put(R.id.info, 1);
  }
  // bit flags of bindings that still have to be executed
  private long mDirtyFlags = -1L;

  public InfoFrameBinding(DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, INCLUDES, VIEWS_BY_ID));
  }
  private InfoFrameBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
      , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
      , (android.widget.FrameLayout) bindings[0]
      );
    // container is the root frame from slot 0; its tag is cleared before setRootTag links the root
    // view to this binding.
    this.container.setTag(null);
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
    // The layout binds no variable.
    return false;
  }
}
