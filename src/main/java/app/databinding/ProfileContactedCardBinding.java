/*
 * Inflates the layout_inbox_card_profile_contacted_v2 layout into a binding that exposes two
 * MaterialButtons, a CircularProgressButton, a Guideline and an AppCompatImageView as public final
 * fields. inflate() without a component fills in the default one and calls the four-argument form,
 * which hands off to inflateInternal(). The binding it returns carries the view references set by
 * the protected constructor.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.gujaratishaadi.android.R;
import com.zalvara.android.ui.morphButton.CircularProgressButton;

public abstract class ProfileContactedCardBinding extends ViewDataBinding {
  /**
   * The argument order must match the field list, because every field is assigned directly from
   * the parameter of the same name.
   */
  protected ProfileContactedCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton primaryButton, MaterialButton secondaryButton,
      CircularProgressButton progressButton, Guideline guideline, AppCompatImageView imageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.primaryButton = primaryButton;
    this.secondaryButton = secondaryButton;
    this.progressButton = progressButton;
    this.guideline = guideline;
    this.imageView = imageView;
  }

  @NonNull
  public final MaterialButton primaryButton;

  @NonNull
  public final MaterialButton secondaryButton;

  @NonNull
  public final CircularProgressButton progressButton;

  /**
   * A Guideline is never drawn; other views in the layout are constrained to it, so moving it
   * repositions them.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final AppCompatImageView imageView;

  @NonNull
  public static ProfileContactedCardBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil.getDefaultComponent() as the binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ProfileContactedCardBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // attachToRoot is passed through unchanged. When it is false, root only supplies layout
    // parameters.
    return ViewDataBinding.<ProfileContactedCardBinding>inflateInternal(inflater, R.layout.layout_inbox_card_profile_contacted_v2, root, attachToRoot, component);
  }
}
