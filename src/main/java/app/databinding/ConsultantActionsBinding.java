/*
 * Binds a layout with three buttons that forward clicks to a MemberContactedPremiumState view
 * model. The constructor maps views into an eight-slot array and hands them to
 * PremiumContactedReminderBinding2. It then builds one PositionClickListener per action and calls
 * invalidateAll, so the first executeBindings attaches the listeners. Each listener calls
 * onItemClick with its source id. onItemClick reads mViewModel at click time, so a later
 * setViewModel takes effect without rebinding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.actions.MemberContactedPremiumState;
import app.listeners.PositionClickListener;

import com.gujaratishaadi.android.R;

public class ConsultantActionsBinding extends PremiumContactedReminderBinding2 implements PositionClickListener.PositionClickCallback {
    private static final ViewDataBinding.IncludedLayouts bindingComponentData = null;
    /**
     * Slots 4 to 7 are found by view id. Slots 0 to 3 are not listed, so mapBindings fills them
     * from the views' binding tags, and the constructor clears those tags afterwards.
     */
    private static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        viewIdMap.put(R.id.view_background, 4);
        viewIdMap.put(R.id.btnWrite, 5);
        viewIdMap.put(R.id.btnCallConsultant, 6);
        viewIdMap.put(R.id.btnConnect, 7);
    }
    // views
    @NonNull
    private final ConstraintLayout rootLayout;
    // listeners
    private final View.OnClickListener onWriteClickListener;
    private final View.OnClickListener onCallClickListener;
    private final View.OnClickListener onConnectClickListener;

    /**
     * Starts with all bits set, but the constructor's invalidateAll replaces it with 2 before any
     * binding runs. Bit 0x1 marks a new view model and bit 0x2 marks a full rebind.
     */
    private long pendingFlags = -1;
    public ConsultantActionsBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8,
                bindingComponentData, viewIdMap));
    }
    private ConsultantActionsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (TextView) bindings[6]
                , (TextView) bindings[7]
                , (TextView) bindings[5]
                , (Button) bindings[1]
                , (Button) bindings[2]
                , (Button) bindings[3]
                , (View) bindings[4]
        );
        this.primaryButton.setTag(null);
        this.secondaryButton.setTag(null);
        this.dismissButton.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // listeners
        this.onWriteClickListener = new PositionClickListener(this, 1);
        this.onCallClickListener = new PositionClickListener(this, 3);
        this.onConnectClickListener = new PositionClickListener(this, 2);
        invalidateAll();
    }
    @Override
    public void setViewModel(MemberContactedPremiumState vm) {
        this.mViewModel = vm;
        synchronized(this) {
            // Only bit 0x1 is set, and executeBindings acts only on 0x2, so the rebind requested
            // below reattaches nothing. Clicks still reach the new model because onItemClick reads
            // mViewModel when it fires.
            pendingFlags |= 1L;
        }
        notifyPropertyChanged(162);
        super.requestRebind();
    }
    // Dispatches a click to the view model action bound to the listener's source id.
    @Override
    public final void onItemClick(int position, View v) {
        // If mViewModel is null when a button is tapped, the click is dropped. Ids other than 1, 2
        // and 3 fall through the switch and do nothing.
        boolean viewModelJavaLangObjectNull = false;
        switch(position) {
            case 1: {
                MemberContactedPremiumState viewModel = mViewModel;
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onProfileClicked();
                }
                break;
            }
            case 2: {
                MemberContactedPremiumState viewModel = mViewModel;
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.proceed();
                }
                break;
            }
            case 3: {
                MemberContactedPremiumState viewModel = mViewModel;
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onUpgradeClicked();
                }
                break;
            }
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return pendingFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            pendingFlags = 2;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long flags = 0;
        synchronized (this) {
            // Flags are copied and cleared under the lock. A setViewModel or invalidateAll that
            // lands during binding is then kept for the next pass instead of being lost.
            flags = pendingFlags;
            pendingFlags = 0;
        }
        if ((flags & 0x2L) != 0) {
            // With the ids above, primaryButton triggers onProfileClicked, secondaryButton
            // triggers proceed and dismissButton triggers onUpgradeClicked.
            this.primaryButton.setOnClickListener(this.onWriteClickListener);
            this.secondaryButton.setOnClickListener(this.onConnectClickListener);
            this.dismissButton.setOnClickListener(this.onCallClickListener);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable id 162 is accepted, and any other id returns false. The cast throws
        // ClassCastException for a value that is not a MemberContactedPremiumState.
        if (162 == variableId) {
            setViewModel((MemberContactedPremiumState) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
