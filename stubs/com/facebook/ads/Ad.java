// Stand-in for Facebook Audience Network's Ad: the type its listeners are handed.
package com.facebook.ads;

/**
 * Declares no methods, unlike the real Ad, which has destroy and getPlacementId.
 */
public interface Ad {
}
