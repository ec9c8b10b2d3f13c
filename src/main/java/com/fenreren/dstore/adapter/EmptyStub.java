/*
 * Empty package-private class with no members or behaviour.
 */
package com.fenreren.dstore.adapter;

class EmptyStub {
}
