// Stand-in for the Connect SDK core (com.connectsdk, not served): ServiceCommand, written from this project's callers.
package com.connectsdk.service.command;

import com.connectsdk.service.DeviceService;
import com.connectsdk.service.capability.listeners.ResponseListener;

import java.util.HashMap;

/** One request to a device: target (URL or path), payload, HTTP method and headers; its service sends it. */
public class ServiceCommand<T extends ResponseListener<?>> {
    protected DeviceService processor;
    protected String target;
    protected Object payload;
    protected String httpMethod = "POST";
    protected final HashMap<String, String> headers = new HashMap<>();
    protected ResponseListener<Object> responseListener;

    public ServiceCommand(DeviceService processor, String target, Object payload, ResponseListener<Object> listener) {
        this.processor = processor;
        this.target = target;
        this.payload = payload;
        this.responseListener = listener;
    }

    public void send() {
        processor.sendCommand(this);
    }

    public String getTarget() {
        return target;
    }

    public Object getPayload() {
        return payload;
    }

    public String getHttpMethod() {
        return httpMethod;
    }

    public void setHttpMethod(String httpMethod) {
        this.httpMethod = httpMethod;
    }

    public void setHeader(String name, String value) {
        headers.put(name, value);
    }

    public HashMap<String, String> getHeaders() {
        return headers;
    }

    public ResponseListener<Object> getResponseListener() {
        return responseListener;
    }
}
