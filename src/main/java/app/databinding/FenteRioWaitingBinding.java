/*
 * Binds a waiting screen whose root ConstraintLayout includes a timer layout as a nested binding.
 * The constructor maps seven slots, registers the included IconRowBinding2 with
 * setContainedBinding and invalidates everything. After that, hasPendingBindings, invalidateAll
 * and executeBindings each also act on the nested binding, so both refresh together. The nested
 * binding is the single observed local field (id 0), and changes to it arrive through
 * onFieldChange.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.gujaratishaadi.android.R;
import com.zalvara.android.feature.zalvara_live.presentation.zalvara_live_waiting.view.CheckableImageNewView;

public class FenteRioWaitingBinding extends WaitingLiveBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  static {
    // Seven slots in all. The include hangs off slot 0 (the root) and fills slot 1 with
    // layout_onboarding_timer.
    sIncludes = new ViewDataBinding.IncludedLayouts(7);
    sIncludes.setIncludes(0, new String[] {"layout_onboarding_timer"}, new int[] {1}, new int[] {R.layout.layout_onboarding_timer});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.btn_ready, 2);
    sViewsWithIds.put(R.id.videoTurnOff, 3);
    sViewsWithIds.put(R.id.view_swipe_up, 4);
    sViewsWithIds.put(R.id.tv_swipe_tipe, 5);
    sViewsWithIds.put(R.id.iv_swipe_arrow, 6);
  }

  /**
   * The value -1 forces a first pass. Bit 0x1 marks a nested-binding change and bit 0x2 a full
   * invalidation.
   */
  private long mDirtyFlags = -1L;

  public FenteRioWaitingBinding(DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7,
    sIncludes, sViewsWithIds));
  }
  private FenteRioWaitingBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 1 is the local field count, which covers the nested timer binding observed as field 0.
    super(bindingComponent, root, 1
        , (Button) bindings[2]
        , (ConstraintLayout) bindings[0]
        , (AppCompatImageView) bindings[6]
        , (IconRowBinding2) bindings[1]
        , (TextView) bindings[5]
        , (CheckableImageNewView) bindings[3]
        , (View) bindings[4]
        );
    this.container.setTag(null);
    // Registers the nested binding so that it is rebound together with this one.
    setContainedBinding(this.timerLayout);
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
    // Pending work in the included timer also counts, so a caller that flushes bindings sees both.
    if (timerLayout.hasPendingBindings()) {
        return true;
    }
    return false;
  }
  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 2;
    }
    // The nested binding is invalidated too, so a full refresh reaches its views.
    this.timerLayout.invalidateAll();
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeTimerLayout((IconRowBinding2) object, fieldId);
    }
    return false;
  }
  /**
   * Only fieldId 0 sets the dirty bit and returns true; any other field id is ignored and returns
   * false.
   */
  private boolean onChangeTimerLayout(IconRowBinding2 TimerLayout, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
              mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
    // No expressions of its own are evaluated; the pass only flushes the nested timer binding.
    ViewDataBinding.executeBindingsOn(this.timerLayout);
  }
}
