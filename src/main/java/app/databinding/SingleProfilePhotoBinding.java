/*
 * Binds the single profile photo layout, an image, a linear layout and two text views, without
 * expressions. The public constructor maps the views into a five-slot array. The private one
 * passes slots 1 to 4 to the base class, keeps slot 0 as the root and marks the binding dirty.
 * executeBindings only clears the flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.gujaratishaadi.android.R;

public class SingleProfilePhotoBinding extends SinglePhotoBinding {
    @Nullable

    private static final ViewDataBinding.IncludedLayouts includes = null;

    private static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(R.id.single_profile_id, 1);
        viewIdMap.put(R.id.textView22, 2);
        viewIdMap.put(R.id.linearLayout2, 3);
        viewIdMap.put(R.id.tv_single_photo_status, 4);
    }

    @NonNull

    private final ConstraintLayout rootLayout;
    private long dirtyFlags = -1L;

    public SingleProfilePhotoBinding(@Nullable DataBindingComponent component, @NonNull View root) {
        this(component, root, mapBindings(component, root, 5, includes, viewIdMap));
    }

    private SingleProfilePhotoBinding(@Nullable DataBindingComponent component, View root, Object[] bindings) {
        // The arguments follow base-class order: slot 3, the linear layout, comes first, then
        // image slot 1, then text slots 2 and 4.
        super(component, root, 0, (LinearLayout) bindings[3], (ImageView) bindings[1], (TextView) bindings[2], (TextView) bindings[4]);
        this.rootLayout = (ConstraintLayout) bindings[0];

        this.rootLayout.setTag(null);

        setRootTag(root);

        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
            return false;
        }

    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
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
            this.dirtyFlags = 0L;
        }
    }

    /**
     * Returns true for any id without keeping the value, so a caller setting a variable by id sees
     * it accepted while no view changes.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
