/*
 * Concrete data binding for the thank-you layout. mapBindings collects nine slots, and the
 * constructor casts them into ThankYouBinding's fields. A single dirty flag records whether a
 * binding pass is still due. No variable is stored, so executeBindings only clears that flag.
 */
package app.payments.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.payment.res2.ViewIds;

public class ThankYouFragmentBinding2 extends ThankYouBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Ids map to slots 1 through 8; slot 0, the root ConstraintLayout, is filled from its tag rather
   * than from this table.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(ViewIds.toolbar_thank_you_fragment, 1);
    sViewsWithIds.put(ViewIds.order_details_card_view, 2);
    sViewsWithIds.put(ViewIds.order_item_list_linear_layout, 3);
    sViewsWithIds.put(ViewIds.description_text_view, 4);
    sViewsWithIds.put(ViewIds.continue_button, 5);
    sViewsWithIds.put(ViewIds.help_text_view, 6);
    sViewsWithIds.put(ViewIds.sales_phone_number_text_view, 7);
    sViewsWithIds.put(ViewIds.progress_bar, 8);
  }
  private long mDirtyFlags = 0xffffffffffffffffL;

  public ThankYouFragmentBinding2(DataBindingComponent bindingComponent, @NonNull View root) {
    // 9 slots cover indices 0 through 8.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }
  private ThankYouFragmentBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (Button) bindings[5]
        , (TextView) bindings[4]
        , (TextView) bindings[6]
        , (CardView) bindings[2]
        , (LinearLayout) bindings[3]
        , (ProgressBar) bindings[8]
        , (TextView) bindings[7]
        , (ConstraintLayout) bindings[0]
        , (Toolbar) bindings[1]
        );
    // Here slot 1 is the toolbar, found by id, not a tagged inner view, so only the root's tag is
    // cleared before setRootTag.
    this.rootLayout.setTag(null);
    setRootTag(root);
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
    // The flag is set before requestRebind runs outside the lock, so the pass it schedules sees
    // the flag. hasPendingBindings stays true until that pass clears it.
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
