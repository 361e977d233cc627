/*
 * Concrete binding for an onboarding tooltip screen. It holds a fragment container, an image, a
 * root view, an inner constraint layout and a title. Slots 1 to 4 come from the id table and slot
 * 0 is the tagged root. No variables or expressions are bound, so each pass only clears the single
 * dirty bit that invalidateAll sets.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.gujaratishaadi.android.R;

public class TooltipOnboardingBinding extends FragmentContainerBindingBase {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.root_container, 1);
    sViewsWithIds.put(R.id.tv_title, 2);
    sViewsWithIds.put(R.id.iv_tooltip_onbaording_matches, 3);
    sViewsWithIds.put(R.id.container_frag, 4);
  }
  public TooltipOnboardingBinding(DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Five slots: slot 0 is the root and slots 1 to 4 are found by id.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private TooltipOnboardingBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 0 is passed as a plain View, so the root is not cast to any specific layout type.
    super(bindingComponent, root, 0
        , (FragmentContainerView) bindings[4]
        , (AppCompatImageView) bindings[3]
        , (View) bindings[0]
        , (ConstraintLayout) bindings[1]
        , (AppCompatTextView) bindings[2]
        );
    // Clears the mapping tag left on this view once mapping is done.
    this.separator.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Set so the first pass runs. Since nothing is bound, that pass only clears the bit again.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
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
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // nothing is bound; only the pending state is cleared
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }

  /**
   * Starts with every bit set. The constructor's invalidateAll narrows it to 0x1.
   */
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
