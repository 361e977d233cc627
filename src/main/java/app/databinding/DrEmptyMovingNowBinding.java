/*
 * Holds the seven typed views of an empty-state layout with a card, an image and a progress bar.
 * It also inflates that layout together with its binding. The one-argument inflate passes the
 * default binding component to the deprecated overload, which inflates the layout resource and
 * casts the returned binding.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gujaratishaadi.android.R;
import com.zalvara.android.utils.outline_provider.CustomCardView;

public abstract class DrEmptyMovingNowBinding extends ViewDataBinding {
  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final CustomCardView cardView;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView labelText;

  protected DrEmptyMovingNowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleText, TextView subtitleText, CustomCardView cardView, Guideline guideline,
      ImageView imageView, ProgressBar progressBar, TextView labelText) {
    // The parent records the component, root and local field count before any view field is set.
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.cardView = cardView;
    this.guideline = guideline;
    this.imageView = imageView;
    this.progressBar = progressBar;
    this.labelText = labelText;
  }

  @NonNull
  public static DrEmptyMovingNowBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the process-wide default binding component, which is null unless the app has set one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DrEmptyMovingNowBinding inflate(@NonNull LayoutInflater inflater,
      Object component) {
    // Inflates with no parent and attachToRoot false, so the root gets no layout params from a
    // container, and the caller has to add it to a parent itself.
    return (DrEmptyMovingNowBinding)inflateInternal(inflater, R.layout.layout_dr_empty_moving_now, null, false, component);
  }
}
