/*
 * Abstract binding that keeps an EditText and an ImageView from one layout; the constructor stores
 * both in final fields and adds no other logic.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class TextInputBinding extends ViewDataBinding {

  @NonNull
  public final EditText inputText;

  @NonNull
  public final ImageView clearIcon;

  protected TextInputBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText inputText, ImageView clearIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.inputText = inputText;
    this.clearIcon = clearIcon;
  }
}
