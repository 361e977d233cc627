/*
 * Concrete binding for a layout whose root is a LinearLayout holding one text view, with no bound
 * variables and no observed fields. Construction walks the view tree once through mapBindings. The
 * root goes into slot 0 and the view with the info id into slot 1, and both are handed to the
 * parent class. The constructor then marks everything dirty so that executeBindings runs on a
 * later frame. The dirty flags are the only state, and every read and write of them is
 * synchronized on this.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.appsflyer.R;

public class InfoTextBinding extends GenericInfoViewBinding  {

    /**
     * Null because the layout has no include tags for mapBindings to resolve.
     */
    private static final ViewDataBinding.IncludedLayouts includes;
    private static final android.util.SparseIntArray viewIdsMap;

    static {
        includes = null;
        viewIdsMap = new android.util.SparseIntArray();
        // Slot 1 of the bindings array; slot 0 is the root, which is why mapBindings is asked for
        // 2 slots.
        viewIdsMap.put(R.id.info, 1);
    }

    /**
     * Starts with every bit set, so hasPendingBindings reports true before the first
     * executeBindings.
     */
    private long dirtyFlags = -1L;


    public InfoTextBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, includes, viewIdsMap));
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
        requestRebind();
    }

    /**
     * Returns false because the binding tracks no observable fields (the parent gets a field count
     * of 0), so no change can trigger a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    /**
     * Nothing is bound from variables, so executing only clears the flags; hasPendingBindings then
     * stays false until the next invalidateAll.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }

    private InfoTextBinding(DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (android.widget.LinearLayout) bindings[0]
            );
        // Clears the data binding tag on the root container; setRootTag then stores this binding
        // on the root, which lets DataBindingUtil.getBinding find it from the view.
        this.container.setTag(null);

        setRootTag(root);

        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
