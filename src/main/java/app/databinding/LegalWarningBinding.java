/*
 * Binds a legal warning layout with an icon and a warning text, and declares no variables.
 * mapBindings places the root at slot 0 and the two ids at slots 1 and 2. The constructor passes
 * the root view to the superclass as legalWarningLayout, so this class keeps no root field of its
 * own. The dirty flags only record a pending full rebind, and executing clears them.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.gujaratishaadi.android.R;

public class LegalWarningBinding extends ChipGroupBinding {
    private static final IncludedLayouts INCLUDES;
    private static final SparseIntArray VIEW_IDS;

    static {
        INCLUDES = null;
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(com.gujaratishaadi.android.R.id.iv_icon, 1);
        VIEW_IDS.put(com.gujaratishaadi.android.R.id.tv_legal_warning, 2);
    }

    private long mDirtyFlags = -1L;

    public LegalWarningBinding(DataBindingComponent dataBindingComponent, @NonNull View view) {
        // The count of 3 is the root slot plus the two slots in VIEW_IDS.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 3, INCLUDES, VIEW_IDS));
    }

    private LegalWarningBinding(DataBindingComponent dataBindingComponent, View view, Object[] object) {
        super(dataBindingComponent, view, 0
                , (ConstraintLayout) object[0]
                , (android.widget.ImageView) object[1]
                , (TextView) object[2]
        );
        // The root is the superclass field here, so its tag is cleared through legalWarningLayout.
        this.legalWarningLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0 || false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x1 is the only flag bit, since there are no variables.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int variableId) {
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // With no bound expressions, executing only makes hasPendingBindings return false.
            mDirtyFlags = 0;
        }
    }
}
