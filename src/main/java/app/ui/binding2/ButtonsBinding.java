/*
 * Holds the views of a layout with three buttons and a text view as final fields. The constructor
 * sets each field once, from views that a subclass has already found.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ButtonsBinding extends ViewDataBinding {
  @NonNull
  public final Button cameraButton;

  @NonNull
  public final Button facebookButton;

  @NonNull
  public final Button galleryButton;

  @NonNull
  public final TextView textView;

  /**
   * Passes the binding component, the root and the number of observed fields to ViewDataBinding,
   * then stores the four views in the order given.
   */
  protected ButtonsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button cameraButton, Button facebookButton,
      Button galleryButton, TextView textView) {
    super(_bindingComponent, _root, _localFieldCount );
    this.cameraButton = cameraButton;
    this.facebookButton = facebookButton;
    this.galleryButton = galleryButton;
    this.textView = textView;
  }
}
