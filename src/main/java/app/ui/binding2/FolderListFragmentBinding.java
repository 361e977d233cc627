/*
 * Holds a folder-list screen: two progress bars, a RecyclerView and the binding of an included
 * toolbar, each set once by the constructor. It also keeps a FolderListView.ViewState whose setter
 * the subclass implements. Callers change the screen by passing a new state rather than by
 * touching the views.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.evvitix.helpers.file_access.presentation.widget.folder_list_view.FolderListView;

import app.databinding.ToolbarBinding;

public abstract class FolderListFragmentBinding extends ViewDataBinding {
  /**
   * The last state given to setFolderViewModel. It may be null, in which case the subclass treats
   * both progress flags as off.
   */
  protected FolderListView.ViewState folderViewModel;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ProgressBar secondaryProgressBar;

  @NonNull
  public final RecyclerView folderRecyclerView;

  @NonNull
  public final ToolbarBinding toolbar;

  protected FolderListFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ProgressBar progressBar, ProgressBar secondaryProgressBar,
      RecyclerView folderRecyclerView, ToolbarBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount );
    this.progressBar = progressBar;
    this.secondaryProgressBar = secondaryProgressBar;
    this.folderRecyclerView = folderRecyclerView;
    this.toolbar = toolbar;
  }

  /**
   * Implementations store the state and schedule a rebind, which updates the progress bars.
   */
  public abstract void setFolderViewModel(FolderListView.ViewState folderViewModel);
}
