/*
 * Abstract binding for R.layout.layout_row_tips_heading that exposes a single heading TextView.
 * inflate obtains an instance through inflateInternal and casts it.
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

public abstract class RowTipsHeadingBinding extends ViewDataBinding {
  @NonNull
  public final TextView headingText;

  /**
   * Stores the one text view a concrete subclass passes; no variables are declared here.
   */
  protected RowTipsHeadingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView headingText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headingText = headingText;
  }

  @NonNull
  public static RowTipsHeadingBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    // Forwards to the four-argument overload with DataBindingUtil.getDefaultComponent() as the component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RowTipsHeadingBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object bindingComponent) {
    // Deprecated; the cast holds only while the library maps this layout id to a subclass of this
    // type.
    return (RowTipsHeadingBinding)inflateInternal(inflater, R.layout.layout_row_tips_heading, root, attachToRoot, bindingComponent);
  }
}
