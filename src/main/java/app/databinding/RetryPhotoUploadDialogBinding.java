/*
 * Gives typed access to the retry photo upload dialog's icon, positive and negative buttons, title
 * and message, and inflates that layout. It declares no layout variables; the views are exposed
 * only as final public fields.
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

public abstract class RetryPhotoUploadDialogBinding extends ViewDataBinding {
  @NonNull
  public final ImageView icon;

  @NonNull
  public final Button positiveButton;

  @NonNull
  public final Button negativeButton;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView messageText;

  protected RetryPhotoUploadDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView icon, Button positiveButton, Button negativeButton,
      TextView titleText, TextView messageText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.positiveButton = positiveButton;
    this.negativeButton = negativeButton;
    this.titleText = titleText;
    this.messageText = messageText;
  }

  @NonNull
  public static RetryPhotoUploadDialogBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent from DataBindingUtil. attachToRoot follows
    // LayoutInflater: when false, root only supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RetryPhotoUploadDialogBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // The cast requires the binding made for dialog_retry_photo_upload to extend this class; a
    // mismatch throws ClassCastException.
    return (RetryPhotoUploadDialogBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_retry_photo_upload, root, attachToRoot, component);
  }
}
