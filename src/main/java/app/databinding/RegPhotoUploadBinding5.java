/*
 * Concrete binding for a registration photo-upload screen with one variable, viewModel (id 163),
 * that routes taps on its two buttons to that view model. The constructor maps views by id, builds
 * two ClickListener objects with ids 1 and 2, and requests a rebind; executeBindings then attaches
 * those listeners when flag 0x2 is set. onClick switches on the id and reads the current viewModel
 * at tap time, so a model set after the listeners are attached still receives clicks.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.gujaratishaadi.android.R;
import com.zalvara.android.feature.photo.reg_upload.RegPhotoUploadViewModel;

public class RegPhotoUploadBinding5 extends RegPhotoUploadBinding3 implements ClickListener.ClickHandler {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slot map for mapBindings: slot 0 is the root layout, slots 3 to 6 come from these ids, and
     * slots 1 and 2, the two buttons, have no entry here.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.iv_image, 3);
        sViewsWithIds.put(R.id.btn_skip, 4);
        sViewsWithIds.put(R.id.tv_sub_header, 5);
        sViewsWithIds.put(R.id.tv_header, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // listeners
    private final android.view.View.OnClickListener skipClickListener;
    private final android.view.View.OnClickListener uploadClickListener;

    public RegPhotoUploadBinding5(DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the root plus six views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private RegPhotoUploadBinding5(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Views are passed by slot index in the parent constructor's parameter order; slot 4, the
        // view mapped from btn_skip, is cast to LinearLayout.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[2]
            , (android.widget.Button) bindings[1]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            );
        // Clears the tags mapBindings read from the two buttons and the root layout; setRootTag
        // then ties the root view to this binding.
        this.primaryButton.setTag(null);
        this.skipButton.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // listeners
        this.skipClickListener = new ClickListener(this, 1);
        this.uploadClickListener = new ClickListener(this, 2);
        // Runs after both listener fields are assigned, so the rebind it schedules attaches real
        // listener objects rather than nulls.
        invalidateAll();
    }

    @Override
    public void setViewModel(RegPhotoUploadViewModel viewModel) {
        // Stores the model, marks flag 0x1, notifies observers of property 163 and schedules a
        // rebind; executeBindings checks only 0x2, so this rebind touches no views, and clicks
        // still reach the new model because onClick reads the field on each tap.
        this.viewModel = viewModel;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(163);
        super.requestRebind();
    }

    @Override
    public final void onClick(int sourceId, View callbackArg_0) {

        // Id 1 (skipClickListener, set on skipButton) calls onSecondaryClick and id 2
        // (uploadClickListener, set on primaryButton) calls onPrimaryClick; when no view model is
        // set the tap is dropped, and any other id does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel
                com.zalvara.android.feature.photo.reg_upload.RegPhotoUploadViewModel viewModel = this.viewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onSecondaryClick();
                }
            }
            break;
            case 2: {
                // localize variables for thread safety
                // viewModel
                com.zalvara.android.feature.photo.reg_upload.RegPhotoUploadViewModel viewModel = this.viewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onPrimaryClick();
                }
            }
            break;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only id 163 is accepted; any other id returns false, and a value of the wrong type for
        // 163 throws ClassCastException at the cast.
        if (variableId != 163) {
            return false;
        }
        setViewModel((RegPhotoUploadViewModel) variable);
        return true;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Sets only the listener bit 0x2 and drops a pending 0x1; executeBindings never reads
            // 0x1, so no work is lost.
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
        // Copies and clears the flags under the lock, then works on the copy, so a flag set during
        // binding is kept for the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Listeners are attached only after a full invalidation; for example, after setViewModel
        // alone dirtyFlags is 0x1, 0x1 & 0x2 is 0, and no listener is touched.
        if ((dirtyFlags & 0x2L) != 0) {

            this.primaryButton.setOnClickListener(this.uploadClickListener);
            this.skipButton.setOnClickListener(this.skipClickListener);
        }
    }
    // dirty flag
    private  long dirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
