/*
 * Mutable row model for AcceptedRequestAdapter. Type 1 marks an avatar entry with a photo URL,
 * gender and short name. Type 2 marks the trailing badge, whose shortName holds the remaining
 * request count as a decimal string rather than a name.
 */
package inbox.acceptedrequest;

import app.matches.listing.ListItem;

public class AcceptedRequestItem implements ListItem {
    private String gender;
    String photoUrl;
    String shortName;

    int type;

    public String getPhotoUrl() {
        return photoUrl;
    }

    public String getGender() {
        return gender;
    }

    public String getShortName() {
        return shortName;
    }

    public int getType() {
        return type;
    }

    public void setPhotoUrl(String photoUrl) {
        this.photoUrl = photoUrl;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public void setShortName(String shortName) {
        this.shortName = shortName;
    }

    public void setType(int type) {
        this.type = type;
    }
}
