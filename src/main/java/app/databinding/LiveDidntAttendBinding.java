/*
 * Holds the icon, message and title views of one item layout and inflates that layout through the
 * data binding library. Both inflate overloads end in ViewDataBinding.inflateInternal with the
 * layout's resource id. The shorter overload only adds the default binding component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gujaratishaadi.android.R;

/**
 * Abstract holder for the three views of layout_item_zalvara_live_didnt_attend_view. A subclass
 * performs the binding.
 */
public abstract class LiveDidntAttendBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final TextView message;

  @NonNull
  public final AppCompatTextView title;

  /**
   * _localFieldCount is passed to the parent unchanged and sizes the observable fields it can
   * track.
   */
  protected LiveDidntAttendBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView icon, TextView message, AppCompatTextView title) {
    // The views are stored as final fields, so they are fixed for the life of the binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.message = message;
    this.title = title;
  }

  @NonNull
  public static LiveDidntAttendBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil.getDefaultComponent() so callers without a component still get the
    // default one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * attachToRoot follows LayoutInflater: when true the inflated view is added to root, otherwise
   * root only supplies layout parameters.
   */
  @NonNull
  @Deprecated
  public static LiveDidntAttendBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // The cast relies on the binding created for layout_item_zalvara_live_didnt_attend_view.
    return (LiveDidntAttendBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_item_zalvara_live_didnt_attend_view, root, attachToRoot, component);
  }
}
