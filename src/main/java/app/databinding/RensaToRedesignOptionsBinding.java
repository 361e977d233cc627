/*
 * Binds a card layout whose root CardView contains one included layout, held as rensaToCard, and
 * forwards data into it. The public constructor maps a two-slot array: slot 0 is the card and slot
 * 1 is the include's binding. It links that include as a contained binding, also watched as local
 * field 0. executeBindings swaps out mDirtyFlags under the lock, passes mData on when its bits are
 * set, and runs the include's pending bindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.gujaratishaadi.android.R;

public class RensaToRedesignOptionsBinding extends RensaToCardBinding {
  private static final ViewDataBinding.IncludedLayouts INCLUDES = new ViewDataBinding.IncludedLayouts(2);
  static {
    INCLUDES.setIncludes(0, new String[] {"include_simple_list_section_data_match_pool"}, new int[] {1}, new int[] {R.layout.include_simple_list_section_data_match_pool});
  }
  /**
   * No view is looked up by id; the root and the include are the only mapped slots.
   */
  private static final SparseIntArray VIEWS_BY_ID = null;
  // bit flags of bindings that still have to be executed
  private long mDirtyFlags = -1L;

  public RensaToRedesignOptionsBinding(DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, INCLUDES, VIEWS_BY_ID));
  }
  private RensaToRedesignOptionsBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 1
      , (androidx.cardview.widget.CardView) bindings[0]
      , (RensaToCardBindingPart) bindings[1]
      );
    this.cardRoot.setTag(null);
    setContainedBinding(rensaToCard);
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
    if (rensaToCard.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x8 matches both masks in executeBindings (0xc and 0xa), so a full invalidation calls
      // setData and setThemeItem; the include is invalidated as well.
      mDirtyFlags = 8;
    }
    rensaToCard.invalidateAll();
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onOptionChanged((RensaToCardBindingPart) object, fieldId);
    }
    return false;
  }
  private boolean onOptionChanged(RensaToCardBindingPart Option, int fieldId) {
    if (fieldId == 0) {
        synchronized(this) {
          mDirtyFlags |= 1;
        }
        return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.zalvara.android.feature.match_pool_screens_soa.model.RensaToRedesignOptionsUIData rensaToOptions = mData;
    if ((dirtyFlags & 0xcL) != 0) {
        rensaToCard.setData(rensaToOptions);
    }
    // Whenever this mask matches, the include receives a null theme item from this binding.
    if ((dirtyFlags & 0xaL) != 0) {
        rensaToCard.setThemeItem(null);
    }
    ViewDataBinding.executeBindingsOn(rensaToCard);
  }
}
