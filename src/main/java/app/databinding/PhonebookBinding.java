/*
 * Binds a list screen with no variables. A SwipeRefreshLayout root wraps a content layout that
 * holds a RecyclerView, an empty-state group, a blurred overlay view and a contacts-viewed count
 * card with a progress bar. The constructor fills 15 slots from the layout, hands them to
 * SearchResultsBindingBase and clears the tags on the two tagged views. It then starts a dirty
 * cycle that only sets and clears one flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.gujaratishaadi.android.R;

public class PhonebookBinding extends SearchResultsBindingBase {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slot 1 has no entry here, so mapBindings fills it from a binding tag in the layout, the same
     * way it fills the root at slot 0. The ids cover slots 2 to 14.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.empty_state_new_layout, 2);
        sViewsWithIds.put(R.id.rv_phonebook, 3);
        sViewsWithIds.put(R.id.view_blurred, 4);
        sViewsWithIds.put(R.id.grey_background, 5);
        sViewsWithIds.put(R.id.empty_list_view, 6);
        sViewsWithIds.put(R.id.tv_empty_text, 7);
        sViewsWithIds.put(R.id.empty_list_group, 8);
        sViewsWithIds.put(R.id.count_parent, 9);
        sViewsWithIds.put(R.id.card_total_count, 10);
        sViewsWithIds.put(R.id.tv_contacts_viewed_title, 11);
        sViewsWithIds.put(R.id.divider, 12);
        sViewsWithIds.put(R.id.tv_contacts_Viewed_count, 13);
        sViewsWithIds.put(R.id.count_progressbar, 14);
    }

    private long dirtyFlags = -1L;

    public PhonebookBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 is the root, one tagged view and 13 id-mapped views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }

    private PhonebookBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order. For example, slot 10
        // (card_total_count) comes first and is cast to ConstraintLayout, while slot 9
        // (count_parent) is cast to CardView. Each cast must match the layout's actual view type
        // or construction throws ClassCastException.
        super(bindingComponent, root, 0
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
                , (androidx.cardview.widget.CardView) bindings[9]
                , (android.widget.ProgressBar) bindings[14]
                , (android.view.View) bindings[12]
                , (androidx.constraintlayout.widget.Group) bindings[8]
                , (AppCompatImageView) bindings[6]
                , (android.view.View) bindings[2]
                , (android.view.View) bindings[5]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
                , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[0]
                , (androidx.recyclerview.widget.RecyclerView) bindings[3]
                , (AppCompatTextView) bindings[13]
                , (AppCompatTextView) bindings[11]
                , (TextView) bindings[7]
                , (android.view.View) bindings[4]
        );
        // Both views carry binding tags in the layout. Each tag is cleared before setRootTag ties
        // the root view to this binding.
        this.contentLayout.setTag(null);
        this.swipeRefresh.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
