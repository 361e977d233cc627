/*
 * Exposes the radio button, label and divider of a privacy setting row, and inflates that row
 * layout. The three-argument inflate supplies the default component to the four-argument form.
 * That form inflates into the given parent and attaches only if attachToRoot is true.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gujaratishaadi.android.R;

public abstract class PrivacySettingItemBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatRadioButton radioButton;

  @NonNull
  public final TextView label;

  @NonNull
  public final View divider;

  /**
   * Views are stored in the order received, so a subclass must pass the radio button, label and
   * divider in this order.
   */
  protected PrivacySettingItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatRadioButton radioButton, TextView label, View divider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.radioButton = radioButton;
    this.label = label;
    this.divider = divider;
  }

  @NonNull
  public static PrivacySettingItemBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    // Delegates with the component returned by DataBindingUtil.getDefaultComponent(); root and attachToRoot pass
    // through unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PrivacySettingItemBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    // The cast assumes the binding class registered for this layout extends this type.
    return (PrivacySettingItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_privacy_setting, root, attachToRoot, component);
  }
}
