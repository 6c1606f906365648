/*
 * Comparator that picks which keys to compare by kind and hands those keys to a delegate
 * comparator, which decides the actual order.
 */
package app.blocking;

import app.hush.state.AppWithUserPlus;
import app.hush.state.ContactPlus;

import java.util.Comparator;

public final class KeyComparator implements Comparator {
    public final Comparator delegate;
    public final int kind;

    public KeyComparator(Comparator nameComparator, int i) {
        this.kind = i;
        this.delegate = nameComparator;
    }

    @Override // java.util.Comparator
    public final int compare(Object obj, Object obj2) {
        // Kinds 0, 3 and 4 compare ContactPlus items by contact name, kind 1 compares the objects
        // as strings, and kind 2 or any other value compares AppWithUserPlus items by package
        // name; items of another type throw ClassCastException.
        switch (this.kind) {
            case 0:
                return this.delegate.compare(((ContactPlus) obj).contact.name, ((ContactPlus) obj2).contact.name);
            case 1:
                return this.delegate.compare((String) obj, (String) obj2);
            case 2:
                return this.delegate.compare(((AppWithUserPlus) obj).appWithUser.packageName, ((AppWithUserPlus) obj2).appWithUser.packageName);
            case 3:
                return this.delegate.compare(((ContactPlus) obj).contact.name, ((ContactPlus) obj2).contact.name);
            case 4:
                return this.delegate.compare(((ContactPlus) obj).contact.name, ((ContactPlus) obj2).contact.name);
            default:
                return this.delegate.compare(((AppWithUserPlus) obj).appWithUser.packageName, ((AppWithUserPlus) obj2).appWithUser.packageName);
        }
    }
}
