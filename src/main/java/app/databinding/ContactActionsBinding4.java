/*
 * Binds a contact panel in which four views get click handlers and a body text switches between
 * two strings according to the enabled flag. Each setter stores its object, sets a bit in
 * mDirtyFlags under the lock, notifies observers and requests a rebind. executeBindings then
 * copies and clears the bits and updates only the views whose inputs changed. Each ClickListener
 * is built with this binding and a source id, and onClick dispatches on that id. onClick reads the
 * current field when the click happens, so an object set later takes effect without a rebind.
 */
package app.databinding;

import android.content.res.Resources;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.actions.CallAction;
import app.actions.Contactable;
import app.actions.Reportable;
import app.actions.Unblockable;
import com.gujaratishaadi.android.R;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class ContactActionsBinding4 extends WhatsappCtaBinding3 implements ClickListener.ClickHandler {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the ids of views that have no binding expression to fixed slots in the array built by
     * mapBindings. Slots run up to 11, which is why the public constructor asks for 12.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.view_anchor, 6);
        sViewsWithIds.put(R.id.ivArrow, 7);
        sViewsWithIds.put(R.id.tv_view_contact, 8);
        sViewsWithIds.put(R.id.tvMessage, 9);
        sViewsWithIds.put(R.id.tv_whatsapp, 10);
        sViewsWithIds.put(R.id.cta_guideline, 11);
    }

    /**
     * Built once in the constructor, each with its own source id, and attached to views only on a
     * full rebind. The id decides which branch of onClick runs.
     */
    private final View.OnClickListener mCallback3;
    private final View.OnClickListener mCallback1;
    private final View.OnClickListener mCallback4;
    private final View.OnClickListener mCallback2;
    /**
     * The bits are 1 for group, 2 for enabled, 4 for viewState, 8 for user, 16 for action and 32
     * for a full rebind. The start value of -1 reports pending work until the constructor's
     * invalidateAll replaces it with 32.
     */
    private long mDirtyFlags = -1L;

    public ContactActionsBinding4(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    @Override
    public void setGroup(CallAction group) {
        this.group = group;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        // The number passed is the same id that setVariable maps to this setter, so notifications
        // and setVariable refer to the same variable.
        notifyPropertyChanged(22);
        super.requestRebind();
    }

    @Override
    public void setUser(Reportable user) {
        this.user = user;
        synchronized (this) {
            mDirtyFlags |= 8L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }

    /**
     * The body text is the only view that depends on a variable, so this is the only setter whose
     * bit executeBindings checks. The objects given to the other setters are used only when a
     * click arrives.
     */
    @Override
    public void setEnabled(Boolean enabled) {
        this.enabled = enabled;
        synchronized (this) {
            mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(86);
        super.requestRebind();
    }

    @Override
    public void setAction(Contactable action) {
        this.action = action;
        synchronized (this) {
            mDirtyFlags |= 16L;
        }
        notifyPropertyChanged(156);
        super.requestRebind();
    }

    @Override
    public void setViewState(Unblockable viewState) {
        this.viewState = viewState;
        synchronized (this) {
            mDirtyFlags |= 4L;
        }
        notifyPropertyChanged(164);
        super.requestRebind();
    }

    @Override
    public final void onClick(int sourceId, View callbackArg1) {
        switch (sourceId) {
            case 1: {
                Contactable action = this.action;
                // action != null
                boolean actionJavaLangObjectNull = false;


                actionJavaLangObjectNull = (action != null);
                if (actionJavaLangObjectNull) {


                    action.contact();
                }
                break;
            }
            case 2: {
                Reportable user = this.user;
                // user != null
                boolean userJavaLangObjectNull = false;


                userJavaLangObjectNull = (user != null);
                if (userJavaLangObjectNull) {


                    user.react();
                }
                break;
            }
            case 3: {
                Unblockable viewState = this.viewState;
                // viewState != null
                boolean viewStateJavaLangObjectNull = false;


                viewStateJavaLangObjectNull = (viewState != null);
                if (viewStateJavaLangObjectNull) {


                    viewState.unblock();
                }
                break;
            }
            case 4: {
                CallAction group = this.group;
                // group != null
                boolean groupJavaLangObjectNull = false;


                groupJavaLangObjectNull = (group != null);
                if (groupJavaLangObjectNull) {


                    group.call();
                }
                break;
            }
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        // Replaces all pending bits with 0x20 alone. Both checks in executeBindings include 0x20,
        // so the next pass both sets the body text and attaches every listener.
        synchronized (this) {
            mDirtyFlags = 32L;
        }
        requestRebind();
    }

    /**
     * Returns false for an id it does not handle, so the caller can tell the variable does not
     * belong here. A value of the wrong type fails its cast with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (22 == variableId) {
            setGroup((CallAction) variable);
        } else if (28 == variableId) {
            setUser((Reportable) variable);
        } else if (86 == variableId) {
            setEnabled((Boolean) variable);
        } else if (156 == variableId) {
            setAction((Contactable) variable);
        } else if (164 == variableId) {
            setViewState((Unblockable) variable);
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
        long dirtyFlags = 0;
        // Reading and clearing the flags inside the lock means a setter that runs during this pass
        // sets a fresh bit and schedules another pass, so its change is not lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean enabled = this.enabled;
        boolean javaLangBooleanUnboxedEnabled = false;
        Resources bodyTextandroidResources = null;
        java.lang.String contactDirectlyText = null;

        // Mask 0x22 matches the enabled bit 2 or the full-rebind bit 0x20. safeUnbox turns a null
        // enabled into false, so the "him" string is chosen. For example, setEnabled(true) sets
        // bit 2, and the next pass loads to_contact_her_directly_2.
        if ((dirtyFlags & 0x22L) != 0) {


            javaLangBooleanUnboxedEnabled = ViewDataBinding.safeUnbox(enabled);
            if ((dirtyFlags & 0x22L) != 0) {
                if (javaLangBooleanUnboxedEnabled) {
                    dirtyFlags |= 0x80L;
                } else {
                    dirtyFlags |= 0x40L;
                }
            }


            // read enabled ? to contact her directly : to contact him directly
            bodyTextandroidResources = this.bodyText.getResources();
            if (javaLangBooleanUnboxedEnabled) {
                contactDirectlyText = bodyTextandroidResources.getString(R.string.to_contact_her_directly_2);
            } else {
                contactDirectlyText = bodyTextandroidResources.getString(R.string.to_contact_him_directly_2);
            }
        }
        // Only the full-rebind bit attaches listeners, so they are set on the first pass that the
        // constructor's invalidateAll schedules, and after any later invalidateAll.
        if ((dirtyFlags & 0x20L) != 0) {

            this.titleText.setOnClickListener(mCallback1);
            this.primaryButton.setOnClickListener(mCallback4);
            this.container.setOnClickListener(mCallback3);
            this.secondaryButton.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0x22L) != 0) {

            TextViewBindingAdapter.setText(this.bodyText, contactDirectlyText);
        }
    }

    /**
     * The bindings array is indexed by the slots mapBindings filled. Slots 6 to 11 match the ids
     * registered above; the others are the root and the views whose tags are cleared below.
     */
    private ContactActionsBinding4(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (TextView) bindings[1]
                , (Guideline) bindings[11]
                , (Button) bindings[5]
                , (FrameLayout) bindings[4]
                , (Button) bindings[3]
                , (AppCompatImageView) bindings[7]
                , (TextView) bindings[2]
                , (ConstraintLayout) bindings[0]
                , (TextView) bindings[9]
                , (TextView) bindings[8]
                , (TextView) bindings[10]
                , (View) bindings[6]
        );
        this.titleText.setTag(null);
        this.primaryButton.setTag(null);
        this.container.setTag(null);
        this.secondaryButton.setTag(null);
        this.bodyText.setTag(null);
        this.rootLayout.setTag(null);
        this.mCallback3 = new ClickListener(this, 3);


        this.mCallback1 = new ClickListener(this, 1);


        this.mCallback4 = new ClickListener(this, 4);


        this.mCallback2 = new ClickListener(this, 2);
        // setRootTag links the root view to this binding. invalidateAll then schedules the first
        // pass, which attaches the click listeners and sets the body text.
        setRootTag(root);
        invalidateAll();
    }

}
