package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.actions.ProfileAction;
import app.listeners.PositionClickListener;

import com.gujaratishaadi.android.R;
import com.zalvara.android.utils.CircleImageView;

import io.github.florent37.shapeofview.shapes.CircleView;

/**
 * Binds a ConstraintLayout with a circular profile image, a circular connect container, an upgrade
 * text and a background view, and wires a click on the image to the view model. The constructor
 * maps 5 slots and creates one PositionClickListener with this binding as the callback.
 * invalidateAll schedules a pass that attaches that listener to the image. setViewModel stores a
 * ProfileAction that onItemClick calls connect on.
 */
public class UpgradeConnectBindingImpl2 extends RecentlyJoinedProfileBinding2 implements PositionClickListener.PositionClickCallback {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only slots 2 to 4 have IDs here; slot 1, the profile image, is matched by its binding
        // tag rather than by ID.
        sViewsWithIds.put(R.id.view_background, 2);
        sViewsWithIds.put(R.id.tv_upgrade_to_connect, 3);
        sViewsWithIds.put(R.id.btnConnect_container, 4);
    }
    /**
     * All bits start set, so m0 reports pending work until the first executeBindings() pass.
     */
    private long mDirtyFlags = -1L;
    // views
    private final View.OnClickListener mCallback5;
    @NonNull
    private final ConstraintLayout rootLayout;

    public UpgradeConnectBindingImpl2(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private UpgradeConnectBindingImpl2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (CircleImageView) bindings[1]
            , (CircleView) bindings[4]
            , (AppCompatTextView) bindings[3]
            , (View) bindings[2]
            );
        // Clears the tag on the image that mapBindings used to find slot 1.
        this.profileImage.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // listeners
        mCallback5 = new PositionClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Only bit 0x2 is set here, and it is the bit executeBindings() checks before attaching the click
            // listener. Bit 0x1 tracks viewModel, but no view reads it.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // The flags are copied and zeroed under the lock, so any bit set while the pass runs
            // is kept for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: the constructor's invalidateAll leaves 0x2, so 0x2 & 0x2 is nonzero and the
        // listener is attached. After only setViewModel the flags are 0x1, 0x1 & 0x2 is 0, and the
        // image is left alone.
        if ((dirtyFlags & 0x2L) != 0) {
            this.profileImage.setOnClickListener(mCallback5);
        }
    }

    @Override
    public void setViewModel(ProfileAction ViewModel) {
        // Null is accepted; onItemClick then does nothing.
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(162);
        // Schedules a pass, though executeBindings only acts on bit 0x2.
        super.requestRebind();
    }

    @Override
    public final void onItemClick(int position, View view) {
        // localize variables for thread safety
        ProfileAction viewModel = this.viewModel;
        if (viewModel != null) {
            // A click before setViewModel, or after the view model is set to null, is ignored.
            viewModel.connect();
        }
    }

    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
