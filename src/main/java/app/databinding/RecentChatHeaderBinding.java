/*
 * Wraps the one header TextView of a recent-chat header layout. Callers use inflate, which passes
 * the default binding component to inflateWithComponent. That method inflates the layout resource
 * and returns the binding whose constructor stored headerText.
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

public abstract class RecentChatHeaderBinding extends ViewDataBinding {
  @NonNull
  public final TextView headerText;

  protected RecentChatHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView headerText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerText = headerText;
  }

  @NonNull
  public static RecentChatHeaderBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    // Both overloads end in the same inflateInternal call for this layout resource.
    return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RecentChatHeaderBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // With attachToRoot true, the header is added to root immediately; pass false when the caller
    // adds the view itself later.
    return ViewDataBinding.<RecentChatHeaderBinding>inflateInternal(inflater, R.layout.layout_recent_chat_header, root, attachToRoot, component);
  }
}
