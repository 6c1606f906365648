package O7;

import okio.BufferedSource;
import okio.Okio;
import okio.Source;

public final class x_2 {
    private x_2() {
    }

    public static BufferedSource b(Source source) {
        return Okio.buffer(source);
    }
}
