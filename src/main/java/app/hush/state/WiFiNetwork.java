/*
 * Identifies a Wi-Fi network by its SSID string alone. Equality and hash follow the SSID, and
 * toString prints it under the label SSID.
 */
package app.hush.state;

public final class WiFiNetwork {

    public final String ssid;

    public WiFiNetwork(String ssid) {
        // The label passed here is "SSID", matching the toString label rather than the field name.
        G6.b_2.F(ssid, "SSID");
        this.ssid = ssid;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof WiFiNetwork)) {
            return false;
        }
        WiFiNetwork other = (WiFiNetwork) o;
        if (!G6.b_2.q(this.ssid, other.ssid)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.ssid.hashCode();
    }

    @Override
    public final String toString() {
        return com.google.crypto.tink.shaded.protobuf.f0_2.l(new StringBuilder("WiFiNetwork(SSID="), this.ssid, ')');
    }
}
