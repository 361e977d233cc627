/*
 * Binds the congratulations layout to InboxCardBinding3 with no variables. mapBindings fills a
 * 13-slot array from the root view, and the twelve id'd views go to the superclass. Slot 0, the
 * root ConstraintLayout, is not among the superclass arguments, so it is kept here in rootLayout.
 * After construction a single dirty bit tracks whether a rebind is pending, and executeBindings
 * only clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.gujaratishaadi.android.R;

public class CongratulationsBinding2 extends InboxCardBinding3 {
  @Nullable
  private static final IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // Ids take slots 1 to 12 because slot 0 is the root; the 13 passed to mapBindings is the slot
    // count.
    sViewsWithIds.put(R.id.guide_horizontal, 1);
    sViewsWithIds.put(R.id.background_confetti, 2);
    sViewsWithIds.put(R.id.img_close, 3);
    sViewsWithIds.put(R.id.vw_blurry_background, 4);
    sViewsWithIds.put(R.id.txt_congratulations, 5);
    sViewsWithIds.put(R.id.txt_accepts, 6);
    sViewsWithIds.put(R.id.img_confetti, 7);
    sViewsWithIds.put(R.id.img_profile_icon, 8);
    sViewsWithIds.put(R.id.txt_accept_counts, 9);
    sViewsWithIds.put(R.id.guideline_horizontal, 10);
    sViewsWithIds.put(R.id.txt_rate_now, 11);
    sViewsWithIds.put(R.id.txt_not_now, 12);
  }

  // views
  @NonNull
  private final ConstraintLayout rootLayout;

  /**
   * Starts with every bit set; the constructor's invalidateAll narrows it to bit 0, and
   * executeBindings resets it to zero.
   */
  private long mDirtyFlags = -1;

  public CongratulationsBinding2(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
  }

  private CongratulationsBinding2(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Arguments follow the superclass parameter order, not slot order: slot 2
    // (background_confetti) comes first and slot 4 (vw_blurry_background) comes last.
    super(bindingComponent, root, 0, (android.view.View) bindings[2], (androidx.constraintlayout.widget.Guideline) bindings[1], (androidx.constraintlayout.widget.Guideline) bindings[10], (android.widget.ImageView) bindings[3], (android.widget.ImageView) bindings[7], (com.zalvara.android.utils.CircleImageView) bindings[8], (android.widget.TextView) bindings[9], (android.widget.TextView) bindings[6], (android.widget.TextView) bindings[5], (android.widget.TextView) bindings[12], (android.widget.TextView) bindings[11], (android.widget.ImageView) bindings[4]);
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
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
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // No view depends on a variable, so only the flag is reset.
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }
}
