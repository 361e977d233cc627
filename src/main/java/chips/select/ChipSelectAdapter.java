/*
 * Shows a list of MultiChipSelectModel rows in a RecyclerView, with an optional footer row after
 * the last item. Parent models are drawn as section headers in an accent colour, with a divider
 * and no checkbox. Other rows show a checkbox that mirrors the model's selection flag. A tap on a
 * row goes to PPMultiselectActivity.handleItemSelection when the activity's shouldHandleSelection
 * returns true. Otherwise the adapter flips the checkbox and the model flag itself and reports the
 * change through the MultiSelectListener. Taps and the footer click cast the context to
 * PPMultiselectActivity, which is why the constructor takes that activity type.
 */
package chips.select;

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

import app.ui.multiselect.MultiSelectListener;

import com.gujaratishaadi.android.R;
import com.zalvara.android.data.network.models.MultiChipSelectModel;
import com.zalvara.android.feature.advanced_search.presentationLayer.ui.SecondScreen.PPMultiselectActivity;

import java.util.ArrayList;

public class ChipSelectAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final Context context;
    private final ArrayList<MultiChipSelectModel> items;
    private final MultiSelectListener listener;
    /**
     * Fixed at construction, this flag decides the item count, the view types that are created and
     * the binding path.
     */
    private final boolean showFooter ;

    public ChipSelectAdapter(PPMultiselectActivity context, ArrayList<MultiChipSelectModel> items, MultiSelectListener listener, boolean showFooter) {
        this.items = items;
        this.context = context;
        this.listener = listener;
        this.showFooter = showFooter;
    }
    @Override
    public int getItemCount() {
        // The footer takes one extra slot. For example, 3 items give positions 0 to 2 for the
        // items and position 3 for the footer.
        if (showFooter){
            return items.size()+1;
        } else {
            return items.size();
        }
    }
    // view type 2 is the footer row, 1 is a regular item row
    @Override
    public int getItemViewType(int pos) {
        if ( isFooterPosition(pos) ) {
            return 2;
        }

        return 1;
    }

    /**
     * The footer sits at items.size(), the index just after the last item. When showFooter is
     * false the count equals items.size(), so this position is never bound and every row is type
     * 1.
     */
    private boolean isFooterPosition(int pos) {
        return pos == items.size() ;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
        // A footer click calls the activity's onFooterClicked, so the context must be a
        // PPMultiselectActivity.
        if (showFooter){
            if (viewHolder instanceof ChipViewHolder) {
                bindItem(position, viewHolder);
            } else if(viewHolder instanceof FooterViewHolder){
                ((FooterViewHolder) viewHolder).footer.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ((PPMultiselectActivity )context).onFooterClicked();
                    }
                });
            }
        } else {
            // Without a footer, onCreateViewHolder only builds ChipViewHolder, so the cast inside
            // bindItem holds.
            bindItem(position, viewHolder);
        }

    }

    private void bindItem(int position, RecyclerView.ViewHolder viewHolder){
        // This guard skips any position past the last item, such as the footer index.
        if (items.size() > position) {
            MultiChipSelectModel model = items.get(position);
            ChipViewHolder holder = (ChipViewHolder) viewHolder;
            holder.label.setText(model.getLabel());
            // Parent rows act as headers, so the checkbox is hidden and the divider shown. The row
            // click listener below is still attached to them.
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
            // The listener captures the position and model from this bind. A holder that is bound
            // again gets a new listener that replaces this one.
            holder.rowLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    try {
                        // The direction comes from the checkbox, not from the model flag. A
                        // checked row is treated as a deselection (false is passed), and an
                        // unchecked row as a selection (true).
                        if (holder.checkBox.isChecked()) {
                            // When the activity handles the selection, the adapter changes neither
                            // the checkbox nor the model. The activity must update both and
                            // refresh the list.
                            if (((PPMultiselectActivity)context).shouldHandleSelection()){
                                ((PPMultiselectActivity)context).handleItemSelection(position,model,false);
                            } else {
                                holder.checkBox.setChecked(false);
                                model.setCheckBoxSelectionStatus(false);
                                listener.onListItemUnSelected(position, model);
                            }


                        } else {
                            if (((PPMultiselectActivity)context).shouldHandleSelection()){
                                ((PPMultiselectActivity)context).handleItemSelection(position,model,true);
                            } else {
                                // The model flag and the checkbox are both set before the listener
                                // runs, so the listener already sees the new state.
                                model.setCheckBoxSelectionStatus(true);
                                holder.checkBox.setChecked(true);
                                listener.onListItemSelected(position, model);
                            }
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
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        if (showFooter){

            // These numbers match getItemViewType: 2 inflates the footer layout and 1 inflates the
            // chip row.
            if (i == 2){
                View itemView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.footer_search, viewGroup, false);
                return new FooterViewHolder(itemView);
            } else if (i==1){
                View itemView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.section_chips_multi_select_row, viewGroup, false);
                return new ChipViewHolder(itemView);
            } else {
                return null;
            }

        } else {

            LayoutInflater inflater1 = (LayoutInflater) viewGroup.getContext().getSystemService( Activity.LAYOUT_INFLATER_SERVICE );
            View inflatedView = inflater1.inflate( R.layout.section_chips_multi_select_row, null );
            return new ChipViewHolder( inflatedView );
        }

    }

    public class ChipViewHolder extends RecyclerView.ViewHolder {
        TextView label;
        TextView invisibleLabel;
        CheckBox checkBox;
        RelativeLayout rowLayout;
        View divider;

        public ChipViewHolder(View v) {
            super(v);
            this.label = (TextView) itemView.findViewById(R.id.label);
            this.invisibleLabel = (TextView) itemView.findViewById(R.id.invisible_label);
            this.checkBox = (CheckBox) itemView.findViewById(R.id.check_items);
            rowLayout = (RelativeLayout) itemView.findViewById(R.id.rl_row_with_checkbox);
            this.divider = (View) itemView.findViewById(R.id.line_for_section_partition);

        }
    }

    /**
     * Holds only the footer container, which receives the click listener in onBindViewHolder.
     */
    public class FooterViewHolder extends RecyclerView.ViewHolder {
        RelativeLayout footer;

        public FooterViewHolder(View v) {
            super(v);
            this.footer = (RelativeLayout) itemView.findViewById(R.id.rl_footer);
        }
    }
}
