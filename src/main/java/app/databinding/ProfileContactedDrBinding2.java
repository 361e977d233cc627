package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gujaratishaadi.android.R;
import com.zalvara.android.utils.CircleImageView;

/**
 * Views of the contacted-profile card: name, age, three CircleImageView photos inside a CardView,
 * status text and a divider. All are non-null, so the layout must contain every one.
 */
public abstract class ProfileContactedDrBinding2 extends ViewDataBinding {
  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView ageText;

  @NonNull
  public final CircleImageView firstPhotoView;

  @NonNull
  public final CircleImageView secondPhotoView;

  @NonNull
  public final CircleImageView thirdPhotoView;

  @NonNull
  public final CardView photoCard;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final View divider;

  /**
   * The three CircleImageView parameters share a type. Reordering them compiles silently and
   * changes which photo lands in which view.
   */
  protected ProfileContactedDrBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      TextView nameText, TextView ageText, CircleImageView firstPhotoView,
      CircleImageView secondPhotoView, CircleImageView thirdPhotoView, CardView photoCard,
      TextView statusText, View divider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nameText = nameText;
    this.ageText = ageText;
    this.firstPhotoView = firstPhotoView;
    this.secondPhotoView = secondPhotoView;
    this.thirdPhotoView = thirdPhotoView;
    this.photoCard = photoCard;
    this.statusText = statusText;
    this.divider = divider;
  }

  /**
   * Delegates with the default component. The overload that takes a component is deprecated.
   */
  @NonNull
  public static ProfileContactedDrBinding2 inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ProfileContactedDrBinding2 inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<ProfileContactedDrBinding2>inflateInternal(inflater, R.layout.layout_cta_revamp_profile_contacted_dr_2, root, attachToRoot, component);
  }
}
