/*
 * Binds a contact card with four buttons. Each button gets a PositionClickListener built with a
 * fixed id from 1 to 4, and onItemClick uses that id to route the click to a handler stored by one
 * of the setters. Every setter except setExpanded stores its value, sets its own dirty bit under
 * the lock, notifies observers and requests a rebind. executeBindings takes and clears the bits,
 * attaches the listeners only on a full invalidation (bit 0x40), and writes the caption into
 * messageText when bit 0x1 or 0x40 is set. Handlers are read at click time, so replacing one takes
 * effect without any view update.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import app.actions.CallAction;
import app.actions.Contactable;
import app.actions.Reportable;
import app.actions.Unblockable;
import app.listeners.PositionClickListener;

import com.google.android.material.button.MaterialButton;
import com.gujaratishaadi.android.R;
import com.zalvara.android.feature.widgets.MaterialLinearLayout;

public class ContactButtonsBinding extends WhatsappCtaFreeCardBinding implements PositionClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Only slots 6 to 9 are listed here. Slots 1 to 5 are not, so mapBindings must find those
     * views by their tags.
     */
    private static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(R.id.tv_view_contact, 6);
        viewIdMap.put(R.id.tvMessage, 7);
        viewIdMap.put(R.id.tv_whatsapp, 8);
        viewIdMap.put(R.id.ctaWhatsapp, 9);
    }

    // views
    @NonNull
    private final TextView messageText;
    @NonNull
    private final MaterialButton writeButton;
    @NonNull
    private final ImageButton connectButton;

    public ContactButtonsBinding(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 10 slots: the root at 0, the tagged views at 1 to 5 and the id-only views
        // at 6 to 9.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, includes, viewIdMap));
    }

    private ContactButtonsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ImageButton) bindings[5]
                , (FrameLayout) bindings[9]
                , (ImageButton) bindings[3]
                , (MaterialLinearLayout) bindings[0]
                , (TextView) bindings[7]
                , (TextView) bindings[6]
                , (TextView) bindings[8]
        );
        this.closeButton.setTag(null);
        this.shareButton.setTag(null);
        this.messageText = (TextView) bindings[1];
        this.messageText.setTag(null);
        this.writeButton = (MaterialButton) bindings[2];
        this.writeButton.setTag(null);
        this.connectButton = (ImageButton) bindings[4];
        this.connectButton.setTag(null);
        this.bottomBar.setTag(null);
        setRootTag(root);
        // listeners
        mCallback6 = new PositionClickListener(this, 4);
        mCallback4 = new PositionClickListener(this, 2);
        mCallback5 = new PositionClickListener(this, 3);
        mCallback3 = new PositionClickListener(this, 1);
        // Sets bit 0x40, so the first executeBindings attaches all four listeners and writes the
        // caption.
        invalidateAll();
    }

    @Override
    public void setCtaAction(CallAction CtaAction) {
        this.mCtaAction = CtaAction;
        // The bit is set under the same lock that executeBindings uses to take and clear the
        // flags, so a bit set during a pass is kept for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }

    @Override
    public void setCaption(String Caption) {
        this.mCaption = Caption;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    public void setCardState(Reportable CardState) {
        this.mCardState = CardState;
        synchronized(this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }

    @Override
    public void setExpanded(Boolean Expanded) {
        // Only stores the value. No dirty bit, notification or rebind follows, and executeBindings
        // does not read it, so nothing on screen changes.
        this.mExpanded = Expanded;
    }
    @Override
    public void setCtaModel(Contactable CtaModel) {
        this.mCtaModel = CtaModel;
        synchronized(this) {
            // executeBindings does not read ctaModel. With flags of 0x10 neither of its tests
            // passes, so the new value only matters on the next writeButton click.
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(156);
        super.requestRebind();
    }
    @Override
    public void setClickHandler(Unblockable ClickHandler) {
        this.mClickHandler = ClickHandler;
        synchronized(this) {
            dirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(164);
        super.requestRebind();
    }

    // dispatches a click by the id the listener was created with
    @Override
    public final void onItemClick(int position, View view) {
        switch(position) {
            case 1: {
                // The field is copied to a local first, so the null check and the call use the
                // same reference. A null handler turns the click into a no-op, and an id outside 1
                // to 4 matches no case.
                Contactable ctaModel = mCtaModel;
                if (ctaModel != null) {
                    ctaModel.contact();
                }
                break;
            }
            case 2: {
                Reportable cardState = mCardState;
                if (cardState != null) {
                    cardState.react();
                }
                break;
            }
            case 3: {
                Unblockable clickHandler = mClickHandler;
                if (clickHandler != null) {
                    clickHandler.unblock();
                }
                break;
            }
            case 4: {
                CallAction ctaAction = mCtaAction;
                if (ctaAction != null) {
                    ctaAction.call();
                }
                break;
            }
        }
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
        synchronized(this) {
            dirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and then zeroing under the lock means a setter that runs mid-pass sets a fresh
        // bit for another pass instead of having it wiped.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String caption = mCaption;
        // For example, after setCaption alone the flags are 0x1, and 0x1 & 0x41 is nonzero, so the
        // text updates while the 0x40 listener block is skipped. After invalidateAll both run.
        boolean captionChanged = (dirtyFlags & 0x41L) != 0;
        // The listener objects are final, so they are only attached on a full invalidation, not on
        // each variable change.
        if ((dirtyFlags & 0x40L) != 0) {
            this.closeButton.setOnClickListener(mCallback6);
            this.shareButton.setOnClickListener(mCallback4);
            this.connectButton.setOnClickListener(mCallback5);
            this.writeButton.setOnClickListener(mCallback3);
        }
        if (captionChanged) {
            this.messageText.setText(caption);
        }
    }
    // callback functions
    private final View.OnClickListener mCallback6;
    private final View.OnClickListener mCallback4;
    private final View.OnClickListener mCallback5;
    private final View.OnClickListener mCallback3;

    // dirty flag
    private  long dirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): caption
        flag 1 (0x2L): ctaAction
        flag 2 (0x4L): cardState
        flag 4 (0x10L): ctaModel
        flag 5 (0x20L): clickHandler
        flag 6 (0x40L): null
    flag mapping end*/
}
