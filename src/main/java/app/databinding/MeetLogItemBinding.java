/*
 * Binds one list item of a meet log, with no bound variables. The item holds a profile image, a
 * close button, a title, body text and a divider inside a relative layout. The protected
 * constructor passes the component, root and local field count to ViewDataBinding before storing
 * the six views. The static inflate overloads create the view tree from layout_item_meet_log
 * through inflateInternal and return the matching binding.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gujaratishaadi.android.R;
import com.zalvara.android.utils.CircleImageView;

@SuppressWarnings({"deprecation"})
public abstract class MeetLogItemBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout rootRelative;

  @NonNull
  public final View dividerView;

  @NonNull
  public final CircleImageView profileImage;

  @NonNull
  public final ImageButton closeButton;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final TextView bodyText;

  protected MeetLogItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout rootRelative, View dividerView, CircleImageView profileImage,
      ImageButton closeButton, AppCompatTextView titleText, TextView bodyText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootRelative = rootRelative;
    this.dividerView = dividerView;
    this.profileImage = profileImage;
    this.closeButton = closeButton;
    this.titleText = titleText;
    this.bodyText = bodyText;
  }

  @NonNull
  public static MeetLogItemBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Supplies the default binding component; when attachToRoot is true the new view is added to
    // root, as with LayoutInflater.inflate.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MeetLogItemBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<MeetLogItemBinding>inflateInternal(inflater, R.layout.layout_item_meet_log, root, attachToRoot, component);
  }
}
