/*
 * Binds a layout whose only exposed view is a MorphButtonToTickViewDR, held in a public final
 * field, together with a NotContactedState handler. The handler is set through an abstract setter.
 * inflate supplies the default binding component to inflateWithComponent, which inflates the
 * layout and returns the typed binding.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.actions.NotContactedState;

import com.gujaratishaadi.android.R;
import com.zalvara.android.feature.relationship.connect.MorphButtonToTickViewDR;

public abstract class NotContactedDrBinding extends ViewDataBinding {
  /**
   * Stays null until setNotContactedHandler runs. The setter is abstract, so a subclass decides
   * how the handler reaches the button.
   */
  protected NotContactedState notContactedHandler;

  @NonNull
  public final MorphButtonToTickViewDR morphButton;

  protected NotContactedDrBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MorphButtonToTickViewDR morphButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.morphButton = morphButton;
  }

  public abstract void setNotContactedHandler(NotContactedState notContactedHandler);

  /**
   * Delegates with DataBindingUtil.getDefaultComponent(). A null root gives a detached view.
   */
  @NonNull
  public static NotContactedDrBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Hands the fixed layout resource and caller arguments to inflateInternal and returns the
   * binding as this type.
   */
  @Deprecated
  @NonNull
  public static NotContactedDrBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<NotContactedDrBinding>inflateInternal(inflater, R.layout.layout_not_contacted_dr, root, attachToRoot, component);
  }
}
