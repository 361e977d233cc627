/*
 * Gives typed access to the views of a details list item: a guideline, four icons, three columns
 * and a title. It also inflates that layout. Callers inflate through the static methods and then
 * set section and listener. The concrete binding returned by inflateInternal decides how those two
 * values reach the views.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gujaratishaadi.android.R;
import com.zalvara.android.feature.profile.detail.data.Section;

import app.profile.state2.ProfileScreenListener;

/**
 * Base for list_item_delegate_zensalio_with_details_dr_v3. section and listener are
 * layout variables, stored and rebound through the abstract setters a subclass implements.
 */
public abstract class IxbeNorDetailsBinding extends ViewDataBinding {
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ImageView firstIcon;

  @NonNull
  public final ImageView secondIcon;

  @NonNull
  public final ImageView thirdIcon;

  @NonNull
  public final ImageView fourthIcon;

  @NonNull
  public final LinearLayout firstColumn;

  @NonNull
  public final LinearLayout secondColumn;

  @NonNull
  public final LinearLayout thirdColumn;

  @NonNull
  public final TextView titleText;

  protected Section section;

  protected ProfileScreenListener listener;

  /**
   * _localFieldCount goes straight to ViewDataBinding. Each view argument is assigned once to a
   * final field, so the references stay fixed for the binding's life.
   */
  protected IxbeNorDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Guideline guideline, ImageView firstIcon, ImageView secondIcon,
      ImageView thirdIcon, ImageView fourthIcon, LinearLayout firstColumn, LinearLayout secondColumn,
      LinearLayout thirdColumn, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.guideline = guideline;
    this.firstIcon = firstIcon;
    this.secondIcon = secondIcon;
    this.thirdIcon = thirdIcon;
    this.fourthIcon = fourthIcon;
    this.firstColumn = firstColumn;
    this.secondColumn = secondColumn;
    this.thirdColumn = thirdColumn;
    this.titleText = titleText;
  }

  public abstract void setSection(Section section);

  public abstract void setListener(ProfileScreenListener listener);

  @NonNull
  public static IxbeNorDetailsBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component from DataBindingUtil, which is null when none has been
    // set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static IxbeNorDetailsBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // attachToRoot follows LayoutInflater: when true the inflated view is added to root, and when
    // false root only supplies layout params. The cast requires the binding made for this layout
    // id to be a subclass of this type; otherwise it throws ClassCastException.
    return (IxbeNorDetailsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.list_item_delegate_zensalio_with_details_dr_v3, root, attachToRoot, component);
  }
}
