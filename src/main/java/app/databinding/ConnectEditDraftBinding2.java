/*
 * Concrete binding for a connect layout with a draft editor. It maps eight view slots from the
 * inflated tree, passes seven of them to the parent constructor and keeps the root layout itself.
 * Its one binding writes two string resources onto the connect button. Pending work is tracked in
 * a dirty-flag word: invalidateAll sets bit 0x1 and schedules a rebind. executeBindings then takes
 * and clears the flags under the lock and calls setTexts once if that bit was set. No observable
 * field is bound, so onFieldChange always reports no change.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.gujaratishaadi.android.R;
import com.zalvara.android.feature.relationship.connect.ConnectEditDraftView;
import com.zalvara.android.feature.relationship.connect.MorphButtonToTickView;
import com.zalvara.android.feature.relationship.connect.MorphButtonToTickViewFreeAccessDR;

public class ConnectEditDraftBinding2 extends PremiumConnectBinding2 {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.draft_message_text_layout, 2);
    sViewsWithIds.put(R.id.iv_cancel, 3);
    sViewsWithIds.put(R.id.contact_details_divider, 4);
    sViewsWithIds.put(R.id.tv_edit_from_draft, 5);
    sViewsWithIds.put(R.id.cb_save_draft, 6);
    sViewsWithIds.put(R.id.tv_save_draft_description, 7);
  }
  @NonNull
  private final ConstraintLayout rootLayout;

  public ConnectEditDraftBinding2(DataBindingComponent bindingComponent,
      @NonNull View root) {
    // There are eight slots. Slot 0 is the root layout and slot 1 is the connect button found by
    // its binding tag; slots 2 to 7 come from the id table above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  private ConnectEditDraftBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (MorphButtonToTickView) bindings[1]
        , (AppCompatCheckBox) bindings[6]
        , (View) bindings[4]
        , (ConnectEditDraftView) bindings[2]
        , (ImageView) bindings[3]
        , (AppCompatTextView) bindings[5]
        , (AppCompatTextView) bindings[7]
        );
    // Clears the binding tag that was used to locate this view during mapping.
    this.connectButton.setTag(null);
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    // Stores this binding on the root view so DataBindingUtil.getBinding can find it later.
    setRootTag(root);
    // Marks the initial state dirty so the first pass sets the button texts.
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
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // The flags are copied and cleared under the lock. A change made during the bind then sets a
    // fresh bit and schedules another pass instead of being lost.
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    if ((dirtyFlags & 0x1L) != 0) {
      // Both strings are read from the button's resources on every pass, so they follow the
      // current configuration.
      MorphButtonToTickViewFreeAccessDR.setTexts(this.connectButton, this.connectButton.getResources().getString(R.string.send_message), this.connectButton.getResources().getString(R.string.message_sent_with_connect));
    }
  }

  /**
   * Starts with every bit set. The constructor's invalidateAll narrows it to 0x1 before any bind
   * runs.
   */
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
