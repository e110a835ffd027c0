// Stand-in for a renamed Play-services Gservices internal; not the real library.
package service;

public class RequestValidator {
    public static void validate(RouteContext context) {
    }
}
