/*
 * Offers typed access to a compact upgrade notice made of an icon, a container and a message text
 * view. It holds one variable for the message: a map from String keys to String values. A subclass
 * implements setMessageValues, and inflate creates the binding through the Data Binding library.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gujaratishaadi.android.R;

import java.util.Map;

public abstract class PhotoStatusVisibleUpgradeBinding extends ViewDataBinding {

  @NonNull
  public final ImageView icon;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView messageText;

  /**
   * Backing field for the message values map; null until assigned.
   */
  protected Map<String, String> mMessageValues;

  protected PhotoStatusVisibleUpgradeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView icon, LinearLayout container, TextView messageText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.container = container;
    this.messageText = messageText;
  }

  public abstract void setMessageValues(Map<String, String> messageValues);

  @NonNull
  public static PhotoStatusVisibleUpgradeBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; the four-argument form is deprecated.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PhotoStatusVisibleUpgradeBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // The cast relies on the library building a subclass of this type for this layout resource.
    return (PhotoStatusVisibleUpgradeBinding) ViewDataBinding.inflateInternal(inflater, R.layout.photo_status_visible_on_upgrade_mini, root, attachToRoot, component);
  }
}
