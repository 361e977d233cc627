/*
 * Abstract binding for a status row with an image and a label plus one string value, statusText,
 * which a concrete subclass applies through setStatusText. Callers build it with the static
 * inflate methods, which pass a fixed layout id to ViewDataBinding.inflateInternal and cast the
 * result to this type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gujaratishaadi.android.R;

public abstract class PhotoStatusBinding3 extends ViewDataBinding {
  @NonNull
  public final ImageView statusImage;

  @NonNull
  public final TextView statusLabel;

  /**
   * Holds the bound status string for subclasses; no getter is declared here.
   */
  protected String statusText;

  protected PhotoStatusBinding3(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView statusImage, TextView statusLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.statusImage = statusImage;
    this.statusLabel = statusLabel;
  }

  @NonNull
  public static PhotoStatusBinding3 inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Delegates to the four-argument form, passing the component from DataBindingUtil.getDefaultComponent().
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PhotoStatusBinding3 inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent, Object component) {
    // The cast relies on the binding generated for this layout extending this class; otherwise it
    // throws ClassCastException.
    return (PhotoStatusBinding3) ViewDataBinding.inflateInternal(inflater, R.layout.photo_status_visible_on_accept_2, parent, attachToParent, component);
  }

  public abstract void setStatusText(String statusText);
}
