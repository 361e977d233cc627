/*
 * Binds layout_member_contacted_whatsapp_cta_vip_premium: title, name, age and city texts inside a
 * content layout, a primary button and a WhatsApp button in a CTA frame, a guideline and a
 * divider. Three handler variables, typed Reportable, Unblockable and MemberContactedPremiumState,
 * are set through abstract setters after one of the static inflate factories creates the binding.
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

import com.gujaratishaadi.android.R;

import app.actions.MemberContactedPremiumState;
import app.actions.Reportable;
import app.actions.Unblockable;

public abstract class MemberContactedWhatsappBinding extends ViewDataBinding {

  @NonNull
  public final Button primaryButton;

  @NonNull
  public final Button whatsappButton;

  @NonNull
  public final Guideline contentGuideline;

  @NonNull
  public final FrameLayout ctaContainer;

  @NonNull
  public final View dividerView;

  @NonNull
  public final TextView ageText;

  @NonNull
  public final TextView cityText;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView titleText;

  /**
   * Each handler's type, not its name, decides which object it accepts: the primary handler must
   * be Reportable and the action handler Unblockable.
   */
  protected Reportable mPrimaryHandler;

  protected Unblockable mActionHandler;

  protected MemberContactedPremiumState mWhatsappHandler;

  /**
   * Views come from the primary button through the divider in this parameter order, not field
   * order; the subclass must match this sequence exactly.
   */
  protected MemberContactedWhatsappBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button primaryButton, Guideline contentGuideline,
      FrameLayout ctaContainer, Button whatsappButton, TextView titleText,
      ConstraintLayout contentLayout, TextView nameText, TextView ageText, TextView cityText,
      View dividerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.primaryButton = primaryButton;
    this.contentGuideline = contentGuideline;
    this.ctaContainer = ctaContainer;
    this.whatsappButton = whatsappButton;
    this.titleText = titleText;
    this.contentLayout = contentLayout;
    this.nameText = nameText;
    this.ageText = ageText;
    this.cityText = cityText;
    this.dividerView = dividerView;
  }

  @NonNull
  public static MemberContactedWhatsappBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup viewGroup, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default component, so both paths share one
    // inflation routine.
    return inflate(inflater, viewGroup, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MemberContactedWhatsappBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup viewGroup, boolean attachToRoot, Object component) {
    return ViewDataBinding.<MemberContactedWhatsappBinding>inflateInternal(inflater, R.layout.layout_member_contacted_whatsapp_cta_vip_premium, viewGroup, attachToRoot, component);
  }

  /**
   * These setters are abstract here; values reach the protected fields only through the subclass
   * implementation.
   */
  public abstract void setPrimaryHandler(Reportable mPrimaryHandler);

  public abstract void setActionHandler(Unblockable mActionHandler);

  public abstract void setWhatsappHandler(MemberContactedPremiumState mWhatsappHandler);
}
