package com.zalvara.android.data.network.models.createShortListId;

/** The body and the answer of creating a shortlist (RetrofitSOAClient.createShortListListId). */
public class CreateListData {
    private CreateShortListData data;

    public CreateShortListData getData() {
        return data;
    }

    public void setData(CreateShortListData data) {
        this.data = data;
    }
}
