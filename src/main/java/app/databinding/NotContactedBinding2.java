/*
 * Exposes a check box, an action button and two text views for the not-contacted layout. It keeps
 * three bound values, a ProfileAction item and two Boolean flags. The setters are abstract, so a
 * subclass stores each value in its protected field and decides how the views follow it. inflate
 * builds the binding from layout_not_contacted_2 with the default component.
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

import app.databinding.viewmodel.ProfileAction;

import com.gujaratishaadi.android.R;

public abstract class NotContactedBinding2 extends ViewDataBinding {
  protected ProfileAction mItem;
  /**
   * Boxed Booleans, so either flag can be null before its setter runs.
   */
  protected Boolean mFlagSelected;
  protected Boolean mFlagEnabled;

  protected NotContactedBinding2(Object _bindingComponent, View _root, int _localFieldCount
      , CheckBox checkBox, Button actionButton, TextView titleText, TextView subtitleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkBox = checkBox;
    this.actionButton = actionButton;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }

  public abstract void setItem(ProfileAction item);

  public abstract void setFlagSelected(Boolean flagSelected);

  public abstract void setFlagEnabled(Boolean flagEnabled);

  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final Button actionButton;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public static NotContactedBinding2 inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component, which is null unless the app has set
    // one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NotContactedBinding2 inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<NotContactedBinding2>inflateInternal(inflater, R.layout.layout_not_contacted_2, root, attachToRoot, component);
  }
}
