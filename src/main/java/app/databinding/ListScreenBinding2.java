/*
 * Holds final typed references to 32 views of one screen: four ImageViews, one Button, fourteen
 * TextViews, three LinearLayouts, two ConstraintLayouts, a RecyclerView, a ProgressBar, a Space, a
 * Group, two Guidelines and two plain Views. It declares no variables and no inflate or bind
 * helpers. An instance therefore only comes from a subclass that passes every view, in the fixed
 * parameter order, into the protected constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ListScreenBinding2 extends ViewDataBinding {
  @NonNull
  public final ImageView imageTop;

  @NonNull
  public final Button button;

  @NonNull
  public final TextView title;

  @NonNull
  public final ImageView imageBadge;

  /**
   * A ConstraintLayout Group: setting its visibility or elevation applies to every view it
   * references in the layout, not only to this object.
   */
  @NonNull
  public final Group group;

  /**
   * Guidelines draw nothing; they are anchors that other views constrain to, so moving one shifts
   * the views attached to it.
   */
  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final LinearLayout infoLayout;

  @NonNull
  public final TextView infoTitle;

  @NonNull
  public final TextView infoSubtitle;

  @NonNull
  public final TextView infoValue;

  @NonNull
  public final ImageView imageLeft;

  @NonNull
  public final ImageView imageRight;

  @NonNull
  public final LinearLayout footerLayout;

  @NonNull
  public final TextView footerTitle;

  @NonNull
  public final TextView footerSubtitle;

  @NonNull
  public final TextView footerValue;

  /**
   * The RecyclerView shows nothing until an adapter and a layout manager are set on it; this class
   * sets neither.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView emptyText;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final LinearLayout actionLayout;

  @NonNull
  public final TextView actionTitle;

  @NonNull
  public final TextView actionSubtitle;

  @NonNull
  public final TextView actionValue;

  /**
   * A Space draws nothing and only takes up room in the layout.
   */
  @NonNull
  public final Space spacer;

  @NonNull
  public final ConstraintLayout bottomLayout;

  /**
   * Typed only as View, so widget-specific methods need a cast.
   */
  @NonNull
  public final View bottomDivider;

  @NonNull
  public final TextView bottomTitle;

  @NonNull
  public final TextView bottomSubtitle;

  @NonNull
  public final View topDivider;

  @NonNull
  public final TextView topTitle;

  /**
   * A subclass must pass the 32 views in exactly this order; each one is stored unchanged in the
   * field of the same name. A mismatched order would put a view of a compatible type into the
   * wrong field without any error.
   */
  protected ListScreenBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageTop, Button button, TextView title, ImageView imageBadge, Group group,
      Guideline guidelineStart, Guideline guidelineEnd, LinearLayout infoLayout,
      TextView infoTitle, TextView infoSubtitle, TextView infoValue, ImageView imageLeft,
      ImageView imageRight, LinearLayout footerLayout, TextView footerTitle,
      TextView footerSubtitle, TextView footerValue, RecyclerView recyclerView,
      TextView emptyText, ProgressBar progress, ConstraintLayout contentLayout,
      LinearLayout actionLayout, TextView actionTitle, TextView actionSubtitle,
      TextView actionValue, Space spacer, ConstraintLayout bottomLayout, View bottomDivider,
      TextView bottomTitle, TextView bottomSubtitle, View topDivider, TextView topTitle) {
    // The local field count goes straight to ViewDataBinding, which sizes its table of observed
    // fields from it.
    super(_bindingComponent, _root, _localFieldCount);
    this.imageTop = imageTop;
    this.button = button;
    this.title = title;
    this.imageBadge = imageBadge;
    this.group = group;
    this.guidelineStart = guidelineStart;
    this.guidelineEnd = guidelineEnd;
    this.infoLayout = infoLayout;
    this.infoTitle = infoTitle;
    this.infoSubtitle = infoSubtitle;
    this.infoValue = infoValue;
    this.imageLeft = imageLeft;
    this.imageRight = imageRight;
    this.footerLayout = footerLayout;
    this.footerTitle = footerTitle;
    this.footerSubtitle = footerSubtitle;
    this.footerValue = footerValue;
    this.recyclerView = recyclerView;
    this.emptyText = emptyText;
    this.progress = progress;
    this.contentLayout = contentLayout;
    this.actionLayout = actionLayout;
    this.actionTitle = actionTitle;
    this.actionSubtitle = actionSubtitle;
    this.actionValue = actionValue;
    this.spacer = spacer;
    this.bottomLayout = bottomLayout;
    this.bottomDivider = bottomDivider;
    this.bottomTitle = bottomTitle;
    this.bottomSubtitle = bottomSubtitle;
    this.topDivider = topDivider;
    this.topTitle = topTitle;
  }
}
