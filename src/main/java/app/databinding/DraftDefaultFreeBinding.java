/*
 * Abstract binding for the layout_draft_default_free layout, holding seven views: two TextViews, a
 * divider, two AppCompatImageViews and two AppCompatTextViews. Callers get an instance from the
 * static inflate methods, and the protected constructor fills the final fields in parameter order.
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

public abstract class DraftDefaultFreeBinding extends ViewDataBinding {
  @NonNull
  public final TextView titleText;

  @NonNull
  public final View divider;

  @NonNull
  public final AppCompatImageView leadingIcon;

  @NonNull
  public final AppCompatImageView trailingIcon;

  @NonNull
  public final TextView bodyText;

  @NonNull
  public final AppCompatTextView primaryText;

  @NonNull
  public final AppCompatTextView secondaryText;

  /**
   * leadingIcon and trailingIcon share a type, as do primaryText and secondaryText; swapped
   * arguments compile silently and put content in the wrong view.
   */
  protected DraftDefaultFreeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleText, View divider, AppCompatImageView leadingIcon,
      AppCompatImageView trailingIcon, TextView bodyText, AppCompatTextView primaryText,
      AppCompatTextView secondaryText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.divider = divider;
    this.leadingIcon = leadingIcon;
    this.trailingIcon = trailingIcon;
    this.bodyText = bodyText;
    this.primaryText = primaryText;
    this.secondaryText = secondaryText;
  }

  @NonNull
  public static DraftDefaultFreeBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    // Defaults the component to DataBindingUtil's default, which is null unless one was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DraftDefaultFreeBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    // Inflates the fixed layout and returns the binding mapped to it, typed as this class.
    return ViewDataBinding.<DraftDefaultFreeBinding>inflateInternal(inflater, R.layout.layout_draft_default_free, root, attachToRoot, component);
  }
}
