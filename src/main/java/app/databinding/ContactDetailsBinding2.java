/*
 * Wires the 41 views of the contact details layout into the ScrollContentBinding fields and binds
 * no variables or click handlers. The constructor puts the id'd views in slots 1 to 40 and the
 * root FrameLayout in slot 0, then passes them to the superclass in its parameter order. The
 * binding cycle does nothing except clear the single dirty bit.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.gujaratishaadi.android.R;

public class ContactDetailsBinding2 extends ScrollContentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each resource id maps to a fixed slot. Slots must be unique and below 41, the array size
        // passed to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rel_header, 1);
        sViewsWithIds.put(R.id.txt_header, 2);
        sViewsWithIds.put(R.id.elevation, 3);
        sViewsWithIds.put(R.id.contactDetailLL, 4);
        sViewsWithIds.put(R.id.rl_layer_msg, 5);
        sViewsWithIds.put(R.id.tv_layer_msg, 6);
        sViewsWithIds.put(R.id.rel_first, 7);
        sViewsWithIds.put(R.id.tableLayout1, 8);
        sViewsWithIds.put(R.id.txt_phone_label, 9);
        sViewsWithIds.put(R.id.row_landline, 10);
        sViewsWithIds.put(R.id.landline, 11);
        sViewsWithIds.put(R.id.txt_landline_sms, 12);
        sViewsWithIds.put(R.id.txt_landline_call, 13);
        sViewsWithIds.put(R.id.txt_mobile_label, 14);
        sViewsWithIds.put(R.id.row_mobile, 15);
        sViewsWithIds.put(R.id.mobileNo, 16);
        sViewsWithIds.put(R.id.img_watsapp, 17);
        sViewsWithIds.put(R.id.txt_mobile_sms, 18);
        sViewsWithIds.put(R.id.txt_mobile_call, 19);
        sViewsWithIds.put(R.id.mobileNo_hint, 20);
        sViewsWithIds.put(R.id.rel_email, 21);
        sViewsWithIds.put(R.id.view_email, 22);
        sViewsWithIds.put(R.id.email, 23);
        sViewsWithIds.put(R.id.txt_email_header, 24);
        sViewsWithIds.put(R.id.rel_name, 25);
        sViewsWithIds.put(R.id.view, 26);
        sViewsWithIds.put(R.id.contactName, 27);
        sViewsWithIds.put(R.id.txt_name_header, 28);
        sViewsWithIds.put(R.id.rel_third, 29);
        sViewsWithIds.put(R.id.view_third, 30);
        sViewsWithIds.put(R.id.txt_time_header, 31);
        sViewsWithIds.put(R.id.timetocall, 32);
        sViewsWithIds.put(R.id.rel_fourth, 33);
        sViewsWithIds.put(R.id.view_fourth, 34);
        sViewsWithIds.put(R.id.txt_count, 35);
        sViewsWithIds.put(R.id.txt_count_header, 36);
        sViewsWithIds.put(R.id.rel_fifth, 37);
        sViewsWithIds.put(R.id.txt_helper_msg, 38);
        sViewsWithIds.put(R.id.elevation_ok, 39);
        sViewsWithIds.put(R.id.txt_ok, 40);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public ContactDetailsBinding2(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 41 slots cover indices 0 to 40; any id added to the map with a higher slot needs a
        // larger count here.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 41, sIncludes, sViewsWithIds));
    }
    private ContactDetailsBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order must match the superclass constructor's parameter order. Each cast
        // throws ClassCastException if the view type in the layout changes; for example, slot 4
        // (contactDetailLL) must be a ScrollView.
        super(bindingComponent, root, 0
            , (android.widget.ScrollView) bindings[4]
            , (android.widget.TextView) bindings[27]
            , (android.view.View) bindings[3]
            , (android.view.View) bindings[39]
            , (android.widget.TextView) bindings[23]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[20]
            , (android.widget.RelativeLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[37]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[33]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[25]
            , (android.widget.RelativeLayout) bindings[29]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.TableRow) bindings[10]
            , (android.widget.TableRow) bindings[15]
            , (android.widget.TableLayout) bindings[8]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[31]
            , (android.view.View) bindings[26]
            , (android.view.View) bindings[22]
            , (android.view.View) bindings[34]
            , (android.view.View) bindings[30]
            );
        // Slot 0 is the root, which is absent from sViewsWithIds. Only this view's tag is cleared,
        // because every other view was found by its id.
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets bit 0x1 and schedules a rebind, so hasPendingBindings stays true until the first
        // executeBindings.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns a single bit because this layout has no variables to track.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so every change is reported as not handled.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flags is the whole binding pass, since no view has a bound expression.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
