/*
 * Binds the add-on card layout to MaterialCardBinding2 without any variables. mapBindings walks
 * the root view and fills an 11-slot array, the constructor hands those views to the superclass,
 * and mDirtyFlags then only records whether a rebind is pending. executeBindings clears that flag
 * and touches no view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.gujaratishaadi.android.R;

public class AddonBinding extends MaterialCardBinding2 {
  @Nullable
  private static final IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // Slot 0 of the bindings array holds the root card, so these ids take slots 1 to 10; the 11
    // passed to mapBindings is the highest slot plus one.
    sViewsWithIds.put(R.id.addon_heading_text_view, 1);
    sViewsWithIds.put(R.id.addon_description_text_view, 2);
    sViewsWithIds.put(R.id.addon_sale_price_text_view, 3);
    sViewsWithIds.put(R.id.addon_actual_price_text_view, 4);
    sViewsWithIds.put(R.id.amount_bottom_barrier, 5);
    sViewsWithIds.put(R.id.addon_add_button, 6);
    sViewsWithIds.put(R.id.addon_added_group, 7);
    sViewsWithIds.put(R.id.addon_added_button, 8);
    sViewsWithIds.put(R.id.addon_close_button, 9);
    sViewsWithIds.put(R.id.addons_active_button, 10);
  }

  /**
   * Starts with every bit set; invalidateAll in the constructor narrows it to bit 0 and
   * executeBindings resets it to zero.
   */
  private long mDirtyFlags = -1;

  public AddonBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }

  private AddonBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Casts follow the superclass parameter order, not slot order: slot 4 goes first and slot 0
    // becomes cardView.
    super(bindingComponent, root, 0, (android.widget.TextView) bindings[4], (android.widget.Button) bindings[6], (android.widget.Button) bindings[8], (androidx.constraintlayout.widget.Group) bindings[7], (android.widget.ImageView) bindings[9], (android.widget.TextView) bindings[2], (android.widget.TextView) bindings[1], (android.widget.TextView) bindings[3], (android.widget.Button) bindings[10], (com.google.android.material.card.MaterialCardView) bindings[0], (androidx.constraintlayout.widget.Barrier) bindings[5]);
    this.cardView.setTag(null);
    setRootTag(root);
    // Marks bit 0 dirty and schedules the first executeBindings.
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
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }
}
