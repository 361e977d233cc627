/*
 * Binds an EmailButtonState to a button and a progress bar. setState stores the state, marks bit 1
 * and schedules a rebind. executeBindings then writes the state's button text to the button and
 * shows or hides the progress bar from the loader flag. setVariable routes id 147 to setState. Bit
 * 2 marks a full rebind from invalidateAll; either bit makes executeBindings update both views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import app.di.singletons.EmailButtonState;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class TextProgressBindingImpl extends TextProgressBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    /**
     * No view has an id entry; both bound views are found through their binding tags.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final ConstraintLayout mboundView0;
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
    }

    public TextProgressBindingImpl(DataBindingComponent component, @NonNull View root) {
        // Three slots: the root, the button and the progress bar.
        this(component, root, mapBindings(component, root, 3, sIncludes, sViewsWithIds));
    }

    private TextProgressBindingImpl(DataBindingComponent component, View view, Object[] objs) {
        super(component, view, 0, (Button) objs[1], (ProgressBar) objs[2]);
        this.button.setTag(null);
        this.mboundView0 = (ConstraintLayout) objs[0];
        this.mboundView0.setTag(null);
        // Each bound view has its tag cleared once it has been located.
        this.progressBar.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 is the full-rebind bit; setState uses bit 1.
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void setState(EmailButtonState state) {
        this.state = state;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        // 147 is the same id that setVariable accepts, so observers learn the state changed.
        notifyPropertyChanged(147);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (147 == variableId) {
            setState((EmailButtonState) variable);
        }
        else {
            // Any other id is reported as not set.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        boolean showLoader = false;
        int progressBar5progressBarandroidVISIBLEprogressBarandroidINVISIBLE = 0;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        String buttonText = null;
        EmailButtonState state = this.state;
        // Mask 3 covers both bits, so either a new state or a full rebind refreshes the views.
        if ((dirtyFlags & 3) != 0) {
            // With a null state, showLoader stays false and buttonText stays null. The bar is then
            // hidden and null is passed as the text.
            if (state != null) {
                showLoader = state.getShowLoader();
                buttonText = state.getButtonText();
            }
            if ((dirtyFlags & 3) != 0) {
                if (showLoader) {
                    dirtyFlags |= 8;
                } else {
                    dirtyFlags |= 4;
                }
            }
            // 0 is View.VISIBLE and 4 is View.INVISIBLE; INVISIBLE keeps the bar's space in the
            // layout. For example, showLoader true gives 0, so the bar shows while the button text
            // is still set.
            if (showLoader) {
                progressBar5progressBarandroidVISIBLEprogressBarandroidINVISIBLE = 0;
            } else {
                progressBar5progressBarandroidVISIBLEprogressBarandroidINVISIBLE = 4;
            }
        }
        if ((dirtyFlags & 3) != 0) {
            // Both views are written together, so the text and the bar never come from different
            // states.
            TextViewBindingAdapter.setText(this.button, buttonText);
            this.progressBar.setVisibility(progressBar5progressBarandroidVISIBLEprogressBarandroidINVISIBLE);
        }
    }

}
