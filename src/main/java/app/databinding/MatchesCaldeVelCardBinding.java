/*
 * Exposes the views of the premium carousel profile card layout as public final fields and
 * inflates that layout into a concrete binding. Both inflate overloads reach
 * ViewDataBinding.inflateInternal with the same layout resource; the shorter one supplies
 * DataBindingUtil's default component. A subclass finds the views and passes them to the protected
 * constructor, which stores each in its field exactly once.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gujaratishaadi.android.R;
import com.zalvara.android.feature.relationship.views.CustomCTAView2;
import com.zalvara.android.utils.CircleImageView;

import io.github.florent37.shapeofview.shapes.RoundRectView;

public abstract class MatchesCaldeVelCardBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final CustomCTAView2 ctaView;

  @NonNull
  public final FrameLayout leftFrame;

  @NonNull
  public final FrameLayout rightFrame;

  @NonNull
  public final ImageView badgeImage;

  /**
   * Declared as a circular image view type, so the subclass must cast the located view to it
   * before passing it in.
   */
  @NonNull
  public final CircleImageView avatarImage;

  @NonNull
  public final RoundRectView cardShape;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView footerText;

  /**
   * Parameter order must match the subclass's call: three TextViews come last, so a swapped
   * argument would compile but fill the wrong field.
   */
  protected MatchesCaldeVelCardBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout rootLayout, CustomCTAView2 ctaView, FrameLayout leftFrame,
      FrameLayout rightFrame, ImageView badgeImage, CircleImageView avatarImage,
      RoundRectView cardShape, ProgressBar progressBar, TextView titleText, TextView subtitleText,
      TextView footerText) {
    // _localFieldCount is passed through to the base class, which uses it to size its
    // observed-field tracking.
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.ctaView = ctaView;
    this.leftFrame = leftFrame;
    this.rightFrame = rightFrame;
    this.badgeImage = badgeImage;
    this.avatarImage = avatarImage;
    this.cardShape = cardShape;
    this.progressBar = progressBar;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.footerText = footerText;
  }

  @NonNull
  public static MatchesCaldeVelCardBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Fills in the default component; with attachToRoot true the card view is added to root, as
    // LayoutInflater does.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MatchesCaldeVelCardBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // The type argument fixes the returned binding type for the carousel card layout.
    return ViewDataBinding.<MatchesCaldeVelCardBinding>inflateInternal(inflater, R.layout.view_matches_premium_carousel_profile_card, root, attachToRoot, component);
  }
}
