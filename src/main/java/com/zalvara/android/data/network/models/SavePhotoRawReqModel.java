package com.zalvara.android.data.network.models;

import java.util.List;

/** The photo save request's data: the uploaded photos' paths, as the upload answered them. */
public class SavePhotoRawReqModel {
    private List<String> photos;

    public List<String> getPhotos() { return photos; }
    public void setPhotos(List<String> photos) { this.photos = photos; }
}
