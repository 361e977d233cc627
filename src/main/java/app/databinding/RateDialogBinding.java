/*
 * Concrete binding for a dialog with a close control, a placeholder image, a title and two action
 * buttons on a ConstraintLayout root. The public constructor walks the view tree once with
 * mapBindings into a six-slot array. Slot 0 holds the root and slots 1 to 5 hold the ids in the
 * static map. The private constructor casts those slots into the parent class's fields and keeps
 * the root itself. There are no variables or observed fields, so the dirty flags, synchronized on
 * this, are the only state.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.gujaratishaadi.android.R;

public class RateDialogBinding extends ActionButtonPairBinding  {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final android.util.SparseIntArray viewIdsMap;

    static {
        viewIdsMap = new android.util.SparseIntArray();
        // The numbers are indexes into the mapBindings result and must stay in step with the casts
        // in the private constructor.
        viewIdsMap.put(R.id.btnClose, 1);
        viewIdsMap.put(R.id.ivPlaceholder, 2);
        viewIdsMap.put(R.id.tvTitle, 3);
        viewIdsMap.put(R.id.btnRateNow, 4);
        viewIdsMap.put(R.id.btnNotNow, 5);
    }

    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootCard;

    /**
     * Starts with all bits set, so hasPendingBindings is true until the first executeBindings
     * clears it.
     */
    private long dirtyFlags = -1L;


    public RateDialogBinding(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, includes, viewIdsMap));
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
            dirtyFlags = 1L;
        }
        // requestRebind schedules executeBindings for a later frame instead of running it now.
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    /**
     * Nothing is bound from variables, so executing only resets the flags to 0.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }

    private RateDialogBinding(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // Argument order is not slot order: slot 5 is passed before slot 4, so renumbering the map
        // means rechecking each cast. Slot 1 is cast to RelativeLayout, so the close id must name
        // a RelativeLayout in the layout.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[1]
            , (androidx.appcompat.widget.AppCompatButton) bindings[5]
            , (androidx.appcompat.widget.AppCompatButton) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.rootCard = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the data binding tag on the root card before setRootTag stores this binding on
        // the root view.
        this.rootCard.setTag(null);

        setRootTag(root);

        // Marks everything dirty so that executeBindings runs on a later frame.
        invalidateAll();
    }
}
