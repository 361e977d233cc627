/*
 * Lists MultiSelectModel entries as city and country rows with a checkbox, and filters them by
 * name. A snapshot of the initial list is kept, so each filter pass matches against the full set
 * rather than the current contents. The filter's result is stored in filteredModels, then copied
 * into the adapter through clear and add. getView reuses row views through a holder kept in the
 * view's tag and shows name, sub-name and selection.
 */
package app.multiselect;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.CheckBox;
import android.widget.Filter;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.gujaratishaadi.android.R;
import com.zalvara.android.data.network.models.MultiSelectModel;

import java.util.ArrayList;
import java.util.List;

public class CityCountryMultiSelectAdapter extends ArrayAdapter<MultiSelectModel> {

    private final Activity context;
    private final List<MultiSelectModel> allModels;
    private final List<MultiSelectModel> originalModels;
    private List<MultiSelectModel> filteredModels ;

    public CityCountryMultiSelectAdapter(Activity context, List<MultiSelectModel> allModels) {
        super(context, R.layout.multi_select_city_country_row, allModels);
        this.context = context;
        this.allModels = allModels;
        // Taken once at construction and never changed afterwards. Filtering always searches this
        // copy, so items dropped from the adapter by an earlier query can come back with a later
        // one.
        this.originalModels = new ArrayList<>(allModels);
        filteredModels = new ArrayList<>();
        filteredModels.addAll(allModels);
    }

    @Override
    public MultiSelectModel getItem(int position) {
        // An out-of-range position falls back to the first item. Example: position 5 with 3 items
        // returns item 0.
        return (position < 0 || position >= getCount())
                ?super.getItem(0)
                :super.getItem(position);
    }

    @Override
    public int getCount() {
        return super.getCount();
    }

    @Override
    public Filter getFilter() {
        // A new filter object on every call. It holds no state of its own and reads the outer
        // adapter's lists.
        return new CityCountryNameFilter();
    }

    class CityCountryViewHolder {
        protected TextView cityView, countryView;
        protected CheckBox checkBox;
    }


    @SuppressLint("DefaultLocale")
    private class CityCountryNameFilter extends Filter {
        @SuppressLint("DefaultLocale")
        @Override
        protected FilterResults performFiltering(CharSequence constraint) {

            // The query is lower-cased here and each name below, so matching ignores case: "NAG"
            // matches "Nagpur".
            constraint = constraint.toString().toLowerCase();
            FilterResults result = new FilterResults();
            if(constraint != null && constraint.toString().length() > 0){
                ArrayList<MultiSelectModel> filteredItems = new ArrayList<MultiSelectModel>();

                for(int i = 0, l = originalModels.size(); i < l; i++){
                    MultiSelectModel suggestion = originalModels.get(i);
                    // Substring, not prefix, match: "pur" matches any name containing it anywhere.
                    if(suggestion.getName().toLowerCase().contains(constraint))
                        filteredItems.add(suggestion);
                }
                result.count = filteredItems.size();
                result.values = filteredItems;
            }
            else
            {
                // An empty constraint returns a copy of the full original list.
                result.values = new ArrayList<MultiSelectModel>(originalModels);
                result.count = originalModels.size();
            }
            return result;
        }

        @Override
        protected void publishResults(CharSequence constraint, FilterResults results) {

            // The cast holds because performFiltering always stores an ArrayList. ArrayAdapter
            // uses the constructor's list as its storage, so clear and add below rewrite the
            // caller's list to hold just the matches.
            filteredModels = (ArrayList<MultiSelectModel>) results.values;
            notifyDataSetChanged();
            clear();
            if(getAllModels()!=null)
            {
                for(int i = 0, l = getAllModels().size(); i < l; i++)
                {
                    add(getAllModels().get(i));
                }
            }
            notifyDataSetInvalidated();
        }

    }

    @NonNull
    @Override
    public View getView(int position, View convertView, @NonNull ViewGroup parent)
    {
        MultiSelectModel model = getItem(position);
        CityCountryViewHolder holder;
        LayoutInflater inflater = LayoutInflater.from(context);
        // A row view is inflated only when no recycled view is given. Recycled views carry their
        // holder in the tag, so the three lookups run once per row view.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.multi_select_city_country_row, parent, false);
            holder = new CityCountryViewHolder();
            holder.cityView = (TextView) convertView
                    .findViewById(R.id.tv_city);
            holder.countryView = (TextView) convertView
                    .findViewById(R.id.tv_country);
            holder.checkBox = (CheckBox) convertView
                    .findViewById(R.id.check);
            convertView.setTag(holder);
        } else
            holder = (CityCountryViewHolder) convertView.getTag();

        // Every field is set on each call, because a recycled view still shows the previous item's
        // text and check state.
        holder.cityView.setText(model.getName());
        holder.countryView.setText(model.getSubName());
        holder.checkBox.setChecked(model.isSelected());
        return convertView;
    }

    private List<MultiSelectModel> getAllModels() {
        return filteredModels;
    }
}
