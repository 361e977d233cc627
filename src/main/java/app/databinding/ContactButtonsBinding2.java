/*
 * Binds a three-button contact row to three action callbacks and routes each button tap to one of
 * them. Callers set the callbacks through setVariable or through the typed setters; each setter
 * stores the value, marks its own dirty bit and requests a rebind. The button listeners are
 * attached only on a full rebind (bit 0x8 from invalidateAll). They forward every tap to onClick
 * with a fixed source id, and onClick reads the callback field at tap time, so a callback set
 * later takes effect without re-wiring the buttons.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.gujaratishaadi.android.R;

public class ContactButtonsBinding2 extends WhatsappCtaProfileViewPremiumBinding implements ClickListener.ClickHandler {

    private static final ViewDataBinding.IncludedLayouts includeLayouts = null;
    private static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        // Only slots 4 to 7, the text views, are listed here, but the constructor also reads slots
        // 0 to 3 for the root and the three buttons.
        viewIdMap.put(R.id.textView_message_sent, 4);
        viewIdMap.put(R.id.tv_view_contact, 5);
        viewIdMap.put(R.id.tvMessage, 6);
        viewIdMap.put(R.id.tv_whatsapp, 7);
    }

    public ContactButtonsBinding2(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, includeLayouts, viewIdMap));
    }
    private ContactButtonsBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[3]
            , (android.widget.Button) bindings[2]
            , (android.widget.Button) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            );
        // Clears the layout tags on the three buttons and on the root before setRootTag links this
        // binding to the root view.
        this.primaryButton.setTag(null);
        this.secondaryButton.setTag(null);
        this.tertiaryButton.setTag(null);
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Each source id pairs a button with one callback: primaryButton gets id 3 (click
        // listener), secondaryButton id 2 (dismiss listener) and tertiaryButton id 1 (selection
        // listener). These objects must exist before invalidateAll, whose rebind attaches them.
        mCallback2 = new ClickListener(this, 3);
        mCallback1 = new ClickListener(this, 2);
        mCallback3 = new ClickListener(this, 1);
        invalidateAll();
    }

    private long pendingFlags = -1L;
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return pendingFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x8 means a full rebind. Bits 0x1, 0x2 and 0x4 belong to the click, selection
            // and dismiss setters.
            pendingFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Each id matches the one the corresponding setter passes to notifyPropertyChanged.
        // Unknown ids return false and change nothing, and a value of the wrong type makes the
        // cast throw ClassCastException.
        if (22 == variableId) {
            setClickListener((app.actions.CallAction) variable);
        } else if (28 == variableId) {
            setSelectionListener((app.actions.Reportable) variable);
        } else if (164 == variableId) {
            setDismissListener((app.actions.Unblockable) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int variableId) {
        return false;
    }

    @Override
    public void setClickListener(app.actions.CallAction ClickListener) {
        this.clickListener = ClickListener;
        synchronized(this) {
            // Bit 0x1 on its own does not re-attach any listener, because executeBindings acts
            // only on 0x8. The new callback is still used, since onClick reads the field on each
            // tap.
            pendingFlags |= 0x1L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }
    @Override
    public void setSelectionListener(app.actions.Reportable SelectionListener) {
        this.selectionListener = SelectionListener;
        synchronized(this) {
            pendingFlags |= 0x2L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }
    @Override
    public void setDismissListener(app.actions.Unblockable DismissListener) {
        this.dismissListener = DismissListener;
        synchronized(this) {
            pendingFlags |= 0x4L;
        }
        notifyPropertyChanged(164);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and reset under the lock, so a setter running at the same time
            // either lands in this pass or leaves a fresh bit for the next one.
            dirtyFlags = pendingFlags;
            pendingFlags = 0;
        }
        // The three listener objects are final, so wiring them once on a full invalidation keeps
        // every button pointed at the right source id.
        if ((dirtyFlags & 0x8L) != 0) {
            this.primaryButton.setOnClickListener(mCallback2);
            this.secondaryButton.setOnClickListener(mCallback1);
            this.tertiaryButton.setOnClickListener(mCallback3);
        }
    }
    private final android.view.View.OnClickListener mCallback1;
    private final android.view.View.OnClickListener mCallback3;
    private final android.view.View.OnClickListener mCallback2;

    // sourceId is the id each click listener was created with in the constructor
    @Override
    public final void onClick(int sourceId, android.view.View callbackArg_0) {
        // Each field is read once into a local, so the null check and the call use the same
        // reference even if a setter runs in between.
        app.actions.Unblockable dismissListener = this.dismissListener;
        app.actions.CallAction clickListener = this.clickListener;
        app.actions.Reportable selectionListener = this.selectionListener;

        switch (sourceId) {
            // A tap on primaryButton arrives here. If no click listener has been set, the tap is
            // ignored.
            case 3: {
                // clickListener != null
                boolean clickListenerJavaLangObjectNull = false;


                clickListenerJavaLangObjectNull = (clickListener) != (null);
                if (clickListenerJavaLangObjectNull) {
                    clickListener.call();
                }
                break;
            }
            // A tap on secondaryButton arrives here and calls unblock on the dismiss listener if
            // one is set.
            case 2: {
                // dismissListener != null
                boolean dismissListenerJavaLangObjectNull = false;


                dismissListenerJavaLangObjectNull = (dismissListener) != (null);
                if (dismissListenerJavaLangObjectNull) {
                    dismissListener.unblock();
                }
                break;
            }
            // A tap on tertiaryButton arrives here and calls react on the selection listener if
            // one is set.
            case 1: {
                // selectionListener != null
                boolean selectionListenerJavaLangObjectNull = false;


                selectionListenerJavaLangObjectNull = (selectionListener) != (null);
                if (selectionListenerJavaLangObjectNull) {
                    selectionListener.react();
                }
                break;
            }
        }
    }
}
