/*
 * Binds a list item that shows an option's display value and listing value in two text views, and
 * forwards the same data into an included layout held as contentView. Three setters store listing
 * data, image data and a label in inherited fields; each sets its own bit in mDirtyFlags, notifies
 * the property change and requests a rebind. executeBindings takes and clears the flags under the
 * lock, writes only the parts whose bits are set, then runs the included binding's pending work.
 * That included binding is watched as local field 0 and counts toward hasPendingBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.gujaratishaadi.android.R;
import com.zalvara.android.feature.match_pool_screens_soa.model.RensaToOptionListingData;
import com.zalvara.android.feature.match_pool_screens_soa.model.RensaToOptionUI;

import rensato.RensaToOption;

public class RensaToOptionItemBinding extends RensaToImageTextBinding {
  /**
   * Nine slots in total; slot 3, the image container frame, holds an include whose binding goes
   * into slot 4.
   */
  private static final ViewDataBinding.IncludedLayouts INCLUDES = new ViewDataBinding.IncludedLayouts(9);
  static {
    INCLUDES.setIncludes(3, new String[] {"include_suggestion_chips_match_pool"}, new int[] {4}, new int[] {R.layout.include_suggestion_chips_match_pool});
  }
  /**
   * Views with ids but no bound expressions fill slots 5 to 8; slot 0 is the root and slots 1 and
   * 2 are the two text views.
   */
  private static final SparseIntArray VIEWS_BY_ID = new SparseIntArray();
  static {
    VIEWS_BY_ID.put(R.id.constraintLayout_match_pool_info, 5);
    VIEWS_BY_ID.put(R.id.imageView_details, 6);
    VIEWS_BY_ID.put(R.id.image_view_static_arrow, 7);
    VIEWS_BY_ID.put(R.id.view_bottom_divider, 8);
  }
  // bit flags of bindings that still have to be executed
  private long mDirtyFlags = -1L;
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout rootLayout28;

  public RensaToOptionItemBinding(DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, INCLUDES, VIEWS_BY_ID));
  }
  private RensaToOptionItemBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // A local field count of 1 reserves field 0 for the included binding, which onFieldChange
    // routes to onSuggestionChipsChanged.
    super(bindingComponent, root, 1
      , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
      , (android.widget.FrameLayout) bindings[3]
      , (android.widget.ImageView) bindings[6]
      , (android.widget.ImageView) bindings[7]
      , (RensaToOptionBinding) bindings[4]
      , (android.widget.TextView) bindings[1]
      , (android.widget.TextView) bindings[2]
      , (android.view.View) bindings[8]
      );
    this.imageContainer.setTag(null);
    setContainedBinding(contentView);
    this.rootLayout28 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.rootLayout28.setTag(null);
    this.titleView.setTag(null);
    this.subtitleView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    if (contentView.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x10 sits above every setter bit and appears in all three masks of executeBindings, so a
      // full invalidation rewrites every bound view.
      mDirtyFlags = 16;
    }
    contentView.invalidateAll();
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onSuggestionChipsChanged((RensaToOptionBinding) object, fieldId);
    }
    return false;
  }
  private boolean onSuggestionChipsChanged(RensaToOptionBinding SuggestionChips, int fieldId) {
    // Only field id 0 marks bit 0x1; no mask in executeBindings tests that bit, but the final
    // executeBindingsOn call still runs the included binding.
    if (fieldId == 0) {
        synchronized(this) {
          mDirtyFlags |= 1;
        }
        return true;
    }
    return false;
  }

  @Override
  public void setListingData(RensaToOptionListingData rensaToOption) {
    this.mListingData = rensaToOption;
    synchronized(this) {
      mDirtyFlags |= 4;
    }
    notifyPropertyChanged(105);
    super.requestRebind();
  }
  @Override
  public void setImageData(RensaToOption imageData) {
    this.mImageData = imageData;
    synchronized(this) {
      mDirtyFlags |= 2;
    }
    notifyPropertyChanged(130);
    super.requestRebind();
  }
  @Override
  public void setLabel(String label) {
    this.mLabel = label;
    synchronized(this) {
      mDirtyFlags |= 8;
    }
    notifyPropertyChanged(134);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.zalvara.android.feature.match_pool_screens_soa.model.RensaToOptionListingData rensaToOption = mListingData;
    java.lang.String listingLabel = mLabel;
    RensaToOption imageData = mImageData;
    java.lang.String rensaToOptionListingValueStringListingValue2 = null;
    java.lang.String rensaToOptionDisplayValue = null;
    // 0x14 is 0x10 | 0x4, so this runs on full invalidation or after setListingData; a null
    // listing leaves both strings null, and a listing without an option object leaves only the
    // display value null.
    if ((dirtyFlags & 0x14L) != 0) {
        RensaToOptionUI rensaToOptionObj = null;
        if (rensaToOption != null) {
          rensaToOptionObj = rensaToOption.getRensaToOptionObj();
          rensaToOptionListingValueStringListingValue2 = rensaToOption.getListingValue();
        }
        if (rensaToOptionObj != null) {
          rensaToOptionDisplayValue = rensaToOptionObj.getDisplay_value();
        }
    }
    if ((dirtyFlags & 0x14L) != 0) {
        contentView.setListingData(rensaToOption);
        this.titleView.setText(rensaToOptionDisplayValue);
        this.subtitleView.setText(rensaToOptionListingValueStringListingValue2);
    }
    // Example: after setLabel alone the flags are 0x8, so 0x8 & 0x14 and 0x8 & 0x12 are 0 and only
    // this heading update runs.
    if ((dirtyFlags & 0x18L) != 0) {
        contentView.setHeading(listingLabel);
    }
    if ((dirtyFlags & 0x12L) != 0) {
        contentView.setThemeItem(imageData);
    }
    ViewDataBinding.executeBindingsOn(contentView);
  }
}
