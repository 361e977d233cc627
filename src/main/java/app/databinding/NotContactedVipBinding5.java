/*
 * Declares references to three text views and two buttons, plus an IgnoredProfile model slot
 * filled through the abstract setViewModel. Static inflate helpers build the binding from
 * layout_not_contacted_vip_premium_2_redesign.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.actions.viewmodel.IgnoredProfile;

import com.gujaratishaadi.android.R;

public abstract class NotContactedVipBinding5 extends ViewDataBinding {
  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final Button firstButton;

  @NonNull
  public final Button secondButton;

  @NonNull
  public final TextView emptyText;

  /**
   * Null until a caller passes a model to setViewModel.
   */
  protected IgnoredProfile viewModel;

  /**
   * Subclasses pass the five mapped views in the parameter order shown, and they are stored as
   * final fields.
   */
  protected NotContactedVipBinding5(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleText, TextView subtitleText, Button firstButton, Button secondButton,
      TextView emptyText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.firstButton = firstButton;
    this.secondButton = secondButton;
    this.emptyText = emptyText;
  }

  public abstract void setViewModel(IgnoredProfile viewModel);

  /**
   * Forwards to the deprecated four-argument overload with DataBindingUtil.getDefaultComponent().
   */
  @NonNull
  public static NotContactedVipBinding5 inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Uses inflateInternal to inflate the resource into root, attaching it only when attachToRoot is
   * true, and returns the typed binding built with the given component.
   */
  @Deprecated
  @NonNull
  public static NotContactedVipBinding5 inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<NotContactedVipBinding5>inflateInternal(inflater, R.layout.layout_not_contacted_vip_premium_2_redesign, root, attachToRoot, component);
  }
}
