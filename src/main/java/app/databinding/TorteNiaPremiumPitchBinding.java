/*
 * Declares the views of a premium pitch layout (a frame container, an upgrade MaterialButton, left
 * and right icons, a title, a message and two divider views) as public final fields stored by the
 * protected constructor. Both inflate methods take no parent: the layout is built detached, and
 * the caller decides where its root view goes.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.gujaratishaadi.android.R;

public abstract class TorteNiaPremiumPitchBinding extends ViewDataBinding {

  @NonNull
  public final FrameLayout containerLayout;
  @NonNull
  public final MaterialButton upgradeButton;
  @NonNull
  public final AppCompatImageView leftIcon;
  @NonNull
  public final AppCompatImageView rightIcon;
  @NonNull
  public final TextView titleText;
  @NonNull
  public final TextView messageText;
  @NonNull
  public final View topDivider;
  @NonNull
  public final View bottomDivider;

  protected TorteNiaPremiumPitchBinding(Object _bindingComponent, View _root, int _localFieldCount
    , FrameLayout containerLayout, MaterialButton upgradeButton, AppCompatImageView leftIcon,
        AppCompatImageView rightIcon, TextView titleText, TextView messageText, View topDivider,
        View bottomDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.containerLayout = containerLayout;
    this.upgradeButton = upgradeButton;
    this.leftIcon = leftIcon;
    this.rightIcon = rightIcon;
    this.titleText = titleText;
    this.messageText = messageText;
    this.topDivider = topDivider;
    this.bottomDivider = bottomDivider;
  }

  @NonNull
  public static TorteNiaPremiumPitchBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default binding component registered with DataBindingUtil.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TorteNiaPremiumPitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // With a null parent and attachToRoot false, the root's layout_ attributes are not applied and
    // the view is returned unattached, so the caller must give it layout params or a host.
    return ViewDataBinding.<TorteNiaPremiumPitchBinding>inflateInternal(inflater, R.layout.dialog_just_joined_premium_pitch, null, false, bindingComponent);
  }
}
