/*
 * Abstract binding for a layout that exposes three AppCompatImageView icons, a root
 * ConstraintLayout, two RelativeLayout sections, a RecyclerView and a title text view, and that
 * inflates the layout. The constructor stores the eight views a subclass passes in final fields.
 * The three-argument inflate fills in DataBindingUtil's default component and calls the
 * four-argument form. That form hands the layout resource to inflateInternal and returns the
 * result typed as this class.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.gujaratishaadi.android.R;

public abstract class YouAndMeDialogBinding extends ViewDataBinding {

  @NonNull
  public final AppCompatImageView closeIcon;

  @NonNull
  public final AppCompatImageView backIcon;

  @NonNull
  public final AppCompatImageView infoIcon;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final RelativeLayout topSection;

  @NonNull
  public final RelativeLayout bottomSection;

  /**
   * Only the RecyclerView reference is held here; this class sets no adapter or layout manager on
   * it.
   */
  @NonNull
  public final RecyclerView itemsList;

  @NonNull
  public final TextView titleText;

  protected YouAndMeDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView closeIcon, AppCompatImageView backIcon, AppCompatImageView infoIcon,
      ConstraintLayout rootLayout, RelativeLayout topSection, RelativeLayout bottomSection,
      RecyclerView itemsList, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeIcon = closeIcon;
    this.backIcon = backIcon;
    this.infoIcon = infoIcon;
    this.rootLayout = rootLayout;
    this.topSection = topSection;
    this.bottomSection = bottomSection;
    this.itemsList = itemsList;
    this.titleText = titleText;
  }

  @NonNull
  public static YouAndMeDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplying the default component lets callers inflate without a DataBindingComponent of their
    // own.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static YouAndMeDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<YouAndMeDialogBinding>inflateInternal(inflater, R.layout.you_and_me_revamp_dialog, root, attachToRoot, component);
  }
}
