/*
 * Empty public class with no fields or methods.
 */
package com.fenreren.dstore.ui.system;

public class SystemPlaceholder {
}
