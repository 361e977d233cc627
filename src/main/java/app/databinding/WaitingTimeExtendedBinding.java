/*
 * Exposes the views of the waiting-time-extended layout as public final fields and inflates that
 * layout into a concrete binding. Both inflate overloads end in ViewDataBinding.inflateInternal
 * with the same layout resource; the shorter one supplies DataBindingUtil's default component. A
 * subclass locates the views and passes them to the protected constructor, which stores each one
 * once.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.gujaratishaadi.android.R;

public abstract class WaitingTimeExtendedBinding extends ViewDataBinding {
  @NonNull
  public final TextView titleText;

  @NonNull
  public final MaterialCardView cardView;

  /**
   * A nested binding object, not a view; the views of that sub-layout are reached through it.
   */
  @NonNull
  public final EmptyViewBinding countdownBinding;

  @NonNull
  public final TextView hintText;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final FrameLayout frameRoot;

  /**
   * The parameter order must match the subclass's call; four of the parameters are TextView or
   * layout types that a swap would not catch at compile time.
   */
  protected WaitingTimeExtendedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleText, MaterialCardView cardView, EmptyViewBinding countdownBinding,
      TextView hintText, LinearLayout contentLayout, TextView timeText, FrameLayout frameRoot) {
    // _localFieldCount goes to the base class unchanged.
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.cardView = cardView;
    this.countdownBinding = countdownBinding;
    this.hintText = hintText;
    this.contentLayout = contentLayout;
    this.timeText = timeText;
    this.frameRoot = frameRoot;
  }

  @NonNull
  public static WaitingTimeExtendedBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    // Supplies the default component; with attachToRoot true the inflated view is added to root,
    // as LayoutInflater does.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WaitingTimeExtendedBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    // The type argument fixes the returned binding type for the waiting-time layout.
    return ViewDataBinding.<WaitingTimeExtendedBinding>inflateInternal(inflater, R.layout.waiting_time_extended_layer_scene, root, attachToRoot, component);
  }
}
