/*
 * Abstract binding for a premium call-to-action layout that exposes a guideline, two buttons with
 * a frame container, four text views, the root and a divider. It also declares three data
 * variables: reminderListener, ctaListener and premiumModel, typed CallAction, Reportable and
 * Unblockable as they stand. No code in this class assigns them; the abstract setters are where a
 * subclass receives them. inflate builds the layout and returns its binding, and the
 * three-argument form supplies the default binding component.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.actions.CallAction;
import app.actions.Reportable;
import app.actions.Unblockable;

import com.gujaratishaadi.android.R;

public abstract class WhatsappCtaPremiumBinding extends ViewDataBinding {
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final Button primaryButton;

  @NonNull
  public final FrameLayout buttonContainer;

  @NonNull
  public final Button secondaryButton;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView subtitleView;

  @NonNull
  public final TextView bodyView;

  @NonNull
  public final TextView footerView;

  @NonNull
  public final View dividerView;

  /**
   * Null until setReminderListener is called; the same holds for ctaListener and premiumModel with
   * their setters.
   */
  protected CallAction reminderListener;

  protected Reportable ctaListener;

  protected Unblockable premiumModel;

  protected WhatsappCtaPremiumBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline guideline, Button primaryButton, FrameLayout buttonContainer, Button secondaryButton,
      TextView titleView, ConstraintLayout rootLayout, TextView subtitleView, TextView bodyView,
      TextView footerView, View dividerView) {
    // The ten views are stored in the order given. Swapping the two Button arguments would still
    // compile but bind the wrong views.
    super(_bindingComponent, _root, _localFieldCount);
    this.guideline = guideline;
    this.primaryButton = primaryButton;
    this.buttonContainer = buttonContainer;
    this.secondaryButton = secondaryButton;
    this.titleView = titleView;
    this.rootLayout = rootLayout;
    this.subtitleView = subtitleView;
    this.bodyView = bodyView;
    this.footerView = footerView;
    this.dividerView = dividerView;
  }

  public abstract void setReminderListener(CallAction reminderListener);

  public abstract void setCtaListener(Reportable ctaListener);

  public abstract void setPremiumModel(Unblockable premiumModel);

  @NonNull
  public static WhatsappCtaPremiumBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WhatsappCtaPremiumBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent, Object component) {
    // With attachToParent true the root is added to parent; the returned binding is cast to this
    // type.
    return (WhatsappCtaPremiumBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.layout_whatsapp_cta_premium_new, parent, attachToParent, component);
  }
}
