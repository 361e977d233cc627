package com.zalvara.android.data.network.models;

/** One uploaded file of the upload's answer: the part "file1" with the path the server stored it at. */
public class UploadPhotoRawResponseModel {
    private UploadedFile file1;

    public UploadedFile getFile1() { return file1; }

    public static class UploadedFile {
        private String path;

        public String getPath() { return path; }
    }
}
