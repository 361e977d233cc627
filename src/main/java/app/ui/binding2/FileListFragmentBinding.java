/*
 * Holds a file-list screen: two progress bars, a RecyclerView and the binding of an included
 * toolbar, each set once by the constructor. It also keeps a FileListView.ViewState whose setter
 * the subclass implements. Callers change the screen by passing a new state rather than by
 * touching the views.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.evvitix.helpers.file_access.presentation.widget.file_list_view.FileListView;

import app.databinding.ToolbarBinding;

public abstract class FileListFragmentBinding extends ViewDataBinding {
  /**
   * The last state given to setFileViewModel. It may be null, in which case the subclass treats
   * both progress flags as off.
   */
  protected FileListView.ViewState fileViewModel;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ProgressBar secondaryProgressBar;

  @NonNull
  public final RecyclerView fileRecyclerView;

  @NonNull
  public final ToolbarBinding toolbar;

  protected FileListFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ProgressBar progressBar, ProgressBar secondaryProgressBar,
      RecyclerView fileRecyclerView, ToolbarBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount );
    this.progressBar = progressBar;
    this.secondaryProgressBar = secondaryProgressBar;
    this.fileRecyclerView = fileRecyclerView;
    this.toolbar = toolbar;
  }

  /**
   * Implementations store the state and schedule a rebind, which updates the progress bars.
   */
  public abstract void setFileViewModel(FileListView.ViewState fileViewModel);
}
