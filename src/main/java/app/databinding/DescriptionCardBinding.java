/*
 * Binds a MaterialCardView holding a title, a description and a more view, with no variables. The
 * constructor finds the three views by id and passes them to WaitingVideoInfoBinding. It keeps the
 * card as its own root field, then runs a one-bit dirty cycle that sets and clears a flag without
 * writing to any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.appsflyer.R;

public class DescriptionCardBinding extends WaitingVideoInfoBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // The title id is read from a different R class than the other two ids. mapBindings fills
        // slot 1 only if a view in the layout carries that exact id.
        sViewsWithIds.put(R.id.title, 1);
        sViewsWithIds.put(com.gujaratishaadi.android.R.id.description, 2);
        sViewsWithIds.put(com.gujaratishaadi.android.R.id.more, 3);
    }

    private long dirtyFlags = -1L;
    @NonNull
    private final com.google.android.material.card.MaterialCardView cardView;

    public DescriptionCardBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the card at 0, the title at 1, the description at 2 and more at 3.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private DescriptionCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments go in slot order 2, 3, 1, following the superclass parameters rather than the
        // id order.
        super(bindingComponent, root, 0
                , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
                , (TextView) bindings[3]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
        );
        this.cardView = (com.google.android.material.card.MaterialCardView) bindings[0];
        // Clears the card's layout tag before setRootTag ties the root view to this binding.
        this.cardView.setTag(null);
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
