/*
 * Abstract AndroidX data binding for a bottom sheet layout with cancel and connect buttons, a
 * circular progress button, leading and trailing icons, a root layout, a title and a subtitle. The
 * two inflate overloads load layout_bul_connect_bottomsheet through the library's inflateInternal.
 * Because this class is abstract, the object returned is a concrete subclass that hands each view
 * to the protected constructor. No bindable variables are declared, so callers work directly with
 * the public view fields.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gujaratishaadi.android.R;
import com.zalvara.android.ui.morphButton.CircularProgressButton;

public abstract class BulConnectBottomSheetBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton cancelButton;
  @NonNull
  public final AppCompatButton connectButton;
  @NonNull
  public final CircularProgressButton progressButton;
  @NonNull
  public final AppCompatImageView leadingIcon;
  @NonNull
  public final AppCompatImageView trailingIcon;

  @NonNull
  public final ConstraintLayout rootLayout;
  @NonNull
  public final AppCompatTextView titleText;
  @NonNull
  public final AppCompatTextView subtitleText;

  /**
   * The parameter order is the contract with the subclass, and it must pass the views in exactly
   * this order. Each view is stored once in a final field and never replaced.
   */
  protected BulConnectBottomSheetBinding(Object _bindingComponent, View _root, int _localFieldCount
    , AppCompatButton cancelButton
    , AppCompatButton connectButton
    , CircularProgressButton progressButton
    , AppCompatImageView leadingIcon
    , AppCompatImageView trailingIcon
    , ConstraintLayout rootLayout
    , AppCompatTextView titleText
    , AppCompatTextView subtitleText
  ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelButton = cancelButton;
    this.connectButton = connectButton;
    this.progressButton = progressButton;
    this.leadingIcon = leadingIcon;
    this.trailingIcon = trailingIcon;
    this.rootLayout = rootLayout;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }

  @NonNull
  public static BulConnectBottomSheetBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    // Uses the library's default component, which stays null unless
    // DataBindingUtil.setDefaultComponent was called.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BulConnectBottomSheetBinding inflate(
    @NonNull LayoutInflater inflater,
    ViewGroup root, boolean attachToRoot,
    Object component
  ) {
    // With attachToRoot true the inflated view is added to root. With false, root only supplies
    // layout parameters and may be null.
    return ViewDataBinding.<BulConnectBottomSheetBinding>inflateInternal(inflater, R.layout.layout_bul_connect_bottomsheet, root, attachToRoot, component);
  }
}
