/*
 * Concrete binding for a layout with a product-name text and a price text under a ConstraintLayout
 * root; it has no variables and no observed fields. It maps the three views once, hands the two
 * texts to ProductPriceBaseBinding and keeps the root privately. Its dirty flag only records that
 * a first binding pass is owed, and executeBindings clears it with nothing else to bind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.gujaratishaadi.android.R;

public class ProductPriceBinding2 extends ProductPriceBaseBinding {
  /**
   * This is null because the layout has no included layouts.
   */
  private static final ViewDataBinding.IncludedLayouts includedLayouts = null;

  /**
   * tv_product_name maps to slot 1 and tv_price to slot 2; slot 0 is the root.
   */
  private static final SparseIntArray viewsWithIds;
  static {
    viewsWithIds = new SparseIntArray();
    viewsWithIds.put(R.id.tv_product_name, 1);
    viewsWithIds.put(R.id.tv_price, 2);
  }
  @NonNull
  private final ConstraintLayout rootLayout;

  public ProductPriceBinding2(DataBindingComponent bindingComponent, @NonNull View root) {
    // The 3 is the slot count: the root plus the two id views.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, includedLayouts, viewsWithIds));
  }
  private ProductPriceBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 2 is passed before slot 1, and the superclass constructor decides which field each
    // lands in. The local field count is 0 because nothing is observed.
    super(bindingComponent, root, 0
        , (AppCompatTextView) bindings[2]
        , (AppCompatTextView) bindings[1]
        );
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }
  /**
   * Starts at -1; the constructor's invalidateAll sets it to 0x1, the only bit used.
   */
  private long dirtyFlags = -1;
  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        return dirtyFlags != 0;
    }
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        dirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object variable, int variableId) {
    // With no observed fields, no change ever reaches here.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        this.dirtyFlags = 0;
    }
  }
}
