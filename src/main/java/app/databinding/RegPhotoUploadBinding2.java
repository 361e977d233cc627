/*
 * Binds a layout's primary and secondary buttons to a RegPhotoUploadViewModel. setViewModel stores
 * the model, sets a dirty bit and notifies its property id. executeBindings attaches the two click
 * listeners only on the pass after invalidateAll. Each listener carries a fixed number that
 * onItemClick maps to onPrimaryClick or onSecondaryClick. The call goes to the model current at
 * click time, so replacing the model needs no new listeners.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.listeners.PositionClickListener;

import com.gujaratishaadi.android.R;
import com.zalvara.android.feature.photo.reg_upload.RegPhotoUploadViewModel;

public class RegPhotoUploadBinding2 extends RegPhotoUploadBinding implements PositionClickListener.PositionClickCallback {

    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;

    private static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        // These ids are only looked up. Slots 1 and 2 are the tagged buttons and slot 0 is the
        // root, giving 8 slots.
        viewIdMap.put(R.id.fl_image, 3);
        viewIdMap.put(R.id.iv_image, 4);
        viewIdMap.put(R.id.tv_header, 5);
        viewIdMap.put(R.id.tv_sub_header, 6);
        viewIdMap.put(R.id.btn_skip, 7);
    }

    /**
     * Bit 0x1 records setViewModel and 0x2 is the full rebind. The starting value is replaced by
     * invalidateAll in the constructor.
     */
    private long dirtyFlags = -1;

    @NonNull
    private final ConstraintLayout rootLayout21;

    private final android.view.View.OnClickListener firstClickListener;

    private final android.view.View.OnClickListener secondClickListener;

    public RegPhotoUploadBinding2(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, includedLayouts, viewIdMap));
    }

    private RegPhotoUploadBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (Button) bindings[2], (Button) bindings[1],
                (LinearLayout) bindings[7], (FrameLayout) bindings[3], (ImageView) bindings[4],
                (TextView) bindings[5], (TextView) bindings[6]);

        primaryButton.setTag(null);
        secondaryButton.setTag(null);
        rootLayout21 = (ConstraintLayout) bindings[0];
        rootLayout21.setTag(null);
        setRootTag(root);
        // onItemClick reads 2 as primary and 1 as secondary. firstClickListener goes to
        // primaryButton and secondClickListener to secondaryButton.
        firstClickListener = new PositionClickListener(this, 2);
        secondClickListener = new PositionClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void setViewModel(RegPhotoUploadViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(163);
        super.requestRebind();
    }

    // Dispatches a click by the id its listener was created with
    @Override
    public final void onItemClick(int position, View view) {
        switch (position) {
            case 1: {
                // A null model makes the click do nothing, and the local copy keeps the check and
                // the call on one value.
                com.zalvara.android.feature.photo.reg_upload.RegPhotoUploadViewModel viewModel = this.mViewModel;
                boolean hasViewModel = (viewModel != null);
                if (hasViewModel) {
                    viewModel.onSecondaryClick();
                }
                break;
            }
            case 2: {
                com.zalvara.android.feature.photo.reg_upload.RegPhotoUploadViewModel viewModel = this.mViewModel;
                boolean hasViewModel = (viewModel != null);
                if (hasViewModel) {
                    viewModel.onPrimaryClick();
                }
                break;
            }
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only id 163, the one setViewModel notifies, is accepted and all others return false. A
        // value of another type fails the cast.
        if (variableId != 163) {
            return false;
        }
        setViewModel((RegPhotoUploadViewModel) variable);
        return true;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Takes and resets the flags under the lock, so a setter running meanwhile still triggers
        // a later pass.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // For example, right after construction the flags are 0x2, so both listeners attach. A
        // later setViewModel adds only 0x1 and this block is skipped.
        if ((dirtyFlags & 0x2L) != 0) {
            primaryButton.setOnClickListener(firstClickListener);
            secondaryButton.setOnClickListener(secondClickListener);
        }
    }
}
