/*
 * Holds typed references to a bottom sheet's views and inflates that layout into a parent the
 * caller chooses. The views are two action buttons, a divider, an icon, a close icon, a circular
 * shape view and four text views. Concrete subclasses pass the located views through the protected
 * constructor. The static methods return the binding, so callers can set texts and listeners
 * directly.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gujaratishaadi.android.R;

import io.github.florent37.shapeofview.shapes.CircleView;

public abstract class FreeBottomSheetBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton primaryButton;

  @NonNull
  public final AppCompatButton secondaryButton;

  @NonNull
  public final View divider;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final AppCompatImageView closeIcon;

  /**
   * Circular container from the shape-of-view library.
   */
  @NonNull
  public final CircleView circleView;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final AppCompatTextView subtitleText;

  @NonNull
  public final AppCompatTextView messageText;

  @NonNull
  public final AppCompatTextView actionText;

  /**
   * Receives the views a concrete subclass found; the first three values go unchanged to
   * ViewDataBinding.
   */
  protected FreeBottomSheetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton primaryButton, AppCompatButton secondaryButton, View divider, ImageView icon,
      AppCompatImageView closeIcon, CircleView circleView, AppCompatTextView titleText,
      AppCompatTextView subtitleText, AppCompatTextView messageText, AppCompatTextView actionText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.primaryButton = primaryButton;
    this.secondaryButton = secondaryButton;
    this.divider = divider;
    this.icon = icon;
    this.closeIcon = closeIcon;
    this.circleView = circleView;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.messageText = messageText;
    this.actionText = actionText;
  }

  @NonNull
  public static FreeBottomSheetBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    // Uses the default binding component; root supplies layout parameters, and attachToRoot
    // decides whether the inflated view is added to it at once.
    return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FreeBottomSheetBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object bindingComponent) {
    // inflateInternal returns the binding built for this layout resource, which is cast to this
    // type.
    return ((FreeBottomSheetBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_free_2_free_bottomsheet, root, attachToRoot, bindingComponent));
  }
}
