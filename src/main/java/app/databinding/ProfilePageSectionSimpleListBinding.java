/*
 * Binds a profile section layout holding a ChipGroup, a title TextView and a RecyclerView. The
 * constructor stores the three references after ViewDataBinding sets up the root. Inflation takes
 * the short overload, which supplies the default component, through to inflateInternal with
 * profile_page_section_simple_list.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.chip.ChipGroup;
import com.gujaratishaadi.android.R;

public abstract class ProfilePageSectionSimpleListBinding extends ViewDataBinding {
  /**
   * The layout holds both a ChipGroup and a RecyclerView, and each is exposed as its own field.
   */
  @NonNull
  public final ChipGroup chipGroup;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final RecyclerView listView;

  protected ProfilePageSectionSimpleListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ChipGroup chipGroup, TextView titleView, RecyclerView listView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chipGroup = chipGroup;
    this.titleView = titleView;
    this.listView = listView;
  }

  @NonNull
  public static ProfilePageSectionSimpleListBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Supplies the default component so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ProfilePageSectionSimpleListBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // A null root with attachToRoot false returns a root view that is not attached to any parent.
    return ViewDataBinding.<ProfilePageSectionSimpleListBinding>inflateInternal(inflater, R.layout.profile_page_section_simple_list, root, attachToRoot, component);
  }
}
