// Stand-in for the Connect SDK core (com.connectsdk, not served): ServiceDescription, written from this project's callers.
package com.connectsdk.service.config;

/** What discovery learnt about one service of a device: where it is and what the device says of itself. */
public class ServiceDescription {
    private String uuid;
    /**
     * This stub stores the service filter given to the constructor but offers no getter for it,
     * unlike the Connect SDK, whose ServiceDescription exposes getServiceFilter.
     */
    private String serviceFilter;
    private String serviceID;
    private String ipAddress;
    private int port;
    private String friendlyName;
    private String modelName;
    private String modelNumber;
    private String mac;

    public ServiceDescription(String serviceFilter, String uuid, String ipAddress) {
        this.serviceFilter = serviceFilter;
        this.uuid = uuid;
        this.ipAddress = ipAddress;
    }

    public String getUUID() {
        return uuid;
    }

    public String getServiceID() {
        return serviceID;
    }

    public void setServiceID(String serviceID) {
        this.serviceID = serviceID;
    }

    public String getIpAddress() {
        return ipAddress;
    }

    public void setIpAddress(String ipAddress) {
        this.ipAddress = ipAddress;
    }

    public int getPort() {
        return port;
    }

    public void setPort(int port) {
        this.port = port;
    }

    public String getFriendlyName() {
        return friendlyName;
    }

    public void setFriendlyName(String friendlyName) {
        this.friendlyName = friendlyName;
    }

    public String getModelName() {
        return modelName;
    }

    public void setModelName(String modelName) {
        this.modelName = modelName;
    }

    public String getModelNumber() {
        return modelNumber;
    }

    public void setModelNumber(String modelNumber) {
        this.modelNumber = modelNumber;
    }

    public String getMac() {
        return mac;
    }

    public void setMac(String mac) {
        this.mac = mac;
    }
}
