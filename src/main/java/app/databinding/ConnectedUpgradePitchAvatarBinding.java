/*
 * Exposes the three image views of the connected-upgrade avatar layout and inflates that layout
 * through two overloads. The three-argument inflate supplies the default binding component and
 * hands off to the four-argument form, which builds the view tree and returns the binding. The
 * image fields are filled once by the constructor and stay fixed after that.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gujaratishaadi.android.R;

public abstract class ConnectedUpgradePitchAvatarBinding extends ViewDataBinding {

  @NonNull
  public final AppCompatImageView avatarFirst;

  @NonNull
  public final AppCompatImageView avatarSecond;

  @NonNull
  public final AppCompatImageView avatarThird;

  /**
   * The three images are assigned by name, so a subclass has to pass them in first, second, third
   * order to fill the matching fields.
   */
  protected ConnectedUpgradePitchAvatarBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView avatarFirst, AppCompatImageView avatarSecond,
      AppCompatImageView avatarThird) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarFirst = avatarFirst;
    this.avatarSecond = avatarSecond;
    this.avatarThird = avatarThird;
  }

  @NonNull
  public static ConnectedUpgradePitchAvatarBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ConnectedUpgradePitchAvatarBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // With attachToRoot false the tree is not added to root, and root only supplies layout
    // parameters, as LayoutInflater does.
    return ViewDataBinding.<ConnectedUpgradePitchAvatarBinding>inflateInternal(inflater, R.layout.layout_connected_upgrade_pitch_avatar_three, root, attachToRoot, component);
  }
}
