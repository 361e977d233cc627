/*
 * Binds a profile detail section whose layout has several root views and includes a footer layout.
 * Five setters store the listener, section, item callback and two Boolean flags, each setting its
 * own dirty bit before requesting a rebind. executeBindings snapshots and clears the bits, updates
 * only the views whose inputs changed and then runs the included binding. invalidateAll forces a
 * full pass here and in the included binding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.membership.ui.SectionViews;
import app.core2.ActionListener;
import app.core2.ItemCallback;
import com.gujaratishaadi.android.R;
import com.zalvara.android.feature.custom.FlowLayout;
import com.zalvara.android.feature.profile.detail.data.Section;

public class SectionBinding5 extends SectionBinding4 {

  private static final ViewDataBinding.IncludedLayouts includedFooterBinding;

  private static final SparseIntArray viewIdMap;

  static {
      // The include table has 8 slots; entry 0, the root, holds one include of the simple footer
      // layout, whose binding is placed in slot 7.
      includedFooterBinding = new ViewDataBinding.IncludedLayouts(8);
      includedFooterBinding.setIncludes(0, new String[]{"include_simple_footer_v2"}, new int[]{7}, new int[]{R.layout.include_simple_footer_v2});
      viewIdMap = null;
  }

  // views
  @NonNull
  private final LinearLayout container3;

  @NonNull
  private final ImageView iconView;

  @NonNull
  private final TextView titleView;

  @NonNull
  private final RelativeLayout contentLayout;

  @NonNull
  private final TextView subtitleView;

  @NonNull
  private final FlowLayout tagsLayout;

  private long dirtyFlags = -1L;

  /**
   * The layout has several roots, so mapBindings walks the whole array, while roots[0] alone is
   * handed to the superclass constructor.
   */
  public SectionBinding5(DataBindingComponent bindingComponent, @NonNull View[] roots) {
      this(bindingComponent, roots, ViewDataBinding.mapBindings(bindingComponent, roots, 8, includedFooterBinding, viewIdMap));
  }

  private SectionBinding5(DataBindingComponent bindingComponent, View[] roots,
      Object[] bindings) {
      super(bindingComponent, roots[0], 1, (ProfileSectionBinding4) bindings[7], (LinearLayout) bindings[6]);
      // views initialization
      setContainedBinding(this.header);

      this.container.setTag(null);
      this.container3 = (LinearLayout) bindings[0];
      this.container3.setTag(null);
      this.iconView = (ImageView) bindings[1];
      this.iconView.setTag(null);
      this.titleView = (TextView) bindings[2];
      this.titleView.setTag(null);
      this.contentLayout = (RelativeLayout) bindings[3];
      this.contentLayout.setTag(null);
      this.subtitleView = (TextView) bindings[4];
      this.subtitleView.setTag(null);
      this.tagsLayout = (FlowLayout) bindings[5];
      this.tagsLayout.setTag(null);

      setRootTag(roots);
      invalidateAll();
  }

  /**
   * Only field id 0 marks the binding dirty and returns true, which lets the framework schedule a
   * rebind; any other field id is ignored.
   */
  private boolean onFooterChanged(ProfileSectionBinding4 footer, int fieldId) {
      switch (fieldId) {
          case 0: {
              synchronized (this) {
                      dirtyFlags |= 0x1L;
              }
              return true;
          }
      }
      return false;
  }

  /**
   * The five setters share one pattern, each with its own bit: 0x10 here, 0x20 for section, 0x2
   * for item, 0x8 for showHeader and 0x4 for showFooter.
   */
  @Override
  public void setState(ActionListener state) {
      this.sectionState = state;
      synchronized(this) {
          dirtyFlags |= 0x10L;
      }
      notifyPropertyChanged(3);
      super.requestRebind();
  }

  @Override
  public void setSection(Section section) {
      this.section = section;
      synchronized(this) {
          dirtyFlags |= 0x20L;
      }
      notifyPropertyChanged(38);
      super.requestRebind();
  }

  @Override
  public void setItem(ItemCallback item) {
      this.sectionItem = item;
      synchronized(this) {
          dirtyFlags |= 0x2L;
      }
      notifyPropertyChanged(72);
      super.requestRebind();
  }

  @Override
  public void setShowHeader(Boolean showHeader) {
      this.showHeader = showHeader;
      synchronized(this) {
          dirtyFlags |= 0x8L;
      }
      notifyPropertyChanged(81);
      super.requestRebind();
  }

  @Override
  public void setShowFooter(Boolean showFooter) {
      this.showFooter = showFooter;
      synchronized(this) {
          dirtyFlags |= 0x4L;
      }
      notifyPropertyChanged(96);
      super.requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
      synchronized (this) {
          if (dirtyFlags != 0) {
              return true;
          }
      }
      if (header.hasPendingBindings()) {
          return true;
      }
      return false;
  }

  @Override
  public void invalidateAll() {
      synchronized (this) {
              dirtyFlags = 0x40L;
      }
      this.header.invalidateAll();
      requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      switch (localFieldId) {
          case 0 :
              return onFooterChanged((ProfileSectionBinding4) object, fieldId);
      }
      return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
        // Copying and clearing the flags under the lock means a setter called during this pass
        // marks new work for the next pass instead of being lost.
        dirtyFlags = this.dirtyFlags;
        this.dirtyFlags = 0;
    }
    ItemCallback item = sectionItem;
    Boolean showFooter = this.showFooter;
    Boolean showHeader = this.showHeader;
    ActionListener viewState = sectionState;
    Section section = this.section;
    String titleText = null;

    // Mask 0x62 covers item, section and full invalidation, but the title needs only the section,
    // so the inner test narrows to 0x60; a null section leaves the title null.
    if ((dirtyFlags & 0x62L) != 0) {
      if ((dirtyFlags & 0x60L) != 0) {
        if (section != null) {
          titleText = section.getTitle();
        }
      }
    }
    int titleVisibility = 0;
    int headerVisibility = 0;

    if ((dirtyFlags & 0x48L) != 0) {
      // safeUnbox turns a null showHeader into false. For example, after setShowHeader(null) the
      // flags hold 0x8, 0x8 & 0x48 is nonzero, and the header views get GONE while the plain title
      // gets VISIBLE.
      boolean headerFlag = ViewDataBinding.safeUnbox(showHeader);
      if (headerFlag) {
          dirtyFlags |= 0x100L;
          dirtyFlags |= 0x400L;
      }
      else {
          dirtyFlags |= 0x80L;
          dirtyFlags |= 0x200L;
      }
      // the plain title shows only while the header is hidden
      titleVisibility = (headerFlag) ? (View.GONE) : (View.VISIBLE);
      headerVisibility = (headerFlag) ? (View.VISIBLE) : (View.GONE);
    }

    // Each block below runs when its input bit or 0x40 is set. For example, setSection alone sets
    // 0x20, which passes the 0x60 and 0x62 tests but skips the visibility, state and footer
    // blocks.
    if ((dirtyFlags & 0x50L) != 0) {
        this.header.setViewState(viewState);
    }
    if ((dirtyFlags & 0x44L) != 0) {
        this.header.setVisible(showFooter);
    }
    if ((dirtyFlags & 0x60L) != 0) {
        this.header.setSection(section);
        SectionViews.setCtaUI(this.container, section);
        TextViewBindingAdapter.setText(this.titleView, titleText);
        TextViewBindingAdapter.setText(this.subtitleView, titleText);
    }
    if ((dirtyFlags & 0x48L) != 0) {
        this.iconView.setVisibility(headerVisibility);
        this.titleView.setVisibility(titleVisibility);
        this.contentLayout.setVisibility(headerVisibility);
    }
    if ((dirtyFlags & 0x62L) != 0) {
        // Chips depend on both the section and the item, hence the 0x62 mask.
        SectionViews.addChipsWithMemberId(this.tagsLayout, section, item);
    }
    // Runs last so the included binding sees the view state, visibility and section that were just
    // set on it.
    executeBindingsOn(this.header);
  }
}
