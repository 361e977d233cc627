/*
 * Declares the views and five variables of a call-to-action panel: three buttons in a row, a
 * container, five text views and a divider. Each variable has a protected field and an abstract
 * setter, both left for a subclass to use when binding. Instances come from the inflate methods,
 * which inflate the panel's layout resource and cast the result to this type.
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
import app.actions.Contactable;
import app.actions.MemberAcceptedVipState;
import app.actions.Reportable;
import app.actions.Unblockable;

public abstract class MemberAcceptedVipCtaBinding3 extends ViewDataBinding {
  @NonNull
  public final Button primaryButton;

  @NonNull
  public final Button secondaryButton;

  @NonNull
  public final Button tertiaryButton;

  @NonNull
  public final LinearLayout buttonRow;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView message;

  @NonNull
  public final TextView footer;

  @NonNull
  public final TextView label;

  @NonNull
  public final View divider;

  /**
   * The variable fields are typed by the action interfaces imported above; note that ctaState
   * holds a Reportable and memberStatus holds an Unblockable.
   */
  protected Contactable cardAction;

  protected MemberAcceptedVipState shareOptions;

  /**
   * This is a boxed Boolean, so null is a value distinct from false.
   */
  protected Boolean ctaEnabled;

  protected Reportable ctaState;

  protected Unblockable memberStatus;

  protected MemberAcceptedVipCtaBinding3(Object _bindingComponent, View _root, int _localFieldCount,
      TextView title, Button primaryButton, Button secondaryButton, Button tertiaryButton,
      LinearLayout buttonRow, ConstraintLayout container, TextView subtitle, TextView message,
      TextView footer, TextView label, View divider) {
    // Parameters arrive with title first, ahead of the buttons, which differs from the field
    // order; subclasses pass views by position.
    super(_bindingComponent, _root, _localFieldCount);
    this.title = title;
    this.primaryButton = primaryButton;
    this.secondaryButton = secondaryButton;
    this.tertiaryButton = tertiaryButton;
    this.buttonRow = buttonRow;
    this.container = container;
    this.subtitle = subtitle;
    this.message = message;
    this.footer = footer;
    this.label = label;
    this.divider = divider;
  }

  public abstract void setCardAction(Contactable cardAction);

  public abstract void setShareOptions(MemberAcceptedVipState shareOptions);

  public abstract void setCtaEnabled(Boolean ctaEnabled);

  public abstract void setCtaState(Reportable ctaState);

  public abstract void setMemberStatus(Unblockable memberStatus);

  @NonNull
  public static MemberAcceptedVipCtaBinding3 inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form, using the component from DataBindingUtil.getDefaultComponent().
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MemberAcceptedVipCtaBinding3 inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // The component is handed to inflateInternal, which uses it for the new binding. The result is
    // cast to this type.
    return (MemberAcceptedVipCtaBinding3) ViewDataBinding.inflateInternal(inflater, R.layout.layout_member_accepted_vip_cta_free_profile_view, root, attachToRoot, component);
  }
}
