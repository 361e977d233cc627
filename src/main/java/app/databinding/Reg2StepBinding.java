/*
 * Concrete binding for a layout with a Reg2StepView, a FragmentContainerView and a FrameLayout,
 * built on RegStepContainerBinding. mapBindings fills four slots from the inflated root. The
 * private constructor hands slots 1 to 3 to the parent, clears the root's tag, sets this binding
 * as that tag and schedules the first pass. With no variables or observed fields, each pass only
 * clears bit 0x1.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class Reg2StepBinding extends RegStepContainerBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts includes = null;

  @Nullable
  private static final SparseIntArray viewIds = new SparseIntArray();
  static {
    viewIds.put(com.gujaratishaadi.android.R.id.v_reg2_stepbar, 1);
    viewIds.put(com.gujaratishaadi.android.R.id.fcv_reg2_host, 2);
    viewIds.put(com.gujaratishaadi.android.R.id.layout_loading, 3);
  }

  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

  // dirty flag
  private  long mDirtyFlags = -1L;

  public Reg2StepBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includes, viewIds));
  }

  private Reg2StepBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root,
      @NonNull Object[] bindings) {
    // Slots are passed in the parent's parameter order, not by index: 2, then 3, then 1.
    super(bindingComponent, root, 0
      ,(androidx.fragment.app.FragmentContainerView) bindings[2]
        ,(android.widget.FrameLayout) bindings[3]
        ,(com.zalvara.android.feature.registration.presentation.reg2_step.view.Reg2StepView) bindings[1]
        );
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);


    // Lets DataBindingUtil.getBinding find this binding from the root view later.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 1L;
    }
    requestRebind();
  }

  @Override
  @SuppressWarnings("unchecked")
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
