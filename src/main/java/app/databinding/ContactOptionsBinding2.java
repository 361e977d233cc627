/*
 * Binds a contact-options layout: four clickable views forward taps to contact, VIP state, unblock
 * and user handlers, and a title text switches between two strings depending on the free-member
 * flag. Each setter stores its value, sets a dirty bit and requests a rebind. executeBindings
 * snapshots and clears the bits, re-resolves the title only when the flag changed or on a full
 * invalidation, and installs listeners only on a full invalidation. Handlers are read at click
 * time, so replacing one needs no listener change.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.actions.Contactable;
import app.actions.MemberContactedVIPState;
import app.actions.Reportable;
import app.actions.Unblockable;
import app.listeners.PositionClickListener;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class ContactOptionsBinding2 extends ContactOptionsBindingBase implements PositionClickListener.PositionClickCallback {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Layout ids map to slots 6 to 10; slots 0 to 5 hold views found by binding tag, and 11 slots
   * are allocated in total.
   */
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(com.gujaratishaadi.android.R.id.view_shadow_top_cta, 6);
    sViewsWithIds.put(com.gujaratishaadi.android.R.id.main_container, 7);
    sViewsWithIds.put(com.gujaratishaadi.android.R.id.tv_call_consultant, 8);
    sViewsWithIds.put(com.gujaratishaadi.android.R.id.tvMessage, 9);
    sViewsWithIds.put(com.gujaratishaadi.android.R.id.tv_whatsapp, 10);
  }

  /**
   * Callback numbers route in onClick: 1 to contact, 2 to user react, 3 to unblock and 4 to VIP
   * reset.
   */
  private final View.OnClickListener mCallback1;

  private final View.OnClickListener mCallback3;

  private final View.OnClickListener mCallback4;

  private final View.OnClickListener mCallback2;

  /**
   * Bits: 0x1 isFreeMember, 0x2 unblock, 0x4 VIP, 0x8 user, 0x10 contact, 0x20 full invalidation.
   * The -1 start reports pending bindings before the first pass.
   */
  private long mDirtyFlags = -1L;

  public ContactOptionsBinding2(DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }

  private ContactOptionsBinding2(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[2]
        , (android.widget.Button) bindings[5]
        , (android.widget.Button) bindings[4]
        , (android.widget.Button) bindings[3]
        , (android.widget.LinearLayout) bindings[0]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[10]
        , (android.view.View) bindings[6]
        );
    this.headerText.setTag(null);
    this.firstButton.setTag(null);
    this.secondButton.setTag(null);
    this.thirdButton.setTag(null);
    this.actionLayout.setTag(null);
    this.titleText.setTag(null);
    setRootTag(root);
    // listeners
    mCallback1 = new app.listeners.PositionClickListener(this, 1);
    mCallback3 = new app.listeners.PositionClickListener(this, 3);
    mCallback4 = new app.listeners.PositionClickListener(this, 4);
    mCallback2 = new app.listeners.PositionClickListener(this, 2);
    // Runs after the four callbacks are created because the full-invalidation pass attaches them.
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
      // 32 is 0x20, the full-invalidation bit; it also satisfies the 0x21 mask, so the title is
      // resolved on the first pass.
      mDirtyFlags = 32L;
    }
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void setUserHandler(Reportable UserHandler) {
    this.mUserHandler = UserHandler;
    synchronized(this) {
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(28);
    super.requestRebind();
  }
  @Override
  public void setIsFreeMember(Boolean IsFreeMember) {
    // Bit 0x1 is the only setter bit executeBindings tests besides the full-invalidation bit, so
    // this is the one setter whose change reaches the views: the next pass re-resolves the title
    // but leaves the listeners alone.
    this.mIsFreeMember = IsFreeMember;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(86);
    super.requestRebind();
  }
  @Override
  public void setVipStateHandler(MemberContactedVIPState VipStateHandler) {
    this.mVipStateHandler = VipStateHandler;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(109);
    super.requestRebind();
  }
  @Override
  public void setContactHandler(Contactable ContactHandler) {
    this.mContactHandler = ContactHandler;
    synchronized(this) {
      mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(156);
    super.requestRebind();
  }
  @Override
  public void setUnblockHandler(Unblockable UnblockHandler) {
    this.mUnblockHandler = UnblockHandler;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(164);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    int titleTextAndroidStringToContactHerDirectly2TitleTextAndroidStringToContactHimDirectly2 = 0;
    java.lang.String titleTextGetResourcesGetStringTitleTextAndroidStringToContactHerDirectly2TitleTextGetResourcesGetStringTitleTextAndroidStringToContactHimDirectly2 = null;
    boolean isFreeMemberBoolean = false;

    synchronized(this) {
      // Snapshot and reset happen under the lock, so a setter running during this pass marks a new
      // pass rather than being dropped.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.Boolean isFreeMember = mIsFreeMember;
    // 0x20 is a full invalidation, 0x1 a changed isFreeMember
    if ((dirtyFlags & 0x21L) != 0) {
      // safeUnbox turns a null flag into false, so an unset flag picks the him string.
      isFreeMemberBoolean = androidx.databinding.ViewDataBinding.safeUnbox(isFreeMember);
      if((dirtyFlags & 0x21L) != 0) {
        if(isFreeMemberBoolean) {
            dirtyFlags |= 0x80L;
        }
        else {
            dirtyFlags |= 0x40L;
        }
      }
      // Example: setIsFreeMember(true) leaves dirtyFlags at 0x1, the 0x21 test passes, and the
      // title becomes to_contact_her_directly_2, read through titleText's resources; with false or
      // null it becomes to_contact_him_directly_2.
      if(isFreeMemberBoolean) {
          titleTextAndroidStringToContactHerDirectly2TitleTextAndroidStringToContactHimDirectly2 = com.gujaratishaadi.android.R.string.to_contact_her_directly_2;
      } else {
          titleTextAndroidStringToContactHerDirectly2TitleTextAndroidStringToContactHimDirectly2 = com.gujaratishaadi.android.R.string.to_contact_him_directly_2;
      }
      titleTextGetResourcesGetStringTitleTextAndroidStringToContactHerDirectly2TitleTextGetResourcesGetStringTitleTextAndroidStringToContactHimDirectly2 = titleText.getResources().getString(titleTextAndroidStringToContactHerDirectly2TitleTextAndroidStringToContactHimDirectly2);
    }
    if ((dirtyFlags & 0x20L) != 0) {
      // Wiring: headerText goes to callback 1 (contact), firstButton to 4 (VIP reset),
      // secondButton to 3 (unblock), thirdButton to 2 (user react).
      this.headerText.setOnClickListener(mCallback1);
      this.firstButton.setOnClickListener(mCallback4);
      this.secondButton.setOnClickListener(mCallback3);
      this.thirdButton.setOnClickListener(mCallback2);
    }
    if ((dirtyFlags & 0x21L) != 0) {
      // Guarded by the same 0x21 mask as the lookup, so the text is set only when a fresh string
      // was computed; a pass triggered by a handler setter leaves the title unchanged.
      TextViewBindingAdapter.setText(this.titleText, titleTextGetResourcesGetStringTitleTextAndroidStringToContactHerDirectly2TitleTextGetResourcesGetStringTitleTextAndroidStringToContactHimDirectly2);
    }
  }

  @Override
  public final void onClick(int sourceId, android.view.View callbackArg_0) {
    // localize variables for thread safety
    Contactable contactHandler = mContactHandler;
    Reportable userHandler = mUserHandler;
    Unblockable unblockHandler = mUnblockHandler;
    MemberContactedVIPState vipStateHandler = mVipStateHandler;

    // A null handler makes the tap a no-op, and any other source id does nothing.
    switch(sourceId) {
      case 1: {
        if (contactHandler != null) {
          contactHandler.contact();
        }
        break;
      }
      case 2: {
        if (userHandler != null) {
          userHandler.react();
        }
        break;
      }
      case 3: {
        if (unblockHandler != null) {
          unblockHandler.unblock();
        }
        break;
      }
      case 4: {
        if (vipStateHandler != null) {
          vipStateHandler.reset3();
        }
        break;
      }
    }
  }
}
