package com.fenreren.dstore.exception;

public class ConnectionException {
}
