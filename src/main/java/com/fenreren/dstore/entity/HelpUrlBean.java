/*
 * Holds one URL string, readable through getURL, with no setter and null by default.
 */
package com.fenreren.dstore.entity;

public class HelpUrlBean
{
  private String URL;
  
  public String getURL()
  {
    return this.URL;
  }
}
