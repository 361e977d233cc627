/*
 * Concrete binding for the featured benefit item. The constructor finds the root and two child
 * views in one pass and passes them to the base type, and the dirty-flag methods track whether a
 * rebind is pending. No variables or observable fields are bound, so executeBindings only clears
 * the flags.
 */
package app.payments.binding;

import androidx.annotation.Nullable;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.payment.res2.ViewIds;

public class PaymentFeaturedBenefitsBindingImpl extends PaymentFeaturedBenefitsBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  // view id -> index in the bindings array
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // Index 0 is left for the root, which the private constructor reads as bindings[0]; the array
    // size 3 passed below must exceed the highest index here.
    sViewsWithIds.put(ViewIds.imageView_benefit_icon, 1);
    sViewsWithIds.put(ViewIds.textView_benefit_description, 2);
  }

  /**
   * -1 sets every bit. The constructor's invalidateAll call replaces it with 1, and either value
   * keeps hasPendingBindings true until executeBindings runs.
   */
  private long mDirtyFlags = -1L;

  public PaymentFeaturedBenefitsBindingImpl(DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private PaymentFeaturedBenefitsBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0, (android.widget.LinearLayout) bindings[0], (androidx.appcompat.widget.AppCompatImageView) bindings[1], (androidx.appcompat.widget.AppCompatTextView) bindings[2]);
    this.rootLayout.setTag(null);
    setRootTag(root);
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
