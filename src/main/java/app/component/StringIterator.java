/*
 * Read-only iterator over an UnmodifiableStringList's inner list. It forwards hasNext and next,
 * casts each element to String and rejects remove.
 */
package app.component;

import java.util.Iterator;

public final class StringIterator implements Iterator {

    public final Iterator delegate;

    public StringIterator(UnmodifiableStringList source) {
        this.delegate = source.list.iterator();
    }

    @Override
    public final boolean hasNext() {
        return this.delegate.hasNext();
    }

    @Override
    public final Object next() {
        return (String) this.delegate.next();
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException();
    }
}
