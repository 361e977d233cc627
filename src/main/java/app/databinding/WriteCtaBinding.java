/*
 * Binds a contacted-member row with two clickable buttons whose clicks go to a
 * MemberContactedState view model: position 1 calls onProfileClicked and position 2 calls proceed.
 * setViewModel only stores the model and sets bit 0x1, because the click handler reads viewModel
 * when a click arrives. executeBindings acts only on bit 0x2, the full pass set by invalidateAll,
 * which installs the two listeners. The remaining views reach the superclass without any binding.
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

import app.actions.MemberContactedState;
import app.listeners.PositionClickListener;

import com.gujaratishaadi.android.R;

public class WriteCtaBinding extends MemberContactedRemindBinding3   implements PositionClickListener.PositionClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewIds;
    static {
        // Only slots 3–7 are found by id. The two buttons that get listeners (slots 1, 2) and root
        // 0 are filled without entries, for 8 slots in total.
        viewIds = new SparseIntArray();
        viewIds.put(R.id.view_background, 3);
        viewIds.put(R.id.button_third_cta, 4);
        viewIds.put(R.id.btnWrite, 5);
        viewIds.put(R.id.btnCallConsultant, 6);
        viewIds.put(R.id.btnConnect, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // listeners
    private final android.view.View.OnClickListener primaryClickListener;
    private final android.view.View.OnClickListener secondaryClickListener;

    private long dirtyFlags = -1;
    public WriteCtaBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, includes, viewIds));
    }
    private WriteCtaBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[6]
            , (TextView) bindings[7]
            , (TextView) bindings[5]
            , (Button) bindings[1]
            , (Button) bindings[2]
            , (Button) bindings[4]
            , (View) bindings[3]
            );
        this.remindButton.setTag(null);
        this.contactButton.setTag(null);
        // The root has no superclass field, so it is kept here from slot 0.
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // listeners
        primaryClickListener = new PositionClickListener(this, 1);
        // The ids 1 and 2 given here are the positions onItemClick switches on: 1 belongs to
        // remindButton's listener and 2 to contactButton's.
        secondaryClickListener = new PositionClickListener(this, 2);
        // Runs last so the first pass installs listeners that already exist.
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
    public void setViewModel(@Nullable MemberContactedState ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        // 162 is the id setVariable routes to setViewModel.
        notifyPropertyChanged(162);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // Snapshot and reset happen under the lock, so a setter racing this pass marks the next
        // pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // A view-model change (0x1) alone updates nothing, since the listeners never change.
        if ((dirtyFlags & 0x2L) != 0) {
            this.remindButton.setOnClickListener(this.primaryClickListener);
            this.contactButton.setOnClickListener(this.secondaryClickListener);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void onItemClick(int position, View view) {
        switch(position) {
            case 1:
                // With no view model set, a click does nothing; a position other than 1 or 2 is
                // ignored as well.
                boolean viewModelNonNull = viewModel != null;
                if (viewModelNonNull) {
                    viewModel.onProfileClicked();
                }
                break;
            case 2:
                boolean viewModelNonNull1 = viewModel != null;
                if (viewModelNonNull1) {
                    viewModel.proceed();
                }
                break;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (162 == variableId) {
            setViewModel((MemberContactedState) variable);
        }
        else {
            // Any id other than 162 returns false and stores nothing.
            variableSet = false;
        }
        return variableSet;
    }
}
