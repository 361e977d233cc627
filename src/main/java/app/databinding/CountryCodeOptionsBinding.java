/*
 * Offers typed access to a country-code picker layer: a close image, a search view, a title and a
 * RecyclerView of options. Two string variables, the search query and the selected code, live in
 * protected fields. A concrete subclass implements their abstract setters to push them into the
 * views. inflate creates the layer's binding through the Data Binding library.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SearchView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.gujaratishaadi.android.R;

public abstract class CountryCodeOptionsBinding extends ViewDataBinding {

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final RecyclerView optionsList;

  @NonNull
  public final SearchView searchView;

  @NonNull
  public final TextView title;

  /**
   * Backing field for the search query variable; null until assigned.
   */
  protected String mSearchQuery;

  /**
   * Backing field for the selected code variable; null until assigned.
   */
  protected String mSelectedCode;

  protected CountryCodeOptionsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView closeButton, RecyclerView optionsList,
      SearchView searchView, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeButton = closeButton;
    this.optionsList = optionsList;
    this.searchView = searchView;
    this.title = title;
  }

  /**
   * The two abstract setters are this class's only public way to change the two variables, since
   * the fields are protected.
   */
  public abstract void setSearchQuery(String searchQuery);

  public abstract void setSelectedCode(String selectedCode);

  @NonNull
  public static CountryCodeOptionsBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CountryCodeOptionsBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // The cast relies on the library producing a subclass of this type for this layout resource.
    return (CountryCodeOptionsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_mobile_country_code_options_layer, root, attachToRoot, component);
  }
}
