/*
 * Shows MultiSelectModel entries as checkable label rows and narrows them by name in two ways.
 * filteredModels is a copy of the initial list made at construction, and it serves as the full set
 * for both. filter(String) rebuilds the adapter's backing list in place from that copy and then
 * notifies. The Filter from getFilter computes matches on Android's filter worker thread, then
 * clears and refills the adapter. getView appends a count in parentheses when the model has one.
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
import java.util.Locale;

import app.ui.multiselect.SelectionChangeListener;

public class MultiSelectAdapter extends ArrayAdapter<MultiSelectModel> {

    private final Activity context;
    private final List<MultiSelectModel> allModels;
    private List<MultiSelectModel> filteredModels ;

    public MultiSelectAdapter(Activity context, List<MultiSelectModel> allModels,
                              SelectionChangeListener listener) {
        super(context, R.layout.multi_select_row_material, allModels);
        this.context = context;
        this.allModels = allModels;
        filteredModels = new ArrayList<>();
        // The full set. Neither filter path writes to it, so an empty query always restores every
        // item.
        filteredModels.addAll(allModels);
    }

    public void filter(String charText) {
        // Both sides are lower-cased with the default locale, so matching ignores case. allModels
        // is the adapter's own storage, so clearing and refilling it changes what getCount and
        // getItem return. Example: with "Alpha", "Beta" and "Alphabet", the query "ALP" keeps
        // "Alpha" and "Alphabet" in that order.
        charText = charText.toLowerCase(Locale.getDefault());
        allModels.clear();
        if (charText.length() == 0) {
            allModels.addAll(filteredModels);
        }
        else
        {
            for (MultiSelectModel wp : filteredModels)
            {
                if (wp.getName().toLowerCase(Locale.getDefault()).contains(charText))
                {
                    allModels.add(wp);
                }
            }
        }
        // The list was edited directly rather than through add or clear, so this call is what
        // refreshes the view.
        notifyDataSetChanged();
    }
    @Override
    public MultiSelectModel getItem(int position) {
        // An out-of-range position returns the first item instead.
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
        return new NameFilter();
    }

    class ViewHolder {
        protected TextView label;
        protected CheckBox checkBox;
    }


    @SuppressLint("DefaultLocale")
    private class NameFilter extends Filter {
        @SuppressLint("DefaultLocale")
        @Override
        protected FilterResults performFiltering(CharSequence constraint) {

            constraint = constraint.toString().toLowerCase();
            FilterResults result = new FilterResults();
            if(constraint != null && constraint.toString().length() > 0){
                ArrayList<MultiSelectModel> filteredItems = new ArrayList<MultiSelectModel>();

                // The same case-insensitive substring test as filter(String), run against the full
                // set.
                for(int i = 0, l = filteredModels.size(); i < l; i++){
                    MultiSelectModel suggestion = filteredModels.get(i);
                    if(suggestion.getName().toLowerCase().contains(constraint))
                        filteredItems.add(suggestion);
                }
                result.count = filteredItems.size();
                result.values = filteredItems;
            }
            else
            {
                // An empty constraint returns a copy of the full set.
                result.values = new ArrayList<MultiSelectModel>(filteredModels);
                result.count = filteredModels.size();
            }
            return result;
        }

        @Override
        protected void publishResults(CharSequence constraint, FilterResults results) {

            // filteredModels keeps the full set, which filter() restores from later. The backing
            // list is cleared and refilled from the result.
            List<MultiSelectModel> values = (List<MultiSelectModel>) results.values;
            notifyDataSetChanged();
            clear();
            // A null result leaves the adapter empty after the clear above.
            if(values!=null)
            {
                for(int i = 0, l = values.size(); i < l; i++)
                {
                    add(values.get(i));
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
        ViewHolder holder;
        LayoutInflater inflater = LayoutInflater.from(context);
        if (convertView == null) {
            // Inflated with a null parent. The holder set as the tag lets recycled rows skip the
            // view lookups.
            convertView = inflater.inflate(R.layout.multi_select_row_material, null);
            holder = new ViewHolder();
            holder.label = (TextView) convertView
                    .findViewById(R.id.label);
            holder.checkBox = (CheckBox) convertView
                    .findViewById(R.id.check);
            convertView.setTag(holder);
        } else
            holder = (ViewHolder) convertView.getTag();

        // A null count leaves the label bare. Otherwise the count is appended, so name "Alpha"
        // with count 12 shows "Alpha (12)".
        String count = (model.getCount()== null) ? "" : " ("+model.getCount()+")";
        holder.label.setText(model.getName() + count);
        holder.checkBox.setChecked(model.isSelected());
        return convertView;
    }

    private List<MultiSelectModel> getAllModels() {
        return filteredModels;
    }
}
