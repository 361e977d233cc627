/*
 * Binds a connect-action card with a title, a count, a button and three profile photos; this class
 * gives none of them any data. The public constructor maps nine views. The private constructor
 * passes them to the superclass in its parameter order, which differs from slot order, with the
 * MaterialConstraintLayout root at slot 0. The dirty flag only drives the rebind cycle:
 * invalidateAll sets it and executeBindings clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.gujaratishaadi.android.R;

public class ConnectActionBinding4 extends RequestCleanupBinding {

    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    private static final SparseIntArray viewIdsToIndex;

    static {
        includedLayouts = null;
        viewIdsToIndex = new SparseIntArray();
        // Ids fill slots 1 to 8; slot 0 is the root, which is found by its binding tag.
        viewIdsToIndex.put(R.id.tv_title, 1);
        viewIdsToIndex.put(R.id.tvCount, 2);
        viewIdsToIndex.put(R.id.btnConnectAction, 3);
        viewIdsToIndex.put(R.id.clProfilePhotoContainer, 4);
        viewIdsToIndex.put(R.id.ivProfileOne, 5);
        viewIdsToIndex.put(R.id.ivProfileTwo, 6);
        viewIdsToIndex.put(R.id.ivProfileThree, 7);
        viewIdsToIndex.put(R.id.tvProfileCount, 8);
    }

    /**
     * Starts at -1, so a pass stays pending until the first executeBindings clears it.
     */
    private long dirtyFlags = -1L;

    public ConnectActionBinding4(DataBindingComponent bindingComponent, @NonNull View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 9, includedLayouts, viewIdsToIndex));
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
            // Any non-zero value makes hasPendingBindings true; 1 is the only bit this class uses.
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Reports success for any id while storing nothing.
        boolean variableSet = true;
        return variableSet;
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


    private ConnectActionBinding4(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (androidx.appcompat.widget.AppCompatButton) bindings[3]
                , (com.zalvara.android.feature.widgets.MaterialConstraintLayout) bindings[0]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
                , (android.widget.ImageView) bindings[5]
                , (android.widget.ImageView) bindings[7]
                , (android.widget.ImageView) bindings[6]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[1]
        );
        // The root here is the inherited field layout. Clearing its tag frees the binding tag that
        // mapping read, and setRootTag then stores this binding on the root.
        this.layout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

}
