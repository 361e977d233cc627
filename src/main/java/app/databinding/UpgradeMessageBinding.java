/*
 * Binds an upgrade prompt layout of an image, two text views and a button, with no variables.
 * mapBindings locates the views, the constructor hands them to the superclass, and a rebind only
 * clears the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.gujaratishaadi.android.R;

public class UpgradeMessageBinding extends RevampChatWindowUpgradePromptBinding {

    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    /**
     * The ids fill slots 1 to 4 of a 5-slot array; slot 0 is the root ConstraintLayout.
     */
    private static final SparseIntArray viewIds;

    private long dirtyFlags = -1L;

    static {
        viewIds = new SparseIntArray();
        viewIds.put(R.id.ivPlaceholder, 1);
        viewIds.put(R.id.tvTitle, 2);
        viewIds.put(R.id.tvUpgradeMessage, 3);
        viewIds.put(R.id.btnUpgradeNow, 4);
    }

    public UpgradeMessageBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, includedLayouts, viewIds));
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This is the only bit in use; executeBindings clears it without touching any view.
            dirtyFlags = 1;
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
            dirtyFlags = 0;
        }
    }

    private UpgradeMessageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The button from slot 4 is the first argument, so the order follows the superclass
        // parameters, not the slots.
        super(bindingComponent, root, 0
                , (AppCompatButton) bindings[4]
                , (ConstraintLayout) bindings[0]
                , (ImageView) bindings[1]
                , (TextView) bindings[2]
                , (TextView) bindings[3]
        );
        // containerLayout's tag is cleared once mapBindings has located it.
        this.containerLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Accepts every id and ignores it, since the layout declares no variables.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
