/*
 * Binds the views of a blurred premium prompt layout to the fields of its parent binding class;
 * the layout has no variables or observable fields. The public constructor calls mapBindings to
 * collect views into an array by slot, and the private one casts each slot and hands it to the
 * superclass. It then tags the root and requests a rebind. Dirty state lives in one flag word,
 * always accessed under the instance lock: set by invalidateAll, cleared by executeBindings and
 * read by hasPendingBindings.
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

import com.google.android.material.button.MaterialButton;
import com.gujaratishaadi.android.R;

public class GoPremiumBlurBinding extends SearchGatedProfileBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps each view id to its slot in the bindings array, with slot 0 holding the tagged root. For
   * example, R.id.btnGoPremium goes to slot 4, which the private constructor casts to
   * MaterialButton.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.iv_blur_background, 1);
    sViewsWithIds.put(R.id.ivIcon, 2);
    sViewsWithIds.put(R.id.tvTitle, 3);
    sViewsWithIds.put(R.id.btnGoPremium, 4);
  }

  /**
   * Starts at -1, with all bits set, so the binding counts as pending from the start. The
   * constructor's call to invalidateAll then narrows it to 1.
   */
  private long mDirtyFlags = -1;


  public GoPremiumBlurBinding(DataBindingComponent bindingComponent, @NonNull View root) {
    // The array length 5 must exceed the highest slot in sViewsWithIds, which is 4; otherwise that
    // view would have no place in the array.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private GoPremiumBlurBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root,
        0
        , (MaterialButton) bindings[4]
        , (ConstraintLayout) bindings[0]
        , (AppCompatImageView) bindings[1]
        , (AppCompatImageView) bindings[2]
        , (AppCompatTextView) bindings[3]
        );
    // layoutRoot is inherited. mapBindings reads view tags to find views, so this one is cleared
    // once that lookup is done.
    this.layoutRoot.setTag(null);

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
    // Schedules executeBindings for a later frame instead of running it now, so several
    // invalidations before that frame lead to a single pass.
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // With nothing to bind, this only clears the flags. After the first pass following
    // construction, hasPendingBindings therefore turns from true (flag 1) to false (flag 0).
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
