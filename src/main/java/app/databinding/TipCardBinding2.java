/*
 * Binds a card layout with two mapped text views and no variables, so a binding pass only clears
 * pending state. The public constructor maps three slots from the view tree. The private
 * constructor passes the two AppCompatTextViews to TipCardLayoutBase, keeps the root CardView in a
 * private field, clears its tag and marks the binding dirty.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.gujaratishaadi.android.R;

public class TipCardBinding2 extends TipCardLayoutBase {
  /**
   * Included layouts
   */
  private static final ViewDataBinding.IncludedLayouts includedLayouts = null;

  /**
   * Ids for slots 1 and 2. Slot 0 is the root CardView, so the array has 3 slots.
   */
  private static final SparseIntArray tipIds = new SparseIntArray();
  static {
    tipIds.put(R.id.tv_tip_number, 1);
    tipIds.put(R.id.tv_title, 2);
  }

  private long dirtyFlags = -1;

  @NonNull
  private final CardView card;

  public TipCardBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3,
        includedLayouts, tipIds));
  }

  private  TipCardBinding2(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
    super(bindingComponent, root, 0,
          (AppCompatTextView) bindings[1]
          , (AppCompatTextView) bindings[2]
          );
    // The root card is held here rather than in the base class, and only this class can reach it.
    this.card = (CardView) bindings[0];
    this.card.setTag(null);
    setRootTag(root);
    // Sets dirtyFlags to 0x1 and schedules a pass, which then resets the flags to 0.
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      dirtyFlags = 0x1;
    }
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
  @Override
  protected void executeBindings() {
    // Nothing is bound, so clearing the flags under the lock is the whole pass.
    synchronized (this) {
      this.dirtyFlags = 0;
    }
  }
}
