/*
 * Binds a call-to-action layout whose three avatar images send clicks to a ProfileContactedState
 * view model held in the base class's viewModel field. Each avatar gets a PositionClickListener
 * carrying its own number, and onItemClick routes that number to reset, proceed or accept. The
 * listeners are attached once, on the full rebind that invalidateAll requests from the
 * constructor. setViewModel only swaps the model, which each click reads at the moment it happens.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.gujaratishaadi.android.R;

import app.actions.ProfileContactedState;
import app.listeners.PositionClickListener;

public class ConnectCtaBinding extends CtaRevampBindingBase implements PositionClickListener.PositionClickCallback {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Only slots 4 to 8 come from this id table; slots 1 to 3 hold the three avatars, whose tags
     * the constructor clears after mapping.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.view_shadow_top_cta, 4);
        sViewsWithIds.put(R.id.cardView_cta_layout, 5);
        sViewsWithIds.put(R.id.btnWrite, 6);
        sViewsWithIds.put(R.id.txtDecline, 7);
        sViewsWithIds.put(R.id.btnConnect, 8);
    }

    // bit 0x1: viewModel changed, bit 0x2: rebind everything
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mRootLayout;
    // listeners
    private final View.OnClickListener mCallback3;
    /**
     * Click listeners built once in the constructor; the number each carries is the sourceId that
     * onItemClick switches on.
     */
    private final View.OnClickListener mCallback1;
    private final View.OnClickListener mCallback2;

    public ConnectCtaBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ConnectCtaBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[6]
                , (com.zalvara.android.utils.CircleImageView) bindings[1]
                , (com.zalvara.android.utils.CircleImageView) bindings[2]
                , (com.zalvara.android.utils.CircleImageView) bindings[3]
                , (androidx.cardview.widget.CardView) bindings[5]
                , (android.widget.TextView) bindings[7]
                , (android.view.View) bindings[4]
                );
        this.firstAvatar.setTag(null);
        this.secondAvatar.setTag(null);
        this.thirdAvatar.setTag(null);
        this.mRootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mRootLayout.setTag(null);
        setRootTag(root);
        // listeners
        mCallback3 = new PositionClickListener(this, 3);
        mCallback1 = new PositionClickListener(this, 1);
        mCallback2 = new PositionClickListener(this, 2);
        // Sets bit 0x2 so the first executeBindings attaches the avatar listeners.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is the full-rebind bit and the only bit executeBindings acts on.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(
            int localFieldId,
            Object object,
            int fieldId) {
        return false;
    }

    @Override
    public void setViewModel(ProfileContactedState ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            // Bit 0x1 records the model change, but executeBindings ignores it, so this rebind
            // only clears flags; clicks still use the new model because onItemClick reads the
            // field on every click.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(162);
        super.requestRebind();
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Listeners are set only on a full rebind, e.g. dirtyFlags 0x2 or 0x3; a rebind after
        // setViewModel alone (0x1) leaves them as they are.
        if ((dirtyFlags & 0x2L) != 0) {
            this.firstAvatar.setOnClickListener(mCallback1);
            this.secondAvatar.setOnClickListener(mCallback2);
            this.thirdAvatar.setOnClickListener(mCallback3);
        }
    }

    // callback impls
    @Override
    public final void onItemClick(int sourceId , View callbackArg_0) {
        // viewModel
        ProfileContactedState viewModel = this.viewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // With no model set, every case does nothing. sourceId 1 (mCallback1, on firstAvatar)
        // calls reset, 2 (secondAvatar) calls proceed, and 3 (thirdAvatar) calls accept.
        switch(sourceId) {
            case 1: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                // viewModel != null
                if (viewModelJavaLangObjectNull) {




                    viewModel.reset();
                }
                break;
            }
            case 2: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                // viewModel != null
                if (viewModelJavaLangObjectNull) {




                    viewModel.proceed();
                }
                break;
            }
            case 3: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                // viewModel != null
                if (viewModelJavaLangObjectNull) {




                    viewModel.accept();
                }
                break;
            }
        }
    }
}
