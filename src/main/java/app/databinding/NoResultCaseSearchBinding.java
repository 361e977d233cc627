/*
 * Binds a no-results layout with two buttons, a Lottie animation, text views and two divider
 * views. Besides inflating the layout, it can also build a binding for a view that was already
 * inflated from the same layout resource, through bind.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.gujaratishaadi.android.R;

public abstract class NoResultCaseSearchBinding extends ViewDataBinding {

  @NonNull
  public final Button primaryButton;

  @NonNull
  public final Button secondaryButton;

  /**
   * LottieAnimationView plays the layout's animation; starting and stopping it is left to the
   * caller.
   */
  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView messageText;

  @NonNull
  public final TextView actionText;

  @NonNull
  public final View dividerTop;

  @NonNull
  public final View dividerBottom;

  protected NoResultCaseSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button primaryButton, Button secondaryButton, LottieAnimationView animationView,
      TextView titleText, TextView messageText, TextView actionText, View dividerTop,
      View dividerBottom) {
    super(_bindingComponent, _root, _localFieldCount);
    this.primaryButton = primaryButton;
    this.secondaryButton = secondaryButton;
    this.animationView = animationView;
    this.titleText = titleText;
    this.messageText = messageText;
    this.actionText = actionText;
    this.dividerTop = dividerTop;
    this.dividerBottom = dividerBottom;
  }

  @NonNull
  public static NoResultCaseSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Short form that supplies the default binding component and delegates.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Please use the other versions in {@link NoResultCaseSearchBinding}.
   */
  @Deprecated
  @NonNull
  public static NoResultCaseSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, Object component) {
    // Inflates the no-results layout; with attachToRoot false, root only lends its layout
    // parameters.
    return ViewDataBinding.<NoResultCaseSearchBinding>inflateInternal(inflater, R.layout.no_result_case_search_by_criteria, root, attachToRoot, component);
  }

  public static NoResultCaseSearchBinding bind(@NonNull View view) {
    // The view passed in must have been inflated from the same layout resource for a binding of
    // this type to be built.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Please use the other versions in {@link NoResultCaseSearchBinding}.
   */
  @Deprecated
  public static NoResultCaseSearchBinding bind(@NonNull View view, Object bindingComponent) {
    // The base bind returns a general ViewDataBinding, so the result is cast to this type.
    return (NoResultCaseSearchBinding)bind(bindingComponent, view, R.layout.no_result_case_search_by_criteria);
  }
}
