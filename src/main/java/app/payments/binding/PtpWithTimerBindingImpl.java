/*
 * Concrete binding for the timer screen. The public constructor walks the view tree once through
 * mapBindings into a 28-slot array, and the private constructor picks each view by index and hands
 * it to the base type in its parameter order. No variables or observable fields are bound, so the
 * dirty-flag methods only record whether a rebind is pending, and executeBindings clears that
 * record.
 */
package app.payments.binding;

import androidx.annotation.Nullable;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.payment.res2.ViewIds;

public class PtpWithTimerBindingImpl extends PtpWithTimerBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  // view id -> index in the bindings array
  private static final SparseIntArray sViewsWithIds;

  static {
    // Indices run from 1 to 27 with none repeated; 0 is left for the root view, which is read as
    // bindings[0] below.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(ViewIds.limitedTimeOfferImageView, 1);
    sViewsWithIds.put(ViewIds.closeImageView, 2);
    sViewsWithIds.put(ViewIds.hoursTextView, 3);
    sViewsWithIds.put(ViewIds.hoursLinearLayout, 4);
    sViewsWithIds.put(ViewIds.hoursTimeDigit1, 5);
    sViewsWithIds.put(ViewIds.hoursTimeDigit2, 6);
    sViewsWithIds.put(ViewIds.minutesTextView, 7);
    sViewsWithIds.put(ViewIds.minutesLinearLayout, 8);
    sViewsWithIds.put(ViewIds.minutesTimeDigit1, 9);
    sViewsWithIds.put(ViewIds.minutesTimeDigit2, 10);
    sViewsWithIds.put(ViewIds.secondsTextView, 11);
    sViewsWithIds.put(ViewIds.secondsLinearLayout, 12);
    sViewsWithIds.put(ViewIds.secondsTimeDigit1, 13);
    sViewsWithIds.put(ViewIds.secondsTimeDigit2, 14);
    sViewsWithIds.put(ViewIds.orderPlacedTextView, 15);
    sViewsWithIds.put(ViewIds.summaryLayerConstraintLayout, 16);
    sViewsWithIds.put(ViewIds.orderSummaryTextView, 17);
    sViewsWithIds.put(ViewIds.callAdvisorImageView, 18);
    sViewsWithIds.put(ViewIds.orderSummaryRecyclerView, 19);
    sViewsWithIds.put(ViewIds.spacer, 20);
    sViewsWithIds.put(ViewIds.totalAmountDivider, 21);
    sViewsWithIds.put(ViewIds.totalAmountTextView, 22);
    sViewsWithIds.put(ViewIds.totalAmountValueTextView, 23);
    sViewsWithIds.put(ViewIds.btnProceedToPay, 24);
    sViewsWithIds.put(ViewIds.cancelOrderTextView, 25);
    sViewsWithIds.put(ViewIds.translucentView, 26);
    sViewsWithIds.put(ViewIds.progress_bar, 27);
  }

  private long mDirtyFlags = -1L;

  public PtpWithTimerBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
    // 28 is one more than the highest index, 27 for progress_bar, so every mapped view has a slot.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
  }

  private PtpWithTimerBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Arguments follow the base constructor's alphabetical order, so the indices jump:
    // btnProceedToPay takes bindings[24], callAdvisorImageView takes bindings[18], and root takes
    // bindings[0]. A new id added to the table must also be added here at the right position and
    // counted in the array size above.
    super(bindingComponent, root, 0, (android.widget.Button) bindings[24], (android.widget.ImageView) bindings[18], (android.widget.TextView) bindings[25], (android.widget.ImageView) bindings[2], (android.widget.LinearLayout) bindings[4], (android.widget.TextView) bindings[3], (android.widget.TextView) bindings[5], (android.widget.TextView) bindings[6], (android.widget.ImageView) bindings[1], (android.widget.LinearLayout) bindings[8], (android.widget.TextView) bindings[7], (android.widget.TextView) bindings[9], (android.widget.TextView) bindings[10], (android.widget.TextView) bindings[15], (androidx.recyclerview.widget.RecyclerView) bindings[19], (android.widget.TextView) bindings[17], (android.widget.ProgressBar) bindings[27], (androidx.constraintlayout.widget.ConstraintLayout) bindings[0], (android.widget.LinearLayout) bindings[12], (android.widget.TextView) bindings[11], (android.widget.TextView) bindings[13], (android.widget.TextView) bindings[14], (android.widget.Space) bindings[20], (androidx.constraintlayout.widget.ConstraintLayout) bindings[16], (android.view.View) bindings[21], (android.widget.TextView) bindings[22], (android.widget.TextView) bindings[23], (android.view.View) bindings[26]);
    // Clears the tag on the root view now that mapping is done. setRootTag then stores this
    // binding on the view, so the library can find the binding from it.
    this.root.setTag(null);
    setRootTag(root);
    // Marks the binding dirty and asks for a rebind, so hasPendingBindings stays true until
    // executeBindings runs.
    invalidateAll();

  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
        return mDirtyFlags != 0;
    }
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
