/*
 * Declares the view fields of a data-binding layout containing a Lottie animation, an info icon
 * and text, a content Group, a title and a fragment container. The class is abstract, so the
 * variable handling and actual binding come from a concrete subclass that calls the constructor.
 */
package app.payments.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.airbnb.lottie.LottieAnimationView;

public abstract class PlansLayoutBinding extends ViewDataBinding {
  @NonNull
  public final Group contentGroup;

  @NonNull
  public final FragmentContainerView fragmentContainer;

  @NonNull
  public final ImageView infoIcon;

  @NonNull
  public final TextView infoText;

  @NonNull
  public final LottieAnimationView lottieAnimation;

  @NonNull
  public final TextView titleText;

  /**
   * Subclasses must pass the views in this parameter order, starting with lottieAnimation, which
   * differs from the order of the field declarations. The super call receives the binding
   * component, root and local field count first.
   */
  protected PlansLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LottieAnimationView lottieAnimation, ImageView infoIcon, TextView infoText,
      Group contentGroup, TextView titleText, FragmentContainerView fragmentContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lottieAnimation = lottieAnimation;
    this.infoIcon = infoIcon;
    this.infoText = infoText;
    this.contentGroup = contentGroup;
    this.titleText = titleText;
    this.fragmentContainer = fragmentContainer;
  }
}
