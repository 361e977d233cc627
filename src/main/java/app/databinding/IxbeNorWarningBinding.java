/*
 * Declares typed references to an action button, an icon, a ConstraintLayout, a title and a
 * message. Static inflate helpers create the binding from the layout resource
 * layout_zensalio_nri_warning_bottom_sheet. The three-argument inflate routes through the
 * four-argument one, which delegates to ViewDataBinding.inflateInternal.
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

public abstract class IxbeNorWarningBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton actionButton;

  @NonNull
  public final AppCompatImageView iconImage;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView messageText;

  /**
   * Subclasses call this after mapping. Each argument must be the view of the matching type, as
   * the fields are final and marked non-null.
   */
  protected IxbeNorWarningBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatButton actionButton, AppCompatImageView iconImage,
      ConstraintLayout rootLayout, TextView titleText, TextView messageText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionButton = actionButton;
    this.iconImage = iconImage;
    this.rootLayout = rootLayout;
    this.titleText = titleText;
    this.messageText = messageText;
  }

  /**
   * Forwards to the deprecated four-argument overload with DataBindingUtil.getDefaultComponent().
   */
  @NonNull
  public static IxbeNorWarningBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * inflateInternal inflates the resource, adds it to root only when attachToRoot is true, and
   * returns the binding created for it with the given component.
   */
  @Deprecated
  @NonNull
  public static IxbeNorWarningBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<IxbeNorWarningBinding>inflateInternal(inflater, R.layout.layout_zensalio_nri_warning_bottom_sheet, root, attachToRoot, component);
  }
}
