/*
 * A Set view of a SortedMap's entries that writes through, so add, remove and clear change the map
 * itself.
 */
package app.component;

import java.util.AbstractSet;
import java.util.Iterator;
import java.util.Map;

public final class MapEntrySet extends AbstractSet {
    public final SortedMap backingMap;

    public MapEntrySet(SortedMap map) {
        this.backingMap = map;
    }

    @Override
    public final void clear() {
        this.backingMap.clear();
    }

    @Override
    public final boolean add(Object newEntry) {
        Map.Entry<Comparable, Object> entry = (Map.Entry<Comparable, Object>) newEntry;
        if (!contains(entry)) {
            this.backingMap.putSorted(entry.getKey(), entry.getValue());
            return true;
        }
        return false;
    }

    @Override
    public final boolean contains(Object o) {
        Map.Entry<?, ?> entry = (Map.Entry<?, ?>) o;
        Object existingValue = this.backingMap.get(entry.getKey());
        Object entryValue = entry.getValue();
        return existingValue == entryValue || (existingValue != null && existingValue.equals(entryValue));
    }

    @Override
    public final Iterator iterator() {
        return new SortedEntryIterator(this.backingMap);
    }

    @Override
    public final boolean remove(Object o) {
        Map.Entry<?, ?> entry = (Map.Entry<?, ?>) o;
        if (contains(entry)) {
            this.backingMap.remove(entry.getKey());
            return true;
        }
        return false;
    }

    @Override
    public final int size() {
        return this.backingMap.size();
    }
}
