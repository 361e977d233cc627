/*
 * Abstract binding base for a profile card layout. It holds public final references to each view
 * its constructor receives, protected fields for fifteen layout variables, and one abstract setter
 * per variable. The static inflate methods inflate the profile_card_image_container2 layout
 * through ViewDataBinding.inflateInternal and return the binding created for it. The constructor
 * is protected, so code outside the package and outside subclasses gets instances only through
 * inflate. The view references are fixed at construction; afterwards only the variable fields can
 * change.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.chip.ChipGroup;
import com.zalvara.android.feature.profile.detail.data.Basic;
import com.zalvara.android.feature.profile.detail.data.BlueTickVerificationData;
import com.zalvara.android.feature.profile.detail.data.BriefInfo;
import com.zalvara.android.feature.profile.detail.data.ChatDetails;
import com.zalvara.android.feature.profile.detail.data.PhotoDetails;
import com.zalvara.android.feature.profile.detail.data.Section;
import com.zalvara.android.feature.profile.detail.data.Verification;
import com.zalvara.android.feature.relationship.views.CustomCTAView;

import app.membership.ui.ImageLoadCallback;
import app.profile.state.ProfileActionView;

public abstract class ProfileCardImageContainerBinding extends ViewDataBinding {
  @NonNull
  public final ChipGroup chipGroup;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final FrameLayout frameOne;

  @NonNull
  public final FrameLayout frameTwo;

  @NonNull
  public final FrameLayout frameThree;

  @NonNull
  public final FrameLayout frameFour;

  @NonNull
  public final FrameLayout frameFive;

  @NonNull
  public final FrameLayout frameSix;

  @NonNull
  public final FrameLayout frameSeven;

  /**
   * The five guidelines are ConstraintLayout positioning helpers. They draw nothing themselves and
   * only anchor other views.
   */
  @NonNull
  public final Guideline guidelineOne;

  @NonNull
  public final Guideline guidelineTwo;

  @NonNull
  public final Guideline guidelineThree;

  @NonNull
  public final Guideline guidelineFour;

  @NonNull
  public final Guideline guidelineFive;

  @NonNull
  public final ImageButton closeButton;

  @NonNull
  public final ImageView imageOne;

  @NonNull
  public final ImageView imageTwo;

  @NonNull
  public final ImageView imageThree;

  @NonNull
  public final ImageView imageFour;

  @NonNull
  public final ProfileAvatarView avatarView;

  @NonNull
  public final ImageView imageFive;

  /**
   * A ConstraintLayout Barrier takes its position from the views it references, so it moves as
   * those views change size.
   */
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final LinearLayout layoutOne;

  @NonNull
  public final LinearLayout layoutTwo;

  @NonNull
  public final LinearLayout layoutThree;

  @NonNull
  public final LinearLayout layoutFour;

  @NonNull
  public final LinearLayout ctaContainer;

  @NonNull
  public final LinearLayout footerContainer;

  @NonNull
  public final CustomCTAView ctaView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final LinearLayout loadingContainer;

  @NonNull
  public final ActionBarView actionBar;

  @NonNull
  public final TextView textOne;

  @NonNull
  public final TextView textTwo;

  @NonNull
  public final TextView textThree;

  @NonNull
  public final TextView textFour;

  @NonNull
  public final TextView textFive;

  @NonNull
  public final TextView textSix;

  @NonNull
  public final TextView textSeven;

  @NonNull
  public final TextView textEight;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView textNine;

  @NonNull
  public final TextView textTen;

  @NonNull
  public final TextView textEleven;

  @NonNull
  public final TextView textTwelve;

  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final FrameLayout overlayFrame;

  @NonNull
  public final View bottomDivider;

  /**
   * These fields are protected so that the subclass implementing the setters can keep each value.
   * Until a setter runs, they hold null or false.
   */
  protected Basic mBasic;

  protected BlueTickVerificationData mBlueTickVerification;

  protected ChatDetails mChatDetails;

  protected BriefInfo mBriefInfo;

  /**
   * mExpanded, mVisible and mHighlighted are primitives, so they default to false and can never be
   * null. mLiked, mFlagged and mPinned are boxed Booleans and can hold null as well as true or
   * false.
   */
  protected boolean mExpanded;

  protected Boolean mLiked;

  protected boolean mVisible;

  protected boolean mHighlighted;

  protected Boolean mFlagged;

  protected ProfileActionView mActionHandler;

  protected ImageLoadCallback mPhotoLoader;

  protected PhotoDetails mPhotoDetails;

  protected Section mSection;

  protected Boolean mPinned;

  protected Verification mVerification;

  protected ProfileCardImageContainerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ChipGroup chipGroup, ConstraintLayout constraintLayout,
      FrameLayout frameOne, FrameLayout frameTwo, FrameLayout frameThree, FrameLayout frameFour,
      FrameLayout frameFive, FrameLayout frameSix, FrameLayout frameSeven, Guideline guidelineOne,
      Guideline guidelineTwo, Guideline guidelineThree, Guideline guidelineFour,
      Guideline guidelineFive, ImageButton closeButton, ImageView imageOne, ImageView imageTwo,
      ImageView imageThree, ImageView imageFour, ProfileAvatarView avatarView, ImageView imageFive,
      Barrier barrier, LinearLayout layoutOne, LinearLayout layoutTwo, LinearLayout layoutThree,
      LinearLayout layoutFour, LinearLayout ctaContainer, LinearLayout footerContainer,
      CustomCTAView ctaView, ProgressBar progressBar, LinearLayout loadingContainer,
      ActionBarView actionBar, TextView textOne, TextView textTwo, TextView textThree,
      TextView textFour, TextView textFive, TextView textSix, TextView textSeven,
      TextView textEight, View divider, TextView textNine, TextView textTen, TextView textEleven,
      TextView textTwelve, LottieAnimationView animationView, FrameLayout overlayFrame,
      View bottomDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chipGroup = chipGroup;
    this.constraintLayout = constraintLayout;
    this.frameOne = frameOne;
    this.frameTwo = frameTwo;
    this.frameThree = frameThree;
    this.frameFour = frameFour;
    this.frameFive = frameFive;
    this.frameSix = frameSix;
    this.frameSeven = frameSeven;
    this.guidelineOne = guidelineOne;
    this.guidelineTwo = guidelineTwo;
    this.guidelineThree = guidelineThree;
    this.guidelineFour = guidelineFour;
    this.guidelineFive = guidelineFive;
    this.closeButton = closeButton;
    this.imageOne = imageOne;
    this.imageTwo = imageTwo;
    this.imageThree = imageThree;
    this.imageFour = imageFour;
    this.avatarView = avatarView;
    this.imageFive = imageFive;
    this.barrier = barrier;
    this.layoutOne = layoutOne;
    this.layoutTwo = layoutTwo;
    this.layoutThree = layoutThree;
    this.layoutFour = layoutFour;
    this.ctaContainer = ctaContainer;
    this.footerContainer = footerContainer;
    this.ctaView = ctaView;
    this.progressBar = progressBar;
    this.loadingContainer = loadingContainer;
    this.actionBar = actionBar;
    this.textOne = textOne;
    this.textTwo = textTwo;
    this.textThree = textThree;
    this.textFour = textFour;
    this.textFive = textFive;
    this.textSix = textSix;
    this.textSeven = textSeven;
    this.textEight = textEight;
    this.divider = divider;
    this.textNine = textNine;
    this.textTen = textTen;
    this.textEleven = textEleven;
    this.textTwelve = textTwelve;
    this.animationView = animationView;
    this.overlayFrame = overlayFrame;
    this.bottomDivider = bottomDivider;
  }

  public abstract void setBasic(Basic basic);

  public abstract void setBlueTickVerification(BlueTickVerificationData blueTickVerification);

  public abstract void setChatDetails(ChatDetails chatDetails);

  public abstract void setBriefInfo(BriefInfo briefInfo);

  /**
   * setExpanded, setVisible and setHighlighted take primitive boolean and cannot receive null.
   * setLiked, setFlagged and setPinned take Boolean and can.
   */
  public abstract void setExpanded(boolean expanded);

  public abstract void setLiked(Boolean liked);

  public abstract void setVisible(boolean visible);

  public abstract void setHighlighted(boolean highlighted);

  public abstract void setFlagged(Boolean flagged);

  public abstract void setActionHandler(ProfileActionView actionHandler);

  public abstract void setPhotoLoader(ImageLoadCallback photoLoader);

  public abstract void setPhotoDetails(PhotoDetails photoDetails);

  public abstract void setSection(Section section);

  public abstract void setPinned(Boolean pinned);

  public abstract void setVerification(Verification verification);

  /**
   * Uses the default component from DataBindingUtil, which is null unless one was registered with
   * setDefaultComponent.
   */
  @NonNull
  public static ProfileCardImageContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Overload that lets the caller choose the component. With attachToRoot true the inflated view
   * is added to root. With a null root it is returned unattached.
   */
  @NonNull
  @Deprecated
  public static ProfileCardImageContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed here, so this method always builds a binding for
    // profile_card_image_container2. inflateInternal returns it typed as this class.
    return ViewDataBinding.<ProfileCardImageContainerBinding>inflateInternal(inflater, com.gujaratishaadi.android.R.layout.profile_card_image_container2, root, attachToRoot, component);
  }
}
