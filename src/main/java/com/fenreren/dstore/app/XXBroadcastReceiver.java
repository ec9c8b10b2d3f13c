package com.fenreren.dstore.app;

public class XXBroadcastReceiver {
}
