/*
 * Abstract binding that holds the single heading TextView of one layout and inflates that layout.
 * The three-argument inflate fills in DataBindingUtil's default component and delegates to the
 * four-argument form. That form passes the layout resource to inflateInternal and returns the
 * result typed as this class.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gujaratishaadi.android.R;

public abstract class MelbeLixHeadingBinding extends ViewDataBinding {

  @NonNull
  public final TextView headingText;

  protected MelbeLixHeadingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView headingText) {
    super(_bindingComponent, _root, _localFieldCount);
    // This is the only reference the class adds to ViewDataBinding's state.
    this.headingText = headingText;
  }

  @NonNull
  public static MelbeLixHeadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MelbeLixHeadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MelbeLixHeadingBinding>inflateInternal(inflater, R.layout.layout_bulk_interest_item_heading, root, attachToRoot, component);
  }
}
