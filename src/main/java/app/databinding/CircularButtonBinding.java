/*
 * Abstract binding for a button layout that pairs a plain button and a CircularProgressButton with
 * an icon, progress bar and label, and carries two bindable values, button text and loading state,
 * whose setters a concrete subclass implements.
 */
package app.databinding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.zalvara.android.ui.morphButton.CircularProgressButton;

public abstract class CircularButtonBinding extends ViewDataBinding {
  @NonNull
  public final CircularProgressButton morphButton;

  @NonNull
  public final AppCompatButton primaryButton;

  @NonNull
  public final AppCompatImageView iconView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView labelText;

  /**
   * Held for subclasses; getButtonText returns it as stored, which is null until something assigns
   * it.
   */
  protected String buttonText;

  /**
   * Boxed Boolean, so it can be null as well as true or false; no getter is declared here.
   */
  protected Boolean loading;

  protected CircularButtonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton primaryButton, CircularProgressButton morphButton,
      AppCompatImageView iconView, ProgressBar progressBar, TextView labelText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.primaryButton = primaryButton;
    this.morphButton = morphButton;
    this.iconView = iconView;
    this.progressBar = progressBar;
    this.labelText = labelText;
  }

  public abstract void setButtonText(String buttonText);

  public String getButtonText() {
    return buttonText;
  }

  public abstract void setLoading(Boolean loading);
}
