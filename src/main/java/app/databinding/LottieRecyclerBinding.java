/*
 * Holds references to a root RelativeLayout, a divider View, a Lottie animation view, a
 * MaterialConstraintLayout, a RecyclerView and three TextViews, which a subclass supplies once
 * through the protected constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.zalvara.android.feature.widgets.MaterialConstraintLayout;

public abstract class LottieRecyclerBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final View divider;

  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final MaterialConstraintLayout contentLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView actionText;

  protected LottieRecyclerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout root, View divider, LottieAnimationView av, MaterialConstraintLayout cl,
      RecyclerView rv, TextView title, TextView subtitle, TextView noRecordsTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.root = root;
    this.divider = divider;
    // Short parameter names map to longer fields: av to animationView, cl to contentLayout, rv to
    // recyclerView, and noRecordsTextView to actionText; the three TextView parameters differ only
    // by position.
    this.animationView = av;
    this.contentLayout = cl;
    this.recyclerView = rv;
    this.titleText = title;
    this.subtitleText = subtitle;
    this.actionText = noRecordsTextView;
  }
}
