/*
 * Wraps one small photo tile. The constructor looks up the avatar, the ripple overlay, the
 * awaiting-status row and its text by id, and takes the root itself as the ConstraintLayout. It
 * then schedules a rebind, which has nothing to write because the tile binds no variables.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.gujaratishaadi.android.R;

/**
 * The binding of item_myphoto_small (a small photo of the member's photo grid), as MyPhotoLargeBinding is of the
 * large one: its views are found by id, and it binds no variables.
 */
public class MyPhotoSmallItemBindingImpl extends MyPhotoSmallItemBinding {

    /**
     * Slots 1 to 4 follow the argument order of the super constructor. Slot 0 is the root, so
     * mapBindings is sized 5.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.itemMyPhotoSmall_imgAvatar, 1);
        sViewsWithIds.put(R.id.iv_myphoto_small_img_ripple, 2);
        sViewsWithIds.put(R.id.ll_small_awaiting_status, 3);
        sViewsWithIds.put(R.id.tv_small_awaiting_status, 4);
    }

    public MyPhotoSmallItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private MyPhotoSmallItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
                (android.widget.ImageView) bindings[1],
                (android.widget.ImageView) bindings[2],
                (android.widget.LinearLayout) bindings[3],
                (androidx.constraintlayout.widget.ConstraintLayout) bindings[0],
                (android.widget.TextView) bindings[4]);
        // Clears the root's tag before setRootTag stores this binding there, so a later lookup of
        // the view's binding finds this object.
        this.root.setTag(null);
        setRootTag(root);
        // Here invalidateAll only calls requestRebind, which queues a binding pass for later
        // rather than binding now.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
    }
}
