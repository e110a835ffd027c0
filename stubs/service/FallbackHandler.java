// Stand-in for a renamed Play-services Gservices internal; not the real library.
package service;

public class FallbackHandler extends RouteHandler {
}
