/*
 * Wraps one layout whose only referenced view is a single AppCompatButton, kept in a final field.
 * Callers get an instance from the inflate methods, which inflate a fixed layout resource through
 * ViewDataBinding.inflateInternal.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gujaratishaadi.android.R;

public abstract class CtaConnectBlockBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton ctaButton;

  protected CtaConnectBlockBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton ctaButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ctaButton = ctaButton;
  }

  @NonNull
  public static CtaConnectBlockBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    // Fills in DataBindingUtil.getDefaultComponent() so callers need not pass a component; the
    // deprecated four-argument overload does the actual inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CtaConnectBlockBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    return ViewDataBinding.<CtaConnectBlockBinding>inflateInternal(inflater, R.layout.layout_cta_revamp_premium_carousel_card_connect_block, root, attachToRoot, component);
  }
}
