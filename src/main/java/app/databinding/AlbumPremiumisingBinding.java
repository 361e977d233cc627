/*
 * Holds typed references to the views of the fragment_album_premiumising_v2 layout and inflates
 * that layout into a binding. The static inflate() calls go through inflateInternal(), which
 * inflates the layout and returns a binding of this type. That binding's constructor passes each
 * looked-up view to the protected constructor, which stores it in a public final field. The class
 * declares no binding variables, so callers use it only to reach views through its fields.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gujaratishaadi.android.R;

public abstract class AlbumPremiumisingBinding extends ViewDataBinding {
  /**
   * Each argument is stored in the field of the same name. _localFieldCount is forwarded unchanged
   * for the superclass's observable-field tracking.
   */
  protected AlbumPremiumisingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View divider, ImageView profileImage, Button actionButton, TextView titleText,
      Guideline startGuideline, Guideline endGuideline, TextView subtitleText, ImageView iconOne,
      ImageView iconTwo, ImageView iconThree, ImageView iconFour, ImageView iconFive,
      Group groupContent, Guideline topGuideline, Guideline bottomGuideline, ImageView badgeImage,
      Barrier barrierEnd, TextView captionText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
    this.profileImage = profileImage;
    this.actionButton = actionButton;
    this.titleText = titleText;
    this.startGuideline = startGuideline;
    this.endGuideline = endGuideline;
    this.subtitleText = subtitleText;
    this.iconOne = iconOne;
    this.iconTwo = iconTwo;
    this.iconThree = iconThree;
    this.iconFour = iconFour;
    this.iconFive = iconFive;
    this.groupContent = groupContent;
    this.topGuideline = topGuideline;
    this.bottomGuideline = bottomGuideline;
    this.badgeImage = badgeImage;
    this.barrierEnd = barrierEnd;
    this.captionText = captionText;
  }

  @NonNull
  public final View divider;

  @NonNull
  public final ImageView profileImage;

  @NonNull
  public final Button actionButton;

  @NonNull
  public final TextView titleText;

  /**
   * The Guidelines, the Barrier and the Group are ConstraintLayout helpers that are never drawn;
   * other views in the layout are positioned or grouped against them.
   */
  @NonNull
  public final Guideline startGuideline;

  @NonNull
  public final Guideline endGuideline;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final ImageView iconOne;

  @NonNull
  public final ImageView iconTwo;

  @NonNull
  public final ImageView iconThree;

  @NonNull
  public final ImageView iconFour;

  @NonNull
  public final ImageView iconFive;

  /**
   * A ConstraintLayout Group: setting its visibility applies to every view it references, so
   * hiding it hides them together.
   */
  @NonNull
  public final Group groupContent;

  @NonNull
  public final Guideline topGuideline;

  @NonNull
  public final Guideline bottomGuideline;

  @NonNull
  public final ImageView badgeImage;

  /**
   * A Barrier moves to the edge of the views it references, so constraints tied to it follow the
   * widest of them.
   */
  @NonNull
  public final Barrier barrierEnd;

  @NonNull
  public final TextView captionText;

  @NonNull
  public static AlbumPremiumisingBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil.getDefaultComponent() as the binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static AlbumPremiumisingBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // attachToRoot is passed through unchanged. When it is true, the inflated tree is added to
    // root; when false, root only supplies layout parameters.
    return ViewDataBinding.<AlbumPremiumisingBinding>inflateInternal(inflater, R.layout.fragment_album_premiumising_v2, root, attachToRoot, component);
  }
}
