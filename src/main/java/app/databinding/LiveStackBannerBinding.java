/*
 * Abstract binding for a banner layout whose fifteen views are exposed as final fields. They
 * include an overlay, image container, avatar, info and button rows, an action button, a guideline
 * and several text views. It declares no bindable variables, so callers fill and style the views
 * from code. Instances come from inflate: the three-argument form supplies DataBindingUtil's
 * default component to the four-argument form. That form inflates the fixed layout resource and
 * returns its binding.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.gujaratishaadi.android.R;

public abstract class LiveStackBannerBinding extends ViewDataBinding {
  @NonNull
  public final View overlayView;

  @NonNull
  public final FrameLayout imageContainer;

  @NonNull
  public final ImageView imageView;

  /**
   * ShapeableImageView from the Material library clips its image to its shape appearance.
   */
  @NonNull
  public final ShapeableImageView avatarImage;

  @NonNull
  public final LinearLayout infoLayout;

  @NonNull
  public final View dividerView;

  @NonNull
  public final AppCompatButton actionButton;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final LinearLayout buttonLayout;

  /**
   * A Guideline draws nothing and serves only as a constraint anchor, so moving it shifts every
   * view constrained to it.
   */
  @NonNull
  public final Guideline centerGuideline;

  @NonNull
  public final AppCompatImageView iconView;

  @NonNull
  public final AppCompatTextView labelView;

  @NonNull
  public final TextView firstText;

  @NonNull
  public final TextView secondText;

  @NonNull
  public final TextView thirdText;

  /**
   * Arguments are stored in the order given with no checks. Swapping two arguments of the same
   * type compiles but points the fields at the wrong views.
   */
  protected LiveStackBannerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View overlayView, FrameLayout imageContainer, ImageView imageView,
      ShapeableImageView avatarImage, LinearLayout infoLayout, View dividerView,
      AppCompatButton actionButton, TextView titleText, LinearLayout buttonLayout,
      Guideline centerGuideline, AppCompatImageView iconView, AppCompatTextView labelView,
      TextView firstText, TextView secondText, TextView thirdText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.overlayView = overlayView;
    this.imageContainer = imageContainer;
    this.imageView = imageView;
    this.avatarImage = avatarImage;
    this.infoLayout = infoLayout;
    this.dividerView = dividerView;
    this.actionButton = actionButton;
    this.titleText = titleText;
    this.buttonLayout = buttonLayout;
    this.centerGuideline = centerGuideline;
    this.iconView = iconView;
    this.labelView = labelView;
    this.firstText = firstText;
    this.secondText = secondText;
    this.thirdText = thirdText;
  }

  @NonNull
  public static LiveStackBannerBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    // Forwards with the component registered through DataBindingUtil, which is null if none was
    // set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LiveStackBannerBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    // attachToRoot works as in LayoutInflater.inflate. True adds the view to root; false uses root
    // only for layout parameters.
    return ViewDataBinding.inflateInternal(inflater, R.layout.zalvara_live_real_time_stack_banner_live_scene, root, attachToRoot, component);
  }
}
