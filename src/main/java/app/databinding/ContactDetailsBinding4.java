/*
 * Declares the views of the contact details layout (a title, a subtitle and an action button) as
 * final fields that a concrete subclass fills through the protected constructor. Both inflate
 * methods end in inflateInternal with R.layout.contact_details; the short one supplies the default
 * binding component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gujaratishaadi.android.R;

public abstract class ContactDetailsBinding4 extends ViewDataBinding {

  @NonNull
  public final TextView titleText;
  @NonNull
  public final TextView subtitleText;
  @NonNull
  public final AppCompatButton actionButton;

  protected ContactDetailsBinding4(Object _bindingComponent, View _root, int _localFieldCount
    , TextView titleText, TextView subtitleText, AppCompatButton actionButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.actionButton = actionButton;
  }

  @NonNull
  public static ContactDetailsBinding4 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the component registered with DataBindingUtil, which is null when none has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ContactDetailsBinding4 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // With attachToRoot false the given root only supplies layout params; the inflated view is not
    // added to it.
    return ViewDataBinding.<ContactDetailsBinding4>inflateInternal(inflater, R.layout.contact_details, root, attachToRoot, bindingComponent);
  }
}
