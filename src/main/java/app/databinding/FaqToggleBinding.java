/*
 * Binds a toolbar-and-list screen with a ConstraintLayout root, mapping eight identified views
 * into the fields of ToolbarListBinding. The layout has no bound expressions. invalidateAll sets
 * the dirty mask and executeBindings clears it without updating any view, and no observed field
 * changes are handled. The constructor does the view lookup once and ends by requesting a first
 * rebind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.gujaratishaadi.android.R;

public class FaqToggleBinding extends ToolbarListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.progressbar, 2);
        sViewsWithIds.put(R.id.tv_toggle_title, 3);
        sViewsWithIds.put(R.id.tv_toggle_description, 4);
        sViewsWithIds.put(R.id.edit_text_view, 5);
        sViewsWithIds.put(R.id.divider, 6);
        sViewsWithIds.put(R.id.faq_list, 7);
        sViewsWithIds.put(R.id.tv_footer, 8);
    }
    @NonNull
    private final ConstraintLayout rootLayout;

    public FaqToggleBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // There are nine slots: the root at index 0 plus the eight ids listed above, and no
        // included layouts.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private FaqToggleBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the superclass parameter order rather than slot order, so each cast
        // picks the slot registered for that view above. For example, faq_list is slot 7 and
        // tv_footer is slot 8.
        super(bindingComponent, root, 0
                , (View) bindings[6]
                , (TextView) bindings[5]
                , (RecyclerView) bindings[7]
                , (ProgressBar) bindings[2]
                , (Toolbar) bindings[1]
                , (AppCompatTextView) bindings[8]
                , (AppCompatTextView) bindings[4]
                , (AppCompatTextView) bindings[3]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        // The root's plain tag is used only during mapping and is cleared here, and setRootTag
        // then associates this binding with the root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    private long dirtyFlags = 0xffffffffffffffffL;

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
    protected boolean onFieldChange(int index, Object object, int fieldId) {
        // No observable fields are registered, so every reported change is ignored.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }
}
