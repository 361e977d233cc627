/*
 * Shows MultiChipSelectModel items as checkable rows in a RecyclerView and reports taps to a
 * MultiSelectListener. Binding reads each model's main and sub checkbox status onto the row's two
 * checkboxes. Rows labelled "Only Mangliks" or "No Mangliks" (any case) also show a sub-checkbox
 * while selected. A row click toggles the main checkbox, writes the model's sub status and calls
 * onListItemSelected or onListItemUnSelected with the bound position. A sub-checkbox click copies
 * that box's state into the model, so the models in the list are the state shared with the
 * listener.
 */
package app.multiselect;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.gujaratishaadi.android.R;
import com.zalvara.android.data.network.models.MultiChipSelectModel;

import java.util.List;

import app.ui.multiselect.MultiSelectListener;

public class ChipSelectAdapter extends RecyclerView.Adapter<ChipSelectAdapter.ChipViewHolder> {

    /**
     * Read by position on bind and for the count. The adapter keeps the passed list itself, not a
     * copy.
     */
    List<MultiChipSelectModel> items;
    private final MultiSelectListener listener;
    /**
     * Belongs to this adapter instance. It holds the sub-checkbox of the last bound or
     * selected manglik row.
     */
    private CheckBox currentCheckBox;

    public ChipSelectAdapter(List<MultiChipSelectModel> arrayList, MultiSelectListener listener) {
        this.listener = listener;
        this.items = arrayList;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(ChipViewHolder ciewHolder, @SuppressLint("RecyclerView") final int position) {
        // The click listeners below capture this model and this position as they are at bind time.
        final MultiChipSelectModel model = items.get(position);
        ciewHolder.label.setText(model.getLabel());
        // This runs for every row bound, manglik or not, so after a pass it points at the
        // sub-checkbox of whichever row was bound last.
        currentCheckBox = ciewHolder.manglikCheckBox;
        // A selected model gets a checked main box. Only the two manglik labels keep the
        // sub-checkbox visible, checked to match the sub status. Example: a selected "Only
        // Mangliks" model with sub status false shows a visible, unchecked sub-checkbox.
        if (model.isCheckBoxSelectionStatus()) {
            ciewHolder.checkBox.setChecked(true);
            if (model.getLabel().equalsIgnoreCase("Only Mangliks") || model.getLabel().equalsIgnoreCase("No Mangliks")) {
                if (model.isSubCheckBoxSelectionStatus()) {
                    ciewHolder.manglikCheckBox.setChecked(true);
                    model.setSubCheckBoxSelectionStatus(true);
                } else {
                    ciewHolder.manglikCheckBox.setChecked(false);
                    model.setSubCheckBoxSelectionStatus(false);
                }
                ciewHolder.manglikCheckBox.setVisibility(View.VISIBLE);
            } else {
                ciewHolder.manglikCheckBox.setVisibility(View.GONE);
            }

        } else {
            // An unselected row always hides the sub-checkbox and clears the main box, whatever
            // the sub status holds.
            ciewHolder.manglikCheckBox.setVisibility(View.GONE);
            ciewHolder.checkBox.setChecked(false);
        }
        ciewHolder.rowLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Selecting an unchecked manglik row turns its sub-status on and shows its
                // sub-checkbox. Any other click hides this row's sub-checkbox.
                if (!ciewHolder.checkBox.isChecked() && (model.getLabel().equalsIgnoreCase("Only Mangliks") || model.getLabel().equalsIgnoreCase("No Mangliks"))) {
                    model.setSubCheckBoxSelectionStatus(true);
                    ciewHolder.manglikCheckBox.setVisibility(View.VISIBLE);
                    setCurrentCheckBox(ciewHolder.manglikCheckBox);
                } else {
                    model.setSubCheckBoxSelectionStatus(false);
                    ciewHolder.manglikCheckBox.setVisibility(View.GONE);
                }
                // Both this toggle and the visibility step above read the main box state from
                // before the click. Example: clicking an unchecked "No Mangliks" row shows the
                // sub-checkbox, checks the main box, sets sub status true and calls
                // onListItemSelected. Clicking it again hides the sub-checkbox, unchecks the box,
                // sets sub status false and calls onListItemUnSelected. Selecting any row, manglik
                // or not, ends with sub status true.
                if (ciewHolder.checkBox.isChecked()) {
                    ciewHolder.checkBox.setChecked(false);
                    model.setSubCheckBoxSelectionStatus(false);
                    getListener().onListItemUnSelected(position, model);
                } else {
                    ciewHolder.checkBox.setChecked(true);
                    model.setSubCheckBoxSelectionStatus(true);
                    getListener().onListItemSelected(position, model);
                }
            }
        });

        // A CheckBox has already toggled itself when onClick runs. This handler therefore copies
        // the new checked state into the model's sub status, and the setChecked calls leave the
        // box unchanged.
        ciewHolder.manglikCheckBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!ciewHolder.manglikCheckBox.isChecked()) {
                    ciewHolder.manglikCheckBox.setChecked(false);
                    model.setSubCheckBoxSelectionStatus(false);
                } else {
                    ciewHolder.manglikCheckBox.setChecked(true);
                    model.setSubCheckBoxSelectionStatus(true);
                }
            }

        });


    }

    @Override
    public ChipViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater vi = (LayoutInflater) parent.getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflated with a null parent, so the row root's layout params from the XML are not
        // resolved against the RecyclerView.
        View view = vi.inflate(R.layout.section_chips_multi_select_row, null);
        ChipViewHolder viewHolder = new ChipViewHolder(view);
        return viewHolder;
    }

    private MultiSelectListener getListener() {
        return listener;
    }

    private CheckBox getCurrentCheckBox() {
        return currentCheckBox;
    }

    private void setCurrentCheckBox(CheckBox viewById) {
        currentCheckBox = viewById;
    }

    /**
     * Looks up the four row views once per created holder, so binding only has to set their state.
     */
    class ChipViewHolder extends RecyclerView.ViewHolder {
        TextView label;
        RelativeLayout rowLayout;
        CheckBox checkBox;
        CheckBox manglikCheckBox;

        public ChipViewHolder(View convertView) {
            super(convertView);
            label = (TextView) convertView.findViewById(R.id.label);
            checkBox = (CheckBox) convertView.findViewById(R.id.check_items);
            manglikCheckBox = (CheckBox) convertView.findViewById(R.id.only_manglik_check);
            rowLayout = (RelativeLayout) convertView.findViewById(R.id.rl_row_with_checkbox);
        }
    }
}
