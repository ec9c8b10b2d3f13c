/*
 * An empty package-private class with no fields or methods.
 */
package com.fenreren.dstore.widget;

class EmptyStub {
}
