/*
 * Shows MultiChipSelectModel rows as radio-button items for choosing one option. At bind time,
 * each radio button mirrors its model's selection flag. A tap on the row or on the radio button
 * marks that model selected, checks the button and calls SingleSelectListener.onItemClicked. The
 * adapter never clears the flags of other rows, so clearing the previous choice is left to the
 * listener and a later refresh.
 */
package chips.select;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.gujaratishaadi.android.R;
import com.zalvara.android.data.network.models.MultiChipSelectModel;
import com.zalvara.android.feature.advanced_search.presentationLayer.ui.SecondScreen.PPMultiselectActivity;

import java.util.ArrayList;

public class SingleSelectAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final Context context;
    private final ArrayList<MultiChipSelectModel> items;
    /**
     * This is a raw SingleSelectListener, so onItemClicked receives the model as an untyped item.
     */
    private final SingleSelectListener listener;

    public SingleSelectAdapter(PPMultiselectActivity context, ArrayList<MultiChipSelectModel> items, SingleSelectListener listener) {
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
        if (items.size() > position) {
            MultiChipSelectModel model = items.get(position);
            RadioViewHolder holder = (RadioViewHolder) viewHolder;
            holder.label.setText(model.getLabel());
            // The checked state is reset from the model on every bind, so a recycled holder shows
            // the current flag of its new item.
            holder.radioButton.setChecked(model.isCheckBoxSelectionStatus());
            // The row and the radio button get the same handler, so a tap on either one selects
            // the item.
            holder.rowLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    try {
                        // Tapping a row that is already selected sets the flag to true again and
                        // calls the listener again.
                        model.setCheckBoxSelectionStatus(true);
                        holder.radioButton.setChecked(true);
                        listener.onItemClicked(position, model);



                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
            holder.radioButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        model.setCheckBoxSelectionStatus(true);
                        holder.radioButton.setChecked(true);
                        listener.onItemClicked(position, model);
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
        LayoutInflater inflater1 = (LayoutInflater) viewGroup.getContext().getSystemService(Activity.LAYOUT_INFLATER_SERVICE);
        // Every row uses the radio-button layout, so viewType is not read.
        View inflatedView = inflater1.inflate(R.layout.pp_single_menu_item, null);
        return new RadioViewHolder(inflatedView);
    }

    public class RadioViewHolder extends RecyclerView.ViewHolder {
        TextView label;
        RelativeLayout rowLayout;
        View divider;
        private final RadioButton radioButton;

        public RadioViewHolder(View v) {
            super(v);
            this.label = (TextView) itemView.findViewById(R.id.label);
            rowLayout = (RelativeLayout) itemView.findViewById(R.id.rl_row_with_radio_btn);
            this.divider = (View) itemView.findViewById(R.id.line_for_section_partition);
            radioButton = (RadioButton) itemView.findViewById(R.id.rd_item);


        }
    }
}
