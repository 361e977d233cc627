/*
 * Abstract binding for a premium not-contacted call-to-action layout with two buttons and three
 * TextViews. Instances come from the static inflate methods, which inflate
 * layout_cta_revamp_premium_not_contacted_2_redesign.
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

public abstract class PremiumNotContactedCtaBinding extends ViewDataBinding {
  @NonNull
  public final Button primaryButton;

  @NonNull
  public final Button secondaryButton;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView messageText;

  @NonNull
  public final TextView footerText;

  /**
   * primaryButton and secondaryButton share a type, as do the three TextViews, so reordered
   * arguments compile but bind views to the wrong fields.
   */
  protected PremiumNotContactedCtaBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button primaryButton, Button secondaryButton, TextView titleText, TextView messageText,
      TextView footerText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.primaryButton = primaryButton;
    this.secondaryButton = secondaryButton;
    this.titleText = titleText;
    this.messageText = messageText;
    this.footerText = footerText;
  }

  @NonNull
  public static PremiumNotContactedCtaBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Falls back to the default DataBindingComponent, which is null unless set through
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PremiumNotContactedCtaBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // This four-argument form is marked deprecated; the three-argument form above reaches it with
    // the default component.
    return ViewDataBinding.<PremiumNotContactedCtaBinding>inflateInternal(inflater, R.layout.layout_cta_revamp_premium_not_contacted_2_redesign, root, attachToRoot, component);
  }
}
