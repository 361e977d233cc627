/*
 * Binds the folder-list screen to a FolderListView.ViewState by showing or hiding its two progress
 * bars. setFolderViewModel, or setVariable with BR.viewModel, stores the state and sets bit 0x2;
 * invalidateAll sets bit 0x4; a whole toolbar change sets bit 0x1. executeBindings takes and
 * clears these bits under the instance lock, and changes visibility only when 0x2 or 0x4 was set.
 * The toolbar binding is registered as contained, invalidated along with this binding, checked by
 * hasPendingBindings and executed at the end of every pass.
 */
package app.ui.binding2;

import androidx.annotation.Nullable;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evvitix.helpers.file_access.presentation.widget.folder_list_view.FolderListView;

import media.BR;
import media.ViewIds;
import app.databinding.ToolbarBinding;

public class FolderListFragmentBindingImpl extends FolderListFragmentBinding  {

    private static final ViewDataBinding.IncludedLayouts includes;
    private static final android.util.SparseIntArray viewIds;
    static {
        // Five slots: root 0, the progress bars 1 and 2, the toolbar include 3 and the
        // RecyclerView 4.
        includes = new ViewDataBinding.IncludedLayouts(5);
        // Inside the root (slot 0), the layout tagged "toolbar" goes to slot 3 with the given
        // layout id, so slot 3 holds a ToolbarBinding, not a View.
        includes.setIncludes(0, new String[] {"toolbar"}, new int[] {3}, new int[] {app.resources4.IdRes.toolbar});
        viewIds = new android.util.SparseIntArray();
        // Only the RecyclerView is located by id; the progress bars are located through their
        // tags.
        viewIds.put(ViewIds.recyclerView, 4);
    }

    public FolderListFragmentBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, includes, viewIds));
    }
    private FolderListFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves field 0 for the toolbar, the id that onFieldChange
        // switches on.
        super(bindingComponent, root, 1
            , (android.widget.ProgressBar) bindings[2]
            , (android.widget.ProgressBar) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (ToolbarBinding) bindings[3]
            );
        // The tags on the tag-found views are cleared after mapping; the RecyclerView, found by
        // id, is left as it is.
        this.progressBar.setTag(null);
        this.secondaryProgressBar.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Makes the toolbar binding part of this one, so it is updated as this binding is updated.
        setContainedBinding(this.toolbar);
        setRootTag(root);
        invalidateAll();
    }
    private long dirtyFlags = -1;
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x4 is the full-refresh bit and lies inside the 0x6 mask, so the next pass
            // recomputes both bars.
            dirtyFlags = 0x4;
        }
        // The toolbar is invalidated as well, so a full refresh also reaches the included layout.
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // A rebind pending on the toolbar counts as pending here, since executeBindings runs the
        // toolbar's bindings too.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel is accepted; any other id changes nothing and returns false. A value
        // that is not a ViewState fails the cast with ClassCastException.
        if (BR.viewModel == variableId) {
            setFolderViewModel((FolderListView.ViewState) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int variableId) {
        // Field 0 is the toolbar; any other field id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((ToolbarBinding) variable, variableId);
        }
        return false;
    }
    private boolean onChangeToolbar(ToolbarBinding Toolbar, int Id) {
        // Only a whole-object change (BR._all) sets bit 0x1; other property ids return false. Bit
        // 0x1 is outside the 0x6 mask, so on its own it leaves the progress bars alone.
        if (Id == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setFolderViewModel(FolderListView.ViewState folderViewModel) {
        this.folderViewModel = folderViewModel;
        synchronized(this) {
            // Bit 0x2 makes the next executeBindings recompute both visibilities from the new
            // state.
            dirtyFlags |= 0x2L;
        }
        // Notifies observers that viewModel changed, then schedules a rebind; views are not
        // updated during this call.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // Takes a snapshot and clears the flags under the lock, so a setter that runs meanwhile
        // sets bits for the next pass and none are lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // 0 equals View.VISIBLE, so the main bar stays visible unless its flag is false.
        int progressBarVisibility = 0;
        com.evvitix.helpers.file_access.presentation.widget.folder_list_view.FolderListView.ViewState folderViewModel = this.folderViewModel;
        int secondaryProgressBarVisibility = 0;

        // Each progress bar is visible only while the view model's matching flag is set
        if ((dirtyFlags & 0x6L) != 0) {
            boolean secondaryProgressVisible = false;
            boolean progressVisible = false;
            // A null state leaves both flags false, so both bars end up GONE.
            if (folderViewModel != null) {
                secondaryProgressVisible = folderViewModel.isSecondaryProgressVisible();
                progressVisible = folderViewModel.isProgressVisible();
            }
            if ((dirtyFlags & 0x6L) != 0) {
                dirtyFlags |= secondaryProgressVisible ? 0x10L : 0x8L;
            }
            if ((dirtyFlags & 0x6L) != 0) {
                dirtyFlags |= progressVisible ? 0x40L : 0x20L;
            }
            // For example, progressVisible false and secondaryProgressVisible true give
            // progressBar GONE and secondaryProgressBar VISIBLE.
            secondaryProgressBarVisibility = secondaryProgressVisible ? View.VISIBLE : View.GONE;
            if (!progressVisible) {
                progressBarVisibility = View.GONE;
            }
        }
        // Views are written only when the state changed or a full refresh was asked for; a pass
        // with only bit 0x1 set skips this.
        if ((dirtyFlags & 0x6L) != 0) {
            this.progressBar.setVisibility(progressBarVisibility);
            this.secondaryProgressBar.setVisibility(secondaryProgressBarVisibility);
        }
        // The toolbar's pending bindings run last on every pass, including passes caused only by
        // bit 0x1.
        ViewDataBinding.executeBindingsOn(toolbar);
    }
    // Members
    @NonNull
    private final android.widget.LinearLayout rootLayout;
}
