package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.gujaratishaadi.android.R;

public class BoxStatusBinding extends ProfileNameBannerBinding {

  private static final ViewDataBinding.IncludedLayouts includedLayouts = null;

  private static final SparseIntArray viewIds = null;

  /**
   * Starts with every bit set, but the constructor's call to invalidateAll() replaces it with 0x4 before any
   * pass runs.
   */
  private long mDirtyFlags = -1L;

  public BoxStatusBinding(DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, includedLayouts, viewIds));
  }

  private BoxStatusBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (TextView) bindings[1]
        , (LinearLayout) bindings[0]
        );
    this.titleText.setTag(null);
    this.container.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    // Uses the same lock that executeBindings() holds while it swaps the flags out, so the check sees them
    // either before or after that swap.
    synchronized (this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // 0x4 is the full-rebind bit; executeBindings() tests mask 0x6, so this bit alone refreshes both the text
      // colour and the background.
      mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object variable, int varId) {
    return false ;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      // Copy, then zero, under the lock: flags raised while the views are being updated stay in
      // mDirtyFlags for the next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.Boolean showFlag = this.mShowFlag;
    int titleTextColor = 0;
    Drawable containerAndroidDrawableBoxBlueContainerAndroidDrawableBoxGreyShowFlag = null;

    int rootRemainder = (int) (dirtyFlags & 0x6L);
    if (rootRemainder != 0) {
      // The drawable and the text colour both follow this one test: true gives box_blue with
      // see_all, false gives box_grey with discover_undo.
      boolean containerShowFlagJavaLangObjectNull = ViewDataBinding.safeUnbox(showFlag);
      if (containerShowFlagJavaLangObjectNull) {
        dirtyFlags |= 0x10L;
        dirtyFlags |= 0x40L;
      }
      else {
        dirtyFlags |= 0x8L;
        dirtyFlags |= 0x20L;
      }


      containerAndroidDrawableBoxBlueContainerAndroidDrawableBoxGreyShowFlag = androidx.appcompat.content.res.AppCompatResources.getDrawable(container.getContext(), containerShowFlagJavaLangObjectNull ? R.drawable.box_blue : R.drawable.box_grey);
      titleTextColor = containerShowFlagJavaLangObjectNull ? getColorFromResource(titleText, R.color.see_all) : getColorFromResource(titleText, R.color.discover_undo);
    }
    if ((dirtyFlags & 0x6L) != 0) {
      this.titleText.setTextColor(titleTextColor);
      textbinding.BackgroundBinder.setBackground(this.container, containerAndroidDrawableBoxBlueContainerAndroidDrawableBoxGreyShowFlag);
    }
  }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
