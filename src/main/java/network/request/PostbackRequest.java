/*
 * An HttpRequest typed to Object, built from the same builder as any other request.
 */
package network.request;

/**
 * A postback: a request whose response body does not matter, only that the server took it.
 */
public class PostbackRequest extends HttpRequest<Object> {

    public PostbackRequest(HttpRequestBuilder<Object> builder) {
        super(builder);
    }
}
