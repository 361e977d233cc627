/*
 * Loads albums and album photos from the data source on the injected dispatcher and publishes each
 * result as a GalleryState through one LiveData. That same LiveData also drives back navigation.
 */
package com.zalvara.android.feature.account_deletion.gallery

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.launch
import app.gallery.LocalGalleryDataSource

class LocalGalleryViewModel(
    val repo: LocalGalleryDataSource,
    private val coroutineDispatcher: CoroutineDispatcher
) : ViewModel() {

    val stateLiveData : MutableLiveData<GalleryState> by lazy{ MutableLiveData<GalleryState>() }
    private fun loadAlbums(){
         viewModelScope.launch(coroutineDispatcher) {
              val albums= repo.getAlbums()
             // Uses postValue because this runs on the given dispatcher, not necessarily the main
             // thread.
             stateLiveData.postValue(
                 GalleryState.AlbumState(albums)
             )
         }
    }

    var limit: Int = 5

     fun loadAlbumPhotos(albumName:String) {
         viewModelScope.launch(coroutineDispatcher) {
             val photos= repo.getPhotosInAlbum(albumName)
             stateLiveData.postValue(
                 GalleryState.PhotosState(photos)
             )
         }
    }

     fun handleBack() {
         // Reads the current value. From a photo list, back reloads albums; from any other state,
         // including loading, it posts ExitState.
         if (stateLiveData.value is GalleryState.PhotosState) {
             loadAlbums()
         }
         else
             { stateLiveData.postValue(GalleryState.ExitState)
         }
    }

    fun observeState():LiveData<GalleryState> {
        // Loading is posted before the album load starts, so observers see it first.
        stateLiveData.postValue(GalleryState.LoadingState2)
        loadAlbums()
      return  stateLiveData
    }

}
