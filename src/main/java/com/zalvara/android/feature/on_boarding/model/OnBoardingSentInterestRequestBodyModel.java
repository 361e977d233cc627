package com.zalvara.android.feature.on_boarding.model;

import com.zalvara.android.data.network.models.SaveRequestReqModel.SaveRequestRawReqestModel;

/** One entry of the onboarding interests' batch (POST /api/batch/{memberlogin}): the request's relative URL, method and body. */
public class OnBoardingSentInterestRequestBodyModel {
    private String relative_url;
    private String method;
    private SaveRequestRawReqestModel body;

    public void setRelativeUrl(String relativeUrl) { this.relative_url = relativeUrl; }

    public void setMethod(String method) { this.method = method; }

    public void setBody(SaveRequestRawReqestModel body) { this.body = body; }
}
