/*
 * Abstract binding that holds typed references to back and menu icons, a badge image, header and
 * footer ConstraintLayouts, a RecyclerView, a divider, three AppCompat text views, a count text
 * view and a MaterialButton. It has no inflate method, so instances come only from a concrete
 * subclass. That subclass passes the views into the protected constructor, which stores each one
 * once.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

public abstract class FeedBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final AppCompatImageView ivMenu;

  @NonNull
  public final ImageView ivBadge;

  @NonNull
  public final ConstraintLayout layoutHeader;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final View viewDivider;

  @NonNull
  public final ConstraintLayout layoutFooter;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final AppCompatTextView tvSubtitle;

  @NonNull
  public final AppCompatTextView tvHint;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final MaterialButton btnAction;

  /**
   * Takes twelve views in a fixed order. Several share a type (two AppCompatImageViews, two
   * ConstraintLayouts, three AppCompatTextViews), so swapped arguments still compile.
   */
  protected FeedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivBack, AppCompatImageView ivMenu, ImageView ivBadge,
      ConstraintLayout layoutHeader, RecyclerView rvList, View viewDivider,
      ConstraintLayout layoutFooter, AppCompatTextView tvTitle, AppCompatTextView tvSubtitle,
      AppCompatTextView tvHint, TextView tvCount, MaterialButton btnAction) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.ivMenu = ivMenu;
    this.ivBadge = ivBadge;
    this.layoutHeader = layoutHeader;
    this.rvList = rvList;
    this.viewDivider = viewDivider;
    this.layoutFooter = layoutFooter;
    this.tvTitle = tvTitle;
    this.tvSubtitle = tvSubtitle;
    this.tvHint = tvHint;
    this.tvCount = tvCount;
    this.btnAction = btnAction;
  }
}
