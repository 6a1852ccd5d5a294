/*
 * Fetches four JSON documents over HTTP from a fixed remote storage and maps them to app objects
 * with Gson: a version config, an upgrade record and two lists of book sources. Each public method
 * builds its own OkHttpClient, rewrites its address through storage so that one system property
 * can point all four at another base, and runs a blocking call. Caught failures return null. The
 * methods share no state beyond the static addresses, so they can be called in any order.
 */
package io.legado.app.help.storage;

import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import io.legado.app.data.entities.AppUpgrade;
import io.legado.app.data.entities.AppVersionConfig;
import io.legado.app.data.entities.BookSource;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class AppConfigHandler {
    static final String TAG = "AppConfigHandler";

    /**
     * These addresses are static and not final; each fetch passes the current value through
     * storage before using it.
     */
    private static String configUrl = "https://storage.example/app/configVersion.json";
    private static String upgradeUrl = "https://storage.example/app/upgrade.json";
    private static String sourceUrl = "https://storage.example/app/source.json";
    private static String invalidSourceUrl = "https://storage.example/app/invalidSource.json";

    /** The system property storage.url, read at each fetch, replaces the storage's base address. */
    private static String storage(String url) {
        String base = "https://storage.example/app/";
        // String.replace swaps every occurrence of the base. If the property is unset, the base
        // replaces itself and the address stays as it is. With storage.url set to P, the upgrade
        // address becomes P followed by upgrade.json.
        return url.replace(base, System.getProperty("storage.url", base));
    }

    public static AppVersionConfig getConfigFromNetWork(){
        OkHttpClient client = new OkHttpClient();
        Request request = new Request.Builder().get().url(storage(configUrl)).build();
        try {
            // execute blocks until the response arrives, so on Android this must run off the main
            // thread.
            Response response = client.newCall(request).execute();
            // The body bytes are decoded with the platform default charset.
            String jsonString = new String(response.body().bytes());
            return new Gson().fromJson(jsonString,AppVersionConfig.class);
        } catch (IOException e) {
            // Only IOException is caught here. A JSON syntax error or a null body propagates to
            // the caller instead of yielding null.
            return null;
        }
    }

    public static AppUpgrade getUpgradeFromNetWork(){
        try {
            OkHttpClient client = new OkHttpClient();
            Request request = new Request.Builder().get().url(storage(upgradeUrl)).build();
            Response response = client.newCall(request).execute();
            String jsonString = new String(response.body().bytes());
            return new Gson().fromJson(jsonString,AppUpgrade.class);
        } catch (Exception e) {
            Log.d(TAG, "getUpgradeFromNetWork IO: ",e);
            return null;
        }
    }

    public static List<BookSource> getSourceFromNetWork() {
        try {
            OkHttpClient client = new OkHttpClient();
            Request request = new Request.Builder().get().url(storage(sourceUrl)).build();
            Response response = client.newCall(request).execute();
            String jsonString = new String(response.body().bytes());
            // parse throws if the text is not JSON, and getAsJsonArray throws if the top level is
            // not an array. Both cases land in the outer catch and return null.
            JsonArray jsonArray = new JsonParser().parse(jsonString).getAsJsonArray();
            List<BookSource> sourceList = new ArrayList<>();
            Gson gson = new Gson();
            for (JsonElement source : jsonArray) {
                // Per-element catch: an entry that fails to map is logged and skipped. For
                // example, an array of five with one bad entry returns four sources. An empty
                // array returns an empty list, unlike the null returned when the fetch itself
                // fails.
                try {
                    sourceList.add(gson.fromJson(source, BookSource.class));
                }catch (Exception e) {
                    Log.d(TAG, "getUpgradeFromNetWork JSON parse: ",e);
                }
            }
            return sourceList;
        } catch (Exception e) {
            Log.d(TAG, "getUpgradeFromNetWork IO: " , e);
            return null;
        }
    }
    /**
     * Same flow as getSourceFromNetWork, but it fetches the invalid-source list. Its log messages
     * still carry the upgrade method's name.
     */
    public static List<BookSource> getInvalidSourceFromNetWork(){
        try {
            OkHttpClient client = new OkHttpClient();
            Request request = new Request.Builder().get().url(storage(invalidSourceUrl)).build();
            Response response = client.newCall(request).execute();
            String jsonString = new String(response.body().bytes());
            JsonArray jsonArray = new JsonParser().parse(jsonString).getAsJsonArray();
            List<BookSource> sourceList = new ArrayList<>();
            Gson gson = new Gson();
            for (JsonElement source : jsonArray) {
                try {
                    sourceList.add(gson.fromJson(source, BookSource.class));
                }catch (Exception e){
                    Log.d(TAG, "getUpgradeFromNetWork JSON parse: ",e);
                }
            }
            return sourceList;
        } catch (Exception e) {
            Log.d(TAG, "getUpgradeFromNetWork IO: " , e);
            return null;
        }
    }

}
