package com.zalvara.android.data.network.models;

/** The body of the photo save request (POST /api/photo/{memberlogin}): the photos and the upload's tracking. */
public class SavePhotoReqModel {
    private SavePhotoRawReqModel data;
    private Metadata metadata;

    public SavePhotoRawReqModel getData() { return data; }
    public void setData(SavePhotoRawReqModel data) { this.data = data; }
    public Metadata getMetadata() { return metadata; }
    public void setMetadata(Metadata metadata) { this.metadata = metadata; }
}
