/*
 * Binds a bottom sheet layout with a CoordinatorLayout root, mapping a sheet container, a close
 * image, two buttons and two text views into the fields of PhotoBottomSheetBinding. There are no
 * bound expressions or observed fields. invalidateAll sets dirty bit 0x1 and requests a rebind,
 * and executeBindings only clears the mask.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.gujaratishaadi.android.R;

public class PhotoBottomSheetBinding2 extends PhotoBottomSheetBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.bottom_sheet1, 1);
        sViewsWithIds.put(R.id.tv_info_heading, 2);
        sViewsWithIds.put(R.id.gallery, 3);
        sViewsWithIds.put(R.id.camera, 4);
        sViewsWithIds.put(R.id.tv_privacy_assurance, 5);
        sViewsWithIds.put(R.id.btnClose, 6);
    }
    @NonNull
    private final CoordinatorLayout rootLayout;

    public PhotoBottomSheetBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // There are seven slots: the root at 0 and the six ids above at 1 to 6.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private PhotoBottomSheetBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the superclass parameter order. For example, the close image comes from
        // slot 6, and the camera button from slot 4 is passed before the gallery button from slot
        // 3.
        super(bindingComponent, root, 0
                , (ConstraintLayout) bindings[1]
                , (ImageView) bindings[6]
                , (Button) bindings[4]
                , (Button) bindings[3]
                , (TextView) bindings[2]
                , (TextView) bindings[5]
        );
        this.rootLayout = (CoordinatorLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * invalidateAll in the constructor replaces this all-ones starting value with 0x1.
     */
    private long dirtyFlags = 0xffffffffffffffffL;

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
    protected boolean onFieldChange(int index, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }
}
