/*
 * Connects the upgrade call-to-action layout to its WhatsappVipFreeBinding fields: the upgrade
 * button, the write, WhatsApp and view-contact actions, a divider and several texts. The
 * constructor maps ten slots, nine by id plus the MaterialLinearLayout card at slot 0. It then
 * clears the card's tag and schedules a first pass. There are no variables or expressions, so each
 * rebind only resets mDirtyFlags to zero.
 */
package app.databinding;

import androidx.annotation.Nullable;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.gujaratishaadi.android.R;
import com.zalvara.android.feature.widgets.MaterialLinearLayout;

public class CtaUpgradeBindingImpl extends WhatsappVipFreeBinding  {
  private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
  /**
   * Maps ids to slots 1 to 9. The arguments to super below follow slot numbers, not this table's
   * order; for example btn_upgrade_now is slot 3 and is passed first.
   */
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.divider, 1);
    sViewsWithIds.put(R.id.txt_caption, 2);
    sViewsWithIds.put(R.id.btn_upgrade_now, 3);
    sViewsWithIds.put(R.id.tv_view_contact, 4);
    sViewsWithIds.put(R.id.tvMessage, 5);
    sViewsWithIds.put(R.id.tv_whatsapp, 6);
    sViewsWithIds.put(R.id.ctaWriteMessage, 7);
    sViewsWithIds.put(R.id.ctaWhatsapp, 8);
    sViewsWithIds.put(R.id.ctaViewContact, 9);
  }

  /**
   * Bit 0x1 marks full invalidation; the constructor overwrites the initial all-bits value.
   */
  private long mDirtyFlags = -1l;

  public CtaUpgradeBindingImpl(DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Ten slots: the card at 0 plus the nine ids in sViewsWithIds.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, includedLayouts, sViewsWithIds));
  }
  private CtaUpgradeBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (MaterialButton) bindings[3]
        , (ImageButton) bindings[9]
        , (FrameLayout) bindings[8]
        , (ImageButton) bindings[7]
        , (ImageView) bindings[1]
        , (MaterialLinearLayout) bindings[0]
        , (TextView) bindings[5]
        , (TextView) bindings[4]
        , (TextView) bindings[6]
        , (TextView) bindings[2]
        );
    // Only the card, the one view without an id entry, has its tag cleared here.
    this.cardLayout.setTag(null);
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
    synchronized (this) {
        mDirtyFlags = 1;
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
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
