/*
 * Abstract binding that exposes seven views of a WhatsApp contact-state layout as public final
 * fields. It also offers inflate helpers that build the concrete binding from that layout
 * resource. A subclass passes the views into the protected constructor, and callers then read the
 * fields directly.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gujaratishaadi.android.R;

public abstract class ContactStateWhatsappBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton primaryButton;

  @NonNull
  public final AppCompatButton secondaryButton;

  /**
   * A ConstraintLayout Group: setting its visibility applies to every view it references, so those
   * views change together with one call.
   */
  @NonNull
  public final Group buttonGroup;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  protected ContactStateWhatsappBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatButton primaryButton, AppCompatButton secondaryButton,
      Group buttonGroup, ConstraintLayout container, View divider, TextView titleText,
      TextView subtitleText) {
    // The base constructor receives the component, the root and the count of observed local fields
    // before the view fields are filled in.
    super(_bindingComponent, _root, _localFieldCount);
    this.primaryButton = primaryButton;
    this.secondaryButton = secondaryButton;
    this.buttonGroup = buttonGroup;
    this.container = container;
    this.divider = divider;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }

  @NonNull
  public static ContactStateWhatsappBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component, which stays null unless one was set through
    // DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ContactStateWhatsappBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // Inflates the layout through the data-binding machinery and returns the binding made for it.
    // root and attachToRoot behave as in LayoutInflater.inflate: when attachToRoot is false, the
    // parent only supplies layout params.
    return ViewDataBinding.<ContactStateWhatsappBinding>inflateInternal(inflater, R.layout.layout_contact_hidden_or_visible_on_accept_state_whatsapp_dos_donts, root, attachToRoot, component);
  }
}
