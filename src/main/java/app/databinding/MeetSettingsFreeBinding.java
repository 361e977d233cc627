/*
 * Abstract data-binding base for a settings panel with an action button, an avatar image and two
 * text views, whose layout takes a GenderEnum variable. Callers inflate it with the static methods
 * and then call setGender, whose body lives in the generated subclass.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gujaratishaadi.android.R;
import com.zalvara.android.feature.profile.detail.data.GenderEnum;

public abstract class MeetSettingsFreeBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton actionButton;

  @NonNull
  public final ImageView avatarView;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final AppCompatTextView subtitleText;

  /**
   * The constructor does not set this field, so it is null until a subclass assigns it.
   */
  protected GenderEnum gender;

  protected MeetSettingsFreeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton actionButton, ImageView avatarView, AppCompatTextView titleText,
      AppCompatTextView subtitleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionButton = actionButton;
    this.avatarView = avatarView;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }

  public abstract void setGender(GenderEnum gender);

  @NonNull
  public static MeetSettingsFreeBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Uses the same layout as the four-argument form, with DataBindingUtil's default component
    // filled in.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MeetSettingsFreeBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // Inflates the free-settings all-set layout. If root is null, nothing is attached and no
    // parent layout parameters apply.
    return ViewDataBinding.<MeetSettingsFreeBinding>inflateInternal(inflater, R.layout.layout_meet_settings_free_all_set, root, attachToRoot, component);
  }
}
