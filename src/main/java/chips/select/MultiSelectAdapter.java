/*
 * Shows MultiChipSelectModel rows with checkboxes in a RecyclerView. There is no footer and no
 * callback into the activity. Parent models are drawn as coloured section headers, with a divider
 * and a hidden checkbox. Other rows mirror the model's selection flag. A tap on a row flips the
 * checkbox and the model flag together and reports the change through ItemSelectionListener. The
 * items list is held by reference, so any flag set here is seen by whoever owns the list.
 */
package chips.select;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.gujaratishaadi.android.R;
import com.zalvara.android.data.network.models.MultiChipSelectModel;
import com.zalvara.android.feature.advanced_search.presentationLayer.ui.SecondScreen.PPMultiselectActivity;

import java.util.ArrayList;

public class MultiSelectAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final Context context;
    private final ArrayList<MultiChipSelectModel> items;
    /**
     * This is a raw ItemSelectionListener, so the callbacks receive the model as an untyped item.
     */
    private final ItemSelectionListener listener;

    public MultiSelectAdapter(PPMultiselectActivity context, ArrayList<MultiChipSelectModel> items, ItemSelectionListener listener) {
        this.items = items;
        this.context = context;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, @SuppressLint("RecyclerView") int position) {
        // When the position is out of range, the holder keeps whatever it showed from its last
        // bind.
        if (items.size() > position) {
            MultiChipSelectModel model = items.get(position);
            MultiSelectViewHolder holder = (MultiSelectViewHolder) viewHolder;
            holder.label.setText(model.getLabel());
            // The click listener is attached below for parent rows too. A tap on a header
            // therefore still flips its hidden checkbox and reports to the listener.
            if (model.isParent()) {
                holder.checkBox.setVisibility(View.GONE);
                holder.label.setTextColor(Color.parseColor("#FF5A60"));
                holder.divider.setVisibility(View.VISIBLE);

            } else {
                holder.label.setTextColor(Color.parseColor("#413A32"));
                holder.checkBox.setVisibility(View.VISIBLE);
                holder.divider.setVisibility(View.GONE);
                holder.checkBox.setChecked(model.isCheckBoxSelectionStatus());
            }
            holder.rowLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    try {
                            // Binding sets the checkbox from the model flag, so for child rows the
                            // two agree. For example, tapping an unchecked row sets the flag to
                            // true, checks the box and calls onItemSelected(position, model).
                            if (holder.checkBox.isChecked()) {
                                holder.checkBox.setChecked(false);
                                model.setCheckBoxSelectionStatus(false);
                                listener.onItemUnselected(position, model);
                            } else {
                                model.setCheckBoxSelectionStatus(true);
                                holder.checkBox.setChecked(true);
                                listener.onItemSelected(position, model);


                            }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        // Every row uses the same layout, so viewType is not read.
        LayoutInflater inflater1 = (LayoutInflater) viewGroup.getContext().getSystemService(Activity.LAYOUT_INFLATER_SERVICE);
        View inflatedView = inflater1.inflate(R.layout.section_chips_multi_select_row, null);
        return new MultiSelectViewHolder(inflatedView);
    }

    public class MultiSelectViewHolder extends RecyclerView.ViewHolder {
        TextView label;
        TextView invisibleLabel;
        CheckBox checkBox;
        RelativeLayout rowLayout;
        View divider;

        public MultiSelectViewHolder(View v) {
            super(v);
            this.label = (TextView) itemView.findViewById(R.id.label);
            this.invisibleLabel = (TextView) itemView.findViewById(R.id.invisible_label);
            this.checkBox = (CheckBox) itemView.findViewById(R.id.check_items);
            rowLayout = (RelativeLayout) itemView.findViewById(R.id.rl_row_with_checkbox);
            this.divider = (View) itemView.findViewById(R.id.line_for_section_partition);

        }
    }
}
