/*
 * Abstract binding for a waiting screen with title, count, status, detail and footer text, a
 * photo, a progress bar and an arrow icon, grouped under a LinearLayout and a ConstraintLayout. It
 * has no variables. Its inflate takes only a LayoutInflater and builds a detached view tree, which
 * the caller must place itself.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gujaratishaadi.android.R;

public abstract class BaseWaitScreenBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout containerLayout;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final ImageView photoImage;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView countText;

  @NonNull
  public final ImageView arrowIcon;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final TextView detailText;

  @NonNull
  public final TextView footerText;

  /**
   * Five TextViews and two ImageViews arrive by position, so the argument order must match the
   * assignments below; a swap between same-typed views compiles and sends the wrong view to a
   * field.
   */
  protected BaseWaitScreenBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout containerLayout, TextView titleText, ImageView photoImage,
      ConstraintLayout contentLayout, ProgressBar progressBar, TextView countText,
      ImageView arrowIcon, TextView statusText, TextView detailText, TextView footerText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.containerLayout = containerLayout;
    this.titleText = titleText;
    this.photoImage = photoImage;
    this.contentLayout = contentLayout;
    this.progressBar = progressBar;
    this.countText = countText;
    this.arrowIcon = arrowIcon;
    this.statusText = statusText;
    this.detailText = detailText;
    this.footerText = footerText;
  }

  @NonNull
  public static BaseWaitScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BaseWaitScreenBinding inflate(@NonNull LayoutInflater inflater, Object component) {
    // A null parent with attachToParent false means the root is not attached and its layout_
    // attributes are not resolved against any parent, so the caller must attach the root and
    // supply its layout params.
    return ViewDataBinding.inflateInternal(inflater, R.layout.rog_multiple_profile_wtng, null, false, component);
  }
}
