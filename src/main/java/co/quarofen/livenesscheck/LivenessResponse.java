package co.quarofen.livenesscheck;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * LivenessResponse encapsulates the result returned by the SDK,
 * including the captured selfie image path and liveness detection response.
 */
public final class LivenessResponse implements Parcelable {

    private String selfieFilePath;
    private LivenessApiResponse livenessApiResponse;

    /**
     * Recreates the response from a Parcel.
     */
    protected LivenessResponse(Parcel in) {
        // Fields are read in the same order writeToParcel writes them. Reordering either side
        // breaks unmarshalling.
        this.selfieFilePath = in.readString();
        // The class's own loader lets the framework find LivenessApiResponse when unparcelling. A
        // null response written by writeParcelable comes back as null.
        this.livenessApiResponse = in.readParcelable(LivenessApiResponse.class.getClassLoader());
    }

    /**
     * Parcelable creator for reading the object back from a Parcel.
     */
    public static final Creator<LivenessResponse> CREATOR = new Creator<LivenessResponse>() {
        @Override
        public LivenessResponse createFromParcel(Parcel source) {
            return new LivenessResponse(source);
        }

        @Override
        public LivenessResponse[] newArray(int size) {
            return new LivenessResponse[size];
        }
    };

    /**
     * Constructor to initialize the object with the selfie file path and liveness API response.
     */
    LivenessResponse(String selfieFilePath, LivenessApiResponse livenessApiResponse) {
        this.selfieFilePath = selfieFilePath;
        this.livenessApiResponse = livenessApiResponse;
    }

    /**
     * Returns the liveness API response.
     *
     * @return the LivenessApiResponse
     */
    public LivenessApiResponse getLivenessApiResponse() {
        return livenessApiResponse;
    }

    public String getSelfieFilePath() {
        return selfieFilePath;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Either field may be null, because writeString and writeParcelable both accept null.
        dest.writeString(this.selfieFilePath);
        dest.writeParcelable(this.livenessApiResponse, flags);
    }
}
