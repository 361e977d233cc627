/*
 * Holds references to the eleven views of an accepted-member call-to-action layout: a title, three
 * buttons inside a linear container, a constraint container, four detail text views and a divider.
 * No bindable variables are declared. inflate passes the default binding component to
 * inflateInternal, which inflates
 * R.layout.layout_cta_revamp_member_accepted_vip_cta_free_profile_view through the base class. The
 * concrete subclass it returns has set each final field through the protected constructor.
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

public abstract class CtaRevampMemberAcceptedVipBinding extends ViewDataBinding {
  @NonNull
  public final TextView titleText;

  @NonNull
  public final Button primaryButton;

  @NonNull
  public final Button secondaryButton;

  @NonNull
  public final Button tertiaryButton;

  /**
   * Holds the three buttons, so changing its visibility or orientation affects all of them
   * together.
   */
  @NonNull
  public final LinearLayout buttonContainer;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView ageText;

  @NonNull
  public final TextView locationText;

  @NonNull
  public final TextView professionText;

  @NonNull
  public final View divider;

  /**
   * Parameters are assigned by position. There are three Buttons and five TextViews among them, so
   * a swap of the same type compiles silently and binds the wrong view.
   */
  protected CtaRevampMemberAcceptedVipBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView titleText, Button primaryButton, Button secondaryButton,
      Button tertiaryButton, LinearLayout buttonContainer, ConstraintLayout container,
      TextView nameText, TextView ageText, TextView locationText, TextView professionText,
      View divider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.primaryButton = primaryButton;
    this.secondaryButton = secondaryButton;
    this.tertiaryButton = tertiaryButton;
    this.buttonContainer = buttonContainer;
    this.container = container;
    this.nameText = nameText;
    this.ageText = ageText;
    this.locationText = locationText;
    this.professionText = professionText;
    this.divider = divider;
  }

  @NonNull
  public static CtaRevampMemberAcceptedVipBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, the root is added to parent. When it is false, the caller must
    // add the returned root view itself.
    return inflateInternal(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CtaRevampMemberAcceptedVipBinding inflateInternal(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent, Object component) {
    return ViewDataBinding.<CtaRevampMemberAcceptedVipBinding>inflateInternal(inflater, R.layout.layout_cta_revamp_member_accepted_vip_cta_free_profile_view, parent, attachToParent, component);
  }
}
