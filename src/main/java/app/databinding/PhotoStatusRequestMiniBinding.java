/*
 * Inflates a small photo status layout with a photo view, a caption and a ConstraintLayout root,
 * and declares three layout variables: a status text, a visibility flag and an ActionListener. The
 * variable fields are protected and change only through the abstract setters, which a concrete
 * subclass implements. inflate goes through the data-binding base class with the fixed layout id.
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

import app.core2.ActionListener;

import com.gujaratishaadi.android.R;

public abstract class PhotoStatusRequestMiniBinding extends ViewDataBinding {
  @NonNull
  public final ImageView photoView;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView captionText;

  /**
   * Stays null until setStatusText is called.
   */
  protected String statusText;

  /**
   * A boxed Boolean, so it can be null as well as true or false, and must be checked before
   * unboxing.
   */
  protected Boolean statusVisible;

  /**
   * Null until setPhotoStatus supplies a listener.
   */
  protected ActionListener photoStatus;

  protected PhotoStatusRequestMiniBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView photoView, ConstraintLayout rootLayout,
      TextView captionText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.photoView = photoView;
    this.rootLayout = rootLayout;
    this.captionText = captionText;
  }

  /**
   * The concrete subclass decides how each new value reaches the views.
   */
  public abstract void setStatusText(String statusText);

  public abstract void setStatusVisible(Boolean statusVisible);

  public abstract void setPhotoStatus(ActionListener photoStatus);

  @NonNull
  public static PhotoStatusRequestMiniBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Passes the default DataBindingUtil component on to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PhotoStatusRequestMiniBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.photo_status_request_mini, root, attachToRoot, component
        );
  }
}
