/*
 * Plain stand-in for a Panasonic Viera TV: the network-control SOAP endpoint on 55000
 * (/nrc/control_0, X_SendKey). It records each key event.
 */
package stubs.hosts;

import java.io.IOException;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Serves only X_SendKey posted to /nrc/control_0, recording the key; other actions, which the TV
 * also answers, get 400 here.
 */
public class PanasonicTvHost extends TvStandIn {
    private static final Pattern KEY = Pattern.compile("<X_KeyEvent>([^<]*)</X_KeyEvent>");

    public PanasonicTvHost(String address) {
        super(address);
    }

    public static void main(String[] args) throws IOException {
        run(new PanasonicTvHost(args.length > 0 ? args[0] : "127.0.0.1"));
    }

    @Override
    public void start() throws IOException {
        serve(55000, exchange -> {
            Matcher key = KEY.matcher(body(exchange));
            String action = String.valueOf(exchange.getRequestHeaders().getFirst("SOAPACTION"));
            if (exchange.getRequestURI().getPath().equals("/nrc/control_0") && action.endsWith("#X_SendKey\"") && key.find()) {
                record(key.group(1));
                respond(exchange, 200, "<?xml version=\"1.0\"?><s:Envelope xmlns:s=\"http://schemas.xmlsoap.org/soap/envelope/\">"
                        + "<s:Body><u:X_SendKeyResponse xmlns:u=\"urn:panasonic-com:service:p00NetworkControl:1\"/></s:Body></s:Envelope>");
            } else {
                respond(exchange, 400, "");
            }
        });
    }
}
