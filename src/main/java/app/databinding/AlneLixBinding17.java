/*
 * Binds a constraint-layout view with two buttons and three text views. It has no data variables,
 * so its binding pass only clears the dirty flag. The public constructor maps the inflated views
 * into a six-slot array. The private constructor then hands those views to the parent type, tags
 * the root and schedules a first pass through invalidateAll.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.gujaratishaadi.android.R;

public class AlneLixBinding17 extends NotContactedVipAlbumBinding {
    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    /**
     * Maps each view id to its slot in the array built by mapBindings; slot 0 is the root layout,
     * which has no entry here.
     */
    private static final SparseIntArray VIEW_IDS = new SparseIntArray();
    private long dirtyFlags;
    @NonNull
    private final ConstraintLayout rootLayout;

    static {
        VIEW_IDS.put(R.id.btn_connect, 1);
        VIEW_IDS.put(R.id.tv_connect, 2);
        VIEW_IDS.put(R.id.btn_super_connect, 3);
        VIEW_IDS.put(R.id.tv_super_connect, 4);
        VIEW_IDS.put(R.id.tvLikeThisProfile, 5);
    }

    public AlneLixBinding17(DataBindingComponent dataBindingComponent, @NonNull View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 6, INCLUDES, VIEW_IDS));
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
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

    private AlneLixBinding17(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // Slots go to the parent in its own parameter order, not slot order: buttons 1 and 3, then
        // text views 2, 5 and 4.
        super(dataBindingComponent, view, 0, (Button) bindings[1], (Button) bindings[3], (TextView) bindings[2], (TextView) bindings[5], (TextView) bindings[4]);
        // Starting at -1 marks every bit; invalidateAll at the end replaces it with 1.
        this.dirtyFlags = -1;
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }
}
