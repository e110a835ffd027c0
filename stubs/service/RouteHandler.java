// Stand-in for a renamed Play-services Gservices internal; not the real library.
package service;

import java.util.ArrayList;
import java.util.List;

public class RouteHandler {
    public final List<RouteKey> keys = new ArrayList<>();

    public Route handle(String name, RouteContext context, ArrayList params) {
        throw new UnsupportedOperationException(name);
    }
}
