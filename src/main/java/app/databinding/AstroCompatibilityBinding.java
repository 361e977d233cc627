/*
 * Holds typed references to the views of one inflated layout, so callers reach them through fields
 * instead of looking views up by id. A subclass passes each view into the protected constructor,
 * which stores it in a final public field. The static inflate methods are the entry point: the
 * three-argument form supplies the default binding component and forwards to the four-argument
 * form, which inflates the layout resource and returns the result typed as this class.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.gujaratishaadi.android.R;
import com.zalvara.android.feature.relationship.views.ProfileDetailCTAView;
import com.zalvara.android.feature.relationship.views.ProfileDetailCTAView2;
import com.zalvara.android.utils.CircleImageView;

public abstract class AstroCompatibilityBinding extends ViewDataBinding {
  @NonNull
  public final Group groupPrimary;

  /**
   * Changing the visibility of a ConstraintLayout Group applies it to every view the group
   * references, so one call here can show or hide several views together.
   */
  @NonNull
  public final Group groupSecondary;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final ProfileDetailCTAView ctaPrimary;

  @NonNull
  public final ProfileDetailCTAView2 ctaSecondary;

  @NonNull
  public final FrameLayout contentFrame;

  @NonNull
  public final CircleImageView avatarTwo;

  @NonNull
  public final ImageView badgeImage;

  /**
   * Neither RecyclerView shows rows until an adapter and a layout manager are set on it, and
   * nothing in this class sets either.
   */
  @NonNull
  public final RecyclerView recyclerPrimary;

  @NonNull
  public final RecyclerView recyclerSecondary;

  @NonNull
  public final TextView labelOne;

  @NonNull
  public final TextView labelTwo;

  @NonNull
  public final TextView labelThree;

  @NonNull
  public final TextView labelFour;

  @NonNull
  public final TextView labelFive;

  @NonNull
  public final TextView labelSix;

  @NonNull
  public final TextView labelSeven;

  @NonNull
  public final TextView labelEight;

  @NonNull
  public final TextView labelNine;

  @NonNull
  public final TextView labelTen;

  @NonNull
  public final TextView labelEleven;

  @NonNull
  public final TextView labelTwelve;

  @NonNull
  public final TextView labelThirteen;

  @NonNull
  public final TextView labelFourteen;

  @NonNull
  public final TextView labelFifteen;

  @NonNull
  public final TextView labelSixteen;

  @NonNull
  public final TextView labelSeventeen;

  @NonNull
  public final TextView labelEighteen;

  @NonNull
  public final TextView labelNineteen;

  @NonNull
  public final TextView labelTwenty;

  @NonNull
  public final TextView labelTwentyOne;

  @NonNull
  public final TextView labelTwentyTwo;

  @NonNull
  public final TextView labelTwentyThree;

  @NonNull
  public final TextView labelTwentyFour;

  @NonNull
  public final TextView labelTwentyFive;

  @NonNull
  public final TextView labelTwentySix;

  @NonNull
  public final TextView labelTwentySeven;

  @NonNull
  public final TextView labelTwentyEight;

  @NonNull
  public final RelativeLayout overlayLayout;

  @NonNull
  public final ImageView leftImage;

  @NonNull
  public final CircleImageView avatarOne;

  /**
   * A Guideline draws nothing; it is a positioning anchor, so moving it moves whichever views are
   * constrained to it.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final View dividerView;

  @NonNull
  public final CircleImageView avatarThree;

  @NonNull
  public final ImageView rightImage;

  /**
   * _localFieldCount tells the base class how many observable local fields to track. The parameter
   * order differs from the field declaration order, and 29 of the parameters are TextViews, so
   * passing two of them in swapped positions still compiles; a subclass must match this order
   * exactly.
   */
  protected AstroCompatibilityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleText, ProfileDetailCTAView ctaPrimary, ProfileDetailCTAView2 ctaSecondary,
      FrameLayout contentFrame, Group groupPrimary, Group groupSecondary, Guideline guideline,
      ImageView leftImage, ImageView rightImage, CircleImageView avatarOne,
      CircleImageView avatarTwo, CircleImageView avatarThree, ImageView badgeImage,
      RecyclerView recyclerPrimary, RecyclerView recyclerSecondary, RelativeLayout overlayLayout,
      TextView labelOne, TextView labelTwo, TextView labelThree, TextView labelFour,
      TextView labelFive, TextView labelSix, TextView labelSeven, TextView labelEight,
      TextView labelNine, TextView labelTen, TextView labelEleven, TextView labelTwelve,
      TextView labelThirteen, TextView labelFourteen, TextView labelFifteen, TextView labelSixteen,
      TextView labelSeventeen, TextView labelEighteen, TextView labelNineteen, TextView labelTwenty,
      TextView labelTwentyOne, TextView labelTwentyTwo, TextView labelTwentyThree,
      TextView labelTwentyFour, TextView labelTwentyFive, TextView labelTwentySix,
      TextView labelTwentySeven, TextView labelTwentyEight, View dividerView) {
    // Java requires the base constructor to run first, so the view fields are still null while it
    // runs and are assigned only after it returns.
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.ctaPrimary = ctaPrimary;
    this.ctaSecondary = ctaSecondary;
    this.contentFrame = contentFrame;
    this.groupPrimary = groupPrimary;
    this.groupSecondary = groupSecondary;
    this.guideline = guideline;
    this.leftImage = leftImage;
    this.rightImage = rightImage;
    this.avatarOne = avatarOne;
    this.avatarTwo = avatarTwo;
    this.avatarThree = avatarThree;
    this.badgeImage = badgeImage;
    this.recyclerPrimary = recyclerPrimary;
    this.recyclerSecondary = recyclerSecondary;
    this.overlayLayout = overlayLayout;
    this.labelOne = labelOne;
    this.labelTwo = labelTwo;
    this.labelThree = labelThree;
    this.labelFour = labelFour;
    this.labelFive = labelFive;
    this.labelSix = labelSix;
    this.labelSeven = labelSeven;
    this.labelEight = labelEight;
    this.labelNine = labelNine;
    this.labelTen = labelTen;
    this.labelEleven = labelEleven;
    this.labelTwelve = labelTwelve;
    this.labelThirteen = labelThirteen;
    this.labelFourteen = labelFourteen;
    this.labelFifteen = labelFifteen;
    this.labelSixteen = labelSixteen;
    this.labelSeventeen = labelSeventeen;
    this.labelEighteen = labelEighteen;
    this.labelNineteen = labelNineteen;
    this.labelTwenty = labelTwenty;
    this.labelTwentyOne = labelTwentyOne;
    this.labelTwentyTwo = labelTwentyTwo;
    this.labelTwentyThree = labelTwentyThree;
    this.labelTwentyFour = labelTwentyFour;
    this.labelTwentyFive = labelTwentyFive;
    this.labelTwentySix = labelTwentySix;
    this.labelTwentySeven = labelTwentySeven;
    this.labelTwentyEight = labelTwentyEight;
    this.dividerView = dividerView;
  }

  /**
   * Passes DataBindingUtil's registered default component to the four-argument overload. When
   * attachToRoot is true the inflated view is added to root; with a null root it comes back
   * unattached and without parent layout params.
   */
  @NonNull
  public static AstroCompatibilityBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates the fixed layout resource through inflateInternal, hands component to the bindings
   * that inflation creates, and casts the result to this class; the object's concrete class is
   * whichever binding class the library maps to that layout.
   */
  @NonNull
  @Deprecated
  public static AstroCompatibilityBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AstroCompatibilityBinding>inflateInternal(inflater, R.layout.astro_compatibility_main, root, attachToRoot, component);
  }
}
