/*
 * A subclass supplies the two callbacks. The constructor seeds the picked list from photos whose
 * flag is already set, and every tap goes through toggle, which changes the photo's own selected
 * flag and the picked list together so the two agree. Binding draws a picked photo at half
 * opacity, so toggle rebinds the tapped row after each change and then reports the new count.
 */
package photogallery;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.zalvara.android.data.parcelable_object.CommonPhotoUploadPojo;

import java.util.ArrayList;
import java.util.List;

/**
 * An album's photos in a grid, each picked or unpicked by a tap, up to maxLimit photos; the screen
 * is told when the count changes or when the limit stops a pick.
 */
public abstract class PhotoAdapter extends RecyclerView.Adapter<PhotoAdapter.PhotoHolder> {

    private final Context context;
    private final int maxLimit;
    private final List<CommonPhotoUploadPojo> photos;
    /**
     * Holds the same photo objects as photos, so a flag flipped in toggle is seen through both
     * lists.
     */
    private final ArrayList<CommonPhotoUploadPojo> selectedPhotos = new ArrayList<>();

    /**
     * Preset photos are picked in list order, and the limit is checked only on taps, not here.
     */
    public PhotoAdapter(Context context, int maxLimit, List<CommonPhotoUploadPojo> photos) {
        this.context = context;
        this.maxLimit = maxLimit;
        this.photos = photos;
        for (CommonPhotoUploadPojo photo : photos) {
            if (photo.isSelected()) {
                selectedPhotos.add(photo);
            }
        }
    }

    public abstract void onMaxLimitReached();

    public abstract void onSelectionChanged(int selectedSize);

    /** The picked photos, in the order they were picked. */
    public ArrayList<CommonPhotoUploadPojo> getSelectedPhotos() {
        // This is the live list, so later taps change what the caller already holds.
        return selectedPhotos;
    }

    @NonNull
    @Override
    public PhotoHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ImageView image = new ImageView(context);
        // Each cell is a square a third of the screen width: a 1080 px wide screen gives 360 px
        // cells, three to a row.
        int side = parent.getResources().getDisplayMetrics().widthPixels / 3;
        image.setLayoutParams(new RecyclerView.LayoutParams(side, side));
        image.setScaleType(ImageView.ScaleType.CENTER_CROP);
        return new PhotoHolder(image);
    }

    @Override
    public void onBindViewHolder(@NonNull PhotoHolder holder, int position) {
        CommonPhotoUploadPojo photo = photos.get(position);
        ImageView image = (ImageView) holder.itemView;
        Glide.with(context).load(photo.getPath()).into(image);
        image.setAlpha(photo.isSelected() ? 0.5f : 1f);
        // The position is read when the tap happens, so the row refreshed is the one the holder
        // shows at that moment.
        image.setOnClickListener(view -> toggle(photo, holder.getBindingAdapterPosition()));
    }

    /**
     * Unpicking always goes through. Picking when the count already equals maxLimit only calls
     * onMaxLimitReached and returns before any change or refresh. With maxLimit 3 and three
     * picked, tapping a new photo reports the limit; tapping a picked one drops the count to 2 and
     * reports 2.
     */
    private void toggle(CommonPhotoUploadPojo photo, int position) {
        if (photo.isSelected()) {
            photo.setSelected(false);
            selectedPhotos.remove(photo);
        } else if (selectedPhotos.size() >= maxLimit) {
            onMaxLimitReached();
            return;
        } else {
            photo.setSelected(true);
            selectedPhotos.add(photo);
        }
        // Rebinding redraws the row's alpha from the flag just changed.
        notifyItemChanged(position);
        onSelectionChanged(selectedPhotos.size());
    }

    @Override
    public int getItemCount() {
        return photos.size();
    }

    static class PhotoHolder extends RecyclerView.ViewHolder {
        PhotoHolder(@NonNull ImageView itemView) {
            super(itemView);
        }
    }
}
