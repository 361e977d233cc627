/*
 * Offers typed access to a photo status prompt: an image, a status label and a button, placed
 * against a guideline in a ConstraintLayout. Three variables live in protected fields: a Boolean
 * visibility, the status text and an ActionListener. Their abstract setters are where a subclass
 * applies them to the views. inflate builds the binding for the prompt's layout through the Data
 * Binding library.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.core2.ActionListener;

import com.gujaratishaadi.android.R;

public abstract class PhotoStatusRequestBinding2 extends ViewDataBinding {

  @NonNull
  public final Button button;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ConstraintLayout layoutRoot;

  @NonNull
  public final TextView statusLabel;

  /**
   * A boxed Boolean, so it can be null as well as true or false until a value is set.
   */
  protected Boolean mVisible;

  protected String mStatusText;

  /**
   * Listener variable for the prompt; null until assigned.
   */
  protected ActionListener mPhotoStatus;

  protected PhotoStatusRequestBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      Button button, Guideline guideline, ImageView image, ConstraintLayout layoutRoot,
      TextView statusLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
    this.guideline = guideline;
    this.image = image;
    this.layoutRoot = layoutRoot;
    this.statusLabel = statusLabel;
  }

  /**
   * All three setters are abstract, so the fields above change only through a subclass.
   */
  public abstract void setVisible(Boolean visible);

  public abstract void setStatusText(String statusText);

  public abstract void setPhotoStatus(ActionListener photoStatus);

  @NonNull
  public static PhotoStatusRequestBinding2 inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PhotoStatusRequestBinding2 inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // The cast relies on the library producing a subclass of this type for this layout. root may
    // be null when attachToRoot is false.
    return (PhotoStatusRequestBinding2) ViewDataBinding.inflateInternal(inflater, R.layout.photo_status_request_2, root, attachToRoot, component);
  }
}
