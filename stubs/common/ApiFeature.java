// Stand-in for a renamed Play-services internal; not the real library.
package common;

public class ApiFeature {
}
