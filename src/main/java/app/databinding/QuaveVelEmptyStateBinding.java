/*
 * Holds a guideline, title and subtitle texts, an icon and an action button for an empty-state
 * layout. It builds the binding from a view that already exists instead of inflating one: both
 * static methods hand that view to the library's bind call together with the layout resource.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gujaratishaadi.android.R;

public abstract class QuaveVelEmptyStateBinding extends ViewDataBinding {
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final AppCompatButton actionButton;

  protected QuaveVelEmptyStateBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Guideline guideline, TextView titleText, TextView subtitleText,
      ImageView icon, AppCompatButton actionButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.guideline = guideline;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.icon = icon;
    this.actionButton = actionButton;
  }

  /**
   * Takes an already inflated root view and binds it with the default component.
   */
  public static QuaveVelEmptyStateBinding inflate(@NonNull View inflater) {
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static QuaveVelEmptyStateBinding inflateWithComponent(@NonNull View inflater,
      Object bindingComponent) {
    // ViewDataBinding.bind attaches to the given view's existing hierarchy for this layout
    // resource; nothing is inflated here.
    return ((QuaveVelEmptyStateBinding)ViewDataBinding.bind(bindingComponent, inflater, R.layout.contacts_viewed_empty_state_layout_new));
  }
}
