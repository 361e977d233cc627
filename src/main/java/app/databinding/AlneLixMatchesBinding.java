/*
 * Binds a layout of three buttons and three text views to final fields, so callers reach each view
 * without a lookup. A binding comes from one of the two inflate methods, which both end in
 * ViewDataBinding.inflateInternal with one fixed layout resource; the protected constructor is
 * what a concrete subclass calls to hand the views over.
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

import com.gujaratishaadi.android.R;

public abstract class AlneLixMatchesBinding extends ViewDataBinding {
  @NonNull
  public final Button firstButton;

  @NonNull
  public final Button secondButton;

  @NonNull
  public final Button thirdButton;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView detailText;

  protected AlneLixMatchesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button firstButton, Button secondButton, Button thirdButton, TextView titleText,
      TextView subtitleText, TextView detailText) {
    // The three leading arguments go to ViewDataBinding unchanged; the view fields below are
    // final, so they are set once here and can never be swapped later.
    super(_bindingComponent, _root, _localFieldCount);
    this.firstButton = firstButton;
    this.secondButton = secondButton;
    this.thirdButton = thirdButton;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.detailText = detailText;
  }

  @NonNull
  public static AlneLixMatchesBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AlneLixMatchesBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    return ViewDataBinding.<AlneLixMatchesBinding>inflateInternal(inflater, R.layout.layout_cta_revamp_premium_not_contacted_super_connect_matches_listings, root, attachToRoot, component);
  }
}
