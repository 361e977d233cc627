/*
 * Binds a hidden-profile layout by attaching one click listener to its button and forwarding each
 * click to the view model's dismiss method. setViewModel or setVariable store the model and
 * request a rebind. executeBindings attaches the listener only on a full rebind (bit 0x2). onClick
 * reads the model afresh on every click, so swapping it needs no change to the button.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.databinding.ClickListener;
import app.actions.MemberHiddenState;

import com.gujaratishaadi.android.R;

public class HiddenProfileBinding2 extends GalneRioHiddenCtaBinding implements ClickListener.ClickHandler  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new SparseIntArray();
        // Slot 2 is found by id; slot 0 is the root layout and slot 1 the button, both read from
        // bindings in the constructor.
        viewsWithIds.put(R.id.tv_hidden_profile, 2);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    private final android.view.View.OnClickListener listener;

    /**
     * Bit 0x1 marks a view model change and 0x2 a full rebind; the initial -1 is replaced by 0x2
     * when the constructor calls invalidateAll.
     */
    private long dirtyFlags = -1;
    public HiddenProfileBinding2(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, includes, viewsWithIds));
    }
    private HiddenProfileBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.primaryButton.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // listeners
        listener = new ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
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
    protected void executeBindings(){
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so a setter running during binding keeps its bit
            // for the next pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // A change to the view model alone (0x1) skips this, because the listener itself does not
        // change.
        if ((dirtyFlags & 0x2L) != 0) {
            this.primaryButton.setOnClickListener(listener);
        }
    }

    @Override
    public final void onClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        MemberHiddenState viewModel = mViewModel;
        boolean viewModelJavaLangObjectNull = (viewModel) != (null);

        // With no view model set, a click does nothing.
        if (viewModelJavaLangObjectNull) {
            viewModel.dismiss();
        }
    }
    @Override
    public void setViewModel(@Nullable MemberHiddenState ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(162);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 162 is the id setViewModel reports. A value that is not a MemberHiddenState throws
        // ClassCastException here, while null passes the cast and clears the model.
        if (162 == variableId) {
            setViewModel((MemberHiddenState) variable);
        }
        else {
            // Any other id is reported back as not set.
            variableSet = false;
        }
        return variableSet;
    }
}
