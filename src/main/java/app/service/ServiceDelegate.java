/*
 * Implements ServiceInterface by passing each call here, with the same arguments, to one wrapped
 * instance and returning that instance's result unchanged. The wrapped instance is fixed at
 * construction and must be non-null. This class and every override are final, so the forwarding
 * cannot be altered by subclassing.
 */
package app.service;

import android.os.Bundle;

import api.ServiceInterface;

import java.util.List;
import java.util.Map;
import java.util.Objects;

public final class ServiceDelegate extends AbstractServiceDelegate {
    public final ServiceInterface delegate;
    
    public ServiceDelegate(ServiceInterface delegate) {
        // A null argument fails here with a NullPointerException whose message is "null
        // reference", rather than on the first forwarded call.
        Objects.requireNonNull(delegate, "null reference");
        this.delegate = delegate;
    }
    
    @Override
    public final void beginExposure(String name) {
        delegate.beginExposure(name);
    }
    
    @Override
    public final List getConditionalProperties(String origin, String prefix) {
        // The list returned is whatever reference the delegate returns; this wrapper makes no copy
        // of it.
        return delegate.getConditionalProperties(origin, prefix);
    }
    
    @Override
    public final Map getProperties(String origin, String prefix, boolean includeInternal) {
        return delegate.getProperties(origin, prefix, includeInternal);
    }
    
    @Override
    public final void setConditionalProperty(Bundle bundle) {
        delegate.setConditionalProperty(bundle);
    }
    
    @Override
    public final void clearProperty(String origin, String name, Bundle bundle) {
        delegate.clearProperty(origin, name, bundle);
    }
    
    @Override
    public final void logEvent(String origin, String name, Bundle bundle) {
        delegate.logEvent(origin, name, bundle);
    }
    
    @Override
    public final void endExposure(String name) {
        delegate.endExposure(name);
    }
    
    @Override
    public final int getMaxProperties(String origin) {
        return delegate.getMaxProperties(origin);
    }
    
    @Override
    public final long generateEventId() {
        return delegate.generateEventId();
    }
    
    @Override
    public final String getScreenName() {
        return delegate.getScreenName();
    }
    
    @Override
    public final String getScreenClass() {
        return delegate.getScreenClass();
    }
    
    @Override
    public final String getAppId() {
        return delegate.getAppId();
    }
    
    @Override
    public final String getInstanceId() {
        return delegate.getInstanceId();
    }
}
