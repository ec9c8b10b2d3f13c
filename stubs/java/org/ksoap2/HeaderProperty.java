/*
 * Stand-in for ksoap2-android (not on Maven Central): one HTTP header of a SOAP call, here the
 * app's "sign" header passed to HttpTransportSE.call.
 */
package org.ksoap2;

public class HeaderProperty {
    private final String key;
    private final String value;

    public HeaderProperty(String key, String value) {
        this.key = key;
        this.value = value;
    }

    public String getKey() {
        return key;
    }

    public String getValue() {
        return value;
    }
}
