/*
 * Abstract binding base for a CTA layout with three buttons, a LinearLayout row, a
 * ConstraintLayout, five text views and a plain View, all exposed as final fields. No variables
 * are declared, so callers set text and listeners on the views directly. The static inflate pair
 * inflates the fixed layout through inflateInternal; the shorter form uses the default
 * DataBindingComponent.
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

public abstract class WhatsappCtaProfileBinding3 extends ViewDataBinding {

  @NonNull
  public final TextView titleText;

  @NonNull
  public final Button primaryButton;

  @NonNull
  public final Button secondaryButton;

  @NonNull
  public final Button tertiaryButton;

  @NonNull
  public final LinearLayout actionRow;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView bodyText;

  @NonNull
  public final TextView captionText;

  @NonNull
  public final TextView footerText;

  @NonNull
  public final TextView hintText;

  @NonNull
  public final View dividerView;

  /**
   * Eleven views arrive positionally; five share TextView and three share Button, so a reordering
   * still compiles but binds the wrong view.
   */
  protected WhatsappCtaProfileBinding3(Object bindingComponent, View root, int localFieldCount
     ,TextView titleText
     ,Button primaryButton
     ,Button secondaryButton
     ,Button tertiaryButton
     ,LinearLayout actionRow
     ,ConstraintLayout rootLayout
     ,TextView bodyText
     ,TextView captionText
     ,TextView footerText
     ,TextView hintText
     ,View dividerView
  ) {
    super(bindingComponent, root, localFieldCount);
        this.titleText = titleText;
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.tertiaryButton = tertiaryButton;
        this.actionRow = actionRow;
        this.rootLayout = rootLayout;
        this.bodyText = bodyText;
        this.captionText = captionText;
        this.footerText = footerText;
        this.hintText = hintText;
        this.dividerView = dividerView;

  }


  @NonNull
  public static WhatsappCtaProfileBinding3 inflate(@NonNull LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    // getDefaultComponent returns whatever was set through setDefaultComponent, possibly null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }


  @Deprecated
  @NonNull
  public static WhatsappCtaProfileBinding3 inflate(@NonNull LayoutInflater inflater,
                                                 ViewGroup root, boolean attachToRoot, Object bindingComponent) {
    // inflateInternal picks the concrete class for this layout id and returns it typed as this
    // base.
    return ViewDataBinding.inflateInternal(inflater, com.gujaratishaadi.android.R.layout.layout_cta_revamp_whatsapp_cta_profile_view_dr_new,
    root, attachToRoot, bindingComponent);
  }
}
