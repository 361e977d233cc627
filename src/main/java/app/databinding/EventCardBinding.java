/*
 * Exposes the seventeen views of a banner card layout as final fields, including icons, an avatar,
 * an action button, a close icon, a guideline and several text views. The protected constructor
 * stores them for a concrete subclass that supplies the views. inflate passes the default binding
 * component to inflateWithComponent, which has ViewDataBinding.inflateInternal inflate
 * R.layout.zalvara_live_real_time_stack_banner_pre_event_scene into a binding.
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
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.gujaratishaadi.android.R;

public abstract class EventCardBinding extends ViewDataBinding {
  @NonNull
  public final View separatorView;

  @NonNull
  public final FrameLayout bannerContainer;

  @NonNull
  public final ImageView bannerIcon;

  @NonNull
  public final ShapeableImageView bannerAvatar;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final View overlayView;

  @NonNull
  public final AppCompatButton actionButton;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final LinearLayout footerLayout;

  @NonNull
  public final Guideline centerGuideline;

  @NonNull
  public final AppCompatImageView closeIcon;

  @NonNull
  public final ImageView leftIcon;

  @NonNull
  public final ImageView rightIcon;

  @NonNull
  public final AppCompatTextView subtitleText;

  @NonNull
  public final TextView messageText;

  @NonNull
  public final TextView countText;

  @NonNull
  public final TextView timeText;

  /**
   * Many parameters share a type: four plain TextViews, three ImageViews and two LinearLayouts. A
   * subclass that passes them out of order still compiles but binds the wrong view, so the
   * argument order must match the field order.
   */
  protected EventCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View separatorView, FrameLayout bannerContainer, ImageView bannerIcon,
      ShapeableImageView bannerAvatar, LinearLayout contentLayout, View overlayView,
      AppCompatButton actionButton, TextView titleText, LinearLayout footerLayout,
      Guideline centerGuideline, AppCompatImageView closeIcon, ImageView leftIcon,
      ImageView rightIcon, AppCompatTextView subtitleText, TextView messageText,
      TextView countText, TextView timeText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.separatorView = separatorView;
    this.bannerContainer = bannerContainer;
    this.bannerIcon = bannerIcon;
    this.bannerAvatar = bannerAvatar;
    this.contentLayout = contentLayout;
    this.overlayView = overlayView;
    this.actionButton = actionButton;
    this.titleText = titleText;
    this.footerLayout = footerLayout;
    this.centerGuideline = centerGuideline;
    this.closeIcon = closeIcon;
    this.leftIcon = leftIcon;
    this.rightIcon = rightIcon;
    this.subtitleText = subtitleText;
    this.messageText = messageText;
    this.countText = countText;
    this.timeText = timeText;
  }

  /**
   * Convenience entry point; it behaves exactly like inflateWithComponent called with the default
   * component.
   */
  @NonNull
  public static EventCardBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @SuppressWarnings("unchecked")
  @NonNull
  public static EventCardBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // The returned binding is the concrete subclass the runtime creates for this layout resource,
    // with every field filled from the inflated views.
    return ViewDataBinding.inflateInternal(inflater, R.layout.zalvara_live_real_time_stack_banner_pre_event_scene, root, attachToRoot, bindingComponent);
  }
}
