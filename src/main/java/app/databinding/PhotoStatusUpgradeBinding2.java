/*
 * Declares the views and variables of a photo-status upgrade card. It has three view fields set
 * once in the constructor, and four protected variables that subclasses fill. Three of those
 * variables have abstract setters; tags has none here, so only a subclass or same-package code can
 * assign it. Static inflate calls build the concrete binding through the library.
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

public abstract class PhotoStatusUpgradeBinding2 extends ViewDataBinding {
  @NonNull
  public final ImageView icon;

  protected String statusText;

  protected ActionListener upgradeListener;

  @NonNull
  public final Button actionButton;

  @NonNull
  public final TextView label;

  /**
   * Both variables are null until assigned. Nothing in this class reads them.
   */
  protected Map<String, String> params;

  protected List<String> tags;

  protected PhotoStatusUpgradeBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView icon, Button actionButton, TextView label) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.actionButton = actionButton;
    this.label = label;
  }

  /**
   * Abstract, so each concrete subclass decides how a new value is stored and when the views are
   * refreshed.
   */
  public abstract void setParams(Map<String, String> params);

  public abstract void setStatusText(String statusText);

  public abstract void setUpgradeListener(ActionListener upgradeListener);

  @NonNull
  public static PhotoStatusUpgradeBinding2 inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Passes the library's default component. root supplies layout parameters unless attachToRoot
    // is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PhotoStatusUpgradeBinding2 inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // Inflates the upgrade layout and returns the binding the library creates for it.
    return ViewDataBinding.<PhotoStatusUpgradeBinding2>inflateInternal(inflater, R.layout.photo_status_visible_on_upgrade_revamped, root, attachToRoot
        , component);
  }

}
