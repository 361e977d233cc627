/*
 * Abstract binding for an end-of-call layout that exposes the card, image, title and subtitle
 * texts, two buttons and an included timer binding as final fields. The static inflate methods are
 * the entry point. Both route to ViewDataBinding.inflateInternal with R.layout.layout_end_call,
 * which builds the concrete binding and hands its views to the protected constructor.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.gujaratishaadi.android.R;

public abstract class EndCallBinding extends ViewDataBinding {
  /**
   * This is the binding of an included layout rather than a plain view, so its own views are
   * reached through it.
   */
  @NonNull
  public final SemiTransparentBackgroundBinding callTimer;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final AppCompatImageView imageView;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final MaterialCardView cardView;

  @NonNull
  public final Button firstButton;

  @NonNull
  public final Button secondButton;

  protected EndCallBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView imageView, Button firstButton, Button secondButton,
      MaterialCardView cardView, SemiTransparentBackgroundBinding callTimer,
      FrameLayout frameLayout, TextView titleText, TextView subtitleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.firstButton = firstButton;
    this.secondButton = secondButton;
    this.cardView = cardView;
    this.callTimer = callTimer;
    this.frameLayout = frameLayout;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }

  /**
   * Uses DataBindingUtil's default component. As with LayoutInflater, attachToRoot decides whether
   * the inflated tree is added to root.
   */
  @NonNull
  public static EndCallBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This overload lets the caller pass an explicit binding component; the three-argument version
   * delegates here.
   */
  @NonNull
  @Deprecated
  public static EndCallBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<EndCallBinding>inflateInternal(inflater, R.layout.layout_end_call, root, attachToRoot, component);
  }
}
