/*
 * Abstract binding that keeps a MaterialButton, three image views named left, center and right,
 * and a caption text view as public final fields. All of them are set once by the protected
 * constructor. There are no variables or inflate() helpers here.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public abstract class PhotoPreviewBinding extends ViewDataBinding {
  protected PhotoPreviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton actionButton, ImageView leftImage, ImageView centerImage,
      ImageView rightImage, TextView captionText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionButton = actionButton;
    this.leftImage = leftImage;
    this.centerImage = centerImage;
    this.rightImage = rightImage;
    this.captionText = captionText;
  }

  @NonNull
  public final MaterialButton actionButton;

  @NonNull
  public final ImageView leftImage;

  @NonNull
  public final ImageView centerImage;

  @NonNull
  public final ImageView rightImage;

  @NonNull
  public final TextView captionText;
}
