package com.zalvara.android.data.network.models.request.api_options;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Which derived field groups (chat details, relationship actions, ...) a profile request asks for.
 */
public class DerivedOptions implements Serializable {
    List<String> fieldset = new ArrayList<>();

    public List<String> getFieldset() {
        return fieldset;
    }
}
