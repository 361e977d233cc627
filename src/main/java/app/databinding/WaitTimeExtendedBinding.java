/*
 * Declares the views of a layout built around a motion layout: a card, a photo image, a timer
 * view, a details layout, three texts and a divider. It also exposes two nested layouts as their
 * own bindings. The static inflate methods create it, and callers reach views inside the nested
 * layouts through actionButton and ctaView rather than through fields here.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.gujaratishaadi.android.R;
import com.zalvara.android.feature.zalvara_live.presentation.zalvara_live_container.view.TimerView;

public abstract class WaitTimeExtendedBinding extends ViewDataBinding {

  @NonNull
  public final ShapeableImageView photoImage;

  @NonNull
  public final MaterialCardView cardView;

  /**
   * This is the binding of a nested layout, not a view; its root and children are reached through
   * its own fields.
   */
  @NonNull
  public final EmptyViewBinding actionButton;

  @NonNull
  public final LinearLayout detailsLayout;

  @NonNull
  public final MotionLayout motionLayout;

  @NonNull
  public final TimerView timerView;

  /**
   * Another nested-layout binding; use its fields to reach the views it holds.
   */
  @NonNull
  public final DualImageBinding ctaView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView footerText;

  @NonNull
  public final View divider;

  /**
   * All eleven values are stored unchanged as final fields, so none can be swapped after
   * construction.
   */
  protected WaitTimeExtendedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeableImageView photoImage, MaterialCardView cardView, EmptyViewBinding actionButton,
      LinearLayout detailsLayout, MotionLayout motionLayout, TimerView timerView,
      DualImageBinding ctaView, TextView titleText, TextView subtitleText, TextView footerText,
      View divider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.photoImage = photoImage;
    this.cardView = cardView;
    this.actionButton = actionButton;
    this.detailsLayout = detailsLayout;
    this.motionLayout = motionLayout;
    this.timerView = timerView;
    this.ctaView = ctaView;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.footerText = footerText;
    this.divider = divider;
  }

  @NonNull
  public static WaitTimeExtendedBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Adds the default component and defers to the deprecated overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WaitTimeExtendedBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // inflateInternal builds the binding for this layout id; with attachToRoot false, the new view
    // is not added to root.
    return inflateInternal(inflater, R.layout.layout_wait_time_extended, root, attachToRoot, component);
  }
}
