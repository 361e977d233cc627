/*
 * Declares view references for a layout with a primary button, a secondary button, a guideline, a
 * FrameLayout container, title, subtitle, message and discount texts, a divider and a root
 * ConstraintLayout. Each is assigned once in the constructor and exposed as a final field. The two
 * static inflate methods inflate that layout, and the shorter one passes the default binding
 * component to the longer.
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

public abstract class WhatsappCtaVipPremiumBinding extends ViewDataBinding {

  @NonNull
  public final Button btnWhatsapp;
  @NonNull
  public final Guideline guideline;
  @NonNull
  public final FrameLayout flContainer;
  @NonNull
  public final Button btnSecondary;
  @NonNull
  public final TextView txtTitle;
  @NonNull
  public final ConstraintLayout clRoot;
  @NonNull
  public final TextView txtSubtitle;
  @NonNull
  public final TextView txtMessage;
  @NonNull
  public final TextView txtDiscount;
  @NonNull
  public final View divider;


  /**
   * A subclass passes views in this parameter order, so arguments must match by position, not by
   * name.
   */
  protected WhatsappCtaVipPremiumBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnWhatsapp, Guideline guideline, FrameLayout flContainer,
      Button btnSecondary, TextView txtTitle, ConstraintLayout clRoot, TextView txtSubtitle,
      TextView txtMessage, TextView txtDiscount, View divider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnWhatsapp = btnWhatsapp;
    this.guideline = guideline;
    this.flContainer = flContainer;
    this.btnSecondary = btnSecondary;
    this.txtTitle = txtTitle;
    this.clRoot = clRoot;
    this.txtSubtitle = txtSubtitle;
    this.txtMessage = txtMessage;
    this.txtDiscount = txtDiscount;
    this.divider = divider;
  }

  @NonNull
  public static WhatsappCtaVipPremiumBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    // Resolves the component through DataBindingUtil, which holds the default set for the
    // application.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  
  @Deprecated
  @NonNull
  public static WhatsappCtaVipPremiumBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object _bindingComponent) {
    // The returned object is the binding for the inflated root; when attachToRoot is true, that
    // root is added to the given parent.
    return ViewDataBinding.inflateInternal(inflater, R.layout.layout_cta_revamp_member_contacted_whatsapp_cta_vip_premium, root, attachToRoot, _bindingComponent);
  }
  
}
