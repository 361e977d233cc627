/*
 * Holds the title, subtitle, two buttons and footer text of the VIP not-contacted layout, along
 * with one ProfileAction item that a subclass stores in mItem through setItem. The protected
 * constructor takes the views in title, subtitle, buttons, footer order and assigns them to the
 * final fields. inflate inflates layout_not_contacted_vip_2 and returns its binding typed as this
 * class.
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

import app.databinding.viewmodel.ProfileAction;

import com.gujaratishaadi.android.R;

public abstract class NotContactedVipBinding2 extends ViewDataBinding {

  protected NotContactedVipBinding2(Object _bindingComponent, View _root, int _localFieldCount
      , TextView titleText, TextView subtitleText, Button firstButton, Button secondButton,
      TextView footerText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.firstButton = firstButton;
    this.secondButton = secondButton;
    this.footerText = footerText;
  }

  /**
   * Null until the subclass's setItem stores a value.
   */
  protected ProfileAction mItem;

  public abstract void setItem(ProfileAction item);

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final Button firstButton;

  @NonNull
  public final Button secondButton;

  @NonNull
  public final TextView footerText;

  @NonNull
  public static NotContactedVipBinding2 inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NotContactedVipBinding2 inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // With attachToRoot true the inflated view is also added to root; root may be null.
    return ViewDataBinding.<NotContactedVipBinding2>inflateInternal(inflater, R.layout.layout_not_contacted_vip_2, root, attachToRoot, component);
  }
}
