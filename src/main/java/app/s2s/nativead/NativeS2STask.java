/*
 * Fetches native ads from a server-to-server endpoint and turns the reply into a list of
 * NativeAdData. The S2SAdTask base is given a NativeResponseProcessor and a NativeParamsResolver.
 * obtainRequestUrl shapes the request URL, and the processor converts the body (JSON or NAST XML)
 * into one JSONArray with a common key set. The resolver then maps each array entry to a
 * NativeAdData. Empty or unparseable replies end in NoFill from the processor, and the params
 * field only decides whether video is requested.
 */
package app.s2s.nativead;

import android.content.Context;
import android.net.Uri;
import android.net.UrlQuerySanitizer;
import android.text.TextUtils;

import com.appodeal.ads.LoadingError;
import com.appodeal.ads.Native;
import com.appodeal.ads.RestrictedData;
import com.appodeal.ads.unified.UnifiedAdUtils;
import com.appodeal.ads.unified.UnifiedNativeParams;
import com.appodeal.ads.unified.tasks.AdParamsProcessorCallback;
import com.appodeal.ads.unified.tasks.AdParamsResolver;
import com.appodeal.ads.unified.tasks.AdParamsResolverCallback;
import com.appodeal.ads.unified.tasks.AdResponseProcessor;
import com.appodeal.ads.unified.tasks.S2SAdTask;
import com.appodeal.ads.utils.Log;

import app.s2s.nativead.data.NativeAds;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.StringReader;
import java.net.URL;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.List;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.xpath.XPath;
import javax.xml.xpath.XPathConstants;
import javax.xml.xpath.XPathFactory;

import org.w3c.dom.CharacterData;
import org.w3c.dom.Document;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.InputSource;

public class NativeS2STask extends S2SAdTask<JSONArray, List<NativeAds.NativeAdData>> {
    /**
     * Read only by obtainRequestUrl, to decide whether the accept=video parameter is added.
     */
    public UnifiedNativeParams params;

    public NativeS2STask(Context context, String url, RestrictedData restrictedData, UnifiedNativeParams unifiedNativeParams, S2SAdTask.Callback<List<NativeAds.NativeAdData>> callback) {
        super(context, url, restrictedData, new NativeResponseProcessor(), new NativeParamsResolver(context), callback);
        this.params = unifiedNativeParams;
    }

    /**
     * Returns the first child text that is not blank after trimming, and logs it at verbose level;
     * for children "\n  " and " cdn " the result is "cdn". If every child is blank, the last
     * trimmed value, an empty string, comes back. A node with no children gives null, and
     * JSONObject.put with a null value removes the key instead of storing it.
     */
    public static String getElementValue(Node node) {
        NodeList childNodes = node.getChildNodes();
        String value = null;
        for (int i = 0; i < childNodes.getLength(); i++) {
            value = ((CharacterData) childNodes.item(i)).getData().trim();
            if (value.length() != 0) {
                Log.log("Utils", "getElementValue", value, Log.LogLevel.verbose);
                return value;
            }
        }
        return value;
    }

    @Override
    public URL obtainRequestUrl(String url) throws Exception {
        // NoVideo requests use the URL unchanged, and every other native type gets accept=video
        // appended. A URL ending in ?format=json becomes ?format=json&accept=video, because
        // Uri.Builder keeps the existing query parameters and encodes the added pair.
        if (this.params.getNativeAdType() == Native.NativeAdType.NoVideo) {
            return new URL(url);
        }
        Uri.Builder buildUpon = Uri.parse(url).buildUpon();
        buildUpon.appendQueryParameter("accept", "video");
        return new URL(buildUpon.build().toString());
    }

    /**
     * Maps the processor's JSONArray into NativeAdData objects and always reports success.
     * Required keys (title, cta, image_url, icon_url, simp_url, click_url) are read with
     * getString, so an entry lacking one makes the JSONException escape processResponse. Optional
     * strings fall back to empty strings and star_rating falls back to 0. The context is used only
     * for the Play Store check.
     */
    public static final class NativeParamsResolver implements AdParamsResolver {
        public final Context context;

        public NativeParamsResolver(Context context) {
            this.context = context;
        }

        @Override
        public void processResponse(Object obj, AdParamsResolverCallback adParamsResolverCallback) throws Exception {
            JSONArray jsonArray = (JSONArray) obj;
            ArrayList ads = new ArrayList();
            if (jsonArray.length() > 0) {
                for (int i = 0; i < jsonArray.length(); i++) {
                    JSONObject adObject = jsonArray.getJSONObject(i);
                    String rawClickUrl = adObject.getString("click_url");
                    String packageName;
                    String clickUrl;
                    // Open the store page directly when the click URL names a package and the Play Store is installed
                    if (!TextUtils.isEmpty(rawClickUrl)
                            && !TextUtils.isEmpty(packageName = new UrlQuerySanitizer(rawClickUrl).getValue("package_name"))
                            && UnifiedAdUtils.isPackageInstalled(this.context, "com.android.vending")) {
                        // With a package_name value of p, clickUrl becomes the market details URI
                        // for id p. rawClickUrl keeps the original link and is passed as the last
                        // NativeAdData argument.
                        clickUrl = String.format("market://details?id=%s", packageName);
                    } else {
                        // Without a package name or without the store app, the original URL
                        // becomes the click URL and the last argument is null. A non-null final
                        // argument therefore appears only when a store redirect was built.
                        clickUrl = rawClickUrl;
                        rawClickUrl = null;
                    }
                    // The constructor arguments are positional. After star_rating come the
                    // possibly rewritten click URL, then video_url, simp_url, sclick_url,
                    // completion_url, and finally the original click URL.
                    ads.add(new NativeAds.NativeAdData(adObject.getString("title"), adObject.optString("description"), adObject.getString("cta"), adObject.getString("image_url"), adObject.getString("icon_url"), (float) adObject.optDouble("star_rating", 0.0d), clickUrl, adObject.optString("video_url"), adObject.getString("simp_url"), adObject.optString("sclick_url"), adObject.optString("completion_url"), rawClickUrl));
                }
            }
            adParamsResolverCallback.onResolveSuccess(ads);
        }
    }

    /**
     * Converts the raw response into a JSONArray whose entries use the same keys whichever format
     * arrived. The branch is chosen by the format query parameter of the connection's URL: the
     * value json takes the JSON path, and anything else, including a missing parameter, is parsed
     * as XML.
     */
    public static final class NativeResponseProcessor implements AdResponseProcessor<JSONArray> {
        @Override
        public void processResponse(URLConnection connection, String responseBody, AdParamsProcessorCallback<JSONArray> adParamsProcessorCallback) throws Exception {
            JSONArray jsonArray = null;
            if ("json".equals(new UrlQuerySanitizer(connection.getURL().toString()).getValue("format"))) {
                try {
                    JSONObject response = new JSONObject(responseBody);
                    // A status other than 200 leaves jsonArray null, which ends in NoFill below.
                    if (response.getInt("status") == 200) {
                        jsonArray = response.getJSONArray("native_ads");
                        JSONObject nativeSettings = response.getJSONObject("native_settings");
                        JSONObject settings = response.getJSONObject("settings");
                        // The click and impression URLs come from templates shared by all ads. For
                        // a template containing {CLCODE} and {EVENT_ID}, an ad with clcode 7 and
                        // event_id e1 gets those tokens replaced by 7 and e1. This overwrites any
                        // click_url or simp_url the ad already carried.
                        String clickUrlTemplate = nativeSettings.getString("click_url");
                        String impressionUrlTemplate = nativeSettings.getString("simp_url");
                        for (int i = 0; i < jsonArray.length(); i++) {
                            JSONObject adObject = jsonArray.getJSONObject(i);
                            String clcode = adObject.getString("clcode");
                            String eventId = adObject.getString("event_id");
                            adObject.put("click_url", clickUrlTemplate.replace("{CLCODE}", clcode).replace("{EVENT_ID}", eventId));
                            adObject.put("simp_url", impressionUrlTemplate.replace("{CLCODE}", clcode).replace("{EVENT_ID}", eventId));
                            // Every ad also carries the top-level settings object under the key
                            // settings.
                            adObject.put("settings", settings);
                        }
                    }
                } catch (JSONException e) {
                    // Only JSONException is caught here, so a missing key or a wrong type anywhere
                    // in the reply discards every ad, not just the bad one.
                    Log.log(e);
                    jsonArray = null;
                }
            } else {
                // Convert the NAST XML response into the same JSON shape as the JSON format
                try {
                    // The array is created before parsing, so an XML reply with no Ad elements
                    // yields an empty array and NoFill. Any exception resets the array to null.
                    jsonArray = new JSONArray();
                    DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
                    DocumentBuilder builder = factory.newDocumentBuilder();
                    InputSource inputSource = new InputSource();
                    inputSource.setCharacterStream(new StringReader(responseBody));
                    Document document = builder.parse(inputSource);
                    XPath xPath = XPathFactory.newInstance().newXPath();
                    // Only Ad elements directly under a NAST root are read. Each one becomes a
                    // JSON object even if none of its children match, so an empty Ad still adds an
                    // empty entry that later makes the resolver's getString throw.
                    NodeList nodeList = (NodeList) xPath.evaluate("/NAST/Ad", document, XPathConstants.NODESET);
                    if (nodeList != null) {
                        if (nodeList.getLength() > 0) {
                            for (int i = 0; i < nodeList.getLength(); i++) {
                                JSONObject adObject = new JSONObject();
                                NodeList childNodes = nodeList.item(i).getChildNodes();
                                if (childNodes != null && childNodes.getLength() > 0) {
                                    for (int j = 0; j < childNodes.getLength(); j++) {
                                        Node child = childNodes.item(j);
                                        String nodeName = child.getNodeName();
                                        // Element names and type attributes are matched without
                                        // regard to case. Children without a type attribute, such
                                        // as whitespace text nodes, are skipped.
                                        if (nodeName.equalsIgnoreCase("Assets")) {
                                            NodeList assetNodes = child.getChildNodes();
                                            if (assetNodes != null && assetNodes.getLength() > 0) {
                                                for (int k = 0; k < assetNodes.getLength(); k++) {
                                                    Node asset = assetNodes.item(k);
                                                    if (asset.getNodeName().equalsIgnoreCase("Image")) {
                                                        NamedNodeMap attributes = asset.getAttributes();
                                                        // Image assets of type main and icon fill image_url
                                                        // and icon_url, and other types are ignored. A later
                                                        // asset of the same type overwrites an earlier one.
                                                        if (!(attributes == null || attributes.getNamedItem("type") == null)) {
                                                            String nodeValue = attributes.getNamedItem("type").getNodeValue();
                                                            String elementValue = NativeS2STask.getElementValue(asset);
                                                            if (nodeValue.equalsIgnoreCase("main")) {
                                                                adObject.put("image_url", elementValue);
                                                            } else if (nodeValue.equalsIgnoreCase("icon")) {
                                                                adObject.put("icon_url", elementValue);
                                                            }
                                                        }
                                                    } else if (asset.getNodeName().equalsIgnoreCase("Text")) {
                                                        NamedNodeMap attributes = asset.getAttributes();
                                                        if (!(attributes == null || attributes.getNamedItem("type") == null)) {
                                                            String nodeValue = attributes.getNamedItem("type").getNodeValue();
                                                            String elementValue = NativeS2STask.getElementValue(asset);
                                                            if (nodeValue.equalsIgnoreCase("headline")) {
                                                                adObject.put("title", elementValue);
                                                            } else if (nodeValue.equalsIgnoreCase("main")) {
                                                                adObject.put("description", elementValue);
                                                            } else if (nodeValue.equalsIgnoreCase("cta")) {
                                                                adObject.put("cta", elementValue);
                                                            } else if (nodeValue.equalsIgnoreCase("rating")) {
                                                                // Float.valueOf throws on a non-numeric or missing
                                                                // rating, and the catch below then drops the whole
                                                                // response as NoFill.
                                                                adObject.put("star_rating", Float.valueOf(elementValue));
                                                            }
                                                        }
                                                    } else if (asset.getNodeName().equalsIgnoreCase("Video")) {
                                                        NamedNodeMap attributes = asset.getAttributes();
                                                        if (!(attributes == null || attributes.getNamedItem("type") == null)) {
                                                            String nodeValue = attributes.getNamedItem("type").getNodeValue();
                                                            String elementValue = NativeS2STask.getElementValue(asset);
                                                            if (nodeValue.equalsIgnoreCase("main")) {
                                                                adObject.put("video_url", elementValue);
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        } else if (nodeName.equalsIgnoreCase("Actions")) {
                                            NodeList actionNodes = child.getChildNodes();
                                            if (actionNodes != null && actionNodes.getLength() > 0) {
                                                for (int k = 0; k < actionNodes.getLength(); k++) {
                                                    Node action = actionNodes.item(k);
                                                    NamedNodeMap attributes = action.getAttributes();
                                                    if (!(attributes == null || attributes.getNamedItem("type") == null)) {
                                                        String nodeValue = attributes.getNamedItem("type").getNodeValue();
                                                        String elementValue = NativeS2STask.getElementValue(action);
                                                        // Action children are used only for type click. They
                                                        // supply the click_url that the resolver may later
                                                        // rewrite into a store link.
                                                        if (nodeValue.equalsIgnoreCase("click")) {
                                                            adObject.put("click_url", elementValue);
                                                        }
                                                    }
                                                }
                                            }
                                        } else if (nodeName.equalsIgnoreCase("Trackers")) {
                                            NodeList trackerNodes = child.getChildNodes();
                                            if (trackerNodes != null && trackerNodes.getLength() > 0) {
                                                for (int k = 0; k < trackerNodes.getLength(); k++) {
                                                    Node tracker = trackerNodes.item(k);
                                                    NamedNodeMap attributes = tracker.getAttributes();
                                                    if (!(attributes == null || attributes.getNamedItem("type") == null)) {
                                                        String nodeValue = attributes.getNamedItem("type").getNodeValue();
                                                        String elementValue = NativeS2STask.getElementValue(tracker);
                                                        // Tracker types map onto the keys the JSON path
                                                        // uses: impression to simp_url, click to sclick_url,
                                                        // completion to completion_url. simp_url is required
                                                        // by the resolver, while the other two are optional.
                                                        if (nodeValue.equalsIgnoreCase("impression")) {
                                                            adObject.put("simp_url", elementValue);
                                                        } else if (nodeValue.equalsIgnoreCase("click")) {
                                                            adObject.put("sclick_url", elementValue);
                                                        } else if (nodeValue.equalsIgnoreCase("completion")) {
                                                            adObject.put("completion_url", elementValue);
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                                jsonArray.put(adObject);
                            }
                        }
                    }
                } catch (Exception e) {
                    // Any failure in parsing, XPath evaluation or conversion discards all ads from
                    // this reply.
                    Log.log(e);
                    jsonArray = null;
                }
            }
            // Both a null array (a bad status or an exception) and an empty one report NoFill, so
            // onProcessSuccess is reached only with a non-empty array.
            if (jsonArray == null || jsonArray.length() == 0) {
                adParamsProcessorCallback.onProcessFail(LoadingError.NoFill);
            } else {
                adParamsProcessorCallback.onProcessSuccess(jsonArray);
            }
        }
    }
}
