package com.zalvara.android.data.network.models;

import java.util.List;

/**
 * The file upload's answer (api/files/{memberlogin}/uploads): one entry per uploaded file, as
 * FileUploadApiImpl reads the same answer.
 */
public class UploadPhotoResponseModel {
    private List<UploadPhotoRawResponseModel> data;

    public List<UploadPhotoRawResponseModel> getData() { return data; }
}
