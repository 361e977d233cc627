/*
 * Abstract binding for a recently-joined profile layout: an avatar, a circular background view, a
 * label and a NotContactedState listener. Callers inflate it, then pass the listener through the
 * abstract setter.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gujaratishaadi.android.R;
import com.zalvara.android.utils.CircleImageView;

import io.github.florent37.shapeofview.shapes.CircleView;
import app.actions.NotContactedState;

public abstract class RecentlyJoinedBinding extends ViewDataBinding {
  @NonNull
  public final CircleImageView avatar;

  /**
   * A CircleView from the shapeofview library, separate from the CircleImageView in avatar.
   */
  @NonNull
  public final CircleView circleBackground;

  @NonNull
  public final AppCompatTextView label;

  /**
   * Protected and never assigned in this class.
   */
  protected NotContactedState listener;

  protected RecentlyJoinedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleImageView avatar, CircleView circleBackground, AppCompatTextView label) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatar = avatar;
    this.circleBackground = circleBackground;
    this.label = label;
  }

  /**
   * Abstract, so the concrete binding decides how the listener is kept and applied.
   */
  public abstract void setListener(NotContactedState listener);

  @NonNull
  public static RecentlyJoinedBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    // Delegates with the default component, null if none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RecentlyJoinedBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    // Inflates layout_profile_recently_joined_new_ui and returns its binding; when attachToRoot is
    // false, root only supplies layout params.
    return ViewDataBinding.<RecentlyJoinedBinding>inflateInternal(inflater, R.layout.layout_profile_recently_joined_new_ui, root, attachToRoot, component);
  }
}
