/*
 * Binds a footer layout that has no variables or observed fields; it only locates its seven views
 * and clears their pending state. The constructor maps the views, clears the root tag and calls
 * invalidateAll, which sets one dirty bit. executeBindings only clears the flags, so
 * hasPendingBindings reports true only between an invalidation and the next bind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.gujaratishaadi.android.R;

public class FooterDetailsBinding extends FamilyDetailFooterBinding2 {

    private static final ViewDataBinding.IncludedLayouts INCLUDES;

    private static final SparseIntArray VIEW_IDS;

    private long mDirtyFlags = -1L;

    static {
        // There are no included layouts. Slot 0 is the root, found by its tag, and slots 1 to 6
        // are located by the ids below.
        INCLUDES = null;

        VIEW_IDS = new SparseIntArray();

        VIEW_IDS.put(R.id.footer_details, 1);

        VIEW_IDS.put(R.id.show_more, 2);

        VIEW_IDS.put(R.id.footer_sub_details, 3);

        VIEW_IDS.put(R.id.view_divider_footer, 4);

        VIEW_IDS.put(R.id.footer_extras_list, 5);

        VIEW_IDS.put(R.id.show_less, 6);

    }

    public FooterDetailsBinding(DataBindingComponent bindingComponent, @NonNull View root) {

        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, INCLUDES, VIEW_IDS));

    }

    private FooterDetailsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {

        // Local field count 0 means nothing is observed, so onFieldChange can never mark this
        // binding dirty.
        super(bindingComponent, root, 0, (LinearLayout) bindings[1], (RecyclerView) bindings[5], (LinearLayout) bindings[0], (LinearLayout) bindings[3], (TextView) bindings[6], (TextView) bindings[2], (View) bindings[4]);

        this.detailsContainer.setTag(null);

        setRootTag(root);

        invalidateAll();

    }

    @Override
    public boolean hasPendingBindings() {

        synchronized (this) {

            if (mDirtyFlags != 0) {

                return true;

            }

        }

        return false;

    }

    @Override
    public void invalidateAll() {

        synchronized (this) {

            mDirtyFlags = 1L;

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

            mDirtyFlags = 0;

        }

    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts every variable id without storing anything and always reports success.
        return true;
    }
}
