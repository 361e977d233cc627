/*
 * Holds references to the twelve views of the contact layout shown in the accept state: three
 * buttons, two groups, a container, two dividers, a spacer and three text views. No bindable
 * variables are declared here. inflate picks the default binding component and hands off to
 * inflateInternal, which inflates R.layout.layout_contact_hidden_or_visible_on_accept_state
 * through the base class. The result is a concrete subclass that has set every field through the
 * protected constructor.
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

public abstract class ContactHiddenOrVisibleBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton primaryButton;

  @NonNull
  public final AppCompatButton secondaryButton;

  @NonNull
  public final AppCompatButton tertiaryButton;

  /**
   * A ConstraintLayout Group applies its visibility to all the views it references. Setting it
   * therefore overrides the visibility set on each of those views.
   */
  @NonNull
  public final Group group;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final View topDivider;

  @NonNull
  public final View bottomDivider;

  @NonNull
  public final Group optionsGroup;

  @NonNull
  public final View spacer;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView footerText;

  /**
   * Arguments are assigned by position. Several share a type, so a subclass that swaps two buttons
   * or two text views still compiles but wires the wrong view.
   */
  protected ContactHiddenOrVisibleBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatButton primaryButton, AppCompatButton secondaryButton,
      AppCompatButton tertiaryButton, Group group, ConstraintLayout container, View topDivider,
      View bottomDivider, Group optionsGroup, View spacer, TextView titleText, TextView subtitleText,
      TextView footerText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.primaryButton = primaryButton;
    this.secondaryButton = secondaryButton;
    this.tertiaryButton = tertiaryButton;
    this.group = group;
    this.container = container;
    this.topDivider = topDivider;
    this.bottomDivider = bottomDivider;
    this.optionsGroup = optionsGroup;
    this.spacer = spacer;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.footerText = footerText;
  }

  @NonNull
  public static ContactHiddenOrVisibleBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    return inflateInternal(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ContactHiddenOrVisibleBinding inflateInternal(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent, Object component) {
    // When attachToParent is true, the inflated root is added to parent. When it is false, parent
    // only supplies layout parameters.
    return ViewDataBinding.<ContactHiddenOrVisibleBinding>inflateInternal(inflater, R.layout.layout_contact_hidden_or_visible_on_accept_state, parent, attachToParent, component);
  }
}
