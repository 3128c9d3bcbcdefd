// Stand-in for the Appodeal SDK's com.appodeal.ads.ApdServiceRegistry (not served): the SDK's optional
// services, found by class name as the SDK does. The init response's "init" array starts those it
// names ({"name": ...} with the service's settings).
package com.appodeal.ads;

import android.content.Context;
import android.util.Log;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.LinkedHashMap;
import java.util.Map;

public class ApdServiceRegistry {
    private static final String[] SERVICE_CLASSES = {"app.crash.reporter.CrashHunterService"};
    private static final ApdServiceRegistry instance = new ApdServiceRegistry();

    private final Map<String, ApdService> services = new LinkedHashMap<>();

    private ApdServiceRegistry() {
        for (String className : SERVICE_CLASSES) {
            try {
                ApdService service = (ApdService) Class.forName(className).getDeclaredConstructor().newInstance();
                services.put(service.getName(), service);
            } catch (ReflectiveOperationException | LinkageError e) {
                Log.d("Appodeal", "service not present: " + className);
            }
        }
    }

    public static ApdServiceRegistry getInstance() {
        return instance;
    }

    public Map<String, ApdService> getServices() {
        return services;
    }

    public void initialize(Context context, JSONArray init) {
        if (init == null) {
            return;
        }
        for (int i = 0; i < init.length(); i++) {
            final JSONObject settings = init.optJSONObject(i);
            ApdService service = settings != null ? services.get(settings.optString("name")) : null;
            if (service != null) {
                service.onInitialize(context, () -> settings, () -> Log.d("Appodeal", "service started: " + service.getName()));
            }
        }
    }

    public void logEvent(Object event) {
        Log.d("Appodeal", "event: " + event);
    }
}
