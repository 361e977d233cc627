/*
 * Holds the views of a progress overlay: a label, a guideline, an icon, a ProgressBar and two text
 * lines, all set once by the protected constructor. There is no inflate method and no variable, so
 * a subclass must supply the views and this class only exposes them.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

public abstract class ProgressOverlayBinding extends ViewDataBinding {
  @NonNull
  public final TextView label;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView primaryText;

  @NonNull
  public final TextView secondaryText;

  protected ProgressOverlayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView label, Guideline guideline, ImageView icon, ProgressBar progressBar,
      TextView primaryText, TextView secondaryText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.label = label;
    this.guideline = guideline;
    this.icon = icon;
    this.progressBar = progressBar;
    this.primaryText = primaryText;
    this.secondaryText = secondaryText;
  }
}
