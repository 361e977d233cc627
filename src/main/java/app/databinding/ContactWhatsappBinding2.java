/*
 * Abstract binding for R.layout.layout_contact_whatsapp that keeps three AppCompat buttons, a
 * ConstraintLayout container, a divider, a constraint Group and two text views as non-null fields.
 * inflate forwards to inflateInternal with that layout id and casts the result. The constructor
 * just stores what a subclass hands it.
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

public abstract class ContactWhatsappBinding2 extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout container;

  /**
   * A constraint Group toggles the visibility of all its referenced views together and is not
   * drawn itself.
   */
  @NonNull
  public final Group contentGroup;

  @NonNull
  public final View divider;

  @NonNull
  public final AppCompatButton firstButton;

  @NonNull
  public final AppCompatButton secondButton;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final AppCompatButton thirdButton;

  @NonNull
  public final TextView titleText;

  /**
   * Subclasses must pass views in this order: three buttons, container, divider, group, title,
   * then subtitle.
   */
  protected ContactWhatsappBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton firstButton, AppCompatButton secondButton, AppCompatButton thirdButton,
      ConstraintLayout container, View divider, Group contentGroup, TextView titleText,
      TextView subtitleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.contentGroup = contentGroup;
    this.divider = divider;
    this.firstButton = firstButton;
    this.secondButton = secondButton;
    this.subtitleText = subtitleText;
    this.thirdButton = thirdButton;
    this.titleText = titleText;
  }

  @NonNull
  public static ContactWhatsappBinding2 inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Forwards to the four-argument overload with DataBindingUtil.getDefaultComponent() as the component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ContactWhatsappBinding2 inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object bindingComponent) {
    // This four-argument form is deprecated; the overload above supplies the default component.
    return (ContactWhatsappBinding2)inflateInternal(inflater, R.layout.layout_contact_whatsapp, root, attachToRoot, bindingComponent);
  }
}
