// Stands in for the TV-discovery library's result: where the TV answers and its name.
package discovery;

import java.net.URI;

public class SearchResult {
    public final URI address;
    public final String name;

    public SearchResult(URI address, String name) {
        this.address = address;
        this.name = name;
    }
}
