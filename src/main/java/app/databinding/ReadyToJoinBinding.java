/*
 * Concrete ContentBannerBinding for a layout that includes an onboarding timer layout as a nested
 * binding. mapBindings fills seven slots: includedLayouts puts the timer binding in slot 1 and
 * viewIdMap places the other views in slots 2 to 6. The private constructor hands the slots to the
 * superclass, registers the timer as a contained binding and requests a first rebind. Pending
 * checks, invalidation and execution are each forwarded to the timer binding, so the two stay in
 * step.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.gujaratishaadi.android.R;

public class ReadyToJoinBinding extends ContentBannerBinding  {
  private static final ViewDataBinding.IncludedLayouts includedLayouts;
  static {
    // Seven slots in total; the include declared on slot 0, the root, puts the timer binding at
    // index 1.
    includedLayouts = new ViewDataBinding.IncludedLayouts(7);
    includedLayouts.setIncludes(0, new String[] {"layout_onboarding_timer"}, new int[] {1}, new int[] {R.layout.layout_onboarding_timer});
  }
  private static final SparseIntArray viewIdMap;

  static {
    viewIdMap = new SparseIntArray();
    viewIdMap.put(R.id.tv_ready_to_join, 2);
    viewIdMap.put(R.id.btn_ready, 3);
    viewIdMap.put(R.id.view_swipe_up, 4);
    viewIdMap.put(R.id.tv_swipe_tipe, 5);
    viewIdMap.put(R.id.iv_swipe_arrow, 6);
  }


  private long dirtyFlags = -1;

  public ReadyToJoinBinding(DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, includedLayouts, viewIdMap));
  }

  /**
   * A change on field id 0 of the timer binding marks bit 1 dirty and counts as handled; any other
   * field id is ignored.
   */
  private boolean onChangeOnboardingTimer(OnboardingTimerBinding OnboardingTimer, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        dirtyFlags |= 1;
      }
      return true;
    }
    return false;
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (this.dirtyFlags != 0) {
        return true;
      }
    }
    // Pending work in the included timer also counts as pending here, even when this binding's own
    // flags are clear.
    if (this.includedBinding.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Uses bit value 2, distinct from bit 1 set by timer changes; executeBindings clears all
      // bits at once either way.
      this.dirtyFlags = 2;
    }
    includedBinding.invalidateAll();
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch(localFieldId) {
      case 0: {
        return onChangeOnboardingTimer((OnboardingTimerBinding) object, fieldId);
      }
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      this.dirtyFlags = 0;
    }
    // Runs the timer binding's pending work within this pass, after this binding's own flags are
    // reset.
    ViewDataBinding.executeBindingsOn(includedBinding);
  }

  private ReadyToJoinBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Local field count 1 gives the base class one observed slot, which the contained timer
    // binding uses so that its changes reach onFieldChange as local field 0.
    super(bindingComponent, root, 1
      , (android.widget.Button) bindings[3]
      , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
      , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
      , (OnboardingTimerBinding) bindings[1]
      , (android.widget.TextView) bindings[2]
      , (android.widget.TextView) bindings[5]
      , (android.view.View) bindings[4]
      );
    this.contentLayout.setTag(null);
    setContainedBinding(includedBinding);
    setRootTag(root);
    // rebind if have to
    invalidateAll();
  }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
