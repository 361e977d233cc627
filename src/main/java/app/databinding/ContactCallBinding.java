/*
 * Gives typed access to the views of a contact-call layout: three buttons, an inner
 * ConstraintLayout, a divider, a constraint Group and two text views. inflate forwards to
 * inflateWithComponent with the default binding component. That method inflates the layout
 * resource and returns its binding, and a concrete subclass fills these final fields in its
 * constructor.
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

public abstract class ContactCallBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton firstButton;

  @NonNull
  public final AppCompatButton secondButton;

  @NonNull
  public final AppCompatButton thirdButton;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final View divider;

  /**
   * A constraint Group only drives the visibility and elevation of the views it references, so
   * changing it shows or hides all of them together.
   */
  @NonNull
  public final Group group;

  @NonNull
  public final TextView labelText;

  @NonNull
  public final TextView detailText;

  protected ContactCallBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton firstButton, AppCompatButton secondButton, AppCompatButton thirdButton,
      ConstraintLayout contentLayout, View divider, Group group, TextView labelText,
      TextView detailText) {
    // The superclass records _localFieldCount observable slots; the view arguments are stored
    // exactly as given.
    super(_bindingComponent, _root, _localFieldCount);
    this.firstButton = firstButton;
    this.secondButton = secondButton;
    this.thirdButton = thirdButton;
    this.contentLayout = contentLayout;
    this.divider = divider;
    this.group = group;
    this.labelText = labelText;
    this.detailText = detailText;
  }

  @NonNull
  public static ContactCallBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    // Equivalent to calling inflateWithComponent with DataBindingUtil's default component.
    return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ContactCallBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // The type argument only fixes the static return type; the object returned is the binding
    // registered for this layout resource.
    return ViewDataBinding.<ContactCallBinding>inflateInternal(inflater, R.layout.layout_contact_call, root, attachToRoot, component);
  }
}
