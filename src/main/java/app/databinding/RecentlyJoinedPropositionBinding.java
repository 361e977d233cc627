/*
 * Holds typed references to a recently-joined proposition layout with an action button, an avatar,
 * badge and close icons, a ring-shaped circle view, a title and a divider. inflate takes only a
 * LayoutInflater and inflates the layout resource with no parent. It returns a binding whose
 * constructor stores all seven views in final fields.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gujaratishaadi.android.R;

import io.github.florent37.shapeofview.shapes.CircleView;

@SuppressWarnings("unchecked")
public abstract class RecentlyJoinedPropositionBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton actionButton;

  @NonNull
  public final ImageView avatarImage;

  @NonNull
  public final AppCompatImageView badgeIcon;

  @NonNull
  public final AppCompatImageView closeIcon;

  @NonNull
  public final CircleView ringCircle;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final View dividerView;

  /**
   * Parameter order differs from field order. badgeIcon and closeIcon are both AppCompatImageView,
   * so swapping them compiles and crosses the two icons.
   */
  protected RecentlyJoinedPropositionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatButton actionButton, View dividerView, ImageView avatarImage,
      AppCompatImageView badgeIcon, AppCompatImageView closeIcon, CircleView ringCircle,
      TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionButton = actionButton;
    this.dividerView = dividerView;
    this.avatarImage = avatarImage;
    this.badgeIcon = badgeIcon;
    this.closeIcon = closeIcon;
    this.ringCircle = ringCircle;
    this.titleText = titleText;
  }

  @NonNull
  public static RecentlyJoinedPropositionBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards with the app-wide default binding component, null unless one was installed.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RecentlyJoinedPropositionBinding inflate(@NonNull LayoutInflater inflater,
      Object _bindingComponent) {
    // With a null parent and attachToRoot false, the layout is inflated without layout parameters
    // from its root element. The caller must give the root view a parent and any layout parameters
    // itself.
    return ViewDataBinding.inflateInternal(inflater, R.layout.layout_recently_joined_proposition, null, false, _bindingComponent);
  }
}
