/*
 * Declares the views of a list item with a title, a heading, an expandable description, read-more
 * text, an arrow image and a content layout, plus a Section variable. Callers inflate it through
 * the static methods, then pass a Section to setSection. mSection is protected and has no getter
 * here, so only subclasses read it.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gujaratishaadi.android.R;
import com.zalvara.android.feature.custom.ExpandableTextView3;
import com.zalvara.android.feature.profile.detail.data.Section;

public abstract class ListItemDelegateAboutV3Binding extends ViewDataBinding {

  @NonNull
  public final TextView titleText;

  @NonNull
  public final ExpandableTextView3 descriptionText;

  @NonNull
  public final TextView readMoreText;

  @NonNull
  public final ImageView arrowImage;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final TextView headingText;

  /**
   * Starts null, and nothing in this class assigns it, so its value depends on how setSection is
   * implemented.
   */
  protected Section mSection;

  protected ListItemDelegateAboutV3Binding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView titleText, ExpandableTextView3 descriptionText,
      TextView readMoreText, ImageView arrowImage, LinearLayout contentLayout,
      TextView headingText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.descriptionText = descriptionText;
    this.readMoreText = readMoreText;
    this.arrowImage = arrowImage;
    this.contentLayout = contentLayout;
    this.headingText = headingText;
  }

  /**
   * Abstract, so the concrete binding decides how the section is stored and when a rebind happens.
   */
  public abstract void setSection(Section section);

  @NonNull
  public static ListItemDelegateAboutV3Binding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListItemDelegateAboutV3Binding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // Inflates the layout by its id and returns its binding, typed as this class.
    return inflateInternal(inflater, R.layout.list_item_delegate_about_v3, root, attachToRoot, component);
  }
}
