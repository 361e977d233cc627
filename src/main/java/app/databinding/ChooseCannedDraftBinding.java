/*
 * Declares the binding type for the canned-draft chooser layout. It holds nine views: a button, a
 * divider, an icon, two titles and four labels. The constructor stores them. The inflate pair
 * fills in the default component, then inflates the layout by resource id and casts the result.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gujaratishaadi.android.R;

public abstract class ChooseCannedDraftBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton actionButton;

  @NonNull
  public final View dividerView;

  @NonNull
  public final AppCompatImageView iconView;

  @NonNull
  public final AppCompatTextView firstLabel;

  @NonNull
  public final AppCompatTextView fourthLabel;

  @NonNull
  public final AppCompatTextView secondLabel;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final AppCompatTextView thirdLabel;

  @NonNull
  public final TextView titleText;

  /**
   * The parameters come in a different order from the field declarations; for example, the second
   * view argument is titleText, not dividerView. Four AppCompatTextViews and two TextViews share
   * types, so swapped arguments still compile but end up in the wrong fields.
   */
  protected ChooseCannedDraftBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton actionButton, TextView titleText, View dividerView, AppCompatImageView iconView,
      TextView subtitleText, AppCompatTextView firstLabel, AppCompatTextView secondLabel,
      AppCompatTextView thirdLabel, AppCompatTextView fourthLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionButton = actionButton;
    this.titleText = titleText;
    this.dividerView = dividerView;
    this.iconView = iconView;
    this.subtitleText = subtitleText;
    this.firstLabel = firstLabel;
    this.secondLabel = secondLabel;
    this.thirdLabel = thirdLabel;
    this.fourthLabel = fourthLabel;
  }

  /**
   * Uses the component from DataBindingUtil.getDefaultComponent() and delegates to the four-argument overload.
   */
  @NonNull
  public static ChooseCannedDraftBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component, so the result is the same as calling the four-argument
    // overload with that component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ChooseCannedDraftBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // The cast depends on the binding created for this resource id being of this type.
    return (ChooseCannedDraftBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_draft_choose_canned_draft, root, attachToRoot, component);
  }
}
