/*
 * Abstract binding for a contact call-to-action profile layout, exposing eleven views and five
 * variables: Reportable headerModel, CallAction contactModel, Unblockable bannerModel, Contactable
 * statusModel and Boolean visible. Each variable has an abstract setter, so a concrete subclass
 * stores the value and maps it onto the views. Callers reach that subclass through the static
 * inflate methods.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.actions.CallAction;
import app.actions.Contactable;
import app.actions.Reportable;
import app.actions.Unblockable;

import com.gujaratishaadi.android.R;

public abstract class WhatsappCtaProfileBinding2 extends ViewDataBinding {
  @NonNull
  public final TextView titleText;

  @NonNull
  public final Button firstButton;

  @NonNull
  public final Button secondButton;

  @NonNull
  public final Button thirdButton;

  @NonNull
  public final LinearLayout buttonRow;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView labelText;

  @NonNull
  public final TextView valueText;

  @NonNull
  public final TextView noteText;

  @NonNull
  public final TextView footerText;

  @NonNull
  public final View divider;

  /**
   * Each variable field stays null until a subclass setter stores a value, and all five setters
   * are annotated to accept null.
   */
  protected Reportable headerModel;

  protected CallAction contactModel;

  protected Unblockable bannerModel;

  protected Contactable statusModel;

  /**
   * A boxed Boolean, so null is possible beside true and false.
   */
  protected Boolean visible;

  /**
   * firstButton, secondButton and thirdButton share a type, as do the five TextViews, so reordered
   * arguments compile but bind views to the wrong fields.
   */
  protected WhatsappCtaProfileBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleText, Button firstButton, Button secondButton, Button thirdButton,
      LinearLayout buttonRow, ConstraintLayout rootLayout, TextView labelText, TextView valueText,
      TextView noteText, TextView footerText, View divider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.firstButton = firstButton;
    this.secondButton = secondButton;
    this.thirdButton = thirdButton;
    this.buttonRow = buttonRow;
    this.rootLayout = rootLayout;
    this.labelText = labelText;
    this.valueText = valueText;
    this.noteText = noteText;
    this.footerText = footerText;
    this.divider = divider;
  }

  public abstract void setHeaderModel(@Nullable Reportable headerModel);

  public abstract void setContactModel(@Nullable CallAction contactModel);

  public abstract void setBannerModel(@Nullable Unblockable bannerModel);

  public abstract void setStatusModel(@Nullable Contactable statusModel);

  public abstract void setVisible(@Nullable Boolean visible);

  @NonNull
  public static WhatsappCtaProfileBinding2 inflate(@NonNull LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    // The default component is null unless one was set through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WhatsappCtaProfileBinding2 inflate(@NonNull LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    // Inflates layout_whatsapp_cta_profile_view_dr_new and returns its binding typed as this
    // class.
    return ViewDataBinding.<WhatsappCtaProfileBinding2>inflateInternal(inflater, R.layout.layout_whatsapp_cta_profile_view_dr_new, root, attachToRoot, component);
  }
}
