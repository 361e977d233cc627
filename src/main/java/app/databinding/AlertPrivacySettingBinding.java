/*
 * Abstract binding for the privacy-setting alert layout. It exposes the layout's RecyclerView and
 * offers static inflate methods that return the concrete binding the data binding library maps to
 * that layout.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.gujaratishaadi.android.R;

public abstract class AlertPrivacySettingBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  protected AlertPrivacySettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static AlertPrivacySettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AlertPrivacySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and attachToRoot false, so the returned root is not attached to
    // any view group and gets no layout params from a parent.
    return ViewDataBinding.inflateInternal(inflater, R.layout.alert_privacy_setting, null, false, component);
  }
}
