/*
 * Binds a relative-layout root that holds 44 identified views, whose ids name profile pictures,
 * birth details and compatibility scores. They include images, text labels, two recycler views,
 * two constraint groups, a guideline and two call-to-action views. The constructor maps every id
 * into an array, hands each view to the superclass in its parameter order, tags the root and marks
 * the binding dirty. There are no variables or observable fields, so executeBindings only clears
 * the dirty flag, and the other overrides answer with constants.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class AstrologyDetailsBinding extends AstroCompatibilityBinding {
  /**
   * Null, so mapBindings gets no included-layout table and fills slots only from the root and
   * sViewsWithIds.
   */
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps each view id to its slot in the bindings array. Slots 1 to 44 are each used once, and
   * slot 0 is left for the root.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(com.gujaratishaadi.android.R.id.img_close, 1);
    sViewsWithIds.put(com.gujaratishaadi.android.R.id.img_profile_pic, 2);
    sViewsWithIds.put(com.gujaratishaadi.android.R.id.txt_profile_pic_placeholder, 3);
    sViewsWithIds.put(com.gujaratishaadi.android.R.id.img_member_pic, 4);
    sViewsWithIds.put(com.gujaratishaadi.android.R.id.txt_member_pic_placeholder, 5);
    sViewsWithIds.put(com.gujaratishaadi.android.R.id.txt_heading, 6);
    sViewsWithIds.put(com.gujaratishaadi.android.R.id.txt_compatibility_score, 7);
    sViewsWithIds.put(com.gujaratishaadi.android.R.id.txt_max_score, 8);
    sViewsWithIds.put(com.gujaratishaadi.android.R.id.txt_heading_2, 9);
    sViewsWithIds.put(com.gujaratishaadi.android.R.id.txt_edit, 10);
    sViewsWithIds.put(com.gujaratishaadi.android.R.id.item_member_astro_details, 11);
    sViewsWithIds.put(com.gujaratishaadi.android.R.id.txt_heading_3, 12);
    sViewsWithIds.put(com.gujaratishaadi.android.R.id.img_info, 13);
    sViewsWithIds.put(com.gujaratishaadi.android.R.id.item_compatibility_scores, 14);
    sViewsWithIds.put(com.gujaratishaadi.android.R.id.img_profile_pic_2, 15);
    sViewsWithIds.put(com.gujaratishaadi.android.R.id.txt_profile_pic_placeholder_2, 16);
    sViewsWithIds.put(com.gujaratishaadi.android.R.id.txt_heading_4, 17);
    sViewsWithIds.put(com.gujaratishaadi.android.R.id.txt_date_of_birth, 18);
    sViewsWithIds.put(com.gujaratishaadi.android.R.id.txt_date_of_birth_value, 19);
    sViewsWithIds.put(com.gujaratishaadi.android.R.id.txt_place_of_birth, 20);
    sViewsWithIds.put(com.gujaratishaadi.android.R.id.txt_place_of_birth_value, 21);
    sViewsWithIds.put(com.gujaratishaadi.android.R.id.txt_nakshatra, 22);
    sViewsWithIds.put(com.gujaratishaadi.android.R.id.txt_nakshatra_value, 23);
    sViewsWithIds.put(com.gujaratishaadi.android.R.id.txt_rashi, 24);
    sViewsWithIds.put(com.gujaratishaadi.android.R.id.txt_rashi_value, 25);
    sViewsWithIds.put(com.gujaratishaadi.android.R.id.txt_rashi_value_in_hindi, 26);
    sViewsWithIds.put(com.gujaratishaadi.android.R.id.guide_vertical, 27);
    sViewsWithIds.put(com.gujaratishaadi.android.R.id.txt_time_of_birth, 28);
    sViewsWithIds.put(com.gujaratishaadi.android.R.id.txt_time_of_birth_value, 29);
    sViewsWithIds.put(com.gujaratishaadi.android.R.id.txt_estimated, 30);
    sViewsWithIds.put(com.gujaratishaadi.android.R.id.txt_manglik_dosha, 31);
    sViewsWithIds.put(com.gujaratishaadi.android.R.id.txt_manglik_dosh_value, 32);
    sViewsWithIds.put(com.gujaratishaadi.android.R.id.txt_premium_user_visible, 33);
    sViewsWithIds.put(com.gujaratishaadi.android.R.id.txt_astro_settings_context, 34);
    sViewsWithIds.put(com.gujaratishaadi.android.R.id.img_tamil_place_holder, 35);
    sViewsWithIds.put(com.gujaratishaadi.android.R.id.txt_coming_soon, 36);
    sViewsWithIds.put(com.gujaratishaadi.android.R.id.compare_birth_charts, 37);
    sViewsWithIds.put(com.gujaratishaadi.android.R.id.txt_sub_texts, 38);
    sViewsWithIds.put(com.gujaratishaadi.android.R.id.grp_tamil_placeholders, 39);
    sViewsWithIds.put(com.gujaratishaadi.android.R.id.grp_compatibility, 40);
    sViewsWithIds.put(com.gujaratishaadi.android.R.id.view_shadow_top_cta, 41);
    sViewsWithIds.put(com.gujaratishaadi.android.R.id.frmConnectCta, 42);
    sViewsWithIds.put(com.gujaratishaadi.android.R.id.connectCTA, 43);
    sViewsWithIds.put(com.gujaratishaadi.android.R.id.connectCTA_new, 44);
  }

  /**
   * Sets the single dirty bit and schedules a rebind. The lock orders this write against
   * hasPendingBindings and executeBindings, which read and clear the same field.
   */
  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  /**
   * Returns true from construction until the first executeBindings. The flag starts at all ones
   * and invalidateAll then sets it to 1; after a rebind it is 0 and this returns false.
   */
  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  public AstrologyDetailsBinding(DataBindingComponent bindingComponent, @NonNull View root) {
    // The 45 slots cover the 44 mapped ids plus the root at index 0, so this count must grow with
    // any id added to sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 45, sIncludes, sViewsWithIds));
  }
  private AstrologyDetailsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the superclass constructor's parameter order, not slot order. For example,
    // slot 37 comes first, and slot 0, the root relative layout, is sixteenth. Each cast must
    // match the view type in the layout, or construction throws ClassCastException.
    super(bindingComponent, root, 0
      , (android.widget.TextView) bindings[37]
      , (com.zalvara.android.feature.relationship.views.ProfileDetailCTAView) bindings[43]
      , (com.zalvara.android.feature.relationship.views.ProfileDetailCTAView2) bindings[44]
      , (android.widget.FrameLayout) bindings[42]
      , (androidx.constraintlayout.widget.Group) bindings[40]
      , (androidx.constraintlayout.widget.Group) bindings[39]
      , (androidx.constraintlayout.widget.Guideline) bindings[27]
      , (android.widget.ImageView) bindings[1]
      , (android.widget.ImageView) bindings[13]
      , (com.zalvara.android.utils.CircleImageView) bindings[4]
      , (com.zalvara.android.utils.CircleImageView) bindings[2]
      , (com.zalvara.android.utils.CircleImageView) bindings[15]
      , (android.widget.ImageView) bindings[35]
      , (androidx.recyclerview.widget.RecyclerView) bindings[14]
      , (androidx.recyclerview.widget.RecyclerView) bindings[11]
      , (android.widget.RelativeLayout) bindings[0]
      , (android.widget.TextView) bindings[34]
      , (android.widget.TextView) bindings[36]
      , (android.widget.TextView) bindings[7]
      , (android.widget.TextView) bindings[18]
      , (android.widget.TextView) bindings[19]
      , (android.widget.TextView) bindings[10]
      , (android.widget.TextView) bindings[30]
      , (android.widget.TextView) bindings[6]
      , (android.widget.TextView) bindings[9]
      , (android.widget.TextView) bindings[12]
      , (android.widget.TextView) bindings[17]
      , (android.widget.TextView) bindings[32]
      , (android.widget.TextView) bindings[31]
      , (android.widget.TextView) bindings[8]
      , (android.widget.TextView) bindings[5]
      , (android.widget.TextView) bindings[22]
      , (android.widget.TextView) bindings[23]
      , (android.widget.TextView) bindings[20]
      , (android.widget.TextView) bindings[21]
      , (android.widget.TextView) bindings[33]
      , (android.widget.TextView) bindings[3]
      , (android.widget.TextView) bindings[16]
      , (android.widget.TextView) bindings[24]
      , (android.widget.TextView) bindings[25]
      , (android.widget.TextView) bindings[26]
      , (android.widget.TextView) bindings[38]
      , (android.widget.TextView) bindings[28]
      , (android.widget.TextView) bindings[29]
      , (android.view.View) bindings[41]
      );
    // rootLayout is the superclass field filled from slot 0. Its tag is cleared, then setRootTag
    // ties this binding to root before the first rebind is requested.
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  /**
   * The superclass is given 0 local fields, so no observable is registered and there is never a
   * change to report.
   */
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  /**
   * There are no binding expressions to apply, so a rebind just drops the dirty flag to 0.
   */
  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Returns true for any id even though no variable is stored, so callers see every set as
     * accepted.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
