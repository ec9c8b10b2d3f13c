/*
 * Declares an empty package-private class with no members or behaviour.
 */
package com.fenreren.dstore.ui.chat.a;

class EventTypeMap {
}
