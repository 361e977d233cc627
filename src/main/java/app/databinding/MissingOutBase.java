/*
 * Abstract data-binding base for the nudge bottom-sheet layout. It keeps final references to the
 * sheet's button, images, containers and text views, along with an ActionStateModel child. Two
 * static inflate overloads inflate the layout resource and return the generated binding typed as
 * this class.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.gujaratishaadi.android.R;
import com.zalvara.android.feature.widgets.MaterialConstraintLayout;

public abstract class MissingOutBase extends ViewDataBinding {
  @NonNull
  public final MaterialButton materialButton;

  @NonNull
  public final ImageView iconView;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final MaterialConstraintLayout constraintLayout;

  @NonNull
  public final ActionStateModel stateModel;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final AppCompatTextView subtitleText;

  @NonNull
  public final TextView bodyText;

  @NonNull
  public final AppCompatTextView captionText;

  @NonNull
  public final ImageView badgeIcon;

  /**
   * Assigns each argument to its field by name. Same-typed pairs such as iconView and badgeIcon
   * rely on the subclass passing them in exactly this order, because swapping them still compiles.
   */
  protected MissingOutBase(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton materialButton, ImageView iconView, LinearLayout linearLayout,
      MaterialConstraintLayout constraintLayout, ActionStateModel stateModel, TextView titleText,
      AppCompatTextView subtitleText, TextView bodyText, AppCompatTextView captionText,
      ImageView badgeIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.materialButton = materialButton;
    this.iconView = iconView;
    this.linearLayout = linearLayout;
    this.constraintLayout = constraintLayout;
    this.stateModel = stateModel;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.bodyText = bodyText;
    this.captionText = captionText;
    this.badgeIcon = badgeIcon;
  }

  /**
   * Convenience overload that supplies DataBindingUtil's default component.
   */
  @NonNull
  public static MissingOutBase inflate(@NonNull LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated form that takes an explicit component. The layout is inflated and bound in one
   * step, so callers get the views and the binding together.
   */
  @Deprecated
  @NonNull
  public static MissingOutBase inflate(@NonNull LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.layout_nudge_bottom_sheet, root, attachToRoot, component);
  }
}
