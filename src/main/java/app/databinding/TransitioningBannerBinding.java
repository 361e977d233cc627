/*
 * Holds a Guideline, a ProgressBar and a TextView for the
 * layout_matches_listing_separator_transitioning_banner layout, and attaches them to an already
 * inflated view through bind, with the one-argument form supplying the default component.
 */
package app.databinding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gujaratishaadi.android.R;

public abstract class TransitioningBannerBinding extends ViewDataBinding {
  @NonNull
  public final Guideline guide;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView messageText;

  protected TransitioningBannerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline guideline, ProgressBar progress_bar, TextView message_text) {
    super(_bindingComponent, _root, _localFieldCount);
    this.guide = guideline;
    this.progressBar = progress_bar;
    this.messageText = message_text;
  }

  /**
   * bind wraps an existing root view of this layout instead of inflating a new one, so the same
   * view tree is reused.
   */
  public static TransitioningBannerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TransitioningBannerBinding bind(@NonNull View view, Object component) {
    return (TransitioningBannerBinding)ViewDataBinding.bind(component, view, R.layout.layout_matches_listing_separator_transitioning_banner);
  }
}
