/*
 * Holds the single text view of the chat relationship status layout and builds that view tree
 * through two inflate overloads. The three-argument inflate passes the default binding component
 * to the four-argument form, which inflates the layout resource and returns the binding. The view
 * field is set once in the constructor and never changes.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gujaratishaadi.android.R;

public abstract class ChatRelationshipStatusMessageBinding extends ViewDataBinding {

  @NonNull
  public final TextView statusMessage;

  /**
   * The zero or more local fields count goes to the base class unchanged, and the text view is
   * taken from whoever inflated the layout.
   */
  protected ChatRelationshipStatusMessageBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView statusMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.statusMessage = statusMessage;
  }

  @NonNull
  public static ChatRelationshipStatusMessageBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ChatRelationshipStatusMessageBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // attachToRoot follows the LayoutInflater rule: with true the inflated tree is added to root,
    // and with false root only supplies layout parameters.
    return ViewDataBinding.<ChatRelationshipStatusMessageBinding>inflateInternal(inflater, R.layout.layout_chat_relationship_status_message, root, attachToRoot, component);
  }
}
