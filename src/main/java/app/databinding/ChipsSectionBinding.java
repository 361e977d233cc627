/*
 * Holds final typed references to the six views of a chips section: a scroll view, a separator, a
 * content container, a list, a chips row and an image. Callers use these fields instead of looking
 * views up by id. A concrete subclass supplies every view once, through the protected constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zalvara.android.feature.custom.SectionLinearChips;

@SuppressWarnings("unchecked")
public abstract class ChipsSectionBinding extends ViewDataBinding {
  @NonNull
  public final SectionLinearChips chipsSection;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final View separatorView;

  /**
   * The arguments come in a different order from the field declarations and are assigned by name.
   * A subclass must therefore pass the views in this parameter order, not in field order.
   */
  protected ChipsSectionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ScrollView scrollView, View separatorView, ConstraintLayout contentLayout,
      RecyclerView recyclerView, SectionLinearChips chipsSection, ImageView imageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.scrollView = scrollView;
    this.separatorView = separatorView;
    this.contentLayout = contentLayout;
    this.recyclerView = recyclerView;
    this.chipsSection = chipsSection;
    this.imageView = imageView;
  }
}
