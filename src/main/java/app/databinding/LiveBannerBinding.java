/*
 * Abstract base for the live event banner binding with sixteen views, from the overlay and photo
 * to the count, time and description texts. Callers obtain an instance through the static inflate
 * pair. The three-argument form fetches the default binding component and delegates to the
 * four-argument form, which has ViewDataBinding.inflateInternal inflate a fixed layout resource
 * and casts the result. The protected constructor only stores each view it is given in a final
 * public field.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.gujaratishaadi.android.R;

public abstract class LiveBannerBinding extends ViewDataBinding {

  @NonNull
  public final View overlayView;

  @NonNull
  public final FrameLayout imageContainer;

  @NonNull
  public final ImageView iconView;

  @NonNull
  public final ShapeableImageView photoView;

  @NonNull
  public final LinearLayout infoLayout;

  @NonNull
  public final View dividerView;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final LinearLayout badgeLayout;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final AppCompatImageView closeIcon;

  @NonNull
  public final ImageView leftIcon;

  @NonNull
  public final ImageView rightIcon;

  @NonNull
  public final AppCompatTextView label;

  @NonNull
  public final TextView countView;

  @NonNull
  public final TextView timeView;

  @NonNull
  public final TextView descriptionView;

  /**
   * Parameters must arrive in exactly this order; swapping two of the same type, such as the two
   * ImageView icons, would compile yet bind the wrong views.
   */
  protected LiveBannerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View overlayView, FrameLayout imageContainer, ImageView iconView,
      ShapeableImageView photoView, LinearLayout infoLayout, View dividerView, TextView titleView,
      LinearLayout badgeLayout, Guideline guideline, AppCompatImageView closeIcon,
      ImageView leftIcon, ImageView rightIcon, AppCompatTextView label, TextView countView,
      TextView timeView, TextView descriptionView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.overlayView = overlayView;
    this.imageContainer = imageContainer;
    this.iconView = iconView;
    this.photoView = photoView;
    this.infoLayout = infoLayout;
    this.dividerView = dividerView;
    this.titleView = titleView;
    this.badgeLayout = badgeLayout;
    this.guideline = guideline;
    this.closeIcon = closeIcon;
    this.leftIcon = leftIcon;
    this.rightIcon = rightIcon;
    this.label = label;
    this.countView = countView;
    this.timeView = timeView;
    this.descriptionView = descriptionView;
  }

  /**
   * Uses the component returned by DataBindingUtil.getDefaultComponent() and otherwise behaves like the
   * four-argument overload.
   */
  @NonNull
  public static LiveBannerBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root,
      boolean attachToParent) {
    return inflate(inflater, root, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes the binding component as a plain Object and is marked deprecated; new callers can use
   * the three-argument form, which routes here.
   */
  @Deprecated
  @NonNull
  public static LiveBannerBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root,
      boolean attachToParent, Object component) {
    // The cast holds only when the layout's generated binding extends this class; otherwise a
    // ClassCastException is thrown.
    return (LiveBannerBinding) ViewDataBinding.inflateInternal(inflater, R.layout.zalvara_live_real_time_premuim_pre_event_stack_banner, root, attachToParent, component);
  }
}
