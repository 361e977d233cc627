/*
 * Abstract binding for a warning bottom-sheet layout with confirm and cancel buttons, an icon, a
 * content layout, and title and message text views, all exposed as final fields. The static
 * inflate methods are the entry point. The three-argument form forwards to the four-argument form
 * with the default component, and that form inflates the fixed layout resource and returns its
 * binding. The class declares no bindable variables.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gujaratishaadi.android.R;

public abstract class IxbeNorWarningSheetBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton confirmButton;

  @NonNull
  public final AppCompatImageView warningIcon;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final AppCompatButton cancelButton;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView messageText;

  protected IxbeNorWarningSheetBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatButton confirmButton, AppCompatImageView warningIcon,
      ConstraintLayout contentLayout, AppCompatButton cancelButton, TextView titleText,
      TextView messageText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.confirmButton = confirmButton;
    this.warningIcon = warningIcon;
    this.contentLayout = contentLayout;
    this.cancelButton = cancelButton;
    this.titleText = titleText;
    this.messageText = messageText;
  }

  @NonNull
  public static IxbeNorWarningSheetBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Callers that pass no component get the one registered with
    // DataBindingUtil.setDefaultComponent, or null if none was registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static IxbeNorWarningSheetBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // With attachToRoot false, root supplies only layout parameters, and the caller must add
    // binding.getRoot() to a parent itself.
    return ViewDataBinding.inflateInternal(inflater, R.layout.layout_zensalio_selection_warning_bottom_sheet, root, attachToRoot, component);
  }
}
