/*
 * Holds the action button, name and status text of a declined-member inbox card, plus two bindable
 * variables, the member and the declined flag. A concrete subclass stores those variables and
 * applies them in its setters. Inflation goes through the library with either the default or a
 * given component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gujaratishaadi.android.R;

import app.actions.AcceptableAction;

public abstract class InboxDeclinedCardBinding extends ViewDataBinding {
  @NonNull
  public final Button actionButton;

  @NonNull
  public final AppCompatTextView nameText;

  @NonNull
  public final TextView statusText;

  /**
   * Last member passed to setMember, kept for the subclass's binding pass.
   */
  protected AcceptableAction mMember;

  /**
   * Boxed, so besides true or false it can also be null.
   */
  protected Boolean mDeclined;

  protected InboxDeclinedCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button actionButton, AppCompatTextView nameText, TextView statusText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionButton = actionButton;
    this.nameText = nameText;
    this.statusText = statusText;
  }

  public abstract void setMember(AcceptableAction member);

  public abstract void setDeclined(Boolean declined);

  @NonNull
  public static InboxDeclinedCardBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    // Fills in the default binding component; root and attachToRoot behave as in
    // LayoutInflater.inflate.
    return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static InboxDeclinedCardBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object bindingComponent) {
    return ((InboxDeclinedCardBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_inbox_card_member_declined, root, attachToRoot, bindingComponent));
  }
}
