/*
 * Exposes the views of an incoming-call screen as non-null fields and inflates that screen's
 * layout into a binding. The fields include the avatar, the badge and online icons, and the name,
 * age, city, profession and height texts. It declares no variables or setters, so callers fill the
 * views directly after inflate. The constructor only stores references that a subclass has already
 * resolved.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gujaratishaadi.android.R;
import com.zalvara.android.utils.CircleImageView;

public abstract class IncomingCallBinding extends ViewDataBinding {
  @NonNull
  public final TextView titleText;

  @NonNull
  public final View dividerView;

  @NonNull
  public final CircleImageView avatarImage;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final View accentView;

  @NonNull
  public final ImageView badgeImage;

  @NonNull
  public final ImageView onlineImage;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView ageText;

  @NonNull
  public final TextView cityText;

  @NonNull
  public final TextView professionText;

  @NonNull
  public final TextView heightText;

  /**
   * Many parameters share a type, such as TextView, View and ImageView. Passing two in the wrong
   * order still compiles and wires the wrong view, so a subclass must keep this order exactly.
   */
  protected IncomingCallBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleText, View dividerView, CircleImageView avatarImage,
      ConstraintLayout rootLayout, View accentView, ImageView badgeImage, ImageView onlineImage,
      TextView nameText, TextView ageText, TextView cityText, TextView professionText,
      TextView heightText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.dividerView = dividerView;
    this.avatarImage = avatarImage;
    this.rootLayout = rootLayout;
    this.accentView = accentView;
    this.badgeImage = badgeImage;
    this.onlineImage = onlineImage;
    this.nameText = nameText;
    this.ageText = ageText;
    this.cityText = cityText;
    this.professionText = professionText;
    this.heightText = heightText;
  }

  @NonNull
  public static IncomingCallBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    // Shorthand for the four-argument overload, using DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static IncomingCallBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    // Always inflates the same layout resource and passes the component argument to
    // inflateInternal unchanged.
    return ViewDataBinding.<IncomingCallBinding>inflateInternal(inflater, R.layout.zalvara_meet_incoming_call_migrated_screen, root, attachToRoot, component);
  }
}
