/*
 * Declares references to fourteen views of a banner layout: a LinearLayout container, five text
 * views, a guideline, three AppCompat icons, two image views and two plain views. There are no
 * bound variables, so once a subclass maps the views, the object only gives typed access to them.
 * The static inflate pair creates the binding from
 * zalvara_live_real_time_premuim_pre_event_banner, and the three-argument form uses
 * DataBindingUtil's default component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gujaratishaadi.android.R;

public abstract class PreEventBannerBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final View overlayView;

  /**
   * A Guideline is a ConstraintLayout helper that is not drawn, so other views can only be
   * positioned against it.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final AppCompatImageView leftIcon;

  @NonNull
  public final AppCompatImageView centerIcon;

  @NonNull
  public final AppCompatImageView rightIcon;

  @NonNull
  public final ImageView avatarImage;

  @NonNull
  public final ImageView badgeImage;

  @NonNull
  public final View bottomView;

  @NonNull
  public final AppCompatTextView bannerText;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView countdownText;

  /**
   * All fourteen views are required to be non-null and are fixed at construction. A subclass must
   * pass them in exactly this parameter order.
   */
  protected PreEventBannerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout container, TextView titleText, View overlayView, Guideline guideline,
      AppCompatImageView leftIcon, AppCompatImageView centerIcon, AppCompatImageView rightIcon,
      ImageView avatarImage, ImageView badgeImage, View bottomView, AppCompatTextView bannerText,
      TextView dateText, TextView timeText, TextView countdownText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.titleText = titleText;
    this.overlayView = overlayView;
    this.guideline = guideline;
    this.leftIcon = leftIcon;
    this.centerIcon = centerIcon;
    this.rightIcon = rightIcon;
    this.avatarImage = avatarImage;
    this.badgeImage = badgeImage;
    this.bottomView = bottomView;
    this.bannerText = bannerText;
    this.dateText = dateText;
    this.timeText = timeText;
    this.countdownText = countdownText;
  }

  /**
   * Forwards to the deprecated four-argument overload with DataBindingUtil.getDefaultComponent() as the component.
   */
  @NonNull
  public static PreEventBannerBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Hands the layout resource to inflateInternal, which inflates it into root, attaches it only if
   * attachToRoot is true, and returns the binding cast to this type.
   */
  @Deprecated
  @NonNull
  public static PreEventBannerBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<PreEventBannerBinding>inflateInternal(inflater, R.layout.zalvara_live_real_time_premuim_pre_event_banner, root, attachToRoot, component);
  }
}
