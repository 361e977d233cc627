/*
 * Declares references to an action button, a CircularProgressButton, a tick image and a label,
 * together with two string variables, buttonText and subtitle. Callers set the strings through
 * abstract setters that a subclass implements. Static inflate helpers build the binding from
 * layout_morph_button_tick.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gujaratishaadi.android.R;
import com.zalvara.android.ui.morphButton.CircularProgressButton;

public abstract class MorphButtonTickBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton actionButton;

  @NonNull
  public final CircularProgressButton progressButton;

  @NonNull
  public final AppCompatImageView tickImage;

  @NonNull
  public final AppCompatTextView label;

  /**
   * Both strings start null until their setters are called, and a subclass decides which views
   * they reach.
   */
  protected String buttonText;

  protected String subtitle;

  /**
   * Stores the four mapped views. The string variables are not passed here and must be set
   * afterwards.
   */
  protected MorphButtonTickBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton actionButton, CircularProgressButton progressButton,
      AppCompatImageView tickImage, AppCompatTextView label) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionButton = actionButton;
    this.progressButton = progressButton;
    this.tickImage = tickImage;
    this.label = label;
  }

  public abstract void setButtonText(String buttonText);

  public abstract void setSubtitle(String subtitle);

  /**
   * Forwards to the deprecated four-argument overload with DataBindingUtil.getDefaultComponent().
   */
  @NonNull
  public static MorphButtonTickBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates the layout into root, attaching it only if attachToRoot is true, and returns the
   * binding for that view with the given component.
   */
  @Deprecated
  @NonNull
  public static MorphButtonTickBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<MorphButtonTickBinding>inflateInternal(inflater, R.layout.layout_morph_button_tick, root, attachToRoot, component);
  }
}
