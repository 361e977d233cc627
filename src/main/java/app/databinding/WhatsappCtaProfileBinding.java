/*
 * Abstract binding for a profile call-to-action layout with three buttons in a LinearLayout
 * container, title, subtitle, description and footer texts, and a divider. Callers get it from the
 * static inflate methods and reach each view through its public final field.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gujaratishaadi.android.R;

public abstract class WhatsappCtaProfileBinding extends ViewDataBinding {
  @NonNull
  public final Button positiveButton;

  @NonNull
  public final Button negativeButton;

  @NonNull
  public final Button neutralButton;

  @NonNull
  public final LinearLayout buttonContainer;

  /**
   * This ConstraintLayout is passed to the constructor as its own argument and kept in a separate
   * field from the root that the base class holds.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView descriptionText;

  @NonNull
  public final TextView footerText;

  @NonNull
  public final View dividerView;

  /**
   * Each argument is stored in the field of the same name, so a subclass must pass the views in
   * this parameter order.
   */
  protected WhatsappCtaProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button positiveButton, Button negativeButton, Button neutralButton,
      LinearLayout buttonContainer, ConstraintLayout root, TextView titleText,
      TextView subtitleText, TextView descriptionText, TextView footerText, View dividerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.positiveButton = positiveButton;
    this.negativeButton = negativeButton;
    this.neutralButton = neutralButton;
    this.buttonContainer = buttonContainer;
    this.root = root;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.descriptionText = descriptionText;
    this.footerText = footerText;
    this.dividerView = dividerView;
  }

  @NonNull
  public static WhatsappCtaProfileBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Delegates with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WhatsappCtaProfileBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // If attachToRoot is false the caller adds the view to a parent, and root then only supplies
    // layout parameters.
    return ViewDataBinding.inflateInternal(inflater, R.layout.layout_cta_revamp_whatsapp_cta_profile_view_premium_dr_new, root, attachToRoot, component);
  }

}
