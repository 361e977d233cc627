/*
 * Abstract data binding for a dialog with an icon, a single action button, a container, a bordered
 * rounded layout and four text views for title, message, detail and footer. Each view is held in a
 * public final field. It declares no bound variables; the static inflate methods build the
 * concrete binding from the reactivate_dialog resource, and callers then reach the views through
 * these fields.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gujaratishaadi.android.R;
import com.zalvara.android.utils.layouts.RoundedLayoutWithBorder;

public abstract class ReactivateDialogBinding extends ViewDataBinding {
  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final Button actionButton;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final RoundedLayoutWithBorder borderLayout;

  @NonNull
  public final TextView messageText;

  @NonNull
  public final TextView detailText;

  @NonNull
  public final TextView footerText;

  protected ReactivateDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iconImage, Button actionButton, LinearLayout container, TextView titleText,
      RoundedLayoutWithBorder borderLayout, TextView messageText, TextView detailText,
      TextView footerText) {
    // The ViewDataBinding constructor runs first with the root and the local field count, and then
    // the eight views are stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.iconImage = iconImage;
    this.actionButton = actionButton;
    this.container = container;
    this.titleText = titleText;
    this.borderLayout = borderLayout;
    this.messageText = messageText;
    this.detailText = detailText;
    this.footerText = footerText;
  }

  @NonNull
  public static ReactivateDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The three-argument overload passes DataBindingUtil's default component, which is null unless
    // setDefaultComponent was called, so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ReactivateDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // inflateInternal inflates the dialog layout resource and returns its binding. With
    // attachToRoot false, root only supplies layout params and the dialog view is not added to it.
    return ViewDataBinding.<ReactivateDialogBinding>inflateInternal(inflater, R.layout.reactivate_dialog, root, attachToRoot, bindingComponent);
  }
}
