/*
 * Holds twenty-six views of the photo_upload_stoppage_fragment layout and inflates that layout
 * through data binding. The three-argument inflate fills in the default component and delegates to
 * the four-argument one, which calls inflateInternal. The library then builds the generated
 * subclass and passes the views it finds, by position, into the protected constructor. Nine
 * Guidelines, five ImageViews and five TextViews share types, so the constructor's argument order
 * is what ties each view to its field.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class PhotoUploadStoppageBinding extends ViewDataBinding {
  @NonNull
  public final Button cancelButton;

  @NonNull
  public final Button confirmButton;

  @NonNull
  public final Guideline topGuide;

  @NonNull
  public final Guideline middleGuide;

  @NonNull
  public final Guideline bottomGuide;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final ImageView leftImage;

  @NonNull
  public final ImageView rightImage;

  @NonNull
  public final Guideline leftGuide;

  @NonNull
  public final Guideline rightGuide;

  @NonNull
  public final Guideline topInnerGuide;

  @NonNull
  public final Guideline bottomInnerGuide;

  @NonNull
  public final Guideline centerGuide;

  @NonNull
  public final Guideline edgeGuide;

  @NonNull
  public final ImageView previewImage;

  @NonNull
  public final ImageView thumbImage;

  @NonNull
  public final ConstraintLayout previewLayout;

  @NonNull
  public final ConstraintLayout previewContainer;

  @NonNull
  public final ImageView closeImage;

  @NonNull
  public final View dividerTop;

  @NonNull
  public final View dividerBottom;

  @NonNull
  public final LinearLayout buttonBar;

  @NonNull
  public final TextView headingText;

  @NonNull
  public final TextView bodyText;

  @NonNull
  public final TextView noteText;

  @NonNull
  public final TextView footerText;

  /**
   * Go by each parameter's type and position, not its name; for example, textGuide is an ImageView
   * and cancelButton2 is a ConstraintLayout. The assignments below copy the parameters to the
   * fields one to one, in declaration order.
   */
  protected PhotoUploadStoppageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button cancelButton, Button confirmButton, Guideline baseline, Guideline barrier1,
      Guideline barrier2, TextView notConfirmButtonTitle, ImageView textGuide,
      ImageView thumbnailBarrier, Guideline thumbnailGuide, Guideline imageGuide,
      Guideline textBaseline, Guideline imageGuideline, Guideline thumbGuide, Guideline cancelButton1,
      ImageView imageHorizontal, ImageView title, ConstraintLayout action,
      ConstraintLayout cancelButton2, ImageView textVertical, View photoTitleTag, View body,
      LinearLayout previewLayout, TextView selectNotBox, TextView text, TextView rowTitle,
      TextView textOverflow) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelButton = cancelButton;
    this.confirmButton = confirmButton;
    this.topGuide = baseline;
    this.middleGuide = barrier1;
    this.bottomGuide = barrier2;
    this.titleText = notConfirmButtonTitle;
    this.leftImage = textGuide;
    this.rightImage = thumbnailBarrier;
    this.leftGuide = thumbnailGuide;
    this.rightGuide = imageGuide;
    this.topInnerGuide = textBaseline;
    this.bottomInnerGuide = imageGuideline;
    this.centerGuide = thumbGuide;
    this.edgeGuide = cancelButton1;
    this.previewImage = imageHorizontal;
    this.thumbImage = title;
    // The field previewLayout takes the ConstraintLayout parameter action, while the LinearLayout
    // parameter named previewLayout goes to buttonBar. Inside this constructor the bare name
    // previewLayout means the parameter, so only this.previewLayout reaches the field.
    this.previewLayout = action;
    this.previewContainer = cancelButton2;
    this.closeImage = textVertical;
    this.dividerTop = photoTitleTag;
    this.dividerBottom = body;
    this.buttonBar = previewLayout;
    this.headingText = selectNotBox;
    this.bodyText = text;
    this.noteText = rowTitle;
    this.footerText = textOverflow;
  }

  @NonNull
  public static PhotoUploadStoppageBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PhotoUploadStoppageBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // R is written out in full because this file does not import it; the id must stay the layout
    // generated for this class, or the compiler-inserted cast to PhotoUploadStoppageBinding fails.
    return ViewDataBinding.<PhotoUploadStoppageBinding>inflateInternal(inflater, com.gujaratishaadi.android.R.layout.photo_upload_stoppage_fragment, root, attachToRoot, component);
  }

}
