/*
 * Holds, for a tips sheet, a close icon, a list container, a plain view and the tips RecyclerView,
 * each passed in by a subclass and kept in a public final field. It declares no variables and no
 * inflate helper.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Base binding of the tips sheet content: a list with a close icon.
 */
public abstract class ListContentBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView acivClose;

  @NonNull
  public final LinearLayout listContainer;

  @NonNull
  public final View invisibleView;

  @NonNull
  public final RecyclerView rvZalvaraLiveTips;

  /**
   * Each argument is stored unchanged in its field, in parameter order.
   */
  protected ListContentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView acivClose,
      LinearLayout listContainer,
      View invisibleView,
      RecyclerView rvZalvaraLiveTips) {
    super(_bindingComponent, _root, _localFieldCount);
    this.acivClose = acivClose;
    this.listContainer = listContainer;
    this.invisibleView = invisibleView;
    this.rvZalvaraLiveTips = rvZalvaraLiveTips;
  }
}
