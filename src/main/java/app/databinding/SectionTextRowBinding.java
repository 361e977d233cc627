/*
 * Binds a text-only section row that exposes no view fields and keeps one variable of type
 * SectionData with an abstract setter. The static inflate overloads build
 * list_item_section_only_text_row_v2 through inflateInternal, using the default component unless
 * one is given.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gujaratishaadi.android.R;
import com.zalvara.android.feature.profile.detail.data.SectionData;

@SuppressWarnings({"deprecation"})
public abstract class SectionTextRowBinding extends ViewDataBinding {
  protected SectionData sectionData;

  protected SectionTextRowBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setSectionData(SectionData sectionData);

  @NonNull
  public static SectionTextRowBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SectionTextRowBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<SectionTextRowBinding>inflateInternal(inflater, R.layout.list_item_section_only_text_row_v2, root, attachToRoot, component);
  }
}
