/*
 * Holds final references to an animation view and a status text view. The protected constructor
 * assigns them once, when a concrete subclass passes in the views.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.airbnb.lottie.LottieAnimationView;

public abstract class LottieStatusBinding2 extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final TextView statusText;

  protected LottieStatusBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      LottieAnimationView animationView, TextView statusText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.animationView = animationView;
    this.statusText = statusText;
  }
}
