/*
 * Declares the view references, data-variable fields and abstract setters for the
 * profile_dr_image_container2 layout, plus static inflate methods for it. Both inflate overloads
 * end in inflateInternal and cast the result to this type, which succeeds only when the layout's
 * concrete binding extends this class. The protected variable fields are visible to that subclass,
 * which must implement every setter.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.membership.ui.ImageLoadCallback;
import app.profile.state.ProfileActionView;

import com.gujaratishaadi.android.R;
import com.zalvara.android.feature.profile.detail.data.Basic;
import com.zalvara.android.feature.profile.detail.data.BorderType;
import com.zalvara.android.feature.profile.detail.data.BriefInfo;
import com.zalvara.android.feature.profile.detail.data.ChatDetails;
import com.zalvara.android.feature.profile.detail.data.PhotoDetails;
import com.zalvara.android.feature.profile.detail.data.Verification;

public abstract class ProfileDetailBinding2 extends ViewDataBinding {
  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final FrameLayout photoFrame;

  @NonNull
  public final FrameLayout phoneFrame;

  @NonNull
  public final FrameLayout emailFrame;

  @NonNull
  public final FrameLayout idFrame;

  @NonNull
  public final FrameLayout addressFrame;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final Guideline guidelineCenter;

  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final ImageButton closeButton;

  @NonNull
  public final ImageView photoView;

  @NonNull
  public final ImageView shortlistIcon;

  @NonNull
  public final ImageView verifiedIcon;

  @NonNull
  public final ImageView premiumIcon;

  @NonNull
  public final ProfileAvatarView profileCard;

  @NonNull
  public final ImageView arrowIcon;

  @NonNull
  public final LinearLayout detailsContainer;

  @NonNull
  public final LinearLayout contactContainer;

  @NonNull
  public final LinearLayout badgeContainer;

  @NonNull
  public final ProgressBar loadingBar;

  @NonNull
  public final LinearLayout actionsContainer;

  @NonNull
  public final ActionBarView ratingView;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView ageText;

  @NonNull
  public final TextView cityText;

  @NonNull
  public final TextView heightText;

  @NonNull
  public final TextView religionText;

  @NonNull
  public final TextView casteText;

  @NonNull
  public final TextView occupationText;

  @NonNull
  public final View dividerView;

  @NonNull
  public final TextView educationText;

  @NonNull
  public final TextView incomeText;

  @NonNull
  public final View spacerView;

  /**
   * The object-typed variables start as null, so code reading them must allow for a missing value.
   */
  protected BriefInfo mBriefInfo;

  protected String mHeading;

  protected PhotoDetails mPhotoDetails;

  protected Verification mVerification;

  protected Basic mBasic;

  protected ChatDetails mChatDetails;

  protected ImageLoadCallback mFooterData;

  /**
   * Primitive, so it can never be null and reads false until assigned. mPremium and mPhotoVerified
   * behave the same way.
   */
  protected boolean mPhoneVerified;

  protected BorderType mBorderType;

  protected ProfileActionView mHeaderData;

  protected boolean mPremium;

  /**
   * Boxed Boolean, unlike the primitive flags, so it can hold null as well as true or false.
   * Unboxing it without a check can throw NullPointerException. mShortlisted is the same.
   */
  protected Boolean mHighlighted;

  protected Boolean mShortlisted;

  protected boolean mPhotoVerified;

  protected ProfileDetailBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox checkBox, ConstraintLayout rootLayout, FrameLayout photoFrame,
      FrameLayout phoneFrame, FrameLayout emailFrame, FrameLayout idFrame, FrameLayout addressFrame,
      Guideline guidelineStart, Guideline guidelineCenter, Guideline guidelineEnd,
      ImageButton closeButton, ImageView photoView, ImageView shortlistIcon, ImageView verifiedIcon,
      ImageView premiumIcon, ProfileAvatarView profileCard, ImageView arrowIcon,
      LinearLayout detailsContainer, LinearLayout contactContainer, LinearLayout badgeContainer,
      ProgressBar loadingBar, LinearLayout actionsContainer, ActionBarView ratingView,
      TextView nameText, TextView ageText, TextView cityText, TextView heightText,
      TextView religionText, TextView casteText, TextView occupationText, View dividerView,
      TextView educationText, TextView incomeText, View spacerView) {
    // Every view argument is stored unchanged in the field of the same name, with no null check.
    // Many parameters share a type, so the argument order must match this list exactly.
    super(_bindingComponent, _root, _localFieldCount);
    this.checkBox = checkBox;
    this.rootLayout = rootLayout;
    this.photoFrame = photoFrame;
    this.phoneFrame = phoneFrame;
    this.emailFrame = emailFrame;
    this.idFrame = idFrame;
    this.addressFrame = addressFrame;
    this.guidelineStart = guidelineStart;
    this.guidelineCenter = guidelineCenter;
    this.guidelineEnd = guidelineEnd;
    this.closeButton = closeButton;
    this.photoView = photoView;
    this.shortlistIcon = shortlistIcon;
    this.verifiedIcon = verifiedIcon;
    this.premiumIcon = premiumIcon;
    this.profileCard = profileCard;
    this.arrowIcon = arrowIcon;
    this.detailsContainer = detailsContainer;
    this.contactContainer = contactContainer;
    this.badgeContainer = badgeContainer;
    this.loadingBar = loadingBar;
    this.actionsContainer = actionsContainer;
    this.ratingView = ratingView;
    this.nameText = nameText;
    this.ageText = ageText;
    this.cityText = cityText;
    this.heightText = heightText;
    this.religionText = religionText;
    this.casteText = casteText;
    this.occupationText = occupationText;
    this.dividerView = dividerView;
    this.educationText = educationText;
    this.incomeText = incomeText;
    this.spacerView = spacerView;
  }

  @NonNull
  public static ProfileDetailBinding2 inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Delegates to the four-argument overload with DataBindingUtil's default component.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ProfileDetailBinding2 inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent,
      Object component) {
    // The cast throws ClassCastException if the inflated layout is bound by a class that does not
    // extend ProfileDetailBinding2.
    return ((ProfileDetailBinding2)inflateInternal(inflater, R.layout.profile_dr_image_container2, parent, attachToParent, component));
  }

  /**
   * Abstract, so the concrete binding decides how a value reaches the views. setHighlighted and
   * setShortlisted take Boolean and accept null, while the three boolean setters cannot receive
   * null.
   */
  public abstract void setBasic(Basic basic);

  public abstract void setBorderType(BorderType borderType);

  public abstract void setChatDetails(ChatDetails chatDetails);

  public abstract void setPhoneVerified(boolean phoneVerified);

  public abstract void setPhotoVerified(boolean photoVerified);

  public abstract void setBriefInfo(BriefInfo briefInfo);

  public abstract void setPremium(boolean premium);

  public abstract void setHighlighted(Boolean highlighted);

  public abstract void setHeaderData(ProfileActionView headerData);

  public abstract void setHeading(String heading);

  public abstract void setFooterData(ImageLoadCallback footerData);

  public abstract void setPhotoDetails(PhotoDetails photoDetails);

  public abstract void setShortlisted(Boolean shortlisted);

  public abstract void setVerification(Verification verification);
}
