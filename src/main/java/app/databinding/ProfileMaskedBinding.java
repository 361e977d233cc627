/*
 * Holds a button, a linear layout and a text view for a layout shown when a profile is masked.
 * Either inflate overload builds the layout resource and returns the populated binding; the
 * three-argument form passes the default binding component to the four-argument form. No variables
 * are declared, so the views are read and set straight through these final fields.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gujaratishaadi.android.R;

public abstract class ProfileMaskedBinding extends ViewDataBinding {

  @NonNull
  public final Button button;

  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final TextView text;

  /**
   * The three views are stored as given and never reassigned, so any of them can be read right
   * after inflation.
   */
  protected ProfileMaskedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button button, LinearLayout layout, TextView text) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
    this.layout = layout;
    this.text = text;
  }

  @NonNull
  public static ProfileMaskedBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ProfileMaskedBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // When attachToRoot is true the masked layout is added to root during inflation.
    return ViewDataBinding.<ProfileMaskedBinding>inflateInternal(inflater, R.layout.layout_profile_masked, root, attachToRoot, component);
  }
}
