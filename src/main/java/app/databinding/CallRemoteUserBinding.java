/*
 * Binds a call-screen layout that has view ids but no variables. The public constructor maps the
 * root's views into an eight-slot array and passes all eight slots to the superclass in a fixed
 * order. It then tags the root and marks the binding dirty. With no variables or observed fields,
 * executeBindings() only clears dirtyFlags, and setVariable() accepts any id without storing
 * anything.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.gujaratishaadi.android.R;
import com.zalvara.android.utils.CircleImageView;

public class CallRemoteUserBinding extends MeetEndedBinding  {

    private static final ViewDataBinding.IncludedLayouts includes = null;

    /**
     * Maps each layout id to its slot in the bindings array. Slot 0 is the root, so indices start
     * at 1, and the highest index, 7, sets the array length of 8 that is passed to mapBindings.
     */
    private static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        viewsWithIds.put(R.id.remote_user_background, 1);
        viewsWithIds.put(R.id.user_profile_pic, 2);
        viewsWithIds.put(R.id.cv_remote_user_profile_pic, 3);
        viewsWithIds.put(R.id.tv_call_duration, 4);
        viewsWithIds.put(R.id.tv_remote_user_name, 5);
        viewsWithIds.put(R.id.tv_remote_event, 6);
        viewsWithIds.put(R.id.top_padding_guide, 7);
    }

    /**
     * Starts at -1, so every bit reads as dirty until the constructor's invalidateAll() narrows it
     * to 1.
     */
    private long dirtyFlags = -1L;

    public CallRemoteUserBinding(
            DataBindingComponent bindingComponent,
            @NonNull View root
    ) {
        // mapBindings walks the view tree once and fills the array by id. The count 8 must stay
        // one more than the largest slot index in viewsWithIds.
        this(
                bindingComponent,
                root,
                ViewDataBinding.mapBindings(
                        bindingComponent,
                        root,
                        8,
                        includes,
                        viewsWithIds
                )
        );
    }

    private CallRemoteUserBinding(
            DataBindingComponent bindingComponent,
            View root,
            Object[] bindings
    ) {
        // Each cast index must match the slot given in viewsWithIds. For example, bindings[3] is
        // the view registered for cv_remote_user_profile_pic and goes to the CircleImageView
        // parameter. A mismatch throws ClassCastException during construction. The 0 is the local
        // field count, so no observables are tracked.
        super(
                bindingComponent,
                root,
                0,
                (ConstraintLayout) bindings[0],
                (CircleImageView) bindings[3],
                (FrameLayout) bindings[1],
                (TextView) bindings[7],
                (TextView) bindings[4],
                (TextView) bindings[6],
                (TextView) bindings[5],
                (ImageView) bindings[2]
        );

        // Clears the tag that the layout left on the root layout. setRootTag then stores this
        // binding on root so that it can be looked up from the view.
        rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    /**
     * A full invalidation only sets bit 1. With no variables, the next executeBindings() has nothing to apply.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }

        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for every id, including unknown ones, because there is nothing to store.
        return true;
    }
}
