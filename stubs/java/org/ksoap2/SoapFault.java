/*
 * Stand-in for ksoap2-android (not on Maven Central): a SOAP 1.1 Fault answer. It is an
 * IOException, so callers that catch IOException also catch a fault thrown by getResponse().
 */
package org.ksoap2;

import java.io.IOException;

public class SoapFault extends IOException {
    public String faultcode;
    public String faultstring;
    public String faultactor;
    /** Text of the fault's detail element, or null. */
    public String detail;

    public SoapFault(String faultcode, String faultstring, String faultactor, String detail) {
        super(faultstring);
        this.faultcode = faultcode;
        this.faultstring = faultstring;
        this.faultactor = faultactor;
        this.detail = detail;
    }

    @Override
    public String getMessage() {
        return faultstring;
    }

    @Override
    public String toString() {
        return "SoapFault - faultcode: '" + faultcode + "' faultstring: '" + faultstring
                + "' faultactor: '" + faultactor + "' detail: " + detail;
    }
}
