/*
 * Drives a contacts offer card from two Boolean variables: phoneVisible picks the primary button's
 * background drawable, and emailVisible shows or hides a view group. Each setter stores its value,
 * sets a dirty bit and schedules a rebind. executeBindings snapshots and clears the bits, then
 * recomputes and applies only the parts whose own bit or the full-invalidate bit is set. Slots 1
 * and 2, the primary button and the group, are not in VIEW_IDS; they are the views whose tags the
 * constructor clears along with the root.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.gujaratishaadi.android.R;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.adapters.ViewBindingAdapter;

public class ContactsOfferBinding extends PremiumAccessContactsBinding {

    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    private static final SparseIntArray VIEW_IDS = new SparseIntArray();
    static {
        VIEW_IDS.put(R.id.clickableContent, 3);
        VIEW_IDS.put(R.id.tv_title, 4);
        VIEW_IDS.put(R.id.tv_contact_details, 5);
        VIEW_IDS.put(R.id.offer_divider, 6);
        VIEW_IDS.put(R.id.tv_view_more, 7);
        VIEW_IDS.put(R.id.btn_renew_contacts, 8);
    }

    @NonNull
    private final androidx.cardview.widget.CardView cardRoot;
    /**
     * Bit 1 is phoneVisible, bit 2 is emailVisible and bit 4 is a full invalidation; -1 marks
     * everything pending until the first bind.
     */
    private long mDirtyFlags = -1L;

    public ContactsOfferBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, INCLUDES, VIEW_IDS));
    }

    @Override
    public void setEmailVisible(Boolean value) {
        this.emailVisible = value;
        synchronized(this) {
            mDirtyFlags |= 2L;
        }
        // Notifies observers of property 137 before scheduling the rebind; setPhoneVisible below
        // does the same with 161 and bit 1.
        notifyPropertyChanged(137);
        super.requestRebind();
    }

    @Override
    public void setPhoneVisible(Boolean value) {
        this.phoneVisible = value;
        synchronized(this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(161);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Routes the generic setter to the typed setters by variable id; a non-Boolean value fails
        // the cast, and any other id returns false so the caller knows it was not consumed.
        if (137 == variableId) {
            setEmailVisible((Boolean) variable);
        } else if (161 == variableId) {
            setPhoneVisible((Boolean) variable);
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
        // Flags are copied and zeroed under the lock, so a setter running during this pass sets
        // fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean phoneVisible = this.phoneVisible;
        java.lang.Boolean emailVisible = this.emailVisible;
        int phoneVisibleUiUtilsEmailVisibleEmailVisibleViewGONEViewVISIBLE = 0;
        boolean safeUnboxPhoneVisible = false;

        int phoneVisibleR_drawable_ic_contacts_continue_backgroundR_drawable_ic_contacts_continue_lapsed_background = 0;
        boolean safeUnboxEmailVisible = false;
        android.graphics.drawable.Drawable phoneVisiblePrimaryButtonGetContextDrawableR_drawable_ic_contacts_continue_backgroundPrimaryButtonGetContextDrawableR_drawable_ic_contacts_continue_lapsed_background = null;

        // Mask 0x5 is the phone bit 1 plus the full bit 4. Example: after only setPhoneVisible the
        // flags are 1, so 1 & 0x5 = 1 runs this block while 1 & 0x6 = 0 skips the email block.
        if ((dirtyFlags & 0x5L) != 0) {



                // A null phoneVisible unboxes to false, which selects the lapsed background.
                safeUnboxPhoneVisible = androidx.databinding.ViewDataBinding.safeUnbox(phoneVisible);
            if((dirtyFlags & 0x5L) != 0) {
                if(safeUnboxPhoneVisible) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }


                // phoneVisible ? R.drawable.ic_contacts_continue_background : R.drawable.ic_contacts_continue_lapsed_background
                phoneVisibleR_drawable_ic_contacts_continue_backgroundR_drawable_ic_contacts_continue_lapsed_background = ((safeUnboxPhoneVisible) ? (R.drawable.ic_contacts_continue_background) : (R.drawable.ic_contacts_continue_lapsed_background));

                // The drawable is resolved through the button's own context, so it is themed for
                // that view.
                phoneVisiblePrimaryButtonGetContextDrawableR_drawable_ic_contacts_continue_backgroundPrimaryButtonGetContextDrawableR_drawable_ic_contacts_continue_lapsed_background = AppCompatResources.getDrawable(primaryButton.getContext(), phoneVisibleR_drawable_ic_contacts_continue_backgroundR_drawable_ic_contacts_continue_lapsed_background);
        }

        // Mask 0x6 is the email bit 2 plus the full bit 4; after invalidateAll the flags are 4, so
        // both this block and the phone block run.
        if ((dirtyFlags & 0x6L) != 0) {



                // A null emailVisible unboxes to false and hides the group with GONE.
                safeUnboxEmailVisible = androidx.databinding.ViewDataBinding.safeUnbox(emailVisible);
            if((dirtyFlags & 0x6L) != 0) {
                if(safeUnboxEmailVisible) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // emailVisible ? View.VISIBLE : View.GONE
                phoneVisibleUiUtilsEmailVisibleEmailVisibleViewGONEViewVISIBLE = ((safeUnboxEmailVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }

        // Views are written only after both values are computed, and each write repeats its
        // block's mask so an unrelated change leaves that view untouched.
        if ((dirtyFlags & 0x5L) != 0) {

            ViewBindingAdapter.setBackground(this.primaryButton, phoneVisiblePrimaryButtonGetContextDrawableR_drawable_ic_contacts_continue_backgroundPrimaryButtonGetContextDrawableR_drawable_ic_contacts_continue_lapsed_background);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            this.group.setVisibility(phoneVisibleUiUtilsEmailVisibleEmailVisibleViewGONEViewVISIBLE);
        }
    }

    private ContactsOfferBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[1]
            , (android.widget.Button) bindings[8]
            , (android.widget.FrameLayout) bindings[3]
            , (android.view.View) bindings[6]
            , (androidx.constraintlayout.widget.Group) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            );
        // Clears the binding tags on the button, root and group once mapping is done;
        // invalidateAll then schedules the first full bind with flags 4.
        this.primaryButton.setTag(null);
        this.cardRoot = (androidx.cardview.widget.CardView) bindings[0];
        this.cardRoot.setTag(null);
        this.group.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

}
