/*
 * Declares the binding for an end-of-list block with an action button, an icon, a title and a
 * subtitle. Callers get it in one of two ways: inflate builds a new view tree from the layout,
 * while bind wraps a view already inflated from the same layout. Each pair has a short form that
 * supplies the default component and a deprecated form that takes one explicitly.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gujaratishaadi.android.R;

public abstract class EndOfSearchListBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton actionButton;

  @NonNull
  public final ImageView iconView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  /**
   * Stores the four views; the root view and the observed field count go to the base class.
   */
  protected EndOfSearchListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton actionButton, ImageView iconView, TextView titleText, TextView subtitleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionButton = actionButton;
    this.iconView = iconView;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }

  @NonNull
  public static EndOfSearchListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing attachToRoot true adds the new view to root at once; with false, a non-null root
    // only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static EndOfSearchListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<EndOfSearchListBinding>inflateInternal(inflater, R.layout.layout_end_of_search_list, root, attachToRoot, component);
  }

  public static EndOfSearchListBinding bind(@NonNull View view) {
    // Use this when the layout is already inflated, so the view tree is wrapped rather than built
    // a second time.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EndOfSearchListBinding bind(@NonNull View view, @Nullable Object component) {
    // inflate and bind both name the same layout id, so a binding obtained either way exposes the
    // same four views.
    return (EndOfSearchListBinding)bind(component, view, R.layout.layout_end_of_search_list);
  }
}
