/*
 * Pair of an expected type and a response object, with equality, hashing and printing defined over
 * both fields.
 */
package app.coroutine;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class HttpResponseContainer {
    @NotNull
    public final io.ktor.util.reflect.TypeInfo expectedType;

    @NotNull
    public final Object response;

    public HttpResponseContainer(@NotNull io.ktor.util.reflect.TypeInfo expectedType, Object response) {
        G6.b_2.F(expectedType, "expectedType");
        G6.b_2.F(response, "response");
        super();
        this.expectedType = expectedType;
        this.response = response;
    }

    /**
     * The same instance is equal at once; otherwise the other object must be a container whose
     * expected type and response both pass the pairwise check.
     */
    @Override
    public boolean equals(@Nullable Object other) {
        if(this != other) {
            if(other instanceof HttpResponseContainer) {
                HttpResponseContainer container = (HttpResponseContainer)other;
                if(G6.b_2.q(this.expectedType, container.expectedType) && G6.b_2.q(this.response, container.response)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    @Override
    public int hashCode() {
        io.ktor.util.reflect.TypeInfo type = this.expectedType;
        // The two hashes are combined as 31 times the type hash plus the response hash, with 0 for
        // a null field; hashes 2 and 5 give 31 * 2 + 5 = 67.
        int result = (type != null?type.hashCode():0) * 31;
        Object value = this.response;
        return result + (value != null?value.hashCode():0);
    }

    @NotNull
    @Override
    public String toString() {
        return "HttpResponseContainer(expectedType=" + this.expectedType + ", response=" + this.response + ")";
    }
}
