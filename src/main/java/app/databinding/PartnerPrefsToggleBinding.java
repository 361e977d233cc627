/*
 * Concrete binding for a partner-preferences toggle screen. Two Boolean variables, enabledState
 * and selectedState, decide which texts are visible, the header's background colour and the
 * footer's visibility. Each setter stores its value, sets its own dirty bit and requests a rebind,
 * while invalidateAll sets a third bit that stands for everything. executeBindings takes and
 * clears the bits under a lock, then recomputes and applies only the groups whose bits are set.
 * When the third bit is set, it also writes styled span text into three texts.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.gujaratishaadi.android.R;

import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.databinding.adapters.Converters;
import textspan.SpanFormatter;

/**
 * Handles enabledState and selectedState variables specific to this binding.
 */
public class PartnerPrefsToggleBinding extends ScreenBaseBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // Slots 0 to 6 are found by their binding tags, which the constructor clears; these three
    // views are found by id, so mapBindings needs 10 slots in all.
    sViewsWithIds.put(R.id.appbar, 7);
    sViewsWithIds.put(R.id.toolbar, 8);
    sViewsWithIds.put(R.id.switch_more_matches, 9);
  }

  /**
   * Starts with every bit set until invalidateAll in the constructor narrows it to 0x4.
   */
  private long mDirtyFlags = -1L;

  public PartnerPrefsToggleBinding(@NonNull DataBindingComponent bindingComponent,
      @NonNull View view) {
    this(bindingComponent, view,
        ViewDataBinding.mapBindings(bindingComponent, view, 10, sIncludes, sViewsWithIds));
  }

  private PartnerPrefsToggleBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
    // Casts are positional and must match the superclass's parameter order; the five TextViews in
    // slots 2, 1, 5, 6 and 4 would swap silently if reordered.
    super(bindingComponent, view, 0
        ,(com.google.android.material.appbar.AppBarLayout) bindings[7]
        ,(androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        ,(android.widget.RelativeLayout) bindings[3]
        ,(androidx.appcompat.widget.SwitchCompat) bindings[9]
        ,(android.widget.TextView) bindings[2]
        ,(android.widget.TextView) bindings[1]
        ,(android.widget.TextView) bindings[5]
        ,(android.widget.TextView) bindings[6]
        ,(android.widget.TextView) bindings[4]
        ,(androidx.appcompat.widget.Toolbar) bindings[8]
        );
    this.contentLayout.setTag(null);
    this.headerLayout.setTag(null);
    this.titleText.setTag(null);
    this.subtitleText.setTag(null);
    this.captionText.setTag(null);
    this.actionText.setTag(null);
    this.footerText.setTag(null);
    setRootTag(view);
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // 0x4 is the all bit. executeBindings tests 0x5 and 0x6 for the two variable groups and 0x4
      // alone for the span texts, so this one bit makes every block run.
      mDirtyFlags = 0x4L;
    }
    this.requestRebind();
  }

  @Override
  public void setEnabledState(@Nullable Boolean enabledState) {
    this.enabledState = enabledState;
    synchronized (this) {
      // 0x1 marks enabledState only: 0x1 & 0x5 is non-zero, but 0x1 & 0x6 and 0x1 & 0x4 are zero,
      // so just the header and the four enabled-driven texts are refreshed.
      mDirtyFlags |= 0x1L;
    }
    // Tells property-change listeners that this variable id changed before the rebind is
    // scheduled.
    notifyPropertyChanged(87);
    super.requestRebind();
  }

  @Override
  public void setSelectedState(@Nullable Boolean selectedState) {
    this.selectedState = selectedState;
    synchronized (this) {
      // 0x2 meets 0x6 but not 0x5 or 0x4, so only the footer visibility is reapplied.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(99);
    super.requestRebind();
  }

  /** The two variables by the ids that their setters notify (87 enabledState, 99 selectedState). */
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    if (variableId == 87) {
      setEnabledState((Boolean) variable);
    } else if (variableId == 99) {
      setSelectedState((Boolean) variable);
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
    // Copies and clears the flags in one locked step, so a setter called during this pass marks a
    // new pass instead of being lost.
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    Boolean enabledState = this.enabledState;
    Boolean selectedState = this.selectedState;
    int footerTextVisibility = 0;
    int captionTextVisibility = 0;
    int otherTextVisibility = 0;
    int headerBackgroundColor = 0;

    if ((dirtyFlags & 0x5) != 0) {

      // safeUnbox turns a null Boolean into false, so a null enabledState shows the same views as
      // false.
      boolean enabledStateBoolean = safeUnbox(enabledState);

      if ((dirtyFlags & 0x5) != 0) {
        if(enabledStateBoolean) {
          dirtyFlags |= 0x10L;
          dirtyFlags |= 0x100L;
          dirtyFlags |= 0x400L;
        } else {
          dirtyFlags |= 0x8L;
          dirtyFlags |= 0x80L;
          dirtyFlags |= 0x200L;
        }
      }

      // Example: with enabledState true, the caption is VISIBLE, title, subtitle and action are
      // GONE, and the header uses blue_18; false flips each visibility and uses blue_17.
      captionTextVisibility = (enabledStateBoolean) ? View.VISIBLE : View.GONE;
      otherTextVisibility = (enabledStateBoolean) ? View.GONE : View.VISIBLE;
      headerBackgroundColor = (enabledStateBoolean) ? getColorFromResource(this.headerLayout, R.color.blue_18) : getColorFromResource(this.headerLayout, R.color.blue_17);

    }

    if ((dirtyFlags & 0x6) != 0) {

      boolean selectedStateBoolean = safeUnbox(selectedState);

      if ((dirtyFlags & 0x6) != 0) {
        if(selectedStateBoolean) {
          dirtyFlags |= 0x40L;
        } else {
          dirtyFlags |= 0x20L;
        }
      }

      footerTextVisibility = (selectedStateBoolean) ? View.VISIBLE : View.GONE;
    }

    if ((dirtyFlags & 0x5) != 0) {
      // The colour int is wrapped in a drawable so it can serve as the header background.
      ViewBindingAdapter.setBackground(headerLayout, Converters.convertColorToDrawable(headerBackgroundColor));
      this.titleText.setVisibility(otherTextVisibility);
      this.subtitleText.setVisibility(otherTextVisibility);
      this.captionText.setVisibility(captionTextVisibility);
      this.actionText.setVisibility(otherTextVisibility);
    }

    if ((dirtyFlags & 0x4L) != 0) {
      // Runs only on the all bit, since these strings and colours depend on neither variable. Each
      // call hands SpanFormatter a text resource, a grey colour and a second string resource.
      SpanFormatter.setColoredSpan(subtitleText, subtitleText.getResources().getString(R.string.toggle_partner_prefs), getColorFromResource(subtitleText, R.color.grey_19), subtitleText.getResources().getString(R.string.make_bold_all), 1);
      SpanFormatter.setColoredSpan(captionText, captionText.getResources().getString(R.string.toggle_on_message), getColorFromResource(captionText, R.color.grey_19), captionText.getResources().getString(R.string.make_bold_most), 1);
      SpanFormatter.setColoredSpan(actionText, actionText.getResources().getString(R.string.toggle_off_message), getColorFromResource(actionText, R.color.grey_19), actionText.getResources().getString(R.string.make_bold_most), 1);
    }

    // selectedState true shows the footer; false or null hides it with GONE.
    if ((dirtyFlags & 0x6) != 0) {
      this.footerText.setVisibility(footerTextVisibility);
    }
  }
}
