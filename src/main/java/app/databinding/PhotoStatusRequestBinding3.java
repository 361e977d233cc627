/*
 * Declares the views and variables of a photo-status request card. It exposes five views as fields
 * and holds three protected variables that a concrete subclass must set through the abstract
 * setters. Static inflate calls have the data-binding library inflate the layout and build that
 * subclass.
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

import com.gujaratishaadi.android.R;

import app.core2.ActionListener;

public abstract class PhotoStatusRequestBinding3 extends ViewDataBinding {
  @NonNull
  public final Button actionButton;

  /**
   * Variable fields are not final and start null until their setter runs. showPhotos is a boxed
   * Boolean, so null is a possible third state beside true and false.
   */
  protected String statusText;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final ConstraintLayout layout;

  protected ActionListener upgradeListener;

  protected Boolean showPhotos;

  @NonNull
  public final TextView label;

  protected PhotoStatusRequestBinding3(Object _bindingComponent, View _root, int _localFieldCount,
      Button actionButton, Guideline guideline, ImageView icon, ConstraintLayout layout,
      TextView label) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionButton = actionButton;
    this.guideline = guideline;
    this.icon = icon;
    this.layout = layout;
    this.label = label;
  }

  /**
   * Abstract, so each concrete subclass decides how a new value is stored and when the views are
   * refreshed.
   */
  public abstract void setStatusText(String statusText);

  public abstract void setShowPhotos(Boolean showPhotos);

  public abstract void setUpgradeListener(ActionListener upgradeListener);

  @NonNull
  public static PhotoStatusRequestBinding3 inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Passes the library's default component. root supplies layout parameters unless attachToRoot
    // is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PhotoStatusRequestBinding3 inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // Inflates the photo-status request layout and returns the binding the library creates for it.
    return ViewDataBinding.<PhotoStatusRequestBinding3>inflateInternal(inflater, R.layout.photo_status_request_3, root, attachToRoot
        , component);
  }

}
