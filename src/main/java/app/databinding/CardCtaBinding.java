/*
 * Binds a card layout to an IgnoredProfile view model and routes taps on its two avatar views to
 * that model. The constructor creates two ClickListener objects, each carrying a source id, and
 * the first executeBindings pass after invalidateAll attaches them. onClick dispatches on that id
 * and reads the current viewModel at tap time, so a newly set view model takes effect without
 * reattaching listeners. Taps made while viewModel is null are ignored.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.gujaratishaadi.android.R;
import com.zalvara.android.utils.CircleImageView;

import app.actions.IgnoredProfile;

public class CardCtaBinding extends PremiumVipNotContactedDrBinding implements app.databinding.ClickListener.ClickHandler{

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view_shadow_top_cta, 3);
        sViewsWithIds.put(R.id.cardView_cta_layout, 4);
        sViewsWithIds.put(R.id.txtDecline, 5);
        // Slots 1 and 2, the two avatars, are located by binding tag rather than by id, and slot 0
        // is the root, so mapBindings is given 7 slots.
        sViewsWithIds.put(R.id.btnConnect, 6);
    }
    // views
    @NonNull
    private final ConstraintLayout rootLayout;
    // listeners
    private final android.view.View.OnClickListener connectListener;
    /**
     * Both listeners are built in the constructor before invalidateAll, so they already exist when
     * the first executeBindings attaches them.
     */
    private final android.view.View.OnClickListener declineListener;

    // runtime flags
    private long mDirtyFlags = -1L;

    public CardCtaBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(bindingComponent, root, 7,
                        sIncludes, sViewsWithIds));
    }
    @Override
    public void setViewModel(IgnoredProfile ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // executeBindings never tests bit 0x1. Setting it only keeps hasPendingBindings true
            // until the next rebind, because the click handlers read viewModel directly.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(162);
        super.requestRebind();
    }

    // sourceId is the id each ClickListener was created with in the constructor
    @Override
    public final void onClick(int sourceId, android.view.View callbackArg_0) {
        switch(sourceId) {
            // Id 1 belongs to declineListener, which is attached to secondAvatar, and it calls
            // refreshState.
            case 1: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                IgnoredProfile viewModel = this.viewModel;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.refreshState();
                }
                break;
            }
            // Id 2 belongs to connectListener, which is attached to firstAvatar, and it calls
            // connect.
            case 2: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                IgnoredProfile viewModel = this.viewModel;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.connect();
                }
                break;
            }
        }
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
            // 0x2 is the only bit executeBindings acts on, so the listeners are attached on the
            // first pass and again after each invalidateAll.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x2L) != 0) {
            this.firstAvatar.setOnClickListener(connectListener);
            this.secondAvatar.setOnClickListener(declineListener);
        }
    }

    private CardCtaBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (TextView) bindings[6], (CircleImageView) bindings[1],
                (CircleImageView) bindings[2], (CardView) bindings[4], (TextView) bindings[5], (View) bindings[3]);
        this.firstAvatar.setTag(null);
        this.secondAvatar.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // These source ids must match the cases in onClick: 2 leads to connect and 1 leads to
        // refreshState.
        connectListener = new app.databinding.ClickListener(this, 2);
        declineListener = new app.databinding.ClickListener(this, 1);
        invalidateAll();
    }
}
