// Stand-in for the Google consent library's ConsentFormListener, under the shrunk names the app calls:
// a closed, b error, c loaded, d opened.
package com.google.ads.consent;

public abstract class ConsentFormListener {
    public abstract void a(ConsentStatus status, Boolean userPrefersAdFree);

    public abstract void b(String error);

    public abstract void c();

    public abstract void d();
}
