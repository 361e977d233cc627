/*
 * Concrete binding for a loading layout whose root is a MotionLayout holding a layer view, a
 * circular progress indicator and a message text. The constructor maps four slots by id, passes
 * the typed views to RegistrationIntroBinding and requests a first rebind. There are no variables:
 * setVariable reports every id as unknown, and executeBindings only clears the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.gujaratishaadi.android.R;

public class LoadingProgressBinding extends RegistrationIntroBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // The numbers are positions in the bindings array; the root MotionLayout takes slot 0, which
    // gives the count of 4 passed to mapBindings.
    sViewsWithIds.put(R.id.v_layer, 1);
    sViewsWithIds.put(R.id.cpi_layer, 2);
    sViewsWithIds.put(R.id.message_layer, 3);
  }

  private long mDirtyFlags = -1L;

  public LoadingProgressBinding(@NonNull DataBindingComponent bindingComponent,
      @NonNull View view) {
    this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 4, sIncludes, sViewsWithIds));
  }

  private LoadingProgressBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
    // Super arguments are positional: slot 2 is the progress indicator, 3 the message text, 0 the
    // MotionLayout root and 1 the layer view.
    super(bindingComponent, view, 0
        ,(com.google.android.material.progressindicator.CircularProgressIndicator) bindings[2]
        ,(android.widget.TextView) bindings[3]
        ,(androidx.constraintlayout.motion.widget.MotionLayout) bindings[0]
        ,(android.view.View) bindings[1]
        );
    // sceneLayout is the root from slot 0, stored by the superclass; its mapping tag is cleared
    // here.
    this.sceneLayout.setTag(null);
    setRootTag(view);
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x1L;
    }
    this.requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // false tells the caller that no variable with this id exists on this binding.
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      mDirtyFlags = 0;
    }
  }
}
