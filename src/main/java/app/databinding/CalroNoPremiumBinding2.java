/*
 * Concrete binding for a layout of nineteen views that has no bound expressions or variables. The
 * public constructor maps the inflated tree into an array of nineteen slots: slot 0 is the root
 * ConstraintLayout and slots 1 to 18 are the views listed in sViewsWithIds. It then hands the
 * typed views to CalroNoPremiumBase. After construction the only binding work is flag bookkeeping:
 * invalidateAll marks a rebind as pending and executeBindings just clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.gujaratishaadi.android.R;
import com.zalvara.android.utils.CircleImageView;
import com.zalvara.android.ui.morphButton.CircularProgressButton;

import io.github.florent37.shapeofview.shapes.ArcView;

public class CalroNoPremiumBinding2 extends CalroNoPremiumBase {

 private static final ViewDataBinding.IncludedLayouts sIncludes;
 private static final SparseIntArray sViewsWithIds;

 static  {
  sIncludes = null;
  // Pairs each view id with its slot in the bindings array; slot 0 is left for the root, so the
  // size 19 passed to mapBindings is these 18 entries plus one.
  sViewsWithIds = new SparseIntArray();
  sViewsWithIds.put(R.id.layoutProfileWithoutProfile_imgConcaveBackground, 1);
  sViewsWithIds.put(R.id.actCalroNoPremium_containerUpperHalf, 2);
  sViewsWithIds.put(R.id.iv_cancel, 3);
  sViewsWithIds.put(R.id.layoutProfileWithoutProfile_guidlineConcaveView, 4);
  sViewsWithIds.put(R.id.tv_header, 5);
  sViewsWithIds.put(R.id.cv_profile_details, 6);
  sViewsWithIds.put(R.id.iv_profile_pic, 7);
  sViewsWithIds.put(R.id.tv_name, 8);
  sViewsWithIds.put(R.id.tv_mobile_no, 9);
  sViewsWithIds.put(R.id.ll_email_astrick, 10);
  sViewsWithIds.put(R.id.tv_email, 11);
  sViewsWithIds.put(R.id.cl_features, 12);
  sViewsWithIds.put(R.id.tv_message, 13);
  sViewsWithIds.put(R.id.tv_whatsapp, 14);
  sViewsWithIds.put(R.id.tv_call, 15);
  sViewsWithIds.put(R.id.tv_zalvara_meet, 16);
  sViewsWithIds.put(R.id.tv_footer, 17);
  sViewsWithIds.put(R.id.cpb_view_plan, 18);
 }

 /**
  * All bits set (-1), so hasPendingBindings reports true from construction until the first
  * executeBindings clears it.
  */
 private long mDirtyFlags = -1L;

 @NonNull
 private final ConstraintLayout rootLayout;

 public CalroNoPremiumBinding2(
     DataBindingComponent bindingComponent,
     @NonNull View root) {
  this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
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
   mDirtyFlags = 2;
  }
  requestRebind();
 }

 @Override
 protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
  return false;
 }

 @Override
 protected void executeBindings() {
  // With no expressions to evaluate, a rebind only resets the flags, so hasPendingBindings turns
  // false afterwards.
  synchronized (this) {
   mDirtyFlags = 0;
  }
 }

 private CalroNoPremiumBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
  // Arguments follow the base constructor's parameter order, not slot order: for example slot 2,
  // the ArcView, goes first and slot 1, a plain View, goes eighth.
  super(bindingComponent, root, 0
      , (ArcView) bindings[2]
      , (ConstraintLayout) bindings[12]
      , (CircularProgressButton) bindings[18]
      , (CardView) bindings[6]
      , (ImageView) bindings[3]
      , (CircleImageView) bindings[7]
      , (Guideline) bindings[4]
      , (View) bindings[1]
      , (LinearLayout) bindings[10]
      , (TextView) bindings[15]
      , (TextView) bindings[11]
      , (TextView) bindings[17]
      , (TextView) bindings[5]
      , (TextView) bindings[13]
      , (TextView) bindings[9]
      , (TextView) bindings[8]
      , (TextView) bindings[16]
      , (TextView) bindings[14]
  );
  this.rootLayout = (ConstraintLayout) bindings[0];
  this.rootLayout.setTag(null);
  // Attaches this binding to the root view so it can be looked up from that view later.
  setRootTag(root);
  invalidateAll();
 }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for every id and ignores the value; nothing is stored.
        return true;
    }
}
