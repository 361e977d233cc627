/*
 * Abstract binding for the edit-mobile layout, exposing a back icon and two mobile number inputs,
 * a plain EditText and an AppCompatEditText, through public final fields filled by the constructor
 * and reached through the static inflate methods.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gujaratishaadi.android.R;

public abstract class EditMobileBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backIcon;

  @NonNull
  public final EditText mobileNumberField;

  @NonNull
  public final AppCompatEditText mobileNumberEditText;

  protected EditMobileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backIcon, EditText mobileNumberField, AppCompatEditText mobileNumberEditText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backIcon = backIcon;
    this.mobileNumberField = mobileNumberField;
    this.mobileNumberEditText = mobileNumberEditText;
  }

  @NonNull
  public static EditMobileBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default binding component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static EditMobileBinding inflate(@NonNull LayoutInflater inflater, Object component) {
    // Inflates with no parent and without attaching, so the caller must place the returned root
    // view, and no parent's layout parameters are applied.
    return ViewDataBinding.inflateInternal(inflater, R.layout.layout_edit_mobile, null, false, component);
  }

}
