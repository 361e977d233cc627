/*
 * Abstract data-binding base for a photo status block with an icon, an upgrade button and a status
 * text. Its layout variables are a title, an ActionListener model, a string-to-string labels map
 * and a string list. Callers inflate through the static methods and set the variables afterwards;
 * the setters are implemented by the generated subclass.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gujaratishaadi.android.R;

import app.core2.ActionListener;

import java.util.List;
import java.util.Map;

public abstract class PhotoStatusBinding extends ViewDataBinding {
  @NonNull
  public final ImageView statusIcon;

  @NonNull
  public final Button upgradeButton;

  @NonNull
  public final TextView statusText;

  /**
   * The constructor sets none of the four variable fields, so each stays null until a subclass
   * assigns it.
   */
  protected String title;

  protected ActionListener model;

  protected Map<String, String> labels;

  protected List<String> items;

  protected PhotoStatusBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView statusIcon, Button upgradeButton, TextView statusText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.statusIcon = statusIcon;
    this.upgradeButton = upgradeButton;
    this.statusText = statusText;
  }

  public abstract void setLabels(Map<String, String> labels);

  public abstract void setTitle(String title);

  public abstract void setModel(ActionListener model);

  @NonNull
  public static PhotoStatusBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component, so both overloads inflate the same
    // layout.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PhotoStatusBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // Inflates the photo-status layout and returns its binding, passing the component through
    // unchanged.
    return ViewDataBinding.<PhotoStatusBinding>inflateInternal(inflater, R.layout.photo_status_visible_on_upgrade_3, root, attachToRoot, component);
  }
}
