/*
 * Tags a customer-service action with one type string, stored as an ACTION event.
 */
package app.actions;

import app.actions.Action;
import com.google.crypto.tink.shaded.protobuf.f0_2;

public final class CustomerService extends Action {
    public final String type;

    /**
     * type is stored as given, with no G6.b_2.F call on it.
     */
    public CustomerService(String type) {
        super(EventCategory.ACTION);
        this.type = type;
    }

    /**
     * Identity, then type, then G6.b_2.q on both type strings; any failing step returns false.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof CustomerService) {
                CustomerService customerService = (CustomerService) obj;
                if (G6.b_2.q(this.type, customerService.type)) {
                    return true;
                }
                return false;
            }
            return false;
        }
        return true;
    }

    /**
     * Hash of the type string; for "a" that is 97.
     */
    @Override
    public final int hashCode() {
        return this.type.hashCode();
    }

    @Override
    public final String toString() {
        return f0_2.l(new StringBuilder("CustomerService(type="), this.type, ')');
    }
}
