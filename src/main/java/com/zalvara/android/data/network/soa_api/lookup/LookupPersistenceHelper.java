/*
 * Persists lookup privacy options. save turns each photo option into a single-string GenericLookup
 * tagged "tag_photo" and replaces the privacy-option table with them. It then stores the video
 * settings as JSON in app preferences and records the version through LookupAPI. It does all this
 * only when the incoming version is missing or newer than the stored one. saveFromLocalJSon feeds
 * save from a bundled raw JSON resource.
 */
package com.zalvara.android.data.network.soa_api.lookup;

import android.content.Context;

import androidx.annotation.NonNull;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.gujaratishaadi.android.R;
import com.zalvara.android.data.Dao.AbstractDao;
import com.zalvara.android.data.Dao.LookupPrivacyOptionDao;
import com.zalvara.android.data.network.soa_api.base.GenericData;
import com.zalvara.android.data.network.soa_api.lookup.models.GenericLookup;
import com.zalvara.android.data.network.soa_api.lookup.models.LookupContainerModel;
import com.zalvara.android.data.network.soa_api.lookup.models.PrivacyOptions;
import com.zalvara.android.data.preference.AppPreferenceHelper;
import com.zalvara.android.feature.chat.chat.db.DatabaseManager;
import com.zalvara.android.feature.chat.meet.model.VideoSettingsConfig;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.util.ArrayList;
import java.util.List;

public class LookupPersistenceHelper
{

    private static final String TAG = LookupPersistenceHelper.class.getSimpleName();

    private final AppPreferenceHelper appPreferenceHelper;


    private final Context context;

    public LookupPersistenceHelper(Context context) {
        this.context = context;
        appPreferenceHelper =new AppPreferenceHelper(context);
    }

    public void save(@NonNull LookupContainerModel lookupContainerModel)
    {

        // A null version always goes ahead but never records a version. Otherwise, with 2.0
        // stored, an incoming "2.5" goes ahead and "2.0" is skipped. A version string that is not
        // numeric makes parseFloat throw NumberFormatException.
        if(lookupContainerModel.getVersion() == null || LookupAPI.getVersion(context) < Float.parseFloat(lookupContainerModel.getVersion())) {
            PrivacyOptions privacy_options = lookupContainerModel.getPrivacy_options();

            if (privacy_options == null)
                return;


            List<GenericLookup<List<String>>> photo = privacy_options.getPhoto();
            ArrayList<GenericLookup<String>> result = new ArrayList<>();
            for (GenericLookup<List<String>> item : photo) {
                // Only the first element of each option's value list is kept, so a value of
                // ["a","b"] is stored as "a".
                GenericLookup<String> newItem = new GenericLookup<>(item.getValue().get(0), item.getDisplay_value(),"tag_photo");
                result.add(newItem);
            }

            // Any exception in the database block leaves this false. The version then stays
            // unrecorded, and a later call with the same version tries again.
            boolean optionsSaved = false;
            try
            {
                AbstractDao<GenericLookup<String>, Long> dao = new LookupPrivacyOptionDao(DatabaseManager.getInstance().getDB(),LookupPrivacyOptionDao.class);
                // Clearing the table first means options missing from the new data are removed,
                // not left behind.
                dao.deleteAll();
                dao.insertOrIgnoreInTx(result, true);
                optionsSaved = true;
            }
            catch (Exception e)
            {
            }

            // Video settings are stored even if the database write failed. When they are absent,
            // the stored preference is left untouched.
            VideoSettingsConfig videoSettings = privacy_options.getVideoSettings();
            if(videoSettings != null){
                Gson gson = new Gson();
                String jsonString = gson.toJson(videoSettings);
                appPreferenceHelper.setVideoSettingConfig(jsonString);
            }

            // Recording the version makes later calls with the same or an older version skip save
            // entirely, so it is recorded only once the options are saved.
            if(optionsSaved && lookupContainerModel.getVersion() != null){
                LookupAPI.setVersion(context,Float.parseFloat(lookupContainerModel.getVersion()));
            }
        }
    }


    public void saveFromLocalJSon(){

        // try-with-resources closes both the reader and the stream. A swallowed IOException means
        // nothing is saved and the stored version is unchanged.
        try (InputStream raw =
                context.getResources().openRawResource(R.raw.lookup_data);
             Reader rd = new InputStreamReader(raw)) {

            Gson gson = new Gson();
            GenericData<LookupContainerModel> genericData = gson.fromJson(rd, new TypeToken<GenericData<LookupContainerModel>>(){}.getType());

            LookupContainerModel model = genericData.getData();
            if(model != null){
                save(model);
            }
        } catch (IOException ignored) {
        }
    }


}
