/*
 * Holds a layout's single bound view, a FileListView, in a final field that the constructor sets
 * once from the view a subclass supplies.
 */
package app.ui.binding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.evvitix.helpers.file_access.presentation.widget.file_list_view.FileListView;

public abstract class FileListBinding extends ViewDataBinding {
  @NonNull
  public final FileListView fileListView;

  protected FileListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FileListView fileListView) {
    super(_bindingComponent, _root, _localFieldCount );
    this.fileListView = fileListView;
  }
}
