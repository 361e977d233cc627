/*
 * Binds a contact call-to-action strip: a row with a title text, three buttons and a label whose
 * text depends on the visible flag. Five variables arrive through setVariable or the typed
 * setters, and each setter stores its value, sets a dirty bit and requests a rebind.
 * executeBindings reads and clears the dirty bits under a lock, sets the label text when visible
 * or everything is dirty, and attaches the four click listeners only on a full pass. Each click
 * goes through onClick, which reads the matching variable at click time and calls it only if it is
 * non-null.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.gujaratishaadi.android.R;

import app.actions.CallAction;
import app.actions.Contactable;
import app.actions.Reportable;
import app.actions.Unblockable;
import androidx.databinding.adapters.TextViewBindingAdapter;
import app.databinding.ClickListener;

public class ContactDirectBinding extends WhatsappCtaProfileBinding2 implements ClickListener.ClickHandler {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots 6 to 10 hold views found by id. Slots 0 to 5 are views found by their binding
        // tags, so mapBindings is given 11 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view_shadow_top_cta, 6);
        sViewsWithIds.put(R.id.main_container, 7);
        sViewsWithIds.put(R.id.tv_view_contact, 8);
        sViewsWithIds.put(R.id.tvMessage, 9);
        sViewsWithIds.put(R.id.tv_whatsapp, 10);
    }

    // Dirty bits: 0x1 contactModel, 0x2 visible, 0x4 bannerModel, 0x8 headerModel, 0x10 statusModel, 0x20 all
    private long mDirtyFlags = -1L;
    /**
     * Each listener is a ClickListener that carries this binding and a source id, so every click
     * funnels into onClick. They are created once in the constructor and attached in
     * executeBindings.
     */
    private final View.OnClickListener titleClickListener;
    private final View.OnClickListener secondButtonClickListener;
    private final View.OnClickListener firstButtonClickListener;
    private final View.OnClickListener thirdButtonClickListener;

    public ContactDirectBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ContactDirectBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order must match the parent's constructor. The buttons come from slots 5, 4 and 3 in
        // that order, and slot 0, the root, is passed as the button row.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.Button) bindings[5]
            , (android.widget.Button) bindings[4]
            , (android.widget.Button) bindings[3]
            , (android.widget.LinearLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.view.View) bindings[6]
            );
        this.titleText.setTag(null);
        this.firstButton.setTag(null);
        this.secondButton.setTag(null);
        this.thirdButton.setTag(null);
        this.buttonRow.setTag(null);
        this.labelText.setTag(null);
        setRootTag(root);
        // Source ids: title 1 calls statusModel.contact, third button 2 calls headerModel.react,
        // second button 3 calls bannerModel.unblock, and first button 4 calls contactModel.call.
        titleClickListener = new ClickListener(this, 1);
        secondButtonClickListener = new ClickListener(this, 3);
        firstButtonClickListener = new ClickListener(this, 4);
        thirdButtonClickListener = new ClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the flags rather than ORing them. 0x20 alone is enough for both checks in
            // executeBindings, since the masks 0x22 and 0x20 both include it.
            mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true only for the five ids matched here; any other id changes nothing and
        // returns false. A value of the wrong type throws ClassCastException at the cast.
        if (22 == variableId) {
            setContactModel((CallAction) variable);
        } else if (28 == variableId) {
            setHeaderModel((Reportable) variable);
        } else if (86 == variableId) {
            setVisible((java.lang.Boolean) variable);
        } else if (156 == variableId) {
            setStatusModel((Contactable) variable);
        } else if (164 == variableId) {
            setBannerModel((Unblockable) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    @Override
    protected void executeBindings() {
        // The flags are copied and zeroed under the lock, so a setter that runs during this pass
        // sets a fresh bit and requests its own rebind instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean visible = this.visible;
        java.lang.String visibleTenToContactHimDirectlyToContactHerDirectly = null;

        // Runs when visible (0x2) or everything (0x20) is dirty. safeUnbox turns a null visible
        // into false, so with no value set the label shows to_contact_him_directly_2, while true
        // picks to_contact_her_directly_2.
        if ((dirtyFlags & 0x22L) != 0) {
            boolean visibleValue = safeUnbox(visible);
            dirtyFlags |= visibleValue ? 0x80L : 0x40L;

                // read visible ? @string/to_contact_her_directly_2 : @string/to_contact_him_directly_2
            visibleTenToContactHimDirectlyToContactHerDirectly = visibleValue ?
                    labelText.getResources().getString(R.string.to_contact_her_directly_2)
                    :labelText.getResources().getString(R.string.to_contact_him_directly_2);
        }
        // The listeners read the variables only when clicked, so setting a model later needs no
        // reattachment.
        if ((dirtyFlags & 0x20L) != 0) {
            this.titleText.setOnClickListener(titleClickListener);
            this.firstButton.setOnClickListener(firstButtonClickListener);
            this.secondButton.setOnClickListener(secondButtonClickListener);
            this.thirdButton.setOnClickListener(thirdButtonClickListener);
        }
        if ((dirtyFlags & 0x22L) != 0) {
            // Uses the same mask as above, so the text computed there is always applied here. When
            // neither bit is set, the label is left as it is.
            TextViewBindingAdapter.setText(this.labelText, visibleTenToContactHimDirectlyToContactHerDirectly);
        }
    }
    @Override
    public final void onClick(int sourceId, View view) {
        Reportable handler;
        Unblockable bannerModel;
        CallAction callAction;
        switch(sourceId) {
            case 1:
                Contactable statusModel = this.statusModel;
                boolean statusModelJavaLangObjectNull = false;

                statusModelJavaLangObjectNull = (statusModel) != (null);
                if (statusModelJavaLangObjectNull) {

                    statusModel.contact();
                }
                break;
            case 3:
                bannerModel = this.bannerModel;
                boolean bannerModelJavaLangObjectNull = false;

                bannerModelJavaLangObjectNull = (bannerModel) != (null);
                if (bannerModelJavaLangObjectNull) {

                    bannerModel.unblock();
                }
                break;
            case 4:
                callAction = this.contactModel;
                boolean contactModelJavaLangObjectNull = false;

                contactModelJavaLangObjectNull = (callAction) != (null);
                if (contactModelJavaLangObjectNull) {

                    callAction.call();
                }
                break;
            case 2:
                handler = this.headerModel;
                boolean headerModelJavaLangObjectNull = false;

                headerModelJavaLangObjectNull = (handler) != (null);
                if (headerModelJavaLangObjectNull) {

                    handler.react();
                }
                break;
        }
    }
        @Override
        public void setContactModel(@Nullable CallAction ContactModel) {
            this.contactModel = ContactModel;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(22);
            super.requestRebind();
        }
    @Override
    public void setHeaderModel(@Nullable Reportable HeaderModel) {
            this.headerModel = HeaderModel;
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            notifyPropertyChanged(28);
            super.requestRebind();
        }
    @Override
    public void setVisible(@Nullable java.lang.Boolean Visible) {
            this.visible = Visible;
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(86);
            super.requestRebind();
        }
    @Override
    public void setStatusModel(@Nullable Contactable StatusModel) {
            this.statusModel = StatusModel;
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            notifyPropertyChanged(156);
            super.requestRebind();
        }
    @Override
    public void setBannerModel(@Nullable Unblockable BannerModel) {
            this.bannerModel = BannerModel;
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            notifyPropertyChanged(164);
            super.requestRebind();
        }
}
