/*
 * Gives typed access to three buttons, an inner ConstraintLayout and a text view of a contact
 * call-to-action layout. inflate forwards to inflateWithComponent with the default binding
 * component, which inflates the layout resource. A concrete subclass then fills the final fields
 * once.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gujaratishaadi.android.R;

public abstract class WhatsappCtaBinding2 extends ViewDataBinding {
  @NonNull
  public final AppCompatButton firstButton;

  @NonNull
  public final AppCompatButton secondButton;

  @NonNull
  public final AppCompatButton thirdButton;

  /**
   * A nested layout inside the root, held separately so that callers can reach it without
   * getRoot().
   */
  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final TextView ctaText;

  protected WhatsappCtaBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton firstButton, AppCompatButton secondButton, AppCompatButton thirdButton,
      ConstraintLayout contentLayout, TextView ctaText) {
    // The superclass records _localFieldCount observable slots; the views are stored exactly as
    // passed.
    super(_bindingComponent, _root, _localFieldCount);
    this.firstButton = firstButton;
    this.secondButton = secondButton;
    this.thirdButton = thirdButton;
    this.contentLayout = contentLayout;
    this.ctaText = ctaText;
  }

  @NonNull
  public static WhatsappCtaBinding2 inflate(@NonNull LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    // Uses DataBindingUtil's default component.
    return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WhatsappCtaBinding2 inflateWithComponent(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // The type argument only fixes the static return type; the object is the binding registered
    // for this layout resource.
    return ViewDataBinding.<WhatsappCtaBinding2>inflateInternal(inflater, R.layout.layout_premium_view_contact_merged_call_whatsapp_cta, root, attachToRoot, component);
  }
}
