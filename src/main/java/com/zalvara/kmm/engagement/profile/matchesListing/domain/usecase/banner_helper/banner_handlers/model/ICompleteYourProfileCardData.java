package com.zalvara.kmm.engagement.profile.matchesListing.domain.usecase.banner_helper.banner_handlers.model;

/**
 * A complete-your-profile card: its kind and the values of its field sets, read and written by field-set
 * name.
 */
public interface ICompleteYourProfileCardData {

    String getData(String type);

    void setData(String type, String data);

    CompleteProfileTYPE getType();

    enum CompleteYourProfileFieldSet {
        FIELD_SET_COLLEGES("colleges"),
        FIELD_SET_EMPLOYERS("employers"),
        FIELD_SET_WORKING_AS("working_as"),
        FIELD_SET_WORKING_WITH("working_with");

        private final String value;

        CompleteYourProfileFieldSet(String value) {
            this.value = value;
        }

        public String getValue() {
            return value;
        }
    }
}
