// Stand-in for a renamed Play-services Gservices internal; not the real library.
package service;

import java.util.ArrayList;

public class RouteRequest extends Route {
    public ArrayList params;
    public String path;
}
