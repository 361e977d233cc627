/*
 * Holds the header text view of layout_matches_search_by_criteria_header_delegate and an enabled
 * value that subclasses apply through setEnabled. The inflate overloads create the layout and
 * binding together, and the short one supplies the library's default binding component.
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

public abstract class MatchesSearchCriteriaHeaderBinding extends ViewDataBinding {
  @NonNull
  public final TextView headerText;

  /**
   * A boxed Boolean, so besides true and false it can be null, which is its value until assigned;
   * code that unboxes it must handle null.
   */
  protected Boolean enabled;

  protected MatchesSearchCriteriaHeaderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView headerText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerText = headerText;
  }

  public abstract void setEnabled(Boolean enabled);

  @NonNull
  public static MatchesSearchCriteriaHeaderBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MatchesSearchCriteriaHeaderBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<MatchesSearchCriteriaHeaderBinding>inflateInternal(inflater, R.layout.layout_matches_search_by_criteria_header_delegate, root, attachToRoot, component);
  }
}
