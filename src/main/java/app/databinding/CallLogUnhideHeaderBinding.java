/*
 * Abstract binding that holds the divider and header text view of one layout and inflates that
 * layout. The three-argument inflate passes DataBindingUtil's default component to the
 * four-argument form. That form calls inflateInternal with the layout resource and returns the
 * result typed as this class.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gujaratishaadi.android.R;

public abstract class CallLogUnhideHeaderBinding extends ViewDataBinding {

  @NonNull
  public final View divider;

  @NonNull
  public final AppCompatTextView headerText;

  protected CallLogUnhideHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View divider, AppCompatTextView headerText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
    this.headerText = headerText;
  }

  @NonNull
  public static CallLogUnhideHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplying the default component lets callers inflate without a DataBindingComponent of their
    // own.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CallLogUnhideHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CallLogUnhideHeaderBinding>inflateInternal(inflater, R.layout.layout_call_log_unhide_member_header, root, attachToRoot, component);
  }
}
