/*
 * Declares an empty package-private class with no members.
 */
package com.fenreren.dstore.adapter;

class PlaceholderHolder2 {
}
