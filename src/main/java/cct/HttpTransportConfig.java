/*
 * Holds the encoder for outgoing data and an int read timeout, both fixed at construction.
 */
package cct;

import com.google.firebase.encoders.DataEncoder;

public final class HttpTransportConfig {

    public final DataEncoder encoder;
    public final int readTimeout;

    public HttpTransportConfig(DataEncoder encoder, int readTimeout) {
        this.encoder = encoder;
        this.readTimeout = readTimeout;
    }
}
