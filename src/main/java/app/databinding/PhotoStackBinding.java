/*
 * Binds three image views and a count text inside a CircleView container, all handed to the
 * superclass, within a FrameLayout root kept here. No data flows into the views: invalidateAll
 * sets one dirty bit, executeBindings clears it, and setVariable accepts every id without storing
 * anything.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.gujaratishaadi.android.R;

import io.github.florent37.shapeofview.shapes.CircleView;

public class PhotoStackBinding extends ProfileBadgeBinding  {

    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;

    private static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        // Five children are found by id in slots 1 to 5, and slot 0 is the root, so the array has
        // six slots.
        VIEW_IDS.put(R.id.iv_pic_1, 1);
        VIEW_IDS.put(R.id.iv_pic_2, 2);
        VIEW_IDS.put(R.id.iv_pic_3, 3);
        VIEW_IDS.put(R.id.container_count, 4);
        VIEW_IDS.put(R.id.tv_count, 5);
    }

    private long dirtyFlags = -1;

    @NonNull
    private final FrameLayout rootLayout;

    public PhotoStackBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, INCLUDES, VIEW_IDS));
    }

    private PhotoStackBinding(DataBindingComponent bindingComponent, View root,
             Object[] bindings) {
        // The count container in slot 4 is passed first, then the images in slots 1 to 3, then the
        // count text in slot 5.
        super(bindingComponent, root, 0
             ,(CircleView) bindings[4]
             ,(ImageView) bindings[1]
             ,(ImageView) bindings[2]
             ,(ImageView) bindings[3]
             ,(AppCompatTextView) bindings[5]
            );
        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override

    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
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
        // Returning true for every id means a caller that sets any variable sees success even
        // though nothing is kept.
        return true;
    }
}
