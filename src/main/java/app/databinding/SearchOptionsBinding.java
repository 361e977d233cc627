/*
 * Formats two string resources with the bound strings: selectedCode fills the query hint of
 * searchView, and searchQuery fills the text of title. Each setter sets its own bit and requests a
 * rebind. executeBindings copies and clears the flags, formats only the strings whose masks match,
 * then applies them. A full invalidate sets bit 0x4, which both masks include, so both views are
 * refreshed.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.gujaratishaadi.android.R;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class SearchOptionsBinding extends BaseSearchOptionsBinding {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new SparseIntArray();
        // Slots 3 and 4 come from ids; slots 1 and 2 have no entry here and are the views whose
        // tags the constructor clears, and slot 0 is the root.
        viewsWithIds.put(R.id.iv_back, 3);
        viewsWithIds.put(R.id.rv_options, 4);
    }
    // views
    @NonNull
    private final ConstraintLayout rootLayout;

    private long mDirtyFlags = -1L;
    public SearchOptionsBinding(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, includes, viewsWithIds));
    }
    private SearchOptionsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (androidx.appcompat.widget.SearchView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.searchView.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 4 & 0x5 and 4 & 0x6 are both nonzero, so the first pass sets both the hint and
                // the title even if neither setter was called.
                mDirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setSearchQuery(String SearchQuery) {
        this.mSearchQuery = SearchQuery;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(64);
        super.requestRebind();
    }
    @Override
    public void setSelectedCode(String SelectedCode) {
        this.mSelectedCode = SelectedCode;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(70);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String selectedCode = mSelectedCode;
        java.lang.String searchQuery = mSearchQuery;
        java.lang.String stringFormatSelectedCode = null;
        java.lang.String stringFormatSearchQuery = null;

        // Example: setSelectedCode sets bit 0x1, 1 & 5 is nonzero and 1 & 6 is 0, so only the hint
        // is reformatted and title keeps its text.
        if ((dirtyFlags & 0x5L) != 0) {

                // read String.format(searchView.getResources().getString(R.string.option_layer_hint), selectedCode)
                stringFormatSelectedCode = String.format(searchView.getResources().getString(R.string.option_layer_hint), selectedCode);
        }
        if ((dirtyFlags & 0x6L) != 0) {

                // read String.format(title.getResources().getString(R.string.option_layer_header), searchQuery)
                stringFormatSearchQuery = String.format(title.getResources().getString(R.string.option_layer_header), searchQuery);
        }
        // Applied only under the same mask as the format step, so a view receives a string only in
        // a pass that formatted it.
        if ((dirtyFlags & 0x5L) != 0) {

                searchView.setQueryHint(stringFormatSelectedCode);
        }
        // Bit 0x2 from setSearchQuery or the full-invalidate bit 0x4 reaches title; bit 0x1 alone
        // leaves it untouched.
        if ((dirtyFlags & 0x6L) != 0) {

                TextViewBindingAdapter.setText(this.title, stringFormatSearchQuery);
        }
    }
}
