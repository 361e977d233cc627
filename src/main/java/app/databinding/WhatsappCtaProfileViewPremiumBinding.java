/*
 * Holds the typed views of a profile-view call-to-action layout, which has three buttons and four
 * texts. It also holds three listener variables typed as Reportable, CallAction and Unblockable.
 * Subclasses implement the three setters, and the inflate overloads create the layout and return
 * its binding. The views are fixed at construction, while each listener starts as null until its
 * setter runs.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gujaratishaadi.android.R;
import app.actions.CallAction;
import app.actions.Reportable;
import app.actions.Unblockable;

public abstract class WhatsappCtaProfileViewPremiumBinding extends ViewDataBinding {
  @NonNull
  public final Button primaryButton;

  @NonNull
  public final Button secondaryButton;

  @NonNull
  public final Button tertiaryButton;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView labelText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView detailText;

  @NonNull
  public final TextView footerText;

  /**
   * Starts as null, so code reading it has to allow for no listener having been set.
   */
  protected Reportable selectionListener;

  protected CallAction clickListener;

  protected Unblockable dismissListener;

  protected WhatsappCtaProfileViewPremiumBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button primaryButton, Button secondaryButton, Button tertiaryButton,
      ConstraintLayout rootLayout, TextView labelText, TextView subtitleText, TextView detailText,
      TextView footerText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.primaryButton = primaryButton;
    this.secondaryButton = secondaryButton;
    this.tertiaryButton = tertiaryButton;
    this.rootLayout = rootLayout;
    this.labelText = labelText;
    this.subtitleText = subtitleText;
    this.detailText = detailText;
    this.footerText = footerText;
  }

  /**
   * Abstract: the concrete subclass stores the listener and decides how it reaches the views.
   */
  public abstract void setSelectionListener(Reportable selectionListener);

  public abstract void setClickListener(CallAction clickListener);

  public abstract void setDismissListener(Unblockable dismissListener);

  @NonNull
  public static WhatsappCtaProfileViewPremiumBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Supplies the default binding component and forwards the other arguments unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WhatsappCtaProfileViewPremiumBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // Inflates the layout resource and casts the binding that inflateInternal returns for it; root
    // and attachToRoot behave as in LayoutInflater.
    return (WhatsappCtaProfileViewPremiumBinding)inflateInternal(inflater, R.layout.layout_whatsapp_cta_profile_view_premium_new, root, attachToRoot, component);
  }
}
