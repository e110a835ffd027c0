/*
 * Steps through the owner's backing map one key at a time and hands each entry to owner.wrapEntry.
 * Removal keeps the multimap's totalSize in step.
 */
package app.ads;

import java.util.Collection;
import java.util.Iterator;
import java.util.Map;

/**
 * An implementation of {@link Iterator} for traversing the entries of a {@link MultimapEntries} view.
 */
public final class EntryCollectionIterator implements Iterator {
    /**
     * Values of the entry last returned by next. remove sets it to null, so a second remove
     * without next fails the check.
     */
    public Collection currentValues;
    public final MultimapEntries owner;
    public final Iterator<Map.Entry> entries;

    public EntryCollectionIterator(MultimapEntries owner) {
        this.owner = owner;
        this.entries = owner.map.entrySet().iterator();
    }

    @Override
    public final boolean hasNext() {
        return entries.hasNext();
    }

    @Override
    public final Object next() {
        Map.Entry next = this.entries.next();
        currentValues = (Collection) next.getValue();
        return owner.wrapEntry(next);
    }

    @Override
    public final void remove() {
        com.google.android.gms.internal.ads.mm.r(this.currentValues != null, "no calls to next() since the last call to remove()");
        this.entries.remove();
        // Subtracted before clear(), which would make size() return 0. Removing a key with 3
        // values lowers totalSize by 3.
        owner.multimap.totalSize -= currentValues.size();
        currentValues.clear();
        this.currentValues = null;
    }
}
