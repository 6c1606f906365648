package B6;

import io.ktor.client.plugins.HttpTimeout;

public final class L_2 {
    public static final HttpTimeout.Plugin d = HttpTimeout.Plugin;

    private L_2() {
    }
}
