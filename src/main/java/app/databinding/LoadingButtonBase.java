/*
 * Abstract data-binding base that holds the views of a button with a progress indicator, an icon
 * and two text lines. The constructor only stores the references a concrete binding passes in, in
 * the order button, progress bar, icon, title, subtitle.
 */
package app.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class LoadingButtonBase extends ViewDataBinding {
  @NonNull
  public final AppCompatButton actionButton;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final AppCompatImageView iconView;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final AppCompatTextView subtitleText;

  /**
   * Does no view lookup itself; every reference must come from the subclass.
   */
  protected LoadingButtonBase(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton actionButton, ProgressBar progressBar, AppCompatImageView iconView,
      AppCompatTextView titleText, AppCompatTextView subtitleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionButton = actionButton;
    this.progressBar = progressBar;
    this.iconView = iconView;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }
}
