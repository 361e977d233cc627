/*
 * Abstract data-binding base for the chat timestamp section. It holds a single TextView and
 * inflates that layout through inflateInternal. The three-argument inflate passes
 * DataBindingUtil's default component to the deprecated four-argument form.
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

public abstract class TimestampSectionBinding extends ViewDataBinding {
  @NonNull
  public final TextView timestampText;

  /**
   * Stores only the TextView; the lookup happens in the subclass that calls this constructor.
   */
  protected TimestampSectionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView timestampText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.timestampText = timestampText;
  }

  @NonNull
  public static TimestampSectionBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TimestampSectionBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    // Returns the generated binding typed as this abstract class.
    return ViewDataBinding.inflateInternal(inflater, R.layout.layout_chat_message_timestamp_section, root, attachToRoot, component);
  }
}
