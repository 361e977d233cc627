/*
 * Holds typed references to one call-to-action layout's three buttons, three text views and
 * divider, plus a handler variable of type AlneLixCtaState that a concrete subclass applies
 * through setCtaHandler. Callers get an instance from inflate, which asks the Data Binding library
 * to inflate the layout and build the matching subclass. They then reach the views through the
 * public final fields.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.actions.AlneLixCtaState;

import com.gujaratishaadi.android.R;

public abstract class AlneLixCtaBinding2 extends ViewDataBinding {

  @NonNull
  public final Button firstButton;

  @NonNull
  public final Button secondButton;

  @NonNull
  public final Button thirdButton;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView bodyText;

  @NonNull
  public final TextView footerText;

  @NonNull
  public final View divider;

  /**
   * Backing field for the handler variable, visible to subclasses; null until assigned.
   */
  protected AlneLixCtaState mCtaHandler;

  protected AlneLixCtaBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      Button firstButton, Button secondButton, Button thirdButton, TextView titleText,
      TextView bodyText, TextView footerText, View divider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstButton = firstButton;
    this.secondButton = secondButton;
    this.thirdButton = thirdButton;
    this.titleText = titleText;
    this.bodyText = bodyText;
    this.footerText = footerText;
    this.divider = divider;
  }

  public abstract void setCtaHandler(AlneLixCtaState ctaHandler);

  @NonNull
  public static AlneLixCtaBinding2 inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload, passing the default binding component from
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AlneLixCtaBinding2 inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // The cast relies on the library building a subclass of this type for this layout resource.
    // root may be null when attachToRoot is false, and then the view is inflated without a parent.
    return (AlneLixCtaBinding2) ViewDataBinding.inflateInternal(inflater, R.layout.layout_matches_stack_not_contacted_super_connect_cta, root, attachToRoot, component);
  }
}
