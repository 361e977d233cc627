/*
 * Gives typed access to the title, three buttons, button row, texts and divider of
 * layout_member_accepted_vip_cta_free_dr, plus five bound variables: a contact flag and four
 * handler objects. Callers inflate it with the static factories, then supply variables through the
 * abstract setters, which a concrete subclass implements.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gujaratishaadi.android.R;

import app.actions.Contactable;
import app.actions.MemberAcceptedVipState;
import app.actions.Reportable;
import app.actions.Unblockable;

public abstract class MemberAcceptedVipCtaBinding2 extends ViewDataBinding {

  @NonNull
  public final LinearLayout mButtonRow;

  @NonNull
  public final Button mPrimaryButton;

  @NonNull
  public final Button mSecondaryButton;

  @NonNull
  public final Button mTertiaryButton;

  @NonNull
  public final View mDivider;

  @NonNull
  public final ConstraintLayout mRootLayout;

  @NonNull
  public final TextView mDetailText;

  @NonNull
  public final TextView mFooterText;

  @NonNull
  public final TextView mInfoText;

  @NonNull
  public final TextView mSubtitleText;

  @NonNull
  public final TextView mTitleText;

  /**
   * Boxed so it can be null, meaning no value has been set; how null is treated is decided by the
   * subclass's binding code.
   */
  protected Boolean mCanContact;

  /**
   * The handler fields hold the objects whose methods the layout calls, each typed by the
   * interface it must satisfy; the names do not follow the types, so go by the type when wiring
   * them.
   */
  protected Contactable mActionHandler;

  protected Reportable mPrimaryHandler;

  protected MemberAcceptedVipState mFooterHandler;

  protected Unblockable mUnblockHandler;

  /**
   * Parameter order (title, three buttons, row, root layout, subtitle, detail, info, footer,
   * divider) differs from field order and must be matched exactly by the subclass.
   */
  protected MemberAcceptedVipCtaBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      TextView mTitleText, Button mPrimaryButton, Button mSecondaryButton, Button mTertiaryButton,
      LinearLayout mButtonRow, ConstraintLayout mRootLayout, TextView mSubtitleText, TextView mDetailText,
      TextView mInfoText, TextView mFooterText, View mDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mTitleText = mTitleText;
    this.mPrimaryButton = mPrimaryButton;
    this.mSecondaryButton = mSecondaryButton;
    this.mTertiaryButton = mTertiaryButton;
    this.mButtonRow = mButtonRow;
    this.mRootLayout = mRootLayout;
    this.mSubtitleText = mSubtitleText;
    this.mDetailText = mDetailText;
    this.mInfoText = mInfoText;
    this.mFooterText = mFooterText;
    this.mDivider = mDivider;
  }

  @NonNull
  public static MemberAcceptedVipCtaBinding2 inflate(@NonNull LayoutInflater inflater,
      ViewGroup viewGroup, boolean attachToRoot) {
    return inflate(inflater, viewGroup, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MemberAcceptedVipCtaBinding2 inflate(@NonNull LayoutInflater inflater,
      ViewGroup viewGroup, boolean attachToRoot, Object component) {
    return ViewDataBinding.<MemberAcceptedVipCtaBinding2>inflateInternal(inflater, R.layout.layout_member_accepted_vip_cta_free_dr, viewGroup, attachToRoot, component);
  }

  /**
   * Setters are the only public way to change these variables, because the fields are protected.
   */
  public abstract void setCanContact(Boolean mCanContact);

  public abstract void setActionHandler(Contactable mActionHandler);

  public abstract void setPrimaryHandler(Reportable mPrimaryHandler);

  public abstract void setFooterHandler(MemberAcceptedVipState mFooterHandler);

  public abstract void setUnblockHandler(Unblockable mUnblockHandler);
}
