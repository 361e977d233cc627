/*
 * Abstract binding that holds a ChipGroup and a header text view for one profile section layout.
 * The three-argument inflate supplies the default component, and the four-argument inflate has
 * ViewDataBinding.inflateInternal inflate a single fixed layout resource.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.chip.ChipGroup;
import com.gujaratishaadi.android.R;

public abstract class ProfileInterestsBinding extends ViewDataBinding {

  @NonNull
  public final ChipGroup interestsGroup;

  @NonNull
  public final TextView headerText;

  /**
   * _localFieldCount goes unchanged to ViewDataBinding, and both views are stored as given with no
   * null check.
   */
  protected ProfileInterestsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ChipGroup interestsGroup, TextView headerText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.interestsGroup = interestsGroup;
    this.headerText = headerText;
  }

  @NonNull
  public static ProfileInterestsBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    // Forwards to the four-argument overload, with DataBindingUtil.getDefaultComponent() as the component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ProfileInterestsBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    // root may be null; with attachToRoot true the inflated view is added to root.
    return ViewDataBinding.<ProfileInterestsBinding>inflateInternal(inflater, R.layout.profile_page_section_interests, root, attachToRoot, component);
  }
}
