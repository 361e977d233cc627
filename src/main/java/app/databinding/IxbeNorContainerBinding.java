/*
 * Declares the binding for a list container: a MaterialCardView holding a header text, a
 * LinearLayout and a RecyclerView. Callers obtain it with bind on a view already inflated from the
 * container layout, using the default component or a given one.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.gujaratishaadi.android.R;

public abstract class IxbeNorContainerBinding extends ViewDataBinding {
  @NonNull
  public final MaterialCardView cardView;

  @NonNull
  public final LinearLayout containerLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView headerText;

  /**
   * Keeps the four views in the order passed; the base class keeps the root and the observed field
   * count.
   */
  protected IxbeNorContainerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialCardView cardView, LinearLayout containerLayout,
      RecyclerView recyclerView, TextView headerText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.containerLayout = containerLayout;
    this.recyclerView = recyclerView;
    this.headerText = headerText;
  }

  public static IxbeNorContainerBinding bind(@NonNull View view) {
    // Supplies the default binding component to the two-argument form.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IxbeNorContainerBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when view was inflated from the container layout named here.
    return (IxbeNorContainerBinding)bind(component, view, R.layout.list_item_delegate_zensalio_list_container);
  }
}
