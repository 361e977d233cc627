/*
 * Shows one album's photos in a three-column grid, lets the user pick up to
 * AppConstants.UPLOAD_PHOTO_LIMIT of them and hands the picks to UploadService. onCreate reads the
 * photos, album name and tracking references from the arguments, then injects the trackers.
 * onCreateView sets up the toolbar and the grid, and onCreateOptionsMenu creates the hidden upload
 * item that selection changes show and hide. Choosing upload tracks the count, starts the service
 * and finishes the activity with result 1. Any other menu item clears the selection and goes back.
 */
package com.zalvara.android.feature.photo.gallery;

import android.app.Dialog;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.view.MenuItemCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.gujaratishaadi.android.R;
import com.zalvara.android.data.parcelable_object.CommonPhotoUploadPojo;
import com.zalvara.android.feature.custom.ProgressRequestBody;
import com.zalvara.android.service.photo.UploadService;
import com.zalvara.android.tracking.PhotoUploadCountTrackingFirebaseEvent;
import com.zalvara.android.tracking.TrackableEvent;
import com.zalvara.android.utils.ZalvaraUtils;
import com.zalvara.android.utils.Utility;
import com.zalvara.android.utils.constants.AppConstants;
import com.zalvara.android.utils.tracking.snow_plow.Schema;
import com.zalvara.android.utils.tracking.snow_plow.SnowPlowKafkaTracker;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

import app.di5.InjectorHolder;

import app.tracking2.TrackerManager;

import projecttracking.PhotoUploadEventDetails;

import photogallery.PhotoAdapter;

public class GalleryPhotoListFragment extends Fragment implements ProgressRequestBody.UploadCallbacks {
    View rootView;
    Resources resources;
    Dialog dialog;
    /**
     * Holds the grid's adapter; the menu handler reads the current selection from it.
     */
    PhotoAdapter photoAdapter;
    MenuItem uploadMenuItem;
    String toastMessage;
    String albumName;

    @Inject
    TrackerManager analyticsTracker;
    @Inject
    SnowPlowKafkaTracker snowPlowTracker;
    @Inject
    PhotoUploadEventDetails photoUploadTracker;
    private ProgressBar progressBar;
    private ArrayList<CommonPhotoUploadPojo> photoList;
    String eventRef;
    String eventLoc;

    public GalleryPhotoListFragment() {
    }

    /**
     * Resets the selected flag on each given photo; photos already unselected are left as they
     * are.
     */
    public void unselectAllPhotos(List<CommonPhotoUploadPojo> fbList) {
        for (CommonPhotoUploadPojo pojo : fbList) {
            if (pojo.isSelected()) {
                pojo.setSelected(false);
            }
        }
    }

    public void setupPhotoGrid(final ArrayList<CommonPhotoUploadPojo> photoList) {
        // With a null list no adapter is set, and photoAdapter stays null.
        if (photoList != null) {
            RecyclerView recyclerView = (RecyclerView) rootView.findViewById(R.id.fb_photos_list);
            recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 3));
            recyclerView.setAdapter(photoAdapter = new PhotoAdapter(getActivity().getApplicationContext(), AppConstants.UPLOAD_PHOTO_LIMIT, photoList) {
                @Override
                public void onMaxLimitReached() {
                    // The limit picks the plural form: above one it asks for the plural quantity,
                    // otherwise the singular, and the limit itself fills the message. E.g. a limit
                    // of 5 yields the plural message with 5 in it.
                    if (AppConstants.UPLOAD_PHOTO_LIMIT > 1) {
                        toastMessage = resources.getQuantityString(R.plurals.photo_info_max_reached_messages, 2, AppConstants.UPLOAD_PHOTO_LIMIT);
                        Toast.makeText(getActivity(), toastMessage, Toast.LENGTH_SHORT).show();
                    } else {
                        toastMessage = resources.getQuantityString(R.plurals.photo_info_max_reached_messages, 1, AppConstants.UPLOAD_PHOTO_LIMIT);
                        Toast.makeText(getActivity(), toastMessage, Toast.LENGTH_SHORT).show();
                    }
                }

                @Override
                public void onSelectionChanged(int selectedSize) {
                    // A positive count shows e.g. "3 selected" and reveals the upload item; zero
                    // restores the album name and hides the item again.
                    if (selectedSize > 0) {
                        ((AppCompatActivity) getActivity()).getSupportActionBar().setTitle(selectedSize + " selected");
                        uploadMenuItem.setVisible(true);
                    } else {
                        ((AppCompatActivity) getActivity()).getSupportActionBar().setTitle("" + albumName);
                        uploadMenuItem.setVisible(false);
                    }
                }
            });
        }
    }

    /**
     * Sends the same upload action twice: once as an analytics map with only the event type and
     * action, and once as a Snowplow event that also carries the count, medium and eventRef.
     */
    public void trackUploadCount(PhotoUploadCountTrackingFirebaseEvent action, int get_count, String medium) {

        HashMap<String, String> eventInfo = new HashMap<>();
        eventInfo.put("event_type", TrackableEvent.photos_upload_count.name());
        eventInfo.put("action", action.name());
        analyticsTracker.dispatch(eventInfo);
        snowPlowTracker.track(Schema.schema_photo_upload, photoUploadTracker.photoUploadCountDetails(action.name(), get_count, medium, eventRef));
    }

    /**
     * This method fires only once per fragment instance.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            Bundle options = getArguments();
            photoList = (ArrayList<CommonPhotoUploadPojo>) options.getSerializable("Gallery_PHOTO_LIST");
            // A missing album name defaults to empty; the tracking references may be null and are
            // passed on as they are.
            albumName = options.getString("Album_name", "");
            eventRef = options.getString("EVENT_REF");
            eventLoc = options.getString("EVENT_LOC");
            // resources is read later by onMaxLimitReached, and is set only when arguments are
            // present.
            resources = getResources();
        }
        // Injection runs after the arguments are read and must finish before trackUploadCount uses
        // the trackers.
        InjectorHolder.injector.inject(this);

    }

    @Override
    public void onCreateOptionsMenu(final Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.menu_upload, menu);
        uploadMenuItem = menu.findItem(R.id.menu_upload);
        // Hidden until onSelectionChanged sees at least one selected photo.
        uploadMenuItem.setVisible(false);

        for (int i = 0; i < menu.size(); i++) {
            final MenuItem menuItem = menu.getItem(i);
            View clickableView = MenuItemCompat.getActionView(menuItem);

            // route clicks on an item's action view to the menu handler
            if (clickableView != null) {
                clickableView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Action-view clicks reach the same upload and back logic as ordinary menu
                        // taps.
                        onOptionsItemSelected(menuItem);
                    }
                });
            }
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_facebook_photo_list, container, false);
        Toolbar mToolbar = (Toolbar) rootView.findViewById(R.id.topnav_fb_photos);
        ((AppCompatActivity) getActivity()).setSupportActionBar(mToolbar);
        ((AppCompatActivity) getActivity()).getSupportActionBar().setTitle("" + albumName);
        ((AppCompatActivity) getActivity()).getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        setHasOptionsMenu(true);

        progressBar = rootView.findViewById(R.id.fragFacebookPhotoList_progressbar);
        // Photos come from the arguments, so nothing loads and the progress bar stays hidden.
        progressBar.setVisibility(View.GONE);

        setupPhotoGrid(photoList);
        return rootView;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Drops the view and dialog references once the fragment leaves its activity.
        rootView = null;
        dialog = null;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.menu_upload) {
            // Without a connection a dialog is shown, and the screen stays open with the selection
            // intact.
            if (!Utility.checkInternetAvailable(getActivity())) {
                ZalvaraUtils.showTitleAndMessageDialog(getActivity(), "Connection Error", "No Internet connection available");
            } else {

                // Tracked before the service starts, using the size of the current selection.
                trackUploadCount(PhotoUploadCountTrackingFirebaseEvent.photos_upload_count_from_gallery, photoAdapter.getSelectedPhotos().size(), "Gallery");

                Intent uploadIntent = new Intent(getActivity(), UploadService.class);
                // The cast requires the adapter's list to be Serializable at runtime; otherwise a
                // ClassCastException is thrown here.
                uploadIntent.putExtra("MySelectedPhotoList", (Serializable) photoAdapter.getSelectedPhotos());
                uploadIntent.putExtra("requestId", 101);
                uploadIntent.putExtra("EVENT_REF", eventRef);
                uploadIntent.putExtra("EVENT_LOC", eventLoc);
                uploadIntent.putExtra("medium", "Gallery");
                getActivity().startService(uploadIntent);
                // Result code 1 is set before finish, so the calling activity receives it when
                // this screen closes.
                getActivity().setResult(1);
                getActivity().finish();
            }
        } else {
            // Any other item, including the up arrow, clears the selection first. A failure there,
            // such as a null adapter, is recorded to Crashlytics, and the back navigation still
            // happens.
            try {
                unselectAllPhotos(photoAdapter.getSelectedPhotos());
            } catch (Exception e) {
                FirebaseCrashlytics.getInstance().recordException(e);
                e.printStackTrace();
            }
            getActivity().onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onProgressUpdate(int percentage) {

    }

}
