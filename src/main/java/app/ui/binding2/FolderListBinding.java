/*
 * Holds a layout's single bound view, a FolderListView, in a final field that the constructor sets
 * once from the view a subclass supplies.
 */
package app.ui.binding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.evvitix.helpers.file_access.presentation.widget.folder_list_view.FolderListView;

public abstract class FolderListBinding extends ViewDataBinding {
  @NonNull
  public final FolderListView folderListView;

  protected FolderListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FolderListView folderListView) {
    super(_bindingComponent, _root, _localFieldCount );
    this.folderListView = folderListView;
  }
}
