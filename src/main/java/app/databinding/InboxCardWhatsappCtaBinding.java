/*
 * Declares the seven views of an inbox card's call-to-action layout as final fields, plus three
 * listener variables typed Reportable, CallAction and Unblockable, each with an abstract setter.
 * The protected constructor registers the binding component, root and local field count with
 * ViewDataBinding, then stores the views. The static inflate overloads build a fresh view tree
 * from layout_inbox_card_whatsapp_cta through inflateInternal, optionally attaching it to a
 * parent, and return its binding.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.actions.CallAction;
import app.actions.Reportable;
import app.actions.Unblockable;

import com.gujaratishaadi.android.R;

@SuppressWarnings({"deprecation"})
public abstract class InboxCardWhatsappCtaBinding extends ViewDataBinding {
  // The three listener fields are named userViewModel, groupViewModel and actionViewModel, while
  // the setters of the same types are setUserListener, setGroupListener and setActionListener;
  // none of the fields is assigned in this class.
  protected Reportable userViewModel;

  protected CallAction groupViewModel;

  protected Unblockable actionViewModel;

  @NonNull
  public final Button actionButton;

  @NonNull
  public final FrameLayout cardFrame;

  @NonNull
  public final Button secondaryButton;

  @NonNull
  public final ConstraintLayout ctaLayout;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView bodyText;

  protected InboxCardWhatsappCtaBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button actionButton, FrameLayout cardFrame, Button secondaryButton,
      ConstraintLayout ctaLayout, TextView titleText, TextView subtitleText, TextView bodyText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionButton = actionButton;
    this.cardFrame = cardFrame;
    this.secondaryButton = secondaryButton;
    this.ctaLayout = ctaLayout;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.bodyText = bodyText;
  }

  public abstract void setUserListener(Reportable userListener);

  public abstract void setGroupListener(CallAction groupListener);

  public abstract void setActionListener(Unblockable actionListener);

  @NonNull
  public static InboxCardWhatsappCtaBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component; as with LayoutInflater, a null root means the new view
    // gets no parent layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static InboxCardWhatsappCtaBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<InboxCardWhatsappCtaBinding>inflateInternal(inflater, R.layout.layout_inbox_card_whatsapp_cta, root, attachToRoot, component);
  }
}
