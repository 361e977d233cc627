/*
 * Declares the view references of a call-to-action layout with heading, message, title, subtitle
 * and action text, three buttons, a button row, a divider and a root ConstraintLayout, each fixed
 * once in the constructor. The static inflate methods inflate that layout through
 * ViewDataBinding.inflateInternal and return the concrete binding created for it. The class is
 * abstract, and a subclass supplies the views.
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

public abstract class VipFreeProfileCtaBinding extends ViewDataBinding {

  @NonNull
  public final TextView txtHeading;
  @NonNull
  public final Button btnUnblock;
  @NonNull
  public final Button btnCancel;
  @NonNull
  public final Button btnConfirm;
  @NonNull
  public final LinearLayout llButtons;
  @NonNull
  public final ConstraintLayout clRoot;
  @NonNull
  public final TextView txtMessage;
  @NonNull
  public final TextView txtTitle;
  @NonNull
  public final TextView txtSubtitle;
  @NonNull
  public final TextView txtAction;
  @NonNull
  public final View divider;


  /**
   * Stores each view reference as given; _localFieldCount is passed to ViewDataBinding as the
   * number of observed fields the subclass tracks.
   */
  protected VipFreeProfileCtaBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView txtHeading, Button btnUnblock, Button btnCancel, Button btnConfirm,
      LinearLayout llButtons, ConstraintLayout clRoot, TextView txtMessage, TextView txtTitle,
      TextView txtSubtitle, TextView txtAction, View divider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.txtHeading = txtHeading;
    this.btnUnblock = btnUnblock;
    this.btnCancel = btnCancel;
    this.btnConfirm = btnConfirm;
    this.llButtons = llButtons;
    this.clRoot = clRoot;
    this.txtMessage = txtMessage;
    this.txtTitle = txtTitle;
    this.txtSubtitle = txtSubtitle;
    this.txtAction = txtAction;
    this.divider = divider;
  }

  @NonNull
  public static VipFreeProfileCtaBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component held by DataBindingUtil, which is null when none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  
  @Deprecated
  @NonNull
  public static VipFreeProfileCtaBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object _bindingComponent) {
    // With attachToRoot false, root only supplies layout parameters and the inflated view is not
    // added to it.
    return ViewDataBinding.inflateInternal(inflater, R.layout.layout_cta_revamp_member_vip_cta_free_profile_view, root, attachToRoot, _bindingComponent);
  }
  
}
