/*
 * Binds a layout whose ConstraintLayout root holds a ScrollView, a CardView, an ImageView, a
 * divider, a LinearLayout, thirteen TextViews, and a RelativeLayout hosting an included
 * emi_credit_card_row. mapBindings fills twenty-one slots, with the included layout's own binding
 * in slot 2. The constructor passes the slots to ProfileDetailsBinding4 and links that child
 * binding. Invalidation, pending checks and execution all cascade to the child, so both refresh
 * together.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.gujaratishaadi.android.R;

public class OrderSummaryBinding extends ProfileDetailsBinding4 {
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  @NonNull
  private final ConstraintLayout mboundView0;

  /**
   * Bit 0x1 records a change reported by the card binding and bit 0x2 a full invalidation. The
   * starting value of -1 sets every bit, so the first check reports pending work.
   */
  private long mDirtyFlags = -1L;

  static {
    // the EMI card row layout is included inside the container at index 1
    sIncludes = new ViewDataBinding.IncludedLayouts(21);
    // The included binding lands in slot 2. The constructor casts it to
    // IxbeNorFormBinding.
    sIncludes.setIncludes(1, 
            new String[] {"emi_credit_card_row"},
            new int[] {2},
            new int[] {R.layout.emi_credit_card_row});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.svRoot, 3);
    sViewsWithIds.put(R.id.cvOrderSummary, 4);
    sViewsWithIds.put(R.id.tvInterest, 5);
    sViewsWithIds.put(R.id.tvInterestPrice, 6);
    sViewsWithIds.put(R.id.ivDivider, 7);
    sViewsWithIds.put(R.id.tvSelectedPlan, 8);
    sViewsWithIds.put(R.id.tvSelectedPlanPrice, 9);
    sViewsWithIds.put(R.id.selected_addons, 10);
    sViewsWithIds.put(R.id.tvZalvaraCare, 11);
    sViewsWithIds.put(R.id.img_tltp_zalvara_cares, 12);
    sViewsWithIds.put(R.id.tvZalvaraCarePrice, 13);
    sViewsWithIds.put(R.id.tvProfileBooster, 14);
    sViewsWithIds.put(R.id.tvProfileBoosterPrice, 15);
    sViewsWithIds.put(R.id.tvSavings, 16);
    sViewsWithIds.put(R.id.tvSavingsAmount, 17);
    sViewsWithIds.put(R.id.tvOrderSummary, 18);
    sViewsWithIds.put(R.id.tvTotalAmount, 19);
    sViewsWithIds.put(R.id.tvTotalPrice, 20);
  }

  public OrderSummaryBinding(DataBindingComponent bindingComponent, @NonNull View root) {
    // 21 is the highest slot index plus one, so adding a view at slot 21 or above means raising
    // it.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
  }

  private OrderSummaryBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 1 declares one observed local field, id 0, which onFieldChange routes to the card
    // handler. Arguments follow the parent's order, not slot order: for example, slot 12, an
    // ImageView, is third and slot 1, the RelativeLayout, is fifth.
    super(bindingComponent, root, 1, (IxbeNorFormBinding) bindings[2], (CardView) bindings[4], (ImageView) bindings[12], (View) bindings[7], (RelativeLayout) bindings[1], (LinearLayout) bindings[10], (ScrollView) bindings[3], (TextView) bindings[5], (TextView) bindings[6], (TextView) bindings[18], (TextView) bindings[14], (TextView) bindings[15], (TextView) bindings[16], (TextView) bindings[17], (TextView) bindings[8], (TextView) bindings[9], (TextView) bindings[11], (TextView) bindings[13], (TextView) bindings[19], (TextView) bindings[20]);

    // Links the card binding as a child so that its rebind requests go through this binding.
    setContainedBinding(this.emiCard);
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Clears the tag that mapBindings used to find the RelativeLayout hosting the included row.
    this.emiCardContainer.setTag(null);

    setRootTag(root);

    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0L) {
        return true;
      }
    }
    // This binding can have clean flags and still be pending when the card has unflushed changes.
    if (emiCard.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0X2L;
    }
    // Invalidates the child as well, so the single requestRebind below refreshes both.
    emiCard.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onEmiCardChanged((IxbeNorFormBinding) object, fieldId);
    }
    return false;
  }

  private boolean onEmiCardChanged(IxbeNorFormBinding emiCard, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) {
            // fieldId 0 means the whole card changed, so only bit 0x1 is added and the other bits
            // are kept.
            mDirtyFlags |= 0X1L;
        }
        return true;
      }
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
    // Runs the card's pending bindings within this pass rather than leaving them to a separate
    // one.
    ViewDataBinding.executeBindingsOn(emiCard);
  }
}
