/*
 * Builds an AdRequestConfig from the dependency container, taking the user agent from the
 * DataCollector's system info and the API URL from the String registered as SOMA_API_URL.
 */
package app.request.params;

import com.smaato.sdk.core.datacollector.DataCollector;
import com.smaato.sdk.core.di.ClassFactory;
import com.smaato.sdk.core.di.DiConstructor;

public final class AdRequestConfigFactory implements ClassFactory {

    /**
     * Holds no state, so one shared instance serves every lookup.
     */
    public static final AdRequestConfigFactory INSTANCE = new AdRequestConfigFactory();

    @Override
    public Object get(DiConstructor constructor) {
        String userAgent = constructor.get(DataCollector.class).getSystemInfo().getUserAgent();
        return new AdRequestConfig(
                constructor.get("SOMA_API_URL", String.class),
                userAgent
        );
    }
}
