/*
 * Abstract binding for layout_stack_dr_viewed_all_now that exposes title, subtitle and status text
 * views, a CustomCardView, a Guideline, an ImageView and a ProgressBar. Unlike the other inflate
 * helpers in this package, these take no parent, so the layout is always inflated detached. The
 * generated subclass stores the views it found through the protected constructor.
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

public abstract class StackDrViewedBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final CustomCardView cardView;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView tvStatus;

  protected StackDrViewedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvTitle, TextView tvSubtitle, CustomCardView cardView, Guideline guideline,
      ImageView ivImage, ProgressBar progressBar, TextView tvStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTitle = tvTitle;
    this.tvSubtitle = tvSubtitle;
    this.cardView = cardView;
    this.guideline = guideline;
    this.ivImage = ivImage;
    this.progressBar = progressBar;
    this.tvStatus = tvStatus;
  }

  @NonNull
  public static StackDrViewedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StackDrViewedBinding inflate(@NonNull LayoutInflater inflater,
      Object component) {
    // root is null and attachToRoot is false, so the returned view has no parent and loses the
    // layout params set on the XML root. The caller must add it to a container itself.
    return ViewDataBinding.<StackDrViewedBinding>inflateInternal(inflater, R.layout.layout_stack_dr_viewed_all_now, null, false, component);
  }
}
