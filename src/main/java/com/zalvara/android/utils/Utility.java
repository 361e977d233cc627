/*
 * Holds small helpers for network state, query-string building, the payment page address and
 * service lookup. getPostPaymentUrl builds its parameters, passes them through
 * ZalvaraUtils.addDefaultParameter and encodes them with getMapToStringUrl.
 */
package com.zalvara.android.utils;

import android.app.ActivityManager;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.zalvara.android.data.preference.PreferenceUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.http.client.utils.URLEncodedUtils;
import org.apache.http.message.BasicNameValuePair;
import org.apache.http.protocol.HTTP;

public class Utility
{
    @Deprecated
    public static boolean checkInternetAvailable(Context context)
    {
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo NetworkInfoo = null;
        if(connectivityManager != null)
            NetworkInfoo = connectivityManager.getActiveNetworkInfo();
        boolean flag;
        // An active network can be available without being connected, so both checks are required.
        // No ConnectivityManager or no active network gives false.
        if(NetworkInfoo != null && NetworkInfoo.isAvailable() && NetworkInfoo.isConnected())
            flag = true;
        else
            flag = false;
        return flag;
    }

    public static String getMapToStringUrl(Map<String, String> map)
    {
        List<BasicNameValuePair> nameValuePairs = new ArrayList<BasicNameValuePair>();
        for(String key: map.keySet())
        {
            // Appending an empty string turns a null value into the text null rather than a null
            // pair value.
            nameValuePairs.add(new BasicNameValuePair(key, map.get(key)+""));
        }
        // Pairs are form-encoded in UTF-8 and joined with ampersands in the map's iteration order,
        // so an empty map yields an empty string. For example, a=1 and b=x y, iterated a then b,
        // give a=1&b=x+y.
        return URLEncodedUtils.format(nameValuePairs, HTTP.UTF_8);
    }

    public static String getPostPaymentUrl(Context context)
    {
        Map<String, String> params = new HashMap<String, String>();
        params.put("login", PreferenceUtil.getInstance(context).getPreference("logger_memberlogin"));
        params.put("return_path", "http://native_app_fake_url/payment");
        // The encoded parameters follow the fixed pg=pym pair, which is why the base address
        // already ends with an ampersand.
        return "https://www.matchmaking.example/payment/index?pg=pym&" + Utility.getMapToStringUrl(ZalvaraUtils.addDefaultParameter(context, params));
    }

    public static void showLog(final String msg){
       
    }

    public static boolean isServiceRunning(Context context, Class<?> classService) {
        ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        // Integer.MAX_VALUE requests every running service so none is missed, and the match is on
        // the fully qualified class name.
        List<ActivityManager.RunningServiceInfo> runningServiceInfoList = activityManager.getRunningServices(Integer.MAX_VALUE);

        for(ActivityManager.RunningServiceInfo runningServiceInfo : runningServiceInfoList) {
            if(classService.getName().equals(runningServiceInfo.service.getClassName())){
                return true;
            }
        }
        return false;
    }

}
