/*
 * Concrete binding for a premium prompt bottom sheet with a close icon, a premium icon, a heading,
 * a description and a continue button. It has no variables or observed fields, so its binding pass
 * only clears the dirty flags. What it provides is typed access to the five views found by id plus
 * the root layout.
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

public class PremiumPromptBinding extends QuaveVelBottomSheetBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Holds the views found by id at indices 1 to 5; index 0 is the root constraint layout.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    @NonNull
    private final ConstraintLayout rootLayout;

    private long dirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.close_image_view, 1);
        sViewsWithIds.put(R.id.premium_icon_image_view, 2);
        sViewsWithIds.put(R.id.heading_text_view, 3);
        sViewsWithIds.put(R.id.description_text_view, 4);
        sViewsWithIds.put(R.id.continue_button, 5);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            this.dirtyFlags = 1L;
        }

        this.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable id is handled, yet true is returned for every id, so the result does not
        // tell callers whether a value was used.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public PremiumPromptBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private PremiumPromptBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass takes the views in its own parameter order, not index order. The close
        // icon at index 1 comes first and the continue button at index 5 second.
        super(bindingComponent, root, 0, (ImageView)bindings[1], (AppCompatButton)bindings[5], (TextView)bindings[4], (TextView)bindings[3], (ImageView)bindings[2]);
        this.rootLayout = (ConstraintLayout)bindings[0];
        this.rootLayout.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0L;
        }
    }
}
