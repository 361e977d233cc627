/*
 * Binds a BelveVanProfile to a card layout through the data-binding dirty-flag cycle. setProfile
 * stores the model, raises bit 0x1 and requests a rebind, and invalidateAll does the same with bit
 * 0x2. The framework then calls executeBindings, which takes and clears the flags under the object
 * lock. When either bit is set, it reads every profile field once and pushes the values into the
 * checkbox, the avatar and four text views. hasPendingBindings reports whether any flag is still
 * unconsumed.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.gujaratishaadi.android.R;
import com.zalvara.android.feature.inbox.bulk_accept.data.data_source.remote.model.BelveVanProfile;
import com.zalvara.android.feature.profile.detail.data.GenderEnum;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import app.membership.ui.ImageBindingKt;

/**
 * Binds one BelveVanProfile to a selectable card: checkbox state, a gender placeholder image and
 * four text fields.
 */
public class BelveVanProfileBinding extends BelveVanItemBase  {

  /**
   * There are no included sub-layouts, so mapBindings is given null here.
   */
  private static final ViewDataBinding.IncludedLayouts includes = null;

  /**
   * Maps layout ids to binding slots for views that can only be found by id. Slots 0 to 6 are not
   * listed; they are filled from the views the layout tags for binding.
   */
  private static final SparseIntArray viewIdMap = new SparseIntArray();
  static {
    viewIdMap.put(R.id.profileContainer, 7);
    viewIdMap.put(R.id.ivProfile, 8);
    viewIdMap.put(R.id.guidelineStart, 9);
    viewIdMap.put(R.id.guidelineEnd, 10);
  }
  @NonNull
  private final ImageView avatarView;

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    // Take and clear the flags under the same lock that setProfile and invalidateAll write them
    // with. A change that arrives during binding then sets fresh bits and requests another pass
    // instead of being lost.
    synchronized(this) {
      dirtyFlags = _dirtyFlags;
      // Reset
      _dirtyFlags = 0;
    }
    // Read the field once into a local so the whole pass uses one profile, even if setProfile runs
    // meanwhile.
    BelveVanProfile profile = mProfile;
    boolean profileIsChecked = false;
    Drawable genderIsMaleProfileLocation4Profile8 = null;
    boolean androidXAppCompatWidgetCheckboxDataBindingChecked5 = false;
    String profileName3 = null;
    Object profileGender = null;
    String profileAgeHeightAndMotherTongue1 = null;
    String profileCastAndReligion2 = null;
    String profileLocation4 = null;
    boolean genderIsMale4 = false;

    // Mask 0x3 covers both the profile-changed and the full-rebind bits. The initial all-ones
    // value also matches, so the first pass always binds.
    if ((dirtyFlags & 0x3L) != 0) {

        // With a null profile every text stays null, the checkbox stays unchecked and the gender
        // is null, so the female placeholder is shown.
        if (profile != null) {
            // read profile.gender
            profileGender = profile.getGender();
            // read profile.ageHeightAndMotherTongue
            profileAgeHeightAndMotherTongue1 = profile.getAgeHeightAndMotherTongue();
            // read profile.checked
            profileIsChecked = profile.isChecked();
            // read profile.castAndReligion
            profileCastAndReligion2 = profile.getCastAndReligion();
            // read profile.name
            profileName3 = profile.getName();
            // read profile.location
            profileLocation4 = profile.getLocation();
        }

        // read profile.gender == GenderEnum.MALE
        genderIsMale4 = (profileGender) == (GenderEnum.MALE);
    if((dirtyFlags & 0x3L) != 0) {
        if(genderIsMale4) {
                dirtyFlags |= 0x8L;
        }
        else {
                dirtyFlags |= 0x4L;
        }
    }

        // read profile.checked ? true : false
        androidXAppCompatWidgetCheckboxDataBindingChecked5 = profileIsChecked ? true : false;
        // male placeholder for male profiles, female placeholder otherwise
        genderIsMaleProfileLocation4Profile8 = genderIsMale4 ? AppCompatResources.getDrawable(avatarView.getContext(), R.drawable.ic_male_round_placeholder_2) : AppCompatResources.getDrawable(avatarView.getContext(), R.drawable.ic_female_round_placeholder_2);
    }
    // Example: setProfile leaves the flags at 0x1, and 0x1 & 0x3 is nonzero, so all six views are
    // written even if only one field changed.
    if ((dirtyFlags & 0x3L) != 0) {
        CompoundButtonBindingAdapter.setChecked(this.selectCheckBox, androidXAppCompatWidgetCheckboxDataBindingChecked5);
        ImageBindingKt.bindSrcCompat(this.avatarView, genderIsMaleProfileLocation4Profile8);
        TextViewBindingAdapter.setText(this.nameText, profileAgeHeightAndMotherTongue1);
        TextViewBindingAdapter.setText(this.ageText, profileCastAndReligion2);
        TextViewBindingAdapter.setText(this.cityText, profileLocation4);
        TextViewBindingAdapter.setText(this.professionText, profileName3);
    }
  }

  /**
   * Returns false because no observable fields are registered (the local field count is 0), so
   * nothing here triggers a rebind on its own.
   */
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  /**
   * Stores the profile before raising bit 0x1, so the rebind always reads the new model. The
   * profile is not observed, so later changes inside the same object show only after another
   * setProfile or invalidateAll.
   */
  @Override
  public void setProfile(BelveVanProfile Profile) {
    this.mProfile = Profile;
    synchronized(this) {
      _dirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(38);
    super.requestRebind();
  }

  // bit 0x1: profile changed, bit 0x2: full rebind requested
  private long _dirtyFlags = 0xffffffffffffffffL;

  /**
   * Any nonzero bit counts as pending, including the initial all-ones value before the first pass.
   */
  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (_dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  /**
   * Replaces the flags with 0x2 rather than ORing it in; the 0x3 mask in executeBindings still
   * treats this as a full rebind.
   */
  @Override
  public void invalidateAll() {
    synchronized(this) {
      _dirtyFlags = 0x2L;
    }
    requestRebind();
  }

  /**
   * Looks up 11 slots, indices 0 to 10, from the root view before delegating.
   */
  public BelveVanProfileBinding(DataBindingComponent _bindingComponent, @NonNull View _root) {
    this(_bindingComponent, _root, ViewDataBinding.mapBindings(_bindingComponent, _root, 11, includes, viewIdMap));
  }
  private BelveVanProfileBinding(DataBindingComponent _bindingComponent, View _root, Object[] _bindings) {
    super(_bindingComponent, _root, 0
        , (CardView) _bindings[0]
        , (AppCompatCheckBox) _bindings[2]
        , (Guideline) _bindings[10]
        , (Guideline) _bindings[9]
        , (ImageView) _bindings[8]
        , (FrameLayout) _bindings[7]
        , (TextView) _bindings[4]
        , (TextView) _bindings[5]
        , (TextView) _bindings[6]
        , (TextView) _bindings[3]
        );
    // Clear the binding tags that were used to locate these views; setRootTag then links the root
    // view to this binding.
    this.cardView.setTag(null);
    this.selectCheckBox.setTag(null);
    this.avatarView = (ImageView) _bindings[1];
    this.avatarView.setTag(null);
    this.nameText.setTag(null);
    this.ageText.setTag(null);
    this.cityText.setTag(null);
    this.professionText.setTag(null);
    setRootTag(_root);
    // Ends with a full invalidation so the first executeBindings pass binds the views from
    // whatever profile is set by then.
    invalidateAll();
  }
}
