/*
 * Abstract binding for a section layout with a divider, two RecyclerViews, a guideline, three
 * icons and header, title and footer text, with no bound variables. inflate turns the layout into
 * views and returns this type. Nothing here binds data into the views, so callers set them up
 * through the public fields.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.gujaratishaadi.android.R;

public abstract class BaseMatchCardBinding extends ViewDataBinding {
  @NonNull
  public final View dividerView;

  @NonNull
  public final RecyclerView ixbeNorList;

  @NonNull
  public final TextView sectionTitle;

  /**
   * A Guideline draws nothing; it is a ConstraintLayout helper that other views are constrained
   * against, so moving it shifts those views.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final TextView headerText;

  @NonNull
  public final ImageView startIcon;

  @NonNull
  public final ImageView middleIcon;

  @NonNull
  public final ImageView endIcon;

  @NonNull
  public final RecyclerView secondaryList;

  @NonNull
  public final TextView footerText;

  /**
   * Ten views arrive by position; the two RecyclerViews and the three ImageViews share types, so
   * swapping arguments between them still compiles.
   */
  protected BaseMatchCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View dividerView, RecyclerView ixbeNorList, TextView sectionTitle,
      Guideline guideline, TextView headerText, ImageView startIcon, ImageView middleIcon,
      ImageView endIcon, RecyclerView secondaryList, TextView footerText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dividerView = dividerView;
    this.ixbeNorList = ixbeNorList;
    this.sectionTitle = sectionTitle;
    this.guideline = guideline;
    this.headerText = headerText;
    this.startIcon = startIcon;
    this.middleIcon = middleIcon;
    this.endIcon = endIcon;
    this.secondaryList = secondaryList;
    this.footerText = footerText;
  }

  @NonNull
  public static BaseMatchCardBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BaseMatchCardBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent, Object component) {
    // The layout id decides which binding inflateInternal creates; that binding must extend this
    // type, or the unchecked generic cast fails with ClassCastException.
    return ViewDataBinding.inflateInternal(inflater, R.layout.profile_page_section_zensalio, parent, attachToParent, component);
  }
}
