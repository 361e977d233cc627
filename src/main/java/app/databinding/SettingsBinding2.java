/*
 * Binds a settings screen under a root ConstraintLayout, with an app bar that includes a toolbar
 * layout, a progress bar and a scroll view of setting rows. The rows cover contact number and
 * privacy, email, three label-edit-arrow rows, contact filter, horoscope, verification badge, date
 * of birth, messages, connects, hide or delete, and logout. The constructor maps the view tree
 * into 63 slots, hands the views in slots 1 to 62 to the ProfileDetailBinding3 parent, and
 * registers the included ToolbarBinding as a contained binding. A change reported by the toolbar
 * sets flag 0 and invalidateAll sets flag 1. executeBindings clears both flags and then runs the
 * toolbar's bindings, so the child is refreshed each time this binding executes.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.gujaratishaadi.android.R;

import app.databinding.ToolbarBinding;

public class SettingsBinding2 extends ProfileDetailBinding3 {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // The table covers all 63 slots. Its include entry says the view in slot 1, the app bar,
        // contains one included layout tagged toolbar; that binding lands in slot 2 and is
        // inflated from the toolbar layout.
        sIncludes = new ViewDataBinding.IncludedLayouts(63);
        sIncludes.setIncludes(1, new String[]{"toolbar"},
            new int[]{2}, new int[]{R.layout.toolbar});
        // Every other id gets a fixed slot from 3 to 62; slot 0 is the root and slots 1 and 2 come
        // from the include entry above.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ScrollViewSettings, 3);
        sViewsWithIds.put(R.id.setting_layout, 4);
        sViewsWithIds.put(R.id.alert_tab, 5);
        sViewsWithIds.put(R.id.textView1, 6);
        sViewsWithIds.put(R.id.txt_label_for_push_noti_sound, 7);
        sViewsWithIds.put(R.id.auto_subscription_container, 8);
        sViewsWithIds.put(R.id.auto_subscription_title, 9);
        sViewsWithIds.put(R.id.auto_subscription_description, 10);
        sViewsWithIds.put(R.id.ll_privacy_mobile_number_container, 11);
        sViewsWithIds.put(R.id.tv_contact_header, 12);
        sViewsWithIds.put(R.id.llNumberAndPrivacy, 13);
        sViewsWithIds.put(R.id.contact_number, 14);
        sViewsWithIds.put(R.id.contact_privacy_status, 15);
        sViewsWithIds.put(R.id.img_arrow_settings, 16);
        sViewsWithIds.put(R.id.llEmail, 17);
        sViewsWithIds.put(R.id.email_id, 18);
        sViewsWithIds.put(R.id.lbl_email_edit, 19);
        sViewsWithIds.put(R.id.img_arrow_settings_2, 20);
        sViewsWithIds.put(R.id.ll_zalvara_meet, 21);
        sViewsWithIds.put(R.id.lbl_zalvara_meet, 22);
        sViewsWithIds.put(R.id.lbl_zalvara_meet_edit, 23);
        sViewsWithIds.put(R.id.img_arrow_settings_3, 24);
        sViewsWithIds.put(R.id.ll_zalvara_live, 25);
        sViewsWithIds.put(R.id.lbl_zalvara_live, 26);
        sViewsWithIds.put(R.id.lbl_zalvara_live_edit, 27);
        sViewsWithIds.put(R.id.img_arrow_settings_4, 28);
        sViewsWithIds.put(R.id.ll_astro_chat, 29);
        sViewsWithIds.put(R.id.lbl_astro_chat, 30);
        sViewsWithIds.put(R.id.lbl_astro_chat_edit, 31);
        sViewsWithIds.put(R.id.img_arrow_settings_5, 32);
        sViewsWithIds.put(R.id.llContactFilterPrivacy, 33);
        sViewsWithIds.put(R.id.tv_contact_filter_header, 34);
        sViewsWithIds.put(R.id.lbl_who_can_contact, 35);
        sViewsWithIds.put(R.id.horoscope_tab, 36);
        sViewsWithIds.put(R.id.tv_horoscope, 37);
        sViewsWithIds.put(R.id.horoscope_row, 38);
        sViewsWithIds.put(R.id.horoscope_status, 39);
        sViewsWithIds.put(R.id.lineBeforeVerificationBadge, 40);
        sViewsWithIds.put(R.id.ll_verification_batch, 41);
        sViewsWithIds.put(R.id.tv_verification_batch_header, 42);
        sViewsWithIds.put(R.id.myshaadi_imb_verification, 43);
        sViewsWithIds.put(R.id.rl_verification_batch, 44);
        sViewsWithIds.put(R.id.tv_verification_status, 45);
        sViewsWithIds.put(R.id.lineAfterVerificationBadge, 46);
        sViewsWithIds.put(R.id.ll_dob_settings, 47);
        sViewsWithIds.put(R.id.tv_date_of_birth, 48);
        sViewsWithIds.put(R.id.show_my_dob, 49);
        sViewsWithIds.put(R.id.messages_settings_container, 50);
        sViewsWithIds.put(R.id.tv_messages_settings, 51);
        sViewsWithIds.put(R.id.rl_messages_settings, 52);
        sViewsWithIds.put(R.id.tv_messages_settings_description, 53);
        sViewsWithIds.put(R.id.connects_settings_container, 54);
        sViewsWithIds.put(R.id.tv_connects, 55);
        sViewsWithIds.put(R.id.rl_connects_settings, 56);
        sViewsWithIds.put(R.id.tv_connects_description, 57);
        sViewsWithIds.put(R.id.hide_delete_tab, 58);
        sViewsWithIds.put(R.id.tv_hide_delete_header, 59);
        sViewsWithIds.put(R.id.logout_tab, 60);
        sViewsWithIds.put(R.id.btn_logout, 61);
        sViewsWithIds.put(R.id.action_progress, 62);
    }

    // views
    @NonNull
    private final ConstraintLayout rootLayout;

    public SettingsBinding2(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 63, sIncludes, sViewsWithIds));
    }
    private SettingsBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count: one observed field, id 0, which onFieldChange routes to
        // the included toolbar binding. The views then follow the parent's argument order, not
        // slot order. For example, slot 3, the NestedScrollView, comes first and slot 62, the
        // ProgressBar, second. Many arguments share the TextView or LinearLayout type, so a
        // misplaced index still compiles.
        super(bindingComponent, root, 1
            , (androidx.core.widget.NestedScrollView) bindings[3]
            , (android.widget.ProgressBar) bindings[62]
            , (android.widget.LinearLayout) bindings[5]
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[61]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[54]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[18]
            , (android.widget.LinearLayout) bindings[58]
            , (android.widget.LinearLayout) bindings[38]
            , (android.widget.TextView) bindings[39]
            , (android.widget.LinearLayout) bindings[36]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.ImageView) bindings[28]
            , (android.widget.ImageView) bindings[32]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[35]
            , (android.view.View) bindings[46]
            , (android.view.View) bindings[40]
            , (android.widget.LinearLayout) bindings[29]
            , (android.widget.LinearLayout) bindings[33]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[47]
            , (android.widget.RelativeLayout) bindings[17]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[41]
            , (android.widget.RelativeLayout) bindings[60]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[50]
            , (android.widget.ImageButton) bindings[43]
            , (android.widget.RelativeLayout) bindings[56]
            , (android.widget.RelativeLayout) bindings[52]
            , (android.widget.RelativeLayout) bindings[44]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[49]
            , (android.widget.TextView) bindings[6]
            , (ToolbarBinding) bindings[2]
            , (android.widget.TextView) bindings[55]
            , (android.widget.TextView) bindings[57]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[48]
            , (android.widget.TextView) bindings[59]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[51]
            , (android.widget.TextView) bindings[53]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[45]
            , (android.widget.TextView) bindings[7]
            );
        // The app bar field, filled from slot 1, is the view that holds the include; its tag is
        // cleared once the view is held in a field.
        this.appBarLayout.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Makes this binding the toolbar binding's container, so the toolbar's rebind requests are
        // handled through this binding.
        setContainedBinding(this.toolbarBinding);
        setRootTag(root);
        // Marks this binding and the toolbar dirty and requests a rebind, so the first pass binds
        // both.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets flag 1, the whole-binding flag, and replaces any earlier value; flag 0
                // stays clear until the toolbar reports a change.
                mDirtyFlags = 0x2L;
        }
        // Passes the invalidation on to the included binding, so its own flags are set for the
        // next pass as well.
        toolbarBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work pending in the included toolbar counts as pending here, even when this binding's
        // own flags are zero.
        if (toolbarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables are declared, so every id is rejected with false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Field 0 is the included toolbar binding and the only observed field; any other id falls
        // through to false.
        switch (localFieldId) {
            case 0 :
                return onChangeIncludedBinding((ToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludedBinding(ToolbarBinding toolbarBinding, int fieldId) {
        // Only field id 0 dirties this binding; any other property id returns false and leaves the
        // flags as they are.
        switch (fieldId) {
            // 0 stands for a change of all properties
            case 0: {
                synchronized(this) {
                        // The OR keeps flag 1 intact. For example, if the toolbar reports a change
                        // before the first rebind, the flags go from 0x2 to 0x3, and returning
                        // true asks the base class to schedule a rebind.
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are reset before the toolbar runs, so a change reported while it executes sets
            // a fresh flag and is not lost.
            mDirtyFlags = 0;
        }
        // Runs the toolbar's pending bindings inside this pass; this is the only work
        // executeBindings does.
        executeBindingsOn(toolbarBinding);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbarBinding
        flag 1 (0x2L): null
    flag mapping end*/
}
