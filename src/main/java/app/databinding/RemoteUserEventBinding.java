/*
 * Holds a live-ended screen showing a remote user's background, profile picture, name and event
 * text, with no data bound. The constructor maps seven slots: slot 0 for the root ConstraintLayout
 * and slots 1 to 6 by the ids in SPARSE_VIEW_IDS. It hands all of them to LiveEndedScreenBinding
 * in that class's own order. Rebinding only sets and clears a single dirty bit.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.gujaratishaadi.android.R;

public class RemoteUserEventBinding extends LiveEndedScreenBinding {

    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    private static final SparseIntArray SPARSE_VIEW_IDS = new SparseIntArray();

    static {
        SPARSE_VIEW_IDS.put(R.id.remote_user_background, 1);
        SPARSE_VIEW_IDS.put(R.id.user_profile_pic, 2);
        SPARSE_VIEW_IDS.put(R.id.cv_remote_user_profile_pic, 3);
        SPARSE_VIEW_IDS.put(R.id.tv_remote_user_name, 4);
        SPARSE_VIEW_IDS.put(R.id.tv_remote_event, 5);
        SPARSE_VIEW_IDS.put(R.id.top_padding_guide, 6);
    }

    /**
     * Replaced by 1 when the constructor calls invalidateAll, and cleared by executeBindings.
     */
    private long mDirtyFlags = -1L;

    public RemoteUserEventBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, INCLUDES, SPARSE_VIEW_IDS));
    }

    private RemoteUserEventBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Superclass order: root from slot 0, picture card from 3, background from 1, then slots
        // 6, 5 and 4, and finally the picture image from slot 2.
        super(bindingComponent, root, 0, (androidx.constraintlayout.widget.ConstraintLayout) bindings[0], (com.zalvara.android.utils.CircleImageView) bindings[3], (android.widget.FrameLayout) bindings[1], (android.widget.TextView) bindings[6], (android.widget.TextView) bindings[5], (android.widget.TextView) bindings[4], (android.widget.ImageView) bindings[2]);
        // The root reaches the superclass as rootLayout; its tag is cleared once mapping is done.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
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
            // Nothing is bound, so clearing the flag completes the pass.
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Reports every id as handled while storing nothing.
        return true;
    }
}
