/*
 * Concrete binding for a layout with an icon, two message text views and a tooltip checkbox under
 * a constraint-layout root. It binds no values, so its dirty bits only record that a rebind is
 * pending, and executeBindings just clears them.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.gujaratishaadi.android.R;

public class CtaMessageBinding6 extends CheckboxItemBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Ids for the four child views, which are placed at indices 1 to 4 of the mapped array; index
     * 0 is left for the root.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imageView27, 1);
        sViewsWithIds.put(R.id.txtCtaMessage, 2);
        sViewsWithIds.put(R.id.txtCtaMessage_line2, 3);
        sViewsWithIds.put(R.id.chkTooltip, 4);
    }

    private long mDirtyFlags;
    @NonNull
    private final ConstraintLayout rootLayout;


    public CtaMessageBinding6(DataBindingComponent component, @NonNull View root) {
        this(component, root, ViewDataBinding.mapBindings(component, root, 5, sIncludes, sViewsWithIds));
    }

    private CtaMessageBinding6(DataBindingComponent component, View root, Object[] bindings) {
        // The superclass expects the children in the order checkbox, image, first text, second
        // text, which is why index 4 comes first.
        super(component, root, 0
                , (CheckBox) bindings[4]
                , (ImageView) bindings[1]
                , (TextView) bindings[2]
                , (TextView) bindings[3]

        );
        // Overwritten at once by invalidateAll, which sets bit 2, so hasPendingBindings reports
        // true until the first executeBindings.
        this.mDirtyFlags = -1L;
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag((Object)null);
        setRootTag(root);
        invalidateAll();

    }


    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }

            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            this.mDirtyFlags = 2L;
        }

        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            this.mDirtyFlags = 0L;
        }


    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
