/*
 * Declares the views of a profile layout with a circular avatar, a circular badge holding a text
 * view, and two plain views, and provides inflate methods returning a binding typed as this class.
 * The protected constructor stores the views a subclass supplies. The three-argument inflate fills
 * in the default DataBindingComponent and delegates to the four-argument overload, which uses
 * ViewDataBinding.inflateInternal.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gujaratishaadi.android.R;
import com.zalvara.android.utils.CircleImageView;

import io.github.florent37.shapeofview.shapes.CircleView;

public abstract class ProfileRecentlyJoinedBinding extends ViewDataBinding {
  @NonNull
  public final CircleImageView imgAvatar;

  @NonNull
  public final CircleView circleBadge;

  @NonNull
  public final AppCompatTextView tvBadge;

  @NonNull
  public final View viewRing;

  @NonNull
  public final View viewDot;

  /**
   * viewRing and viewDot are both plain Views, so their order decides which field is which.
   */
  protected ProfileRecentlyJoinedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleImageView imgAvatar, CircleView circleBadge, AppCompatTextView tvBadge, View viewRing,
      View viewDot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgAvatar = imgAvatar;
    this.circleBadge = circleBadge;
    this.tvBadge = tvBadge;
    this.viewRing = viewRing;
    this.viewDot = viewDot;
  }

  @NonNull
  public static ProfileRecentlyJoinedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is null unless one has been registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ProfileRecentlyJoinedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the view is returned unattached, and root is used only for layout
    // parameters.
    return ViewDataBinding.<ProfileRecentlyJoinedBinding>inflateInternal(inflater, R.layout.layout_profile_recently_joined_dr, root, attachToRoot, component);
  }
}
