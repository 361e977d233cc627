/*
 * Abstract data binding for a settings card with a title, a subtitle, a container and a submit
 * button. A title string is its one bound variable, set through an abstract setter that a concrete
 * subclass implements. The static inflate methods build that subclass from the
 * layout_meet_settings_new_users resource.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gujaratishaadi.android.R;

public abstract class MeetSettingsNewUsersBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton submitButton;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView titleText;

  protected String title;

  @NonNull
  public final AppCompatTextView subtitleText;

  protected MeetSettingsNewUsersBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton submitButton, CardView cardView, LinearLayout container, TextView titleText,
      AppCompatTextView subtitleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.submitButton = submitButton;
    this.cardView = cardView;
    this.container = container;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }

  /**
   * Accepts null, as its annotation allows; the concrete binding class provides the body.
   */
  public abstract void setTitle(@Nullable String title);

  @NonNull
  public static MeetSettingsNewUsersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the process-wide default binding component from DataBindingUtil, which is null unless
    // one was set with setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MeetSettingsNewUsersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // inflateInternal inflates the layout resource and returns its binding. When attachToRoot is
    // true the inflated view is added to root; when it is false, root only supplies layout params.
    return ViewDataBinding.<MeetSettingsNewUsersBinding>inflateInternal(inflater, R.layout.layout_meet_settings_new_users, root, attachToRoot, bindingComponent);
  }
}
