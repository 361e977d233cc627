/*
 * Shows the gallery albums passed in its arguments in a two-column grid and hands album
 * interactions to the host activity. The host must implement AlbumListener: onAttach casts it and
 * passes it to the adapter built in onCreateView, and onDetach drops it. The toolbar becomes the
 * activity's action bar, and its up arrow sends the activity back.
 */
package com.zalvara.android.feature.photo.gallery;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.gujaratishaadi.android.R;
import com.zalvara.android.data.parcelable_object.GalleryAlbum;

import java.io.Serializable;
import java.util.ArrayList;

import photogallery.AlbumAdapter;
import photogallery.AlbumListener;

public class GalleryAlbumfragment extends Fragment {
    /**
     * Set each time onCreateView builds a grid; stays null when no albums were passed.
     */
    AlbumAdapter adapter;

    private AlbumListener listener;
    private ProgressBar progressBar;
    private ArrayList<GalleryAlbum> albums;

    public GalleryAlbumfragment() {
    }


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // A host without AlbumListener fails at attach time rather than when an album is tapped.
        if (context instanceof AlbumListener) {
            listener = (AlbumListener) context;
        } else {
            throw new RuntimeException(context.toString() + " must implement OnListFragmentInteractionListener");
        }
    }

    /**
     * This method fires only once per fragment instance.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Albums arrive as a Serializable list under "GALLERY_ALBUM"; with no arguments albums
        // stays null and no grid is built.
        if (getArguments() != null) {
            albums = (ArrayList<GalleryAlbum>) getArguments().getSerializable("GALLERY_ALBUM");
        }

    }


    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_facebook_album_list, container, false);
        Toolbar toolbar = (Toolbar) view.findViewById(R.id.topnav_fb_album);
        ((AppCompatActivity) getActivity()).setSupportActionBar(toolbar);
        ((AppCompatActivity) getActivity()).getSupportActionBar().setTitle("Gallery Albums");
        ((AppCompatActivity) getActivity()).getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        progressBar = (ProgressBar) view.findViewById(R.id.fragFacebookAlbumList_progressbar);
        // Nothing is loaded here, so the progress bar is hidden at once.
        progressBar.setVisibility(View.GONE);
        // Needed so onOptionsItemSelected receives the up-arrow press.
        setHasOptionsMenu(true);

        if (albums != null) {
            RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.album_list);
            recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 2));
            // A shallow copy: the new list holds the same album objects, typed as Serializable for
            // the adapter's constructor.
            ArrayList<Serializable> privateAlbumlist = new ArrayList<Serializable>(albums);
            recyclerView.setAdapter(adapter = new AlbumAdapter(privateAlbumlist, getActivity(), listener) {
            });
        }
        return view;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Cleared so the fragment keeps no reference to an activity it has left.
        listener = null;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Only the up arrow is handled here; the super call still runs for every item.
        if (item.getItemId() == android.R.id.home) {
            getActivity().onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }
}
