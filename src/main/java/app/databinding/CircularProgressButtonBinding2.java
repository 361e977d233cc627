/*
 * Abstract binding that holds a plain button, a circular progress button, an icon, a progress bar
 * and a message text, along with label and loading variables. Only getLabel is implemented here;
 * setLabel and setLoading are left to a concrete subclass. No inflate helper is declared, so
 * construction goes through a subclass calling the protected constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.zalvara.android.ui.morphButton.CircularProgressButton;

public abstract class CircularProgressButtonBinding2 extends ViewDataBinding {
  @NonNull
  public final Button actionButton;
  @NonNull
  public final CircularProgressButton progressButton;
  @NonNull
  public final AppCompatImageView iconView;
  @NonNull
  public final ProgressBar progressBar;
  @NonNull
  public final TextView messageText;

  protected String label;
  /**
   * Boxed, so it is null until setLoading is first called.
   */
  protected Boolean loading;

  protected CircularProgressButtonBinding2(Object _bindingComponent, View _root,
                                          int _localFieldCount, Button actionButton,
                                          CircularProgressButton progressButton,
                                          AppCompatImageView iconView,
                                          ProgressBar progressBar,
                                          TextView messageText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionButton = actionButton;
    this.progressButton = progressButton;
    this.iconView = iconView;
    this.progressBar = progressBar;
    this.messageText = messageText;
  }

  /**
   * Returns the stored field as is, which is null until a label has been set.
   */
  public String getLabel() {
    return label;
  }

  public abstract void setLabel(String label);

  public abstract void setLoading(Boolean loading);
}
