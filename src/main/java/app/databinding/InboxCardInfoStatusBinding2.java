/*
 * Declares the views of an inbox status row (two icons and a message text) plus four bindable
 * variables: a title, two Boolean flags and an Actionable status. Callers inflate through the
 * static methods, then push data through the abstract setters, which a concrete subclass
 * implements. The variable fields are protected and @Bindable, so subclasses and the binding's
 * property ids refer to them.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gujaratishaadi.android.R;

import app.actions.Actionable;

public abstract class InboxCardInfoStatusBinding2 extends ViewDataBinding {

  @NonNull
  public final ImageView leftIcon;
  @NonNull
  public final ImageView rightIcon;
  @NonNull
  public final TextView messageText;
  /**
   * Each variable field starts null until its setter is called, and every setter accepts null.
   */
  @Bindable
  protected String title;
  @Bindable
  protected Boolean showIcon;
  @Bindable
  protected Boolean showBadge;
  @Bindable
  protected Actionable status;

  protected InboxCardInfoStatusBinding2(Object _bindingComponent, View _root, int _localFieldCount
    , ImageView leftIcon, ImageView rightIcon, TextView messageText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.leftIcon = leftIcon;
    this.rightIcon = rightIcon;
    this.messageText = messageText;
  }

  public abstract void setStatus(@Nullable Actionable status);

  public abstract void setShowIcon(@Nullable Boolean showIcon);

  public abstract void setTitle(@Nullable String title);

  public abstract void setShowBadge(@Nullable Boolean showBadge);

  @NonNull
  public static InboxCardInfoStatusBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default component, so both paths inflate
    // the same layout.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static InboxCardInfoStatusBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // Inflates layout_inbox_card_info_status_v2 and returns its binding typed as this class.
    return ViewDataBinding.<InboxCardInfoStatusBinding2>inflateInternal(inflater, R.layout.layout_inbox_card_info_status_v2, root, attachToRoot, bindingComponent);
  }
}
