// Stand-in for a renamed Play-services Gservices internal; not the real library.
package service;

import android.content.Context;

public class FetchContext {
    public Context appContext;
}
