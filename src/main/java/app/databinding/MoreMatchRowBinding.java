/*
 * Exposes the views of a more-matches row as final fields for a subclass to fill: two lists, two
 * containers, three text views and a nested banner binding. It also inflates the
 * list_item_more_match_row layout into such a binding.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.gujaratishaadi.android.R;

public abstract class MoreMatchRowBinding extends ViewDataBinding {

  @NonNull
  public final TextView title;

  @NonNull
  public final LinearLayout containerTop;

  @NonNull
  public final LinearLayout containerBottom;

  /**
   * This is a nested binding rather than a view, so the header layout's own views are reached
   * through it.
   */
  @NonNull
  public final RelativeBannerBinding headerSection;

  @NonNull
  public final RecyclerView primaryList;

  @NonNull
  public final RecyclerView secondaryList;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView caption;

  protected MoreMatchRowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView title, LinearLayout containerTop, LinearLayout containerBottom,
      RelativeBannerBinding headerSection, RecyclerView primaryList, RecyclerView secondaryList,
      TextView subtitle, TextView caption) {
    // The base class gets the component, root view and observed-field count first.
    super(_bindingComponent, _root, _localFieldCount);
    this.title = title;
    this.containerTop = containerTop;
    this.containerBottom = containerBottom;
    this.headerSection = headerSection;
    this.primaryList = primaryList;
    this.secondaryList = secondaryList;
    this.subtitle = subtitle;
    this.caption = caption;
  }

  @NonNull
  public static MoreMatchRowBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component set through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MoreMatchRowBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // The result is typed as MoreMatchRowBinding through inflateInternal's generic return.
    return ViewDataBinding.inflateInternal(inflater, R.layout.list_item_more_match_row, root, attachToRoot, component);
  }

}
