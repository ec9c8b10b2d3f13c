/*
 * Stand-in for the QQ open SDK (not on Maven Central): the QQ user-profile request. The app only
 * declares a field of this type; with no QQ sign-in there is no profile to ask for.
 */
package com.tencent.connect;

public class UserInfo {
    private UserInfo() {
    }
}
