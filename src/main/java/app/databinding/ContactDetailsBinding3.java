/*
 * Binds a contact details screen whose root is a shimmer frame layout, and it has no data
 * variables at all. Its only work is done in the constructor: mapBindings locates 41 views and
 * each one is handed to the superclass constructor, cast to its expected type. Setters,
 * invalidation and executeBindings only manage a single dirty bit, and no view content is changed
 * here. Apart from clearing the root's binding tag and registering the root, the views are left
 * exactly as inflated.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ContactDetailsBinding3 extends ShimmerSearchResultsBinding {

    /**
     * No included layouts, so all 41 slots are views of this layout.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts INCLUDES = null;
    @Nullable
    private static final android.util.SparseIntArray VIEW_IDS;
    static {
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(com.gujaratishaadi.android.R.id.rel_header, 1);
        VIEW_IDS.put(com.gujaratishaadi.android.R.id.txt_header, 2);
        VIEW_IDS.put(com.gujaratishaadi.android.R.id.elevation, 3);
        VIEW_IDS.put(com.gujaratishaadi.android.R.id.contactDetailLL, 4);
        VIEW_IDS.put(com.gujaratishaadi.android.R.id.rl_layer_msg, 5);
        VIEW_IDS.put(com.gujaratishaadi.android.R.id.tv_layer_msg, 6);
        VIEW_IDS.put(com.gujaratishaadi.android.R.id.rel_first, 7);
        VIEW_IDS.put(com.gujaratishaadi.android.R.id.tableLayout1, 8);
        VIEW_IDS.put(com.gujaratishaadi.android.R.id.txt_phone_label, 9);
        VIEW_IDS.put(com.gujaratishaadi.android.R.id.row_landline, 10);
        VIEW_IDS.put(com.gujaratishaadi.android.R.id.landline, 11);
        VIEW_IDS.put(com.gujaratishaadi.android.R.id.txt_landline_sms, 12);
        VIEW_IDS.put(com.gujaratishaadi.android.R.id.txt_landline_call, 13);
        VIEW_IDS.put(com.gujaratishaadi.android.R.id.txt_mobile_label, 14);
        VIEW_IDS.put(com.gujaratishaadi.android.R.id.row_mobile, 15);
        VIEW_IDS.put(com.gujaratishaadi.android.R.id.mobileNo, 16);
        VIEW_IDS.put(com.gujaratishaadi.android.R.id.img_watsapp, 17);
        VIEW_IDS.put(com.gujaratishaadi.android.R.id.txt_mobile_sms, 18);
        VIEW_IDS.put(com.gujaratishaadi.android.R.id.txt_mobile_call, 19);
        VIEW_IDS.put(com.gujaratishaadi.android.R.id.mobileNo_hint, 20);
        VIEW_IDS.put(com.gujaratishaadi.android.R.id.rel_email, 21);
        VIEW_IDS.put(com.gujaratishaadi.android.R.id.view_email, 22);
        VIEW_IDS.put(com.gujaratishaadi.android.R.id.email, 23);
        VIEW_IDS.put(com.gujaratishaadi.android.R.id.txt_email_header, 24);
        VIEW_IDS.put(com.gujaratishaadi.android.R.id.rel_name, 25);
        VIEW_IDS.put(com.gujaratishaadi.android.R.id.view, 26);
        VIEW_IDS.put(com.gujaratishaadi.android.R.id.contactName, 27);
        VIEW_IDS.put(com.gujaratishaadi.android.R.id.txt_name_header, 28);
        VIEW_IDS.put(com.gujaratishaadi.android.R.id.rel_third, 29);
        VIEW_IDS.put(com.gujaratishaadi.android.R.id.view_third, 30);
        VIEW_IDS.put(com.gujaratishaadi.android.R.id.txt_time_header, 31);
        VIEW_IDS.put(com.gujaratishaadi.android.R.id.timetocall, 32);
        VIEW_IDS.put(com.gujaratishaadi.android.R.id.rel_fourth, 33);
        VIEW_IDS.put(com.gujaratishaadi.android.R.id.view_fourth, 34);
        VIEW_IDS.put(com.gujaratishaadi.android.R.id.txt_count, 35);
        VIEW_IDS.put(com.gujaratishaadi.android.R.id.txt_count_header, 36);
        VIEW_IDS.put(com.gujaratishaadi.android.R.id.rel_fifth, 37);
        VIEW_IDS.put(com.gujaratishaadi.android.R.id.txt_helper_msg, 38);
        VIEW_IDS.put(com.gujaratishaadi.android.R.id.elevation_ok, 39);
        VIEW_IDS.put(com.gujaratishaadi.android.R.id.txt_ok, 40);
    }

    /**
     * 41 is the number of slots: the root plus the 40 id-mapped views.
     */
    public ContactDetailsBinding3(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 41, INCLUDES, VIEW_IDS));
    }
    /**
     * Arguments follow the superclass parameter order, not slot order. For example, the first view
     * argument is slot 4, the scroll view mapped from contactDetailLL, and the second is slot 27,
     * contactName. If a layout view changes type, its cast throws ClassCastException while the
     * binding is built.
     */
    private ContactDetailsBinding3(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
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
            , (com.facebook.shimmer.ShimmerFrameLayout) bindings[0]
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
        // Only the root carried a binding tag; the other views were found by id and have no tag to
        // clear.
        this.shimmerLayout.setTag(null);
        setRootTag(root);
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
        synchronized (this) {
                // One bit is enough because there is nothing to bind beyond the initial pass.
                mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Reports every id as accepted while ignoring the value, so no caller gets a false result
        // from this layout.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only clears the flags, which makes hasPendingBindings false after the first pass; no
        // view is touched.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
