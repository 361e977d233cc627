/*
 * Abstract binding that exposes a plain button, a progress button, an icon, a progress bar and a
 * title from its layout, plus a ButtonState view model field that subclasses fill through
 * setViewModel. The view fields are set once by the constructor, and each subclass decides how the
 * model reaches the views.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import app.core.providers.ButtonState;

import com.zalvara.android.ui.morphButton.CircularProgressButton;

public abstract class ProgressActionBinding extends ViewDataBinding {
  @NonNull
  public final Button actionButton;

  @NonNull
  public final CircularProgressButton progressButton;

  @NonNull
  public final AppCompatImageView iconImage;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView titleText;

  /**
   * Not final, and null until setViewModel is called.
   */
  protected ButtonState viewModel;

  protected ProgressActionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button actionButton, CircularProgressButton progressButton, AppCompatImageView iconImage,
      ProgressBar progressBar, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionButton = actionButton;
    this.progressButton = progressButton;
    this.iconImage = iconImage;
    this.progressBar = progressBar;
    this.titleText = titleText;
  }

  public abstract void setViewModel(@Nullable ButtonState viewModel);
}
