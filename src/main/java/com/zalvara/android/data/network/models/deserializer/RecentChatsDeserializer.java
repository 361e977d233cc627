/*
 * Builds a RecentChatsBaseModel from recent-chats JSON with plain Gson. It then rewrites the sent,
 * delivered and read times of each profile's message from the server's String form into a
 * millisecond String. That second step reads the server_timezone preference through PreferenceUtil
 * on the application instance, so the application must be initialised before deserialization runs.
 */
package com.zalvara.android.data.network.models.deserializer;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.zalvara.android.MyApplication;
import com.zalvara.android.data.network.models.recent.Message;
import com.zalvara.android.data.network.models.recent.ProfileMiniDetailRecentModel;
import com.zalvara.android.data.network.models.recent.RecentChatsBaseModel;
import com.zalvara.android.data.preference.PreferenceUtil;
import com.zalvara.android.feature.chat.chat.Utils;
import com.zalvara.android.utils.DateUtil;

import java.lang.reflect.Type;
import java.util.List;

public class RecentChatsDeserializer implements JsonDeserializer<RecentChatsBaseModel> {
    @Override
    public RecentChatsBaseModel deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
        GsonBuilder gsonBuilder;
        RecentChatsBaseModel recentChatsBaseModel;
        // A fresh Gson without this deserializer registered keeps fromJson from calling back into
        // deserialize. It also means that adapters on the caller's Gson, and the context argument,
        // play no part in parsing the nested fields.
        gsonBuilder = new GsonBuilder();
        Gson gson = gsonBuilder.create();
        recentChatsBaseModel = gson.fromJson(json, RecentChatsBaseModel.class);
        setUpdatedMessage(recentChatsBaseModel);
        return recentChatsBaseModel;
    }

    /**
     * Overwrites the three time fields in place, so it expects the raw server Strings and must run
     * only once per parsed model. A value equal to "0" is left untouched.
     */
    public void setUpdatedMessage(RecentChatsBaseModel baseModel) {
        List<ProfileMiniDetailRecentModel> profiles = baseModel.getData();
        for (ProfileMiniDetailRecentModel model :profiles) {
            Message message = model.getMessage();
            StringBuilder stringBuilder = new StringBuilder();
            stringBuilder.append("UR--> ");
            stringBuilder.append(message.getUnreadMsgCount());
            if (!"0".equalsIgnoreCase(message.getSentTime())) {
                // Per value, the steps run in this order: trim, convert to Unix millis in the
                // server time zone, take Utils.getTimeInSeconds, pass through getCorrectedTime
                // with true, go back through getTimeInMillisec, then turn the number into a
                // decimal String by appending "". Delivered and read times below follow the same
                // chain.
                message.setSentTime(Utils.getTimeInMillisec(Utils.getCorrectedTime(Utils.getTimeInSeconds(DateUtil.convertToUnixMillis(message.getSentTime().trim(), PreferenceUtil.getInstance(MyApplication.getInstance()).getPreference("server_timezone"))), true)) + "");
            }
            if (!"0".equalsIgnoreCase(message.getDeliveredTime())) {
                message.setDeliveredTime(Utils.getTimeInMillisec(Utils.getCorrectedTime(Utils.getTimeInSeconds(DateUtil.convertToUnixMillis(message.getDeliveredTime().trim(), PreferenceUtil.getInstance(MyApplication.getInstance()).getPreference("server_timezone"))), true)) + "");
            }
            if (!"0".equalsIgnoreCase(message.getReadTime())) {
                message.setReadTime(Utils.getTimeInMillisec(Utils.getCorrectedTime(Utils.getTimeInSeconds(DateUtil.convertToUnixMillis(message.getReadTime().trim(), PreferenceUtil.getInstance(MyApplication.getInstance()).getPreference("server_timezone"))), true)) + "");
            }
        }
    }
}
