/*
 * Exposes an image, a title text and a container for the chat call-to-action mini card. It also
 * keeps two bindable values, a Reportable item and a Boolean flag, in protected fields that the
 * subclass fills in its setters. Both inflate overloads end in the same inflateInternal call, and
 * the shorter one supplies DataBindingUtil's default component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.actions.Reportable;

import com.gujaratishaadi.android.R;

/**
 * Abstract binding for layout_mini_card_zalvara_chat_cta with two variables, item and booleanFlag.
 * The subclass stores and binds them.
 */
public abstract class MiniCardZalvaraChatCtaBinding extends ViewDataBinding {

  protected MiniCardZalvaraChatCtaBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imageView, TextView titleText, LinearLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.titleText = titleText;
    this.container = container;
  }

  /**
   * Set only through the subclass's setItem; null before that.
   */
  protected Reportable mItem;

  /**
   * A boxed Boolean, so it can be null as well as true or false until setBooleanFlag is called.
   */
  protected Boolean mBooleanFlag;

  public abstract void setItem(Reportable item);

  public abstract void setBooleanFlag(Boolean booleanFlag);

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public static MiniCardZalvaraChatCtaBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Uses the component set with DataBindingUtil.setDefaultComponent, or null if none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MiniCardZalvaraChatCtaBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // The layout's generated binding must be a MiniCardZalvaraChatCtaBinding, since the result is
    // typed as this class.
    return ViewDataBinding.<MiniCardZalvaraChatCtaBinding>inflateInternal(inflater, R.layout.layout_mini_card_zalvara_chat_cta, root, attachToRoot, component);
  }
}
