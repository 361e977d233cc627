/*
 * Holds the views of a refine section layout: a scroll view, a background view, a
 * ConstraintLayout, a RecyclerView, a RefineSectionLinearChips view and an icon. The protected
 * constructor stores them as a subclass supplies them.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zalvara.android.feature.search.refine_revamp.custom.RefineSectionLinearChips;

public abstract class RefineSectionBinding extends ViewDataBinding {
  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final View viewBackground;

  @NonNull
  public final ConstraintLayout layoutRoot;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RefineSectionLinearChips chipsSection;

  @NonNull
  public final ImageView imgIcon;

  /**
   * Each parameter is assigned to the field of the same name, unchanged.
   */
  protected RefineSectionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ScrollView scrollView, View viewBackground, ConstraintLayout layoutRoot,
      RecyclerView recyclerView, RefineSectionLinearChips chipsSection, ImageView imgIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.scrollView = scrollView;
    this.viewBackground = viewBackground;
    this.layoutRoot = layoutRoot;
    this.recyclerView = recyclerView;
    this.chipsSection = chipsSection;
    this.imgIcon = imgIcon;
  }
}
