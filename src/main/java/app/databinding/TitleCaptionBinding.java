/*
 * Abstract binding that keeps an image view and two text views from one layout. A subclass
 * supplies all three to the constructor, which passes the component, root and local field count to
 * ViewDataBinding and then stores the views in final fields.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

public abstract class TitleCaptionBinding extends ViewDataBinding {

  @NonNull
  public final AppCompatImageView imageView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  protected TitleCaptionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView imageView, TextView titleText, TextView subtitleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }
}
