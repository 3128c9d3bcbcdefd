/*
 * Makes the HTTP request for a (URL, limit) pair on subscription, reads the XML response with a
 * pull parser, and emits one list of suggestion strings followed by completion. The limit caps how
 * many entries are collected, and reading stops as soon as it is reached. Any failure while
 * connecting or parsing is sent through tryOnError instead of being thrown. The finally block
 * always calls disconnect, which is also public and shares the connection field.
 */
package app.suggest.rx;

import android.util.Pair;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserFactory;

public final class SuggestionFetcher implements ObservableOnSubscribe<List<String>> {
    public final Pair query;
    public HttpURLConnection connection;

    public SuggestionFetcher(final Pair query) {
        this.query = query;
    }

    // Emits up to the requested number of "suggestion" entries read from the XML response.
    @Override
    public void subscribe(final ObservableEmitter<List<String>> emitter) throws Exception {
        // The cast throws if the pair's second value is not an Integer; a limit of zero or less
        // skips the loop and emits an empty list.
        final int limit = (Integer) this.query.second;
        final String suggestUrl = (String) this.query.first;
        final List<String> resultsList = new ArrayList<String>();
        this.connection = null;
        try {
            (this.connection = (HttpURLConnection) new URL(suggestUrl).openConnection()).connect();
            try (final InputStream input = this.connection.getInputStream()) {
                final XmlPullParserFactory factory = XmlPullParserFactory.newInstance();
                factory.setNamespaceAware(false);
                final XmlPullParser parser = factory.newPullParser();
                final String contentType = this.connection.getContentType();
                String encoding = "";
                // The charset comes from the Content-Type header, e.g. "text/xml; charset=UTF-8"
                // gives utf-8 after lowercasing; when the header is missing there are no parts to
                // scan.
                for (final String pair : (contentType != null) ? contentType.split(";") : new String[0]) {
                    final String workingValue = pair.trim().toLowerCase();
                    if (workingValue.startsWith("charset=")) {
                        encoding = workingValue.substring(8);
                    }
                }
                // With no charset parameter in the header, the response is decoded as ISO-8859-1.
                if (encoding.length() == 0) {
                    encoding = "ISO-8859-1";
                }
                parser.setInput(input, encoding);
                int event = parser.getEventType();
                // Reading stops at the end of the document or at the limit, whichever comes first.
                while (event != XmlPullParser.END_DOCUMENT && resultsList.size() < limit) {
                    if (event == XmlPullParser.START_TAG && parser.getName().equalsIgnoreCase("suggestion")) {
                        // This takes the first attribute of each suggestion tag whatever its name;
                        // a tag with no attributes makes the index lookup throw, which lands in
                        // tryOnError.
                        resultsList.add(parser.getAttributeValue(0));
                    }
                    event = parser.next();
                }
                // The list is emitted exactly once, even when it is empty.
                emitter.onNext(resultsList);
                emitter.onComplete();
            }
        } catch (final Exception e) {
            // tryOnError drops the error when the downstream has already been disposed, rather
            // than reporting it as undeliverable.
            emitter.tryOnError(e);
        } finally {
            this.disconnect();
        }
    }

    /**
     * A second call does nothing, because the first call sets the field to null.
     */
    public final void disconnect() {
        if (this.connection != null) {
            this.connection.disconnect();
            this.connection = null;
        }
    }
}
