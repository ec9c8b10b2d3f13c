package com.fenreren.dstore.adapter;

/**
 * Empty package-private class with no fields or behaviour.
 */
class PlaceholderHolder {}
