/*
 * Declares an icon, a title text and a container, with two data variables: a ConnectAction item
 * and an AccentColor named contact. Each has an abstract setter implemented by the concrete
 * binding and a getter that returns the stored field.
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

import app.actions.ConnectAction;
import app.relationship.scene.AccentColor;

import com.gujaratishaadi.android.R;

public abstract class MiniCardNotContactedBinding extends ViewDataBinding {
  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final LinearLayout container;

  protected ConnectAction item;

  /**
   * Separate from item; the two are stored in their own fields.
   */
  protected AccentColor contact;

  protected MiniCardNotContactedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iconImage, TextView titleText, LinearLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconImage = iconImage;
    this.titleText = titleText;
    this.container = container;
  }

  public abstract void setItem(ConnectAction item);

  public abstract void setContact(AccentColor contact);

  /**
   * Both getters return null until a value is stored in the field.
   */
  public ConnectAction getItem() {
    return item;
  }

  public AccentColor getContact() {
    return contact;
  }

  @NonNull
  public static MiniCardNotContactedBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MiniCardNotContactedBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // With attachToRoot true and a non-null root the view is added to root; otherwise root only
    // supplies layout params.
    return (MiniCardNotContactedBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_mini_card_not_contacted, root, attachToRoot, component);
  }
}
