/*
 * Binds a list row that shows one image driven by a SectionData value. setSectionData is abstract,
 * so the subclass decides how the value reaches the image. Both inflate overloads end in
 * ViewDataBinding.inflateInternal with the row's layout.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.gujaratishaadi.android.R;
import com.zalvara.android.feature.profile.detail.data.SectionData;

public abstract class SectionImageValueBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final ImageView image;

  /**
   * Starts null, since nothing here assigns it; readers must handle that until setSectionData has
   * run.
   */
  protected SectionData sectionData;

  protected SectionImageValueBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView image) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
  }

  public abstract void setSectionData(SectionData sectionData);

  @NonNull
  public static SectionImageValueBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SectionImageValueBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.list_item_section_image_text_only_value_row_v2, root, attachToRoot, component);
  }
}
