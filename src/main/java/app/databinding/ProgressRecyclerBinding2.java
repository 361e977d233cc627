/*
 * Holds a progress bar and a recycler list as final fields that a concrete subclass supplies
 * through the protected constructor, which forwards the component, root and local field count to
 * ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ProgressRecyclerBinding2 extends ViewDataBinding {
  @NonNull
  public final ProgressBar loadingBar;

  @NonNull
  public final RecyclerView recyclerList;

  protected ProgressRecyclerBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressBar loadingBar, RecyclerView recyclerList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loadingBar = loadingBar;
    this.recyclerList = recyclerList;
  }
}
