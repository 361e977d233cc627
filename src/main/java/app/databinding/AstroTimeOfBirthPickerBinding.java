/*
 * Abstract binding for the time-of-birth picker layout that holds its TimePicker and two text
 * views and offers inflate methods. The data binding library supplies the concrete subclass that
 * inflate returns.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.TimePicker;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gujaratishaadi.android.R;

public abstract class AstroTimeOfBirthPickerBinding extends ViewDataBinding {
  @NonNull
  public final TimePicker timePicker;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  /**
   * Subclasses pass in views already located in the inflated tree. The fields are final, so each
   * view stays fixed for the binding's lifetime.
   */
  protected AstroTimeOfBirthPickerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TimePicker timePicker, TextView titleText, TextView subtitleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.timePicker = timePicker;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }

  @NonNull
  public static AstroTimeOfBirthPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the application-wide default DataBindingComponent, which is null unless one has been
    // set through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AstroTimeOfBirthPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.astro_time_of_birth_picker, root, attachToRoot, component);
  }
}
