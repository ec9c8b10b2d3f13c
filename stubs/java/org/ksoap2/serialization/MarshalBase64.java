/*
 * Stand-in for ksoap2-android (not on Maven Central): registering it on an envelope lets byte[]
 * properties travel as base64Binary text.
 */
package org.ksoap2.serialization;

public class MarshalBase64 {
    public void register(SoapSerializationEnvelope envelope) {
        envelope.base64Registered = true;
    }
}
