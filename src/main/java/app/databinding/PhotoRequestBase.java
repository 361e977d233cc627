/*
 * Abstract data-binding base for a photo-request view with a button, an icon, a message and a
 * guideline. It also holds three protected variables (an ActionListener, an enabled flag and a
 * label) for a concrete binding to read when it binds.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import app.core2.ActionListener;

public abstract class PhotoRequestBase extends ViewDataBinding {
  @NonNull
  public final Button actionButton;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ImageView iconView;

  @NonNull
  public final ConstraintLayout containerLayout;

  @NonNull
  public final TextView messageText;

  protected ActionListener mActionState;

  /**
   * Boxed Boolean, so it may be null as well as true or false; unboxing it directly while it is
   * null throws NullPointerException.
   */
  protected Boolean mEnabled;

  protected String mLabel;

  protected PhotoRequestBase(Object _bindingComponent, View _root, int _localFieldCount,
      Button actionButton, Guideline guideline, ImageView iconView, ConstraintLayout containerLayout,
      TextView messageText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionButton = actionButton;
    this.guideline = guideline;
    this.iconView = iconView;
    this.containerLayout = containerLayout;
    this.messageText = messageText;
  }
}
