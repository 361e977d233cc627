/*
 * Concrete data binding that fills the fields of AbstractReviewPaymentBinding from a
 * review-payment-total layout. The public constructor collects views into a 16-slot array via
 * mapBindings. The private one casts each slot and wraps the include containers in
 * CartSummaryBinding and MoneyBackGuaranteeBinding. The remaining methods track one dirty flag,
 * which invalidateAll sets and executeBindings clears.
 */
package app.payments.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;

import app.payment.res2.ViewIds;

public class ReviewPaymentTotalBinding extends AbstractReviewPaymentBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Registered slots run from 2 to 15. For example, total_amount_text_view goes to slot 7, which
   * the private constructor casts to TextView and passes as totalAmountText.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(ViewIds.gst_card_container, 2);
    sViewsWithIds.put(ViewIds.matches_guarantee_container, 3);
    sViewsWithIds.put(ViewIds.app_bar_layout, 4);
    sViewsWithIds.put(ViewIds.toolbar, 5);
    sViewsWithIds.put(ViewIds.title_text_view, 6);
    sViewsWithIds.put(ViewIds.total_amount_text_view, 7);
    sViewsWithIds.put(ViewIds.lightning_constraint_layout, 8);
    sViewsWithIds.put(ViewIds.lightning_discount_icon, 9);
    sViewsWithIds.put(ViewIds.lightning_discount_text, 10);
    sViewsWithIds.put(ViewIds.lightning_discount_amount_text, 11);
    sViewsWithIds.put(ViewIds.root_container, 12);
    sViewsWithIds.put(ViewIds.mop_container, 13);
    sViewsWithIds.put(ViewIds.progress_bar, 14);
    sViewsWithIds.put(ViewIds.upi_app_list_container, 15);
  }
  private long mDirtyFlags = 0xffffffffffffffffL;
  // views
  @NonNull
  private final ConstraintLayout mRootLayout;

  public ReviewPaymentTotalBinding(DataBindingComponent bindingComponent, @NonNull View root) {
    // 16 slots cover indices 0 through 15, so an id registered at a higher index in sViewsWithIds
    // would not fit this array.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
  }
  private ReviewPaymentTotalBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Casts follow the superclass parameter order rather than slot order: slot 8 becomes
    // lightningConstraintLayout, and slot 11 comes next as lightningDiscountAmountText.
    super(bindingComponent, root, 0
        , (AppBarLayout) bindings[4]
        , (bindings[2] != null) ? CartSummaryBinding.bind((View) bindings[2]) : null
        , (ConstraintLayout) bindings[8]
        , (TextView) bindings[11]
        , (ImageView) bindings[9]
        , (TextView) bindings[10]
        , (ConstraintLayout) bindings[0]
        , (bindings[3] != null) ? MoneyBackGuaranteeBinding.bind((View) bindings[3]) : null
        , (LinearLayout) bindings[13]
        , (ProgressBar) bindings[14]
        , (NestedScrollView) bindings[12]
        , (TextView) bindings[6]
        , (Toolbar) bindings[5]
        , (TextView) bindings[7]
        , (FrameLayout) bindings[15]
        );
    this.rootLayout.setTag(null);
    // Slot 1 holds a tagged inner ConstraintLayout, kept privately as mRootLayout and separate
    // from rootLayout in slot 0.
    this.mRootLayout = (ConstraintLayout) bindings[1];
    this.mRootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  /**
   * Reads mDirtyFlags under the same lock that invalidateAll and executeBindings use, so a
   * concurrent set or reset is seen consistently.
   */
  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      return variableSet;
  }

  /**
   * No observable fields are registered, since the local field count passed up is 0, so a field
   * change never triggers a rebind.
   */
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
