/*
 * Callable that resolves a host name to its textual IP address, so the lookup can run on an
 * executor.
 */
package com.fenreren.dstore.util;

import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.concurrent.Callable;

final class HostAddressResolver implements Callable<String> {
    final String host;
    HostAddressResolver(String host) {
        this.host = host;
    }

    @Override
    public String call() throws Exception {
        try {
            return InetAddress.getByName(host).getHostAddress();
        } catch (UnknownHostException e) {
            e.printStackTrace();
            // An unknown host returns null instead of throwing; other exceptions still propagate
            // from call().
            return null;
        }
    }
}
