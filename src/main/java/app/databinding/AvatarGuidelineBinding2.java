/*
 * Connects a layout holding a guideline and an avatar image to the fields of its superclass, with
 * no variables and no data-driven updates. The public constructor scans the root once through
 * mapBindings, and the private one casts slot 0 to the root container, slot 1 to the guideline and
 * slot 2 to the image. The single dirty bit only tracks whether the initial pass is still pending.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.gujaratishaadi.android.R;

public class AvatarGuidelineBinding2 extends ImageGuidelineLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes;
    @Nullable
    private static final SparseIntArray viewIds;
    static {
        includes = null;
        // Maps view ids to slots in the array mapBindings returns; the root is slot 0 and needs no
        // entry.
        viewIds = new SparseIntArray();
        viewIds.put(R.id.guideline, 1);
        viewIds.put(R.id.avatar_image, 2);
    }

    /**
     * -1 sets every bit, so the binding reports pending work until the first executeBindings
     * clears it.
     */
    private long dirtyFlags = -1;
    public AvatarGuidelineBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 slots: the root plus the two ids mapped above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, includes, viewIds));
    }
    private AvatarGuidelineBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ShapeableImageView) bindings[2]
            , (Guideline) bindings[1]
            , (ConstraintLayout) bindings[0]
            );
        this.container.setTag(null);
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
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts any id and stores nothing, since the layout declares no variables.
        return true;
    }
}
