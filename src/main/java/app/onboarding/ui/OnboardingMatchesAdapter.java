/*
 * RecyclerView adapter for an onboarding list in which the user ticks mini-profiles. items holds a
 * select-all header entry at index 0, followed by the profiles. Selection lives on each
 * MiniProfileData, while selectedCount mirrors how many are ticked and drives both the submit
 * button and the header checkbox. Header clicks go through selectAll or deselectAll. Card and
 * checkbox clicks go through toggleItemSelection, which keeps the count, the button and the header
 * in step. getSelectedProfiles and getUnselectedProfiles read the final choice.
 */
package app.onboarding.ui;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewOutlineProvider;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.common.base.Function;
import com.google.common.base.Predicate;
import com.google.common.collect.FluentIterable;
import com.google.common.collect.ImmutableList;
import com.gujaratishaadi.android.R;
import com.zalvara.android.data.network.models.MiniProfileData;
import com.zalvara.android.feature.bulk_interest.repo.onboarding.OnboardingRepo.TriggerType;
import com.zalvara.android.utils.extensions.MiniProfileViewExtensionKt;
import com.zalvara.kmm.core.experiments.data.repository.model.ExperimentBucket;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

import app.melbelix.onboarding.MiniProfileAdapter;

import app.matches.listing.ListItem;

public class OnboardingMatchesAdapter extends MiniProfileAdapter {

    private final Context context;
    /**
     * Enabled by selectAll, disabled by deselectAll, and otherwise enabled only while
     * selectedCount is above zero.
     */
    private final Button submitButton;
    /**
     * Index 0 is always the SelectAllHeaderItem and the rest are profiles. The code casts entries
     * by position, so this order must not change. Nothing in this class adds, removes or reorders
     * entries after construction.
     */
    private final List<ListItem> items;
    /**
     * Compared against items.size() - 1, the number of profiles, to decide whether the header
     * checkbox shows as ticked.
     */
    int selectedCount;
    /**
     * Chooses the view type in getItemViewType and the card holder class in onCreateViewHolder.
     */
    TriggerType triggerType;
    /**
     * Only bucket B shows income on standard (non-weekly) cards.
     */
    private final ExperimentBucket experimentBucket;
    /**
     * Number of profiles passed to the constructor. It is kept for callers and is not changed
     * afterwards.
     */
    private int initialCount = 0;

    /**
     * List entry for the header. selectAll stores the checkbox state so that a rebind of position
     * 0 restores it.
     */
    class SelectAllHeaderItem implements ListItem {
        boolean selectAll;
        public void setSelectAll(boolean selectAll){
            this.selectAll = selectAll;
        }
    }

    /**
     * Builds items with the header first and the profiles after it. For example, 5 profiles give
     * an items size of 6, with selectedCount 5 and initialCount 5. The header starts ticked, but
     * the profiles' own flags are left as they were passed in.
     */
    public OnboardingMatchesAdapter(Context context, ArrayList<MiniProfileData> items, Button submitButton, TriggerType triggerType, ExperimentBucket experimentBucket) {
        this.context = context;
        this.submitButton = submitButton;
        this.triggerType = triggerType;
        this.experimentBucket = experimentBucket;
        selectedCount = items.size();
        initialCount = items.size();

        this.items = new ArrayList<>();
        SelectAllHeaderItem selectAllHeaderItem = new SelectAllHeaderItem();
        selectAllHeaderItem.setSelectAll(true);
        this.items.add(selectAllHeaderItem);
        this.items.addAll(items);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // 100: select-all header, 300: registration trigger card, 200: other cards
        if (position == 0) {
            // Only onCreateViewHolder reads these values, and it tests just for 100 and for
            // weeklyTrigger. A reg trigger (300) and any other non-weekly trigger (200) therefore
            // both get a plain MatchViewHolder.
            return 100;
        } else if (TriggerType.reg == triggerType) {
            return 300;
        } else {
            return 200;
        }
    }

    /**
     * Clears every profile flag, sets the count to 0 and disables submit. Only profile rows are
     * notified; the header row is not refreshed here, because the header item was already updated
     * by its click handler.
     */
    public void deselectAll() {
        submitButton.setEnabled(false);
        selectedCount = 0;
        for (int i = 0; i < items.size(); i++) {
            if (items.get(i) instanceof MiniProfileData){
                ((MiniProfileData)items.get(i)).setSelected(false);
                notifyItemChanged(i);
            }
        }
    }

    /**
     * Reports the profile count from construction, not the current selection.
     */
    public int getInitialCount() {
        return initialCount;
    }

    public List<MiniProfileData> getUnselectedProfiles() {
        return collectUnselectedProfiles();
    }

    /**
     * Picks the binding by holder class. The header branch wires up the select-all controls, and
     * both card branches share bindMatchItem and then differ only in how they handle income.
     */
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof HeaderPlaceholderViewHolder) {
            String headingText = getHeadingText();
            ((HeaderPlaceholderViewHolder) holder).titleText.setText(headingText);
        }
        if (holder instanceof HeaderViewHolder) {
            String headingText = getHeadingText();
            HeaderViewHolder header = (HeaderViewHolder) holder;
            header.heading.setText(headingText);

            // Only position 0 has view type 100, so this cast always lands on the header entry.
            SelectAllHeaderItem selectAllHeaderItem = (SelectAllHeaderItem) items.get(position);
            header.selectAllCheckBox.setChecked(selectAllHeaderItem.selectAll);

            header.selectAllCheckBox.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    CheckBox b = (CheckBox) v;
                    // The CheckBox has already toggled itself when onClick runs, so this is the
                    // new state. It is stored in the header item before the bulk update so that
                    // later rebinds keep it.
                    boolean isChecked = b.isChecked();

                    if (items.get(0) instanceof SelectAllHeaderItem){
                        ((SelectAllHeaderItem)items.get(0)).setSelectAll(isChecked);
                    }

                    if (isChecked) {
                        selectAll();
                    } else {
                        deselectAll();
                    }
                }
            });

            header.selectAllParent.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Tapping anywhere on the row is forwarded to the checkbox. performClick
                    // toggles it and runs the listener above.
                    header.selectAllCheckBox.performClick();
                }
            });
        }else if (holder instanceof WeeklyMatchViewHolder) {

            // This branch must be tested before MatchViewHolder because WeeklyMatchViewHolder is a
            // subclass of it. Weekly cards show income whenever it is non-empty, with no bucket or
            // gender check.
            MiniProfileData miniProfileData = bindMatchItem(holder, position);

            if (miniProfileData.getIncome() != null && !miniProfileData.getIncome().isEmpty()) {
                ((WeeklyMatchViewHolder) holder).incomeText.setText(miniProfileData.getIncome());
                ((WeeklyMatchViewHolder) holder).incomeText.setVisibility(View.VISIBLE);
            } else {
                ((WeeklyMatchViewHolder) holder).incomeText.setVisibility(View.GONE);
            }
        } else if (holder instanceof MatchViewHolder) {
            MiniProfileData miniProfileData = bindMatchItem(holder, position);

            // Income appears only for bucket B, a non-empty income, and a gender that is not
            // exactly "Female". A null gender still passes.
            if (experimentBucket == ExperimentBucket.B && !TextUtils.isEmpty(miniProfileData.getIncome()) && !"Female".equals(miniProfileData.getGender())) {
                ((MatchViewHolder) holder).incomeText.setText(miniProfileData.getIncome());
                ((MatchViewHolder) holder).incomeText.setVisibility(View.VISIBLE);
            } else {
                ((MatchViewHolder) holder).incomeText.setVisibility(View.GONE);
            }
        }
    }

    @NotNull
    private String getHeadingText() {
        return context.getString(R.string.onboarding_heading);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder;
        // Both card holders inflate the same item layout and differ only in class, which selects
        // the income rule in onBindViewHolder.
        if (viewType == 100) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_onboarding_interest_header_with_select_all, parent, false);
            holder = new HeaderViewHolder(view);
        } else if (triggerType == TriggerType.weeklyTrigger) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_onboarding_matches_item_card, parent, false);
            holder = new WeeklyMatchViewHolder(view);
        } else {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_onboarding_matches_item_card, parent, false);
            holder = new MatchViewHolder(view);
        }
        return holder;
    }

    public List<MiniProfileData> getSelectedProfiles() {
        return collectSelectedProfiles();
    }

    /**
     * Drops the header by keeping only MiniProfileData, keeps the selected ones and returns them
     * as an immutable list in list order. For example, [header, A selected, B unselected, C
     * selected] gives [A, C], and the unselected variant below gives [B].
     */
    private ImmutableList<MiniProfileData> collectSelectedProfiles() {
        return FluentIterable
                .from(items)
                .filter(new Predicate<ListItem>() {
                    @Override
                    public boolean apply(ListItem input) {
                        return input instanceof MiniProfileData;
                    }
                })
                .filter(new Predicate<ListItem>() {
                    @Override
                    public boolean apply(ListItem input) {
                        return ((MiniProfileData) input).isSelected();
                    }
                })
                .transform(new Function<ListItem, MiniProfileData>() {
                    @Override
                    public MiniProfileData apply(ListItem input) {
                        return (MiniProfileData)input;
                    }
                })
                .toList();
    }

    private ImmutableList<MiniProfileData> collectUnselectedProfiles() {
        return FluentIterable
                .from(items)
                .filter(new Predicate<ListItem>() {
                    @Override
                    public boolean apply(ListItem input) {
                        return input instanceof MiniProfileData;
                    }
                })
                .filter(new Predicate<ListItem>() {
                    @Override
                    public boolean apply(ListItem input) {
                        return !((MiniProfileData) input).isSelected();
                    }
                })
                .transform(new Function<ListItem, MiniProfileData>() {
                    @Override
                    public MiniProfileData apply(ListItem input) {
                        return (MiniProfileData)input;
                    }
                })
                .toList();
    }

    public void selectAll() {
        submitButton.setEnabled(true);
        // Subtracting 1 removes the header from the count. For example, 6 items mean 5 selected
        // profiles.
        selectedCount = items.size() - 1;
        for (int i = 0; i < items.size(); i++) {
            if (items.get(i) instanceof MiniProfileData){
                ((MiniProfileData)items.get(i)).setSelected(true);
                notifyItemChanged(i);
            }
        }
    }

    private boolean toggleItemSelection(int position, CheckBox b) {
        MiniProfileData matchProfile = (MiniProfileData) items.get(position);
        boolean current = matchProfile.isSelected();
        // The model decides the result, not the checkbox. After a row click the checkbox was
        // untouched, and after a checkbox click it has already flipped; in both cases it ends up
        // as the opposite of the profile's previous flag.
        b.setChecked(!current);
        matchProfile.setSelected(b.isChecked());
        b.setTag(matchProfile);

        ((MiniProfileData)items.get(position)).setSelected(b.isChecked());

        // Example: with 3 profiles all ticked, unticking one drops the count to 2. Submit stays
        // enabled, and since 2 != 3 the header is unticked and rebound.
        if (!b.isChecked()) {
            selectedCount--;
        } else {
            selectedCount++;
        }
        submitButton.setEnabled(selectedCount > 0);
        updateSelectAllHeader(selectedCount != items.size() -1 ? false : true);
        // Callers use the return value to restyle the card to match.
        return b.isChecked();
    }

    private void onItemCheckClicked(int position, MatchViewHolder holder, View v) {
        CheckBox b = (CheckBox) v;
        toggleItemSelection(position, b);
        // The styling follows the checkbox, which toggleItemSelection has just synced to the
        // model.
        holder.applyEnabledState(b.isChecked());
    }

    @SuppressLint("StringFormatInvalid")
    private MiniProfileData bindMatchItem(RecyclerView.ViewHolder holder, final int position) {
        MatchViewHolder viewHolder = ((MatchViewHolder) holder);

        final MiniProfileData currentProfile = (MiniProfileData) items.get(position);

        Picasso.with(context).cancelRequest(viewHolder.profileImage);
        viewHolder.profileImage.setImageResource(0);
        viewHolder.profilePlaceholder.setImageResource(0);
        // "show_photo" loads the photo, and any other status shows the gender placeholder. A null
        // status, or a null gender, leaves both image views empty.
        if (currentProfile.getPhotograph_status() != null) {
            if (currentProfile.getPhotograph_status().equals("show_photo")) {
                // A "show_photo" profile with no image path or no gender keeps both image views
                // empty.
                if (!TextUtils.isEmpty(currentProfile.getPhotograph_small_img_path()) && currentProfile.getGender() != null) {
                    loadProfileImage(viewHolder, currentProfile);
                }
            } else if (currentProfile.getPhotograph_status() != null) {
                if (currentProfile.getGender() != null) {
                    if (currentProfile.getGender().equals("Female")) {
                        viewHolder.profilePlaceholder.setImageResource(R.drawable.wrapped_ic_female_round_placeholder);
                    } else {
                        viewHolder.profilePlaceholder.setImageResource(R.drawable.wrapped_ic_male_round_placeholder);
                    }
                }

            }
        }
        if (currentProfile.getDisplay_name() != null && !TextUtils.isEmpty(currentProfile.getDisplay_name())) {
            viewHolder.nameText.setText(currentProfile.getDisplay_name());
            viewHolder.nameText.setVisibility(View.VISIBLE);
            // The blue tick is bound only when a name is shown.
            MiniProfileViewExtensionKt.bindBlueTickSmall(viewHolder.nameText, currentProfile.isBlueTickEnabled());
        } else {
            viewHolder.nameText.setVisibility(View.GONE);
        }

        // Joins the formatted age and the height with ", " only when both exist; either one alone
        // is shown without a separator. An empty result hides the view.
        StringBuilder ageHeight = new StringBuilder();

        if (!TextUtils.isEmpty(currentProfile.getAge())) {
            ageHeight.append(context.getString(R.string.onboarding_info_age_yrs,currentProfile.getAge()));
        }
        if (!TextUtils.isEmpty(currentProfile.getHeight())) {
            if (!TextUtils.isEmpty(ageHeight)){
                ageHeight.append(", ");
            }
            ageHeight.append(currentProfile.getHeight());
        }

        if (!TextUtils.isEmpty(ageHeight.toString())) {
            viewHolder.ageText.setText(ageHeight.toString());
            viewHolder.ageText.setVisibility(View.VISIBLE);
        } else {
            viewHolder.ageText.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(currentProfile.getCurrentresidence())) {
            viewHolder.locationText.setText(currentProfile.getCurrentresidence());
            viewHolder.locationText.setVisibility(View.VISIBLE);
        } else {
            viewHolder.locationText.setVisibility(View.GONE);
        }

        // A literal "null" string, in any case, counts as no occupation.
        if (currentProfile.getOccupation() != null && !TextUtils.isEmpty(currentProfile.getOccupation()) && !currentProfile.getOccupation().equalsIgnoreCase("null")) {
            viewHolder.careerText.setText(currentProfile.getOccupation());
            viewHolder.careerText.setVisibility(View.VISIBLE);
        } else {
            viewHolder.careerText.setVisibility(View.GONE);
        }

        // Mother tongue and caste are joined the same way as age and height.
        StringBuilder nativeCaste = new StringBuilder();
        if (currentProfile.getMothertongue() != null && !TextUtils.isEmpty(currentProfile.getMothertongue())) {
            nativeCaste.append(currentProfile.getMothertongue());
        }
        if (currentProfile.getCaste() != null && !TextUtils.isEmpty(currentProfile.getCaste())) {
            if (!TextUtils.isEmpty(nativeCaste)){
                nativeCaste.append(", ");
            }
            nativeCaste.append(currentProfile.getCaste());
        }
        if (!TextUtils.isEmpty(nativeCaste.toString())) {
            viewHolder.communityText.setText(nativeCaste.toString());
            viewHolder.communityText.setVisibility(View.VISIBLE);
        } else {
            viewHolder.communityText.setVisibility(View.GONE);
        }

        // The checkbox, the card styling and the tag all come from the model, so a recycled view
        // never keeps another profile's state.
        boolean isItemSelected = currentProfile.isSelected();
        viewHolder.checkBox.setChecked(isItemSelected);
        viewHolder.applyEnabledState(isItemSelected);
        viewHolder.checkBox.setTag(currentProfile);
        // The listener uses the bind-time position. This is valid because items are never
        // reordered.
        viewHolder.checkBox.setOnClickListener(v -> {
            onItemCheckClicked(position, viewHolder, v);
        });
        return  currentProfile;
    }

    /**
     * The gender placeholder sits under the photo view, so it remains visible until Picasso fills
     * profileImage. Gender is non-null here because bindMatchItem checks it before calling this
     * method.
     */
    private void loadProfileImage(MatchViewHolder viewHolder, MiniProfileData profileData) {
        int imageResource;
        if (profileData.getGender().equals("Female")) {
            imageResource = R.drawable.wrapped_ic_female_round_placeholder;
        } else {
            imageResource = R.drawable.wrapped_ic_male_round_placeholder;
        }
        viewHolder.profilePlaceholder.setImageResource(imageResource);
        RequestCreator requestCreator = Picasso.with(context).load(profileData.getPhotograph_small_img_path());
        requestCreator.into(viewHolder.profileImage);
    }

    /**
     * Refreshes position 0 so the header checkbox reflects isSelectAll.
     */
    private void updateSelectAllHeader(boolean isSelectAll) {
        if (items.get(0) instanceof SelectAllHeaderItem ) {
            ((SelectAllHeaderItem)items.get(0)).setSelectAll(isSelectAll);
            notifyItemChanged(0);
        }
    }

    public class HeaderPlaceholderViewHolder extends RecyclerView.ViewHolder {
        TextView titleText;

        protected HeaderPlaceholderViewHolder() {
            super(null);
        }
    }

    /**
     * Looks up the heading and the select-all checkbox, label and parent row in the header layout.
     */
    public class HeaderViewHolder extends RecyclerView.ViewHolder {

        TextView heading;
        CheckBox selectAllCheckBox;
        TextView selectAllLabel;
        View selectAllParent;

        public HeaderViewHolder(@NonNull View itemView) {
            super(itemView);

            heading = itemView.findViewById(R.id.tv_onboarding_header);
            selectAllCheckBox = itemView.findViewById(R.id.onboarding_chkSelectAll);
            selectAllLabel = itemView.findViewById(R.id.onboarding_txtSelectAll);
            selectAllParent = itemView.findViewById(R.id.onboarding_selectAllParent);
        }
    }


    public class WeeklyMatchViewHolder extends MatchViewHolder {

        public WeeklyMatchViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }

    /**
     * The whole card listens for clicks as well as its checkbox, so tapping anywhere on the card
     * toggles the selection.
     */
    public class MatchViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        View rootView;
        ImageView profileImage, profilePlaceholder;
        TextView nameText;
        TextView ageText;
        TextView locationText;
        TextView communityText;
        TextView careerText;
        TextView incomeText;
        CheckBox checkBox;
        CheckBox borderCheckBox;
        CardView cardView;

        public MatchViewHolder(View itemView) {
            super(itemView);
            rootView = itemView;
            itemView.setOnClickListener(this);
            profileImage = itemView.findViewById(R.id.onboarding_profileImage);
            profilePlaceholder = itemView.findViewById(R.id.onboarding_profileImagePlaceholder);
            nameText = itemView.findViewById(R.id.onboarding_profilename);
            ageText = itemView.findViewById(R.id.onboarding_ageTxt);
            locationText = itemView.findViewById(R.id.onboarding_locationtxt);
            communityText = itemView.findViewById(R.id.onboarding_communityTxt);
            careerText = itemView.findViewById(R.id.onboarding_careertxt);
            incomeText = itemView.findViewById(R.id.onboarding_txtIncome);

            checkBox = itemView.findViewById(R.id.onboarding_checkBox);
            borderCheckBox = itemView.findViewById(R.id.cardBorder);
            cardView = itemView.findViewById(R.id.onboardingItemCard);
        }

        /**
         * A selected card enables its texts, ticks the border checkbox and uses the background
         * outline, which gives it a shadow. An unselected card removes the outline. incomeText is
         * not affected.
         */
        void applyEnabledState(boolean newStatus) {
            nameText.setEnabled(newStatus);
            ageText.setEnabled(newStatus);
            locationText.setEnabled(newStatus);
            communityText.setEnabled(newStatus);
            careerText.setEnabled(newStatus);
            borderCheckBox.setChecked(newStatus);

            if (newStatus) {
                cardView.setOutlineProvider(ViewOutlineProvider.BACKGROUND);
            } else {
                cardView.setOutlineProvider(null);
            }
        }

        @Override
        public void onClick(View v) {
            // Reads this holder's position at click time, so the toggle targets the card that was
            // actually tapped.
            int positionToToggle = getPosition();
            boolean newStatus = toggleItemSelection(positionToToggle, this.checkBox);
            applyEnabledState(newStatus);
        }
    }

}
