/*
 * Static wrappers over android.util.Log that tag each message with the given class name and send
 * it at the priority the method names. The overloads that take a Throwable let Log append its
 * stack trace after the text.
 */
package com.fenreren.dstore.util;

import android.util.Log;

public class LogUtil {

  /**
   * One shared switch gates every method; setting it to false silences all logging from these
   * helpers without changing any caller.
   */
  static final boolean enabled = true;

  public static void debug(String className, String text) {
    if (enabled) {
      Log.d(className, text);
    }
  }

  public static void error(String className, String text) {
    if (enabled) {
      Log.e(className, text);
    }
  }

  public static void info(String className, String text) {
    if (enabled) {
      Log.i(className, text);
    }
  }

  public static void verbose(String className, String text) {
    if (enabled) {
      Log.v(className, text);
    }
  }

  public static void warning(String className, String text) {
    if (enabled) {
      Log.w(className, text);
    }
  }

  public static void debug(String className, String text, Throwable caught) {
    if (enabled) {
      Log.d(className, text, caught);
    }
  }

  public static void error(String className, String text, Throwable caught) {
    if (enabled) {
      Log.e(className, text, caught);
    }
  }

  public static void info(String className, String text, Throwable caught) {
    if (enabled) {
      Log.i(className, text, caught);
    }
  }

  public static void verbose(String className, String text, Throwable caught) {
    if (enabled) {
      Log.v(className, text, caught);
    }
  }

  public static void warning(String className, String text, Throwable caught) {
    if (enabled) {
      Log.w(className, text, caught);
    }
  }

}
