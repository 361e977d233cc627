/*
 * Concrete data binding for a review-payment layout. Its public constructor maps the inflated tree
 * into a 15-slot array, and the private one casts the slots to their view types and passes them to
 * the AppBarContentBinding superclass. No variable is stored and no observed field is handled, so
 * a binding pass only clears a dirty flag. invalidateAll, hasPendingBindings and executeBindings
 * share mDirtyFlags under the object's monitor.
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

public class ReviewPaymentBinding extends AppBarContentBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps a view id to its slot in the bindings array. Slots 0 and 1 are absent because mapBindings
   * fills them from the views' tags instead of their ids.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(ViewIds.gst_card_container, 2);
    sViewsWithIds.put(ViewIds.matches_guarantee_container, 3);
    sViewsWithIds.put(ViewIds.appbar, 4);
    sViewsWithIds.put(ViewIds.toolbar, 5);
    sViewsWithIds.put(ViewIds.tv_title, 6);
    sViewsWithIds.put(ViewIds.lightning_constraint_layout, 7);
    sViewsWithIds.put(ViewIds.lightning_discount_icon, 8);
    sViewsWithIds.put(ViewIds.lightning_discount_text, 9);
    sViewsWithIds.put(ViewIds.lightning_discount_amount_text, 10);
    sViewsWithIds.put(ViewIds.root_container, 11);
    sViewsWithIds.put(ViewIds.mop_container, 12);
    sViewsWithIds.put(ViewIds.progress_bar, 13);
    sViewsWithIds.put(ViewIds.upi_app_list_container, 14);
  }
  /**
   * Starts with every bit set, so hasPendingBindings reports true even before the constructor's
   * invalidateAll runs; after invalidation only bit 0x1 is set.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;
  // views
  @NonNull
  private final ConstraintLayout mRootLayout;

  public ReviewPaymentBinding(DataBindingComponent bindingComponent, @NonNull View root) {
    // 15 is the slot count, covering indices 0 through 14, the highest index registered in
    // sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
  }
  private ReviewPaymentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The include slots 2 and 3 are wrapped in their own bindings only when mapBindings found a
    // view there; otherwise null is passed.
    super(bindingComponent, root, 0
        , (AppBarLayout) bindings[4]
        , (bindings[2] != null) ? PriceSummaryBinding.bind((View) bindings[2]) : null
        , (ConstraintLayout) bindings[7]
        , (TextView) bindings[10]
        , (ImageView) bindings[8]
        , (TextView) bindings[9]
        , (ConstraintLayout) bindings[0]
        , (bindings[3] != null) ? MatchGuaranteeBinding.bind((View) bindings[3]) : null
        , (LinearLayout) bindings[12]
        , (ProgressBar) bindings[13]
        , (NestedScrollView) bindings[11]
        , (Toolbar) bindings[5]
        , (TextView) bindings[6]
        , (FrameLayout) bindings[14]
        );
    // Clearing the tags removes the markers mapBindings read from these views. setRootTag then
    // records this binding on root so the library can find it from the view later.
    this.rootLayout.setTag(null);
    this.mRootLayout = (ConstraintLayout) bindings[1];
    this.mRootLayout.setTag(null);
    setRootTag(root);
    // Sets the dirty flag and schedules a pending pass through requestRebind, so executeBindings
    // runs once after construction.
    invalidateAll();
  }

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

  /**
   * The value is not stored; true is returned for any id.
   */
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }


  /**
   * Nothing is written to the views. The pass only resets mDirtyFlags to 0, after which
   * hasPendingBindings returns false until invalidateAll runs again.
   */
  @Override
  protected void executeBindings() {
    synchronized (this) {
      mDirtyFlags = 0;
    }
  }

}
