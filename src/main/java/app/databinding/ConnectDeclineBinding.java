/*
 * Connects three buttons to a ProfileContactedState view model, where source ids 3, 2 and 1 call
 * accept, proceed and reset. setViewModel, or setVariable with id 162, stores the model, sets bit
 * 0x1 and schedules a rebind, while invalidateAll sets bit 0x2. executeBindings attaches the
 * listeners only when 0x2 is present. Because the click handler reads the model at click time, a
 * later model takes over without anything being reattached.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.actions.ProfileContactedState;

import app.databinding.ClickListener;

import com.gujaratishaadi.android.R;

public class ConnectDeclineBinding extends ProfileContactedBinding implements ClickListener.ClickHandler {

    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;

    private static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        VIEW_IDS.put(R.id.btnWrite, 4);
        VIEW_IDS.put(R.id.txtDecline, 5);
        VIEW_IDS.put(R.id.btnConnect, 6);
    }

    private final View.OnClickListener thirdClickListener;

    private final View.OnClickListener secondClickListener;

    private final View.OnClickListener firstClickListener;

    private long dirtyFlags = -1;

    @NonNull
    private final ConstraintLayout rootLayout;

    public ConnectDeclineBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: 0 is the root, 1 to 3 are the buttons collected through binding tags, and 4
        // to 6 are views found by id.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, INCLUDES, VIEW_IDS));
    }

    private ConnectDeclineBinding(DataBindingComponent bindingComponent, View root,
             Object[] bindings) {
        // The superclass receives slot 6 before slot 4, and the three buttons in slot order, so
        // its parameter order, not the slot numbers, decides which field gets which view.
        super(bindingComponent, root, 0
             ,(TextView) bindings[6]
             ,(TextView) bindings[4]
             ,(Button) bindings[1]
             ,(Button) bindings[2]
             ,(Button) bindings[3]
             ,(TextView) bindings[5]
            );
        this.btnFirst.setTag(null);
        this.btnSecond.setTag(null);
        this.btnThird.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // The listeners are built before invalidateAll, so they exist when the first pass attaches
        // them.
        thirdClickListener = new ClickListener(this, 3);
        secondClickListener = new ClickListener(this, 2);
        firstClickListener = new ClickListener(this, 1);
        invalidateAll();
    }

    @Override

    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x2L;
        }
        requestRebind();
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setViewModel(@Nullable ProfileContactedState viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            // Bit 0x1 marks a model change, but executeBindings tests only 0x2, so this bit just
            // keeps hasPendingBindings true until the next pass clears it.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(162);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Example: setViewModel alone leaves the flags at 0x1, 0x1 & 0x2 is zero and the buttons
        // are left as they are; the first pass after construction carries 0x2 and attaches all
        // three.
        if ((dirtyFlags & 0x2L) != 0) {
            this.btnFirst.setOnClickListener(firstClickListener);
            this.btnSecond.setOnClickListener(secondClickListener);
            this.btnThird.setOnClickListener(thirdClickListener);
        }
    }
    // Listener Stub Implementations

    @Override
    public final void onClick(int sourceId , android.view.View callbackArg_0) {
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel != null
        boolean viewModelJavaLangObjectNull1 = false;
        // viewModel != null
        boolean viewModelJavaLangObjectNull2 = false;
        // viewModel
        ProfileContactedState viewModel = this.mViewModel;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        // A null model turns every click into a no-op.
        if (viewModelJavaLangObjectNull) {




            viewModelJavaLangObjectNull1 = (viewModel) != (null);
            if (viewModelJavaLangObjectNull1) {




                viewModelJavaLangObjectNull2 = (viewModel) != (null);
                if (viewModelJavaLangObjectNull2) {




                switch(sourceId) {
                    case 3: {

                        viewModel.accept();
                        break;
                    }
                    case 2: {

                        viewModel.proceed();
                        break;
                    }
                    case 1: {

                        viewModel.reset();
                        break;
                    }
                }
            }
        }
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Any other id returns false, telling the caller this binding has no such variable, and
        // the value is ignored.
        if (162 == variableId) {
            setViewModel((ProfileContactedState) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
