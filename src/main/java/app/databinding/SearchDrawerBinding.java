/*
 * Connects the search drawer layout, a DrawerLayout root, to a binding that also owns three
 * included-layout bindings: a toolbar search view and two drawer headers. The static tables tell
 * mapBindings where each piece lands in a nine-slot array. The constructor hands views and child
 * bindings to the superclass and registers the children as contained. Invalidating, checking or
 * executing this binding also reaches every child, and onFieldChange routes a change from any of
 * the three observed children to its own dirty bit.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.gujaratishaadi.android.R;

public class SearchDrawerBinding extends SearchDrawerBindingBase  {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Nine slots: 0 is the root, 1 and 2 are the layouts holding the includes, 3 to 5 are the
        // included bindings and 6 to 8 are the id-only views.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(
                1, new String[]{ "toolbar_search_view" },
                new int[]{ 3} , new int[]{  R.layout.toolbar_search_view});
        // Both headers use the same layout, so the two entries differ only by slot, 4 and 5.
        sIncludes.setIncludes(
                2, new String[]{ "item_search_drawer_header","item_search_drawer_header" },
                new int[]{ 4, 5} , new int[]{  R.layout.item_search_drawer_header,  R.layout.item_search_drawer_header});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put( R.id.content_frame, 6);
        sViewsWithIds.put( R.id.recyclerView, 7);
        sViewsWithIds.put( R.id.progress_bar, 8);
    }
    @NonNull
    private final LinearLayout toolbarLayout;
    @NonNull
    private final FrameLayout frameContainer;

    public SearchDrawerBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private SearchDrawerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the count of observed local fields, matching the three cases in onFieldChange;
        // the child bindings arrive already built from slots 3 to 5.
        super(bindingComponent, root, 3
            , (LinearLayout) bindings[6]
            , (DrawerLayout) bindings[0]
            , (ItemSearchDrawerHeaderBinding) bindings[4]
            , (ToolbarSearchViewBinding) bindings[3]
            , (ItemSearchDrawerHeaderBinding) bindings[5]
            , (ProgressBar) bindings[8]
            , (RecyclerView) bindings[7]
            );
        this.drawerLayout.setTag(null);
        // Marking each child as contained forwards its rebind requests to this binding instead of
        // letting it rebind on its own.
        setContainedBinding(firstHeader);
        setContainedBinding(toolbarSearch);
        setContainedBinding(secondHeader);
        this.toolbarLayout = (LinearLayout) bindings[1];
        this.toolbarLayout.setTag(null);
        this.frameContainer = (FrameLayout) bindings[2];
        this.frameContainer.setTag(null);
        setRootTag(root);

        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId 0, 1 and 2 select the first header, second header and toolbar; any other id
        // reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeFirstHeader((ItemSearchDrawerHeaderBinding) object, fieldId);
            case 1 :
                return onChangeSecondHeader((ItemSearchDrawerHeaderBinding) object, fieldId);
            case 2 :
                return onChangeToolbarSearch((ToolbarSearchViewBinding) object, fieldId);
        }
        return false;
    }
    // fieldId 0 means that any property of the observed binding changed
    private boolean onChangeFirstHeader(ItemSearchDrawerHeaderBinding header, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSecondHeader(ItemSearchDrawerHeaderBinding header, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeToolbarSearch(ToolbarSearchViewBinding toolbar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 lies outside the child bits, so it marks a full rebind. A later
                // second-header change ORs in 0x2, giving 0x12.
                mDirtyFlags = 0x10L;
        }
        toolbarSearch.invalidateAll();
        firstHeader.invalidateAll();
        secondHeader.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Own flags are checked first; only when they are zero are the children asked, in toolbar,
        // first header, second header order.
        if (toolbarSearch.hasPendingBindings()) {
            return true;
        }
        if (firstHeader.hasPendingBindings()) {
            return true;
        }
        if (secondHeader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // executeBindingsOn runs each child's pending bindings now, so the included views update
        // in the same pass as this binding.
        ViewDataBinding.executeBindingsOn(toolbarSearch);
        ViewDataBinding.executeBindingsOn(firstHeader);
        ViewDataBinding.executeBindingsOn(secondHeader);
    }
    // bits 0x1-0x4 track the included bindings; invalidateAll sets 0x10
    private long mDirtyFlags = 0xffffffffffffffffL;
}
