/*
 * Abstract binding for a set of three MaterialButtons and two icons, with static inflate methods
 * that build it from one fixed layout resource. The three-argument inflate supplies the default
 * component and calls the four-argument form, which hands the layout id to
 * ViewDataBinding.inflateInternal and casts the result to this type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.gujaratishaadi.android.R;

public abstract class MatchPreferencesOptionsBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton firstOptionButton;

  @NonNull
  public final MaterialButton secondOptionButton;

  @NonNull
  public final MaterialButton thirdOptionButton;

  @NonNull
  public final ImageView firstIcon;

  @NonNull
  public final ImageView secondIcon;

  protected MatchPreferencesOptionsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton firstOptionButton, MaterialButton secondOptionButton,
      MaterialButton thirdOptionButton, ImageView firstIcon, ImageView secondIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstOptionButton = firstOptionButton;
    this.secondOptionButton = secondOptionButton;
    this.thirdOptionButton = thirdOptionButton;
    this.firstIcon = firstIcon;
    this.secondIcon = secondIcon;
  }

  @NonNull
  public static MatchPreferencesOptionsBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Delegates to the four-argument form, passing the component from DataBindingUtil.getDefaultComponent().
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MatchPreferencesOptionsBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent, Object component) {
    // The cast holds only if the binding generated for this layout resource extends this class;
    // otherwise it throws ClassCastException.
    return (MatchPreferencesOptionsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_matches_preferences_refine_options_v2, parent, attachToParent, component);
  }
}
