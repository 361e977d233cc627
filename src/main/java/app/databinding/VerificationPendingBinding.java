/*
 * Binds an action button and a progress bar to a ButtonState. setViewModel, called directly or
 * through setVariable with id 147, stores the state, marks bit 0x1 and requests a rebind;
 * invalidateAll marks bit 0x2. executeBindings snapshots and clears the bits, reads the button
 * text and the loader flag once, and sets the text and the bar's visibility together. The overlay
 * button, tick icon and message text are only exposed as fields.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.gujaratishaadi.android.R;
import com.zalvara.android.ui.morphButton.CircularProgressButton;

import app.core.providers.ButtonState;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class VerificationPendingBinding extends ProgressActionBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots 3 to 5 are found by id; slots 0 to 2 (the root, the action button and the progress
        // bar) are tagged views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btn_overlay, 3);
        sViewsWithIds.put(R.id.iv_tick, 4);
        sViewsWithIds.put(R.id.tv_verification_pending_msg, 5);
    }
    /**
     * Holds the root layout from slot 0.
     */
    @NonNull
    private final ConstraintLayout root;

    public VerificationPendingBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private VerificationPendingBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (Button) bindings[1]
            , (CircularProgressButton) bindings[3]
            , (AppCompatImageView) bindings[4]
            , (ProgressBar) bindings[2]
            , (TextView) bindings[5]
            );
        this.actionButton.setTag(null);
        // In this constructor the parameter named root hides this field, so the explicit this is
        // needed here, and setRootTag below receives the parameter View.
        this.root = (ConstraintLayout) bindings[0];
        this.root.setTag(null);
        this.progressBar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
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
    public void setViewModel(ButtonState ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(147);
        super.requestRebind();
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
        ButtonState viewModel = this.viewModel;
        int loaderVisibility = 0;
        String buttonText = null;
        boolean showLoader = false;

        // Mask 0x3 covers the state bit and the refresh bit. With a null state the text stays null
        // and showLoader stays false, so the bar becomes INVISIBLE rather than GONE and keeps its
        // layout space.
        if ((dirtyFlags & 0x3L) != 0) {


            if (viewModel != null) {
                // read viewModel.getButtonText()
                buttonText = viewModel.getBtnText();
                // read viewModel.getShowLoader()
                showLoader = viewModel.getShowLoader();
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(showLoader) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read viewModel.getShowLoader() ? View.VISIBLE : View.INVISIBLE
                loaderVisibility = ((showLoader) ? (View.VISIBLE) : (View.INVISIBLE));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Text and visibility are written in the same pass from the same snapshot, so they
            // always reflect the same state.
            TextViewBindingAdapter.setText(this.actionButton, buttonText);
            this.progressBar.setVisibility(loaderVisibility);
        }
    }
    // pending rebind flags; all set until the first bind
    private  long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Any other id is reported as not set and leaves the current state unchanged.
        if (147 == variableId) {
            // The cast throws ClassCastException if the value is not a ButtonState; a null value
            // is accepted and cleared into the field.
            setViewModel((ButtonState) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
