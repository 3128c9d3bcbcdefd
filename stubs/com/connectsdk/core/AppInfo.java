// Stand-in for the Connect SDK core (com.connectsdk, not served): AppInfo, written from this project's callers.
package com.connectsdk.core;

/** An app on a device; two AppInfos are equal when their ids are. */
public class AppInfo {
    private String id;
    private String name;

    public AppInfo(String id) {
        this.id = id;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof AppInfo)) return false;
        return id == null ? ((AppInfo) o).id == null : id.equals(((AppInfo) o).id);
    }

    @Override
    public int hashCode() {
        return id == null ? 0 : id.hashCode();
    }
}
