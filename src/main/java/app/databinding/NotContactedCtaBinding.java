/*
 * An abstract binding for a one-button call-to-action with a title and a subtitle. inflate builds
 * the layout and returns its concrete binding.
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

public abstract class NotContactedCtaBinding extends ViewDataBinding {
  @NonNull
  public final Button ctaButton;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  /**
   * The three view fields are final and set only here.
   */
  protected NotContactedCtaBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button ctaButton, TextView titleText, TextView subtitleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ctaButton = ctaButton;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }

  @NonNull
  public static NotContactedCtaBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    // Passes the global default component, which stays null unless one was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NotContactedCtaBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    // When root is given it supplies layout parameters. With attachToRoot true, the inflated view
    // is also added to root.
    return ViewDataBinding.inflateInternal(inflater, R.layout.layout_cta_revamp_not_contacted, root, attachToRoot, component);
  }
}
