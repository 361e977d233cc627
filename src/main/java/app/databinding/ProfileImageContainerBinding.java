/*
 * Declares the abstract binding for a profile layout. It holds final references to a check box,
 * frames, images, guidelines, rows, text fields, dividers and two included sub-bindings, plus
 * sixteen variables that describe the profile. The constructor only forwards the component, root
 * and field count to ViewDataBinding and stores the references. The inflate methods build an
 * instance from the layout resource. The variable setters are left abstract, and the protected
 * m-fields give the implementing class a place to keep their values.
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

import com.zalvara.android.feature.profile.detail.data.Basic;
import com.zalvara.android.feature.profile.detail.data.BlueTickVerificationData;
import com.zalvara.android.feature.profile.detail.data.BorderType;
import com.zalvara.android.feature.profile.detail.data.BriefInfo;
import com.zalvara.android.feature.profile.detail.data.ChatDetails;
import com.zalvara.android.feature.profile.detail.data.PhotoDetails;
import com.zalvara.android.feature.profile.detail.data.Verification;
import com.gujaratishaadi.android.R;
import app.membership.ui.ImageLoadCallback;
import app.profile.state.ProfileActionView;

public abstract class ProfileImageContainerBinding extends ViewDataBinding {
  /**
   * Every view field is final and marked NonNull, so each constructor argument has to be a real
   * view from the inflated layout.
   */
  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final FrameLayout photoFrame;

  @NonNull
  public final FrameLayout verifiedFrame;

  @NonNull
  public final FrameLayout chatFrame;

  @NonNull
  public final FrameLayout blockFrame;

  @NonNull
  public final FrameLayout premiumFrame;

  /**
   * Three guidelines across the card, with a fourth, guidelineBottom, further down; they carry no
   * content and only anchor constraints.
   */
  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final Guideline guidelineMiddle;

  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final ImageButton moreButton;

  @NonNull
  public final ImageView photoImage;

  @NonNull
  public final ImageView verifiedImage;

  @NonNull
  public final ImageView chatImage;

  @NonNull
  public final ImageView blockImage;

  @NonNull
  public final ImageView premiumImage;

  /**
   * A binding of an included layout rather than a view; its own views are reached through it.
   */
  @NonNull
  public final GuidelineImageBinding includedBadge;

  @NonNull
  public final ImageView infoImage;

  @NonNull
  public final LinearLayout actionsRow;

  @NonNull
  public final LinearLayout detailsRow;

  @NonNull
  public final LinearLayout footerRow;

  @NonNull
  public final Guideline guidelineBottom;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final LinearLayout loaderRow;

  /**
   * Also an included layout's binding, like includedBadge.
   */
  @NonNull
  public final AlneLixOverlayBinding includedInfo;

  @NonNull
  public final TextView ageText;

  @NonNull
  public final TextView heightText;

  @NonNull
  public final TextView religionText;

  @NonNull
  public final TextView castText;

  @NonNull
  public final TextView locationText;

  @NonNull
  public final TextView occupationText;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView educationText;

  @NonNull
  public final TextView incomeText;

  @NonNull
  public final TextView maritalText;

  @NonNull
  public final View bottomDivider;

  /**
   * Variable storage begins here, one field per abstract setter below. Object fields start as null
   * until their setter is called.
   */
  protected Basic mBasic;

  protected BlueTickVerificationData mBlueTickVerification;

  protected BorderType mBorderType;

  protected ChatDetails mChatDetails;

  /**
   * Primitive flags such as this start as false. mBlocked, mVerified and mPremium are boxed
   * Booleans, so for them null and false are separate states.
   */
  protected boolean mShowBadge;

  protected boolean mShowDivider;

  protected BriefInfo mBriefInfo;

  protected Boolean mBlocked;

  protected boolean mShowDetails;

  protected Boolean mVerified;

  protected ProfileActionView mInterestSummary;

  protected String mStatusText;

  protected ImageLoadCallback mPhotoSummary;

  protected PhotoDetails mPhotoDetails;

  protected Boolean mPremium;

  protected Verification mVerification;

  protected ProfileImageContainerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox checkBox, ConstraintLayout rootLayout, FrameLayout photoFrame,
      FrameLayout verifiedFrame, FrameLayout chatFrame, FrameLayout blockFrame,
      FrameLayout premiumFrame, Guideline guidelineStart, Guideline guidelineMiddle,
      Guideline guidelineEnd, ImageButton moreButton, ImageView photoImage, ImageView verifiedImage,
      ImageView chatImage, ImageView blockImage, ImageView premiumImage,
      GuidelineImageBinding includedBadge, ImageView infoImage, LinearLayout actionsRow,
      LinearLayout detailsRow, LinearLayout footerRow, Guideline guidelineBottom, TextView nameText,
      ProgressBar progressBar, LinearLayout loaderRow, AlneLixOverlayBinding includedInfo,
      TextView ageText, TextView heightText, TextView religionText, TextView castText,
      TextView locationText, TextView occupationText, View divider, TextView educationText,
      TextView incomeText, TextView maritalText, View bottomDivider) {
    // Does no view lookup. Every reference comes from the caller in the parameter order shown, so
    // callers must pass views in exactly that order.
    super(_bindingComponent, _root, _localFieldCount);
    this.checkBox = checkBox;
    this.rootLayout = rootLayout;
    this.photoFrame = photoFrame;
    this.verifiedFrame = verifiedFrame;
    this.chatFrame = chatFrame;
    this.blockFrame = blockFrame;
    this.premiumFrame = premiumFrame;
    this.guidelineStart = guidelineStart;
    this.guidelineMiddle = guidelineMiddle;
    this.guidelineEnd = guidelineEnd;
    this.moreButton = moreButton;
    this.photoImage = photoImage;
    this.verifiedImage = verifiedImage;
    this.chatImage = chatImage;
    this.blockImage = blockImage;
    this.premiumImage = premiumImage;
    this.includedBadge = includedBadge;
    this.infoImage = infoImage;
    this.actionsRow = actionsRow;
    this.detailsRow = detailsRow;
    this.footerRow = footerRow;
    this.guidelineBottom = guidelineBottom;
    this.nameText = nameText;
    this.progressBar = progressBar;
    this.loaderRow = loaderRow;
    this.includedInfo = includedInfo;
    this.ageText = ageText;
    this.heightText = heightText;
    this.religionText = religionText;
    this.castText = castText;
    this.locationText = locationText;
    this.occupationText = occupationText;
    this.divider = divider;
    this.educationText = educationText;
    this.incomeText = incomeText;
    this.maritalText = maritalText;
    this.bottomDivider = bottomDivider;
  }

  @NonNull
  public static ProfileImageContainerBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Uses whatever DataBindingUtil currently holds as the default component, so callers need not
    // supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ProfileImageContainerBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // Marked deprecated; the three-argument overload is the one to call. inflateInternal inflates
    // the layout and returns it as this binding type, adding the views to root only when
    // attachToRoot is true.
    return ViewDataBinding.<ProfileImageContainerBinding>inflateInternal(inflater, R.layout.profile_dr_image_container3, root, attachToRoot, component);
  }

  /**
   * Abstract setters follow. The concrete binding for this layout supplies each body, and the
   * matching protected field is available to hold the value.
   */
  public abstract void setBasic(Basic basic);

  public abstract void setBlueTickVerification(BlueTickVerificationData blueTickVerification);

  public abstract void setBorderType(BorderType borderType);

  public abstract void setChatDetails(ChatDetails chatDetails);

  public abstract void setShowBadge(boolean showBadge);

  public abstract void setShowDivider(boolean showDivider);

  public abstract void setBriefInfo(BriefInfo briefInfo);

  /**
   * setBlocked, setVerified and setPremium take a boxed Boolean and accept null. setShowBadge,
   * setShowDivider and setShowDetails take primitives.
   */
  public abstract void setBlocked(Boolean blocked);

  public abstract void setShowDetails(boolean showDetails);

  public abstract void setVerified(Boolean verified);

  public abstract void setInterestSummary(ProfileActionView interestSummary);

  public abstract void setStatusText(String statusText);

  /**
   * Takes an ImageLoadCallback, not profile data, so this argument is an object to call back
   * rather than a value to display.
   */
  public abstract void setPhotoSummary(ImageLoadCallback photoSummary);

  public abstract void setPhotoDetails(PhotoDetails photoDetails);

  public abstract void setPremium(Boolean premium);

  public abstract void setVerification(Verification verification);
}
