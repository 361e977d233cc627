/*
 * Binds a contact call-to-action layout whose three clickable views forward taps to handler
 * objects. The constructor maps the views, clears their binding tags, creates three numbered click
 * listeners and calls invalidateAll, which schedules executeBindings to attach those listeners.
 * Handler setters only store the handler and mark a dirty bit; onClick reads the current handler
 * at tap time, so swapping a handler needs no rebind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.actions.MemberContactedVIPState;
import app.actions.Reportable;
import app.actions.Unblockable;
import app.listeners.PositionClickListener;

public class ContactCtaBinding9 extends ContactCtaBindingBase3 implements PositionClickListener.PositionClickCallback {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps layout ids to slots 4 to 9 of the bindings array; slots 0 to 3 hold views found through
   * their binding tags.
   */
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(com.gujaratishaadi.android.R.id.view_anchor, 4);
    sViewsWithIds.put(com.gujaratishaadi.android.R.id.layoutMemberContacted_txtCaption, 5);
    sViewsWithIds.put(com.gujaratishaadi.android.R.id.tv_call_consultant, 6);
    sViewsWithIds.put(com.gujaratishaadi.android.R.id.tvMessage, 7);
    sViewsWithIds.put(com.gujaratishaadi.android.R.id.tv_whatsapp, 8);
    sViewsWithIds.put(com.gujaratishaadi.android.R.id.cta_guideline, 9);
  }

  /**
   * Each callback reports its number to onClick: 1 calls the user handler, 2 the unblock handler
   * and 3 the VIP state handler.
   */
  private final View.OnClickListener mCallback2;

  private final View.OnClickListener mCallback3;

  private final View.OnClickListener mCallback1;

  /**
   * Bits: 0x1 VIP handler, 0x2 user handler, 0x4 unblock handler, 0x8 full invalidation. Starting
   * at -1 keeps hasPendingBindings true until the first executeBindings.
   */
  private long mDirtyFlags = -1L;

  public ContactCtaBinding9(DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }

  private ContactCtaBinding9(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.Button) bindings[3]
        , (androidx.constraintlayout.widget.Guideline) bindings[9]
        , (android.widget.FrameLayout) bindings[2]
        , (android.widget.Button) bindings[1]
        , (android.widget.TextView) bindings[5]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[8]
        , (android.view.View) bindings[4]
        );
    this.firstButton.setTag(null);
    this.frameLayout.setTag(null);
    this.secondButton.setTag(null);
    this.rootLayout.setTag(null);
    // setRootTag links this binding to the root view so the runtime can find it from that view.
    setRootTag(root);
    // listeners
    mCallback2 = new app.listeners.PositionClickListener(this, 2);
    mCallback3 = new app.listeners.PositionClickListener(this, 3);
    mCallback1 = new app.listeners.PositionClickListener(this, 1);
    // Called last so the callbacks exist by the time executeBindings installs them.
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if(mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Assigning rather than ORing leaves only the full-invalidation bit, which is the only bit
      // executeBindings tests.
      mDirtyFlags = 8L;
    }
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void setUserHandler(Reportable UserHandler) {
    // Marks bit 0x2 only; executeBindings ignores it, and the new handler takes effect on the next
    // tap because onClick reads the field.
    this.mUserHandler = UserHandler;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(28);
    super.requestRebind();
  }
  @Override
  public void setVipStateHandler(MemberContactedVIPState VipStateHandler) {
    this.mVipStateHandler = VipStateHandler;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(109);
    super.requestRebind();
  }
  @Override
  public void setUnblockHandler(Unblockable UnblockHandler) {
    this.mUnblockHandler = UnblockHandler;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(164);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Flags are copied and cleared under the lock, so a setter racing with this pass marks a
      // fresh pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // click listeners are only attached on a full invalidation
    if ((dirtyFlags & 0x8L) != 0) {
      // Wiring: firstButton goes to callback 3 (VIP reset), frameLayout to 2 (unblock),
      // secondButton to 1 (user react).
      this.firstButton.setOnClickListener(mCallback3);
      this.frameLayout.setOnClickListener(mCallback2);
      this.secondButton.setOnClickListener(mCallback1);
    }
  }

  @Override
  public final void onClick(int sourceId, android.view.View callbackArg_0) {
    // localize variables for thread safety
    Reportable userHandler = mUserHandler;
    Unblockable unblockHandler = mUnblockHandler;
    MemberContactedVIPState vipStateHandler = mVipStateHandler;

    // A null handler makes the tap a no-op, and an unknown source id falls through the switch
    // silently.
    switch(sourceId) {
      case 1: {
        if (userHandler != null) {
          userHandler.react();
        }
        break;
      }
      case 2: {
        if (unblockHandler != null) {
          unblockHandler.unblock();
        }
        break;
      }
      case 3: {
        if (vipStateHandler != null) {
          vipStateHandler.reset3();
        }
        break;
      }
    }
  }
}
