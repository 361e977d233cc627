/*
 * Holds the two buttons and three text views of a call-to-action card layout. inflate is the usual
 * entry point: it calls inflateWithComponent with the default binding component, which inflates
 * the layout resource and returns its binding. A concrete subclass passes the resolved views to
 * the protected constructor.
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

public abstract class NotContactedVipBinding3 extends ViewDataBinding {
  @NonNull
  public final Button primaryButton;

  @NonNull
  public final Button secondaryButton;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView bodyText;

  protected NotContactedVipBinding3(Object _bindingComponent, View _root, int _localFieldCount,
      Button primaryButton, Button secondaryButton, TextView titleText, TextView subtitleText,
      TextView bodyText) {
    // The field assignments follow the parameter order; a subclass must pass the views in this
    // exact order.
    super(_bindingComponent, _root, _localFieldCount);
    this.primaryButton = primaryButton;
    this.secondaryButton = secondaryButton;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.bodyText = bodyText;
  }

  @NonNull
  public static NotContactedVipBinding3 inflate(@NonNull LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component so that callers need no DataBindingComponent of their own.
    return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NotContactedVipBinding3 inflateWithComponent(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // The component-taking overload is deprecated; inflate is the form that does not need it.
    return ViewDataBinding.<NotContactedVipBinding3>inflateInternal(inflater, R.layout.layout_cta_revamp_not_contacted_vip_2, root, attachToRoot, component);
  }
}
