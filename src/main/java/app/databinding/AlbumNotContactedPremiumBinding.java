/*
 * Holds direct references to the action button and the title and subtitle text views of an album
 * layout, plus a protected model slot that setModel fills. Callers get an instance from inflate,
 * which expands the layout resource through the data binding library and casts the result to this
 * type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;

import app.actions.NotContactedPremiumState;

import com.gujaratishaadi.android.R;

public abstract class AlbumNotContactedPremiumBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final Button actionButton;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView titleText;

  /**
   * Protected so a concrete subclass can store and read the model; it stays null until a model is
   * assigned.
   */
  protected NotContactedPremiumState mModel;

  protected AlbumNotContactedPremiumBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button actionButton, TextView titleText, TextView subtitleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionButton = actionButton;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }

  public abstract void setModel(NotContactedPremiumState model);

  @NonNull
  public static AlbumNotContactedPremiumBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Delegates with the library's default binding component, so callers without a custom
    // component use this path rather than the deprecated four-argument form.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AlbumNotContactedPremiumBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return (AlbumNotContactedPremiumBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.layout_album_not_contacted_premium, root, attachToRoot, component);
  }
}
