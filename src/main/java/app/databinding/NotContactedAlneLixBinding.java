/*
 * Holds two buttons, a checkbox and three text views of a not-contacted listing layout as public
 * final fields, and inflates that layout. The three-argument inflate adds the default binding
 * component and calls the four-argument one. That overload hands the fixed layout id to
 * ViewDataBinding.inflateInternal.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gujaratishaadi.android.R;

public abstract class NotContactedAlneLixBinding extends ViewDataBinding {
  @NonNull
  public final Button btnPrimary;

  @NonNull
  public final CheckBox checkboxOption;

  @NonNull
  public final Button btnSecondary;

  @NonNull
  public final TextView textOne;

  @NonNull
  public final TextView textTwo;

  @NonNull
  public final TextView textThree;

  /**
   * btnPrimary and btnSecondary share a type, and so do textOne to textThree, so only argument
   * order keeps each view in its field.
   */
  protected NotContactedAlneLixBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnPrimary, CheckBox checkboxOption, Button btnSecondary,
      TextView textOne, TextView textTwo, TextView textThree) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnPrimary = btnPrimary;
    this.checkboxOption = checkboxOption;
    this.btnSecondary = btnSecondary;
    this.textOne = textOne;
    this.textTwo = textTwo;
    this.textThree = textThree;
  }

  @NonNull
  public static NotContactedAlneLixBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // root supplies layout parameters; with attachToRoot true, the view is also added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NotContactedAlneLixBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // Deprecated overload for callers that supply their own component.
    return ViewDataBinding.inflateInternal(inflater, R.layout.layout_cta_revamp_not_contacted_super_connect_matches_listings, root, attachToRoot, component);
  }
}
