/*
 * Abstract binding that holds a single text view for one layout. Its three-argument inflate
 * supplies the default component and forwards to the four-argument inflate, which inflates one
 * fixed layout resource through ViewDataBinding.inflateInternal.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gujaratishaadi.android.R;

public abstract class MeetSettingsFreeSuccessBinding extends ViewDataBinding {

  @NonNull
  public final AppCompatTextView messageText;

  protected MeetSettingsFreeSuccessBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView messageText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.messageText = messageText;
  }

  @NonNull
  public static MeetSettingsFreeSuccessBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Forwards to the four-argument overload, with DataBindingUtil.getDefaultComponent() as the component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MeetSettingsFreeSuccessBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // root may be null; with attachToRoot true the inflated view is added to root.
    return ViewDataBinding.<MeetSettingsFreeSuccessBinding>inflateInternal(inflater, R.layout.layout_meet_settings_free_success_content, root, attachToRoot, component);
  }
}
