/*
 * Holds direct references to the button, constraint container and text view of the recently joined
 * chat window layout, and inflates that layout. inflate supplies the default binding component and
 * delegates to inflateInternal, which inflates R.layout.layout_chat_window_recently_joined through
 * the base class. The object returned is a concrete subclass that has filled the three final
 * fields through the protected constructor.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gujaratishaadi.android.R;

public abstract class ChatWindowRecentlyJoinedBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton button;

  @NonNull
  public final ConstraintLayout layout;

  @NonNull
  public final TextView textView;

  protected ChatWindowRecentlyJoinedBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatButton button, ConstraintLayout layout, TextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
    this.layout = layout;
    this.textView = textView;
  }

  @NonNull
  public static ChatWindowRecentlyJoinedBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    return inflateInternal(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ChatWindowRecentlyJoinedBinding inflateInternal(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent, Object component) {
    // When attachToParent is true, the inflated root is added to parent at once. When it is false,
    // parent only supplies layout parameters.
    return ViewDataBinding.<ChatWindowRecentlyJoinedBinding>inflateInternal(inflater, R.layout.layout_chat_window_recently_joined, parent, attachToParent, component);
  }
}
