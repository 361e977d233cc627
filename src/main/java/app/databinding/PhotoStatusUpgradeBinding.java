/*
 * Abstract binding for a photo status card with an image, an upgrade button and a status text,
 * plus data-binding variables for a parameter map, a status string, an action listener and a
 * string list. Callers create it through the inflate methods and then supply values through the
 * abstract setters, which a concrete subclass implements.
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

import app.core2.ActionListener;

import com.gujaratishaadi.android.R;

import java.util.List;
import java.util.Map;

public abstract class PhotoStatusUpgradeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView photoImage;

  @NonNull
  public final Button upgradeButton;

  @NonNull
  public final TextView statusText;

  /**
   * These protected fields can be read and written by the subclass that implements the setters.
   * The abstract setters below are the public way to supply values.
   */
  protected Map<String, String> mParamMap;

  protected String mStatusText;

  protected ActionListener mSelectedItem;

  protected List<String> mItemList;

  protected PhotoStatusUpgradeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView photoImage, Button upgradeButton, TextView statusText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.photoImage = photoImage;
    this.upgradeButton = upgradeButton;
    this.statusText = statusText;
  }

  public abstract void setParamMap(Map<String, String> paramMap);

  public abstract void setStatusText(String statusText);

  public abstract void setSelectedItem(ActionListener selectedItem);

  @NonNull
  public static PhotoStatusUpgradeBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToParent) {
    // Falls back to the default binding component from DataBindingUtil.
    return inflate(inflater, root, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static PhotoStatusUpgradeBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToParent, Object component) {
    // Returns the binding registered for this layout resource, cast to this type. The cast holds
    // only while that layout maps to a subclass of this class.
    return (PhotoStatusUpgradeBinding)ViewDataBinding.inflateInternal(inflater, R.layout.photo_status_visible_on_upgrade_2, root, attachToParent, component);
  }
}
