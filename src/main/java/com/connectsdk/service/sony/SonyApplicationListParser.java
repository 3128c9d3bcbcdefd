/*
 * Works as a SAX handler: a parser calls its methods while reading. Afterwards, getApplicationList
 * returns the live list built so far. Element names are matched on qName, ignoring case.
 */
package com.connectsdk.service.sony;

import com.connectsdk.core.AppInfo;

import org.xml.sax.Attributes;
import org.xml.sax.helpers.DefaultHandler;

import java.util.ArrayList;
import java.util.List;

/**
 * Reads the DIAL application list of a Sony TV, {@code <service><app><id>..</id><name>..</name>
 * ..</app>..</service>}, into one AppInfo per app with its id and name.
 */
public class SonyApplicationListParser extends DefaultHandler {
    private final List<AppInfo> applicationList = new ArrayList<AppInfo>();
    private final StringBuilder text = new StringBuilder();
    private String id;
    private String name;

    public List<AppInfo> getApplicationList() {
        return applicationList;
    }

    @Override
    public void startElement(String uri, String localName, String qName, Attributes attributes) {
        // Cleared at every element start, so text holds only the characters since the last opening
        // tag.
        text.setLength(0);
        if (qName.equalsIgnoreCase("app")) {
            id = null;
            name = null;
        }
    }

    @Override
    public void characters(char[] ch, int start, int length) {
        // A parser may split one element's text over several calls, so the pieces are appended.
        text.append(ch, start, length);
    }

    @Override
    public void endElement(String uri, String localName, String qName) {
        if (qName.equalsIgnoreCase("id")) {
            id = text.toString().trim();
        } else if (qName.equalsIgnoreCase("name")) {
            name = text.toString().trim();
        } else if (qName.equalsIgnoreCase("app") && id != null) {
            AppInfo appInfo = new AppInfo(id);
            appInfo.setName(name);
            applicationList.add(appInfo);
        }
    }
}
