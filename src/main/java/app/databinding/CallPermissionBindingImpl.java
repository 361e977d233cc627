/*
 * Binds the call-permission banner to a CallType and shows a sentence naming the call type the
 * user cannot receive until permissions are granted. The constructor maps six views, tags the root
 * and calls invalidateAll. setCallType raises bit 0x1 and requests a rebind. executeBindings
 * copies and clears the flags under the lock, then rebuilds the subtitle when bit 0x1 or 0x2 was
 * set. mDirtyFlags is the only state shared between setters and the rebind pass, and this object's
 * monitor guards it.
 */
package app.databinding;

import androidx.annotation.Nullable;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.meet.settings2.CallTypeNames;

import com.gujaratishaadi.android.R;
import com.zalvara.android.feature.chat.meet.receivers.CallType;

public class CallPermissionBindingImpl extends VoiceBannerBinding {
  private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
  /**
   * Maps view ids to slots in the bindings array. The card (slot 0) and subtitle (slot 1) are not
   * listed here; the constructor clears their tags after lookup.
   */
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.iv_meet, 2);
    sViewsWithIds.put(R.id.tv_matches_cant_reach_you, 3);
    sViewsWithIds.put(R.id.btn_give_permissions, 4);
    sViewsWithIds.put(R.id.iv_cancel, 5);
  }

  /**
   * Bit 0x1 means callType changed and bit 0x2 means full invalidation. It starts with all bits
   * set, but the constructor's invalidateAll overwrites that with 0x2.
   */
  private long mDirtyFlags = -1l;

  public CallPermissionBindingImpl(DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Six slots: indices 0 to 5 of the array handed to the private constructor.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, includedLayouts, sViewsWithIds));
  }
  private CallPermissionBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (AppCompatButton) bindings[4]
        , (CardView) bindings[0]
        , (ImageView) bindings[5]
        , (AppCompatImageView) bindings[2]
        , (AppCompatTextView) bindings[3]
        , (AppCompatTextView) bindings[1]
        );
    this.cardView.setTag(null);
    this.subtitleText.setTag(null);
    setRootTag(root);
    // Sets only the full-invalidation bit, so the first executeBindings writes the subtitle even
    // if setCallType was never called.
    invalidateAll();
  }

  @Override
  public void setCallType(CallType callType) {
    this.callType = callType;
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    // 21 is the same variable id that setVariable accepts; listeners on that property are told it
    // changed.
    notifyPropertyChanged(21);
    super.requestRebind();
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
        // Replaces any pending bits with 0x2, which lies inside the 0x3 mask in executeBindings,
        // so the subtitle is recomputed.
        mDirtyFlags = 2;
    }
    requestRebind();
  }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 21 is recognised; any other id leaves state untouched and returns false.
        if (21 == variableId) {
            setCallType((CallType) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // callType is read after the flags are cleared. A set that lands after this read raises 0x1
    // again and schedules one more pass.
    CallType callType = this.callType;
    java.lang.String callTypeMCallTypeGetDisplayString1 = null;

    // The 0x3 mask covers both the callType bit and the full-invalidation bit. Example: after
    // setCallType the flags are 0x1, and 0x1 & 0x3 = 1, so the text is rebuilt; with flags 0 the
    // subtitle keeps its previous text.
    if ((dirtyFlags & 0x3L) != 0) {

        // The display name is placed between two fixed parts, giving "You can’t receive <name>
        // calls since you haven’t given the necessary permissions."
        callTypeMCallTypeGetDisplayString1 = CallTypeNames.toDisplayName(callType);

        callTypeMCallTypeGetDisplayString1 = "You can’t receive " + callTypeMCallTypeGetDisplayString1;

        callTypeMCallTypeGetDisplayString1 = callTypeMCallTypeGetDisplayString1 + " calls since you haven’t given the necessary permissions.";
    }
    // Uses the same mask as the block above, so the text is written only on passes where it was
    // computed.
    if ((dirtyFlags & 0x3L) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleText, callTypeMCallTypeGetDisplayString1);
    }
  }
}
