/*
 * Abstract binding for R.layout.layout_cta_revamp_not_contacted_profile_view_2 that holds a
 * CheckBox, four buttons, a ConstraintLayout container, a constraint Group, a divider and two text
 * views as non-null fields. A subclass supplies the views through the constructor. inflate creates
 * an instance via inflateInternal, using the default or a given binding component, and casts the
 * result.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gujaratishaadi.android.R;

public abstract class NotContactedProfileBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final ConstraintLayout container;

  /**
   * Showing or hiding this Group changes every view it references at once.
   */
  @NonNull
  public final Group contentGroup;

  @NonNull
  public final Button firstButton;

  @NonNull
  public final Button fourthButton;

  @NonNull
  public final Button secondButton;

  @NonNull
  public final Button thirdButton;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView titleText;

  /**
   * Order matters to subclasses: checkbox, four buttons, container, group, title, subtitle, then
   * divider last.
   */
  protected NotContactedProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox checkBox, Button firstButton, Button secondButton, Button thirdButton,
      Button fourthButton, ConstraintLayout container, Group contentGroup, TextView titleText,
      TextView subtitleText, View divider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkBox = checkBox;
    this.container = container;
    this.contentGroup = contentGroup;
    this.firstButton = firstButton;
    this.fourthButton = fourthButton;
    this.secondButton = secondButton;
    this.thirdButton = thirdButton;
    this.divider = divider;
    this.subtitleText = subtitleText;
    this.titleText = titleText;
  }

  @NonNull
  public static NotContactedProfileBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Forwards to the four-argument overload with DataBindingUtil.getDefaultComponent() as the component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NotContactedProfileBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object bindingComponent) {
    // Deprecated form. The cast holds only while the library maps this layout id to a subclass of
    // this type; otherwise it throws ClassCastException.
    return (NotContactedProfileBinding)inflateInternal(inflater, R.layout.layout_cta_revamp_not_contacted_profile_view_2, root, attachToRoot, bindingComponent);
  }
}
