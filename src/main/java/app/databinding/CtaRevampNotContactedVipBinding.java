/*
 * Wraps a two-view call-to-action layout, one button and one title text. inflate builds the
 * binding by inflating the layout resource through the data binding runtime, and the constructor
 * stores both views in final fields. The short inflate overload only fills in the default binding
 * component.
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

@SuppressWarnings("unchecked")
public abstract class CtaRevampNotContactedVipBinding extends ViewDataBinding {
  @NonNull
  public final Button actionButton;

  @NonNull
  public final TextView titleText;

  protected CtaRevampNotContactedVipBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button actionButton, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionButton = actionButton;
    this.titleText = titleText;
  }

  @NonNull
  public static CtaRevampNotContactedVipBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CtaRevampNotContactedVipBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object _bindingComponent) {
    // With attachToRoot false, root only provides layout parameters and the returned root view is
    // left without a parent for the caller to add.
    return ViewDataBinding.inflateInternal(inflater, R.layout.layout_cta_revamp_not_contacted_vip, root, attachToRoot, _bindingComponent);
  }
}
