/*
 * Holds the views of a header layout as public final fields for a concrete binding subclass. The
 * fields cover buttons, images, text, two ConstraintLayout containers, a separator and a set of
 * guidelines. The constructor forwards the binding component, root and observable field count to
 * ViewDataBinding and stores each view as passed. No variables or inflate helpers are declared, so
 * creating the binding and supplying the views is left to the subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

public abstract class ProfileHeaderBinding extends ViewDataBinding {
  @NonNull
  public final Button btnPrimary;

  @NonNull
  public final Button btnSecondary;

  @NonNull
  public final ImageButton btnClose;

  /**
   * Guidelines only position other views inside a ConstraintLayout and draw nothing.
   */
  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final ImageView imageAvatar;

  @NonNull
  public final ImageView imageBadge;

  @NonNull
  public final Guideline guidelineTop;

  @NonNull
  public final Guideline guidelineBottom;

  @NonNull
  public final Guideline guidelineLeft;

  @NonNull
  public final Guideline guidelineRight;

  @NonNull
  public final Guideline guidelineInnerStart;

  @NonNull
  public final Guideline guidelineInnerEnd;

  @NonNull
  public final ImageView imageThumbnail;

  @NonNull
  public final ImageView imageLogo;

  @NonNull
  public final ConstraintLayout containerMain;

  @NonNull
  public final ConstraintLayout containerFooter;

  /**
   * A plain View, so the only type guarantee here is that it is a View.
   */
  @NonNull
  public final View separatorView;

  @NonNull
  public final ImageView imageArrow;

  @NonNull
  public final TextView textTitle;

  @NonNull
  public final TextView textSubtitle;

  @NonNull
  public final TextView textDescription;

  @NonNull
  public final TextView textStatus;

  @NonNull
  public final TextView textAction;

  /**
   * Takes 24 views. Eight are Guidelines, five ImageViews and five TextViews, so a subclass
   * passing arguments out of order still compiles; keeping the order is the invariant that
   * matters.
   */
  protected ProfileHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnPrimary, Button btnSecondary, ImageButton btnClose, Guideline guidelineStart,
      Guideline guidelineEnd, ImageView imageAvatar, ImageView imageBadge, Guideline guidelineTop,
      Guideline guidelineBottom, Guideline guidelineLeft, Guideline guidelineRight,
      Guideline guidelineInnerStart, Guideline guidelineInnerEnd, ImageView imageThumbnail,
      ImageView imageLogo, ConstraintLayout containerMain, ConstraintLayout containerFooter,
      View separatorView, ImageView imageArrow, TextView textTitle, TextView textSubtitle,
      TextView textDescription, TextView textStatus, TextView textAction) {
    // _localFieldCount tells ViewDataBinding how many observable fields a subclass may track.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnPrimary = btnPrimary;
    this.btnSecondary = btnSecondary;
    this.btnClose = btnClose;
    this.guidelineStart = guidelineStart;
    this.guidelineEnd = guidelineEnd;
    this.imageAvatar = imageAvatar;
    this.imageBadge = imageBadge;
    this.guidelineTop = guidelineTop;
    this.guidelineBottom = guidelineBottom;
    this.guidelineLeft = guidelineLeft;
    this.guidelineRight = guidelineRight;
    this.guidelineInnerStart = guidelineInnerStart;
    this.guidelineInnerEnd = guidelineInnerEnd;
    this.imageThumbnail = imageThumbnail;
    this.imageLogo = imageLogo;
    this.containerMain = containerMain;
    this.containerFooter = containerFooter;
    this.separatorView = separatorView;
    this.imageArrow = imageArrow;
    this.textTitle = textTitle;
    this.textSubtitle = textSubtitle;
    this.textDescription = textDescription;
    this.textStatus = textStatus;
    this.textAction = textAction;
  }
}
