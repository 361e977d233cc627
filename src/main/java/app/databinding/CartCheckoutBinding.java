/*
 * Connects an inflated layout to the view fields declared by ProgressDialogBinding2, with no
 * variables or expressions bound. The public constructor has mapBindings collect the root and
 * thirteen id-marked views into a 14-slot array. The private constructor then hands each slot to
 * the superclass by type, keeps the root, attaches the binding to it and schedules a first rebind.
 * invalidateAll, hasPendingBindings and executeBindings share one dirty-flag field, guarded by the
 * instance lock.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;

public class CartCheckoutBinding extends ProgressDialogBinding2 {

  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps each view id to its slot in the array that mapBindings fills. Slot 0 is left for the
   * root, so the ids start at 1, and one entry takes its id from a different R class than the
   * rest.
   */
  private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
  static {
    sViewsWithIds.put(com.gujaratishaadi.android.R.id.btn_skip, 1);
    sViewsWithIds.put(com.gujaratishaadi.android.R.id.textView17, 2);
    sViewsWithIds.put(com.gujaratishaadi.android.R.id.layout_content, 3);
    sViewsWithIds.put(com.gujaratishaadi.android.R.id.cart_contents_basic, 4);
    sViewsWithIds.put(com.gujaratishaadi.android.R.id.cart_contents, 5);
    sViewsWithIds.put(com.gujaratishaadi.android.R.id.divider, 6);
    sViewsWithIds.put(com.gujaratishaadi.android.R.id.tv_total_amount_text, 7);
    sViewsWithIds.put(com.gujaratishaadi.android.R.id.tv_total_amount_value, 8);
    sViewsWithIds.put(com.gujaratishaadi.android.R.id.btn_proceed, 9);
    sViewsWithIds.put(com.gujaratishaadi.android.R.id.background, 10);
    sViewsWithIds.put(com.freshchat.consumer.sdk.R.id.progress_indicator, 11);
    sViewsWithIds.put(com.gujaratishaadi.android.R.id.tv_progress, 12);
    sViewsWithIds.put(com.gujaratishaadi.android.R.id.animationView, 13);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
  /**
   * Starts with every bit set, so hasPendingBindings reports true even before the constructor's
   * invalidateAll narrows the flags to 0x1.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;

  public CartCheckoutBinding(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // The count 14 is the highest slot in sViewsWithIds (13) plus one for the root, so it must
    // grow with any new entry.
    this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
  }
  private CartCheckoutBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The argument order must match the superclass constructor. Many parameters share the types
    // TextView or View, so a misordered slot still compiles but binds the wrong view.
    super(bindingComponent, root, 0
        , (com.airbnb.lottie.LottieAnimationView) bindings[13]
        , (android.view.View) bindings[10]
        , (androidx.appcompat.widget.AppCompatButton) bindings[9]
        , (android.widget.TextView) bindings[1]
        , (android.widget.LinearLayout) bindings[5]
        , (android.widget.LinearLayout) bindings[4]
        , (android.view.View) bindings[6]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
        , (com.google.android.material.progressindicator.CircularProgressIndicator) bindings[11]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[12]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[8]
        );
    // The root is not passed to the superclass, so it is held here, and its tag is cleared once
    // mapping has used it.
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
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
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Returns true for any id without storing anything.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
        default:
            return false;
    }
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        // No expressions are bound, so a rebind only clears the flags, after which
        // hasPendingBindings returns false.
        mDirtyFlags = 0;
    }
  }
}
