/*
 * Declares a binding for a layout with a title text and a message text, driven by a MemberState
 * item. setItem is left to subclasses, while getItem returns whatever is in mItem. The static
 * inflate methods create the binding from its layout.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.actions.MemberState;

import com.gujaratishaadi.android.R;

public abstract class TitleMessageSameGenderBinding extends ViewDataBinding {

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView messageText;

  /**
   * Null until assigned; this class never writes it.
   */
  protected MemberState mItem;

  protected TitleMessageSameGenderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView titleText, TextView messageText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.messageText = messageText;
  }

  public abstract void setItem(MemberState item);

  /**
   * Returns null until something assigns mItem.
   */
  public MemberState getItem() {
    return mItem;
  }

  @NonNull
  public static TitleMessageSameGenderBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Adds the default binding component and delegates to the deprecated overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TitleMessageSameGenderBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return inflateInternal(inflater, R.layout.layout_title_message_same_gender, root, attachToRoot, component);
  }
}
