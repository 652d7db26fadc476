/*
 * Holds one shared static page address string, readable and writable app-wide.
 */
package br.com.dina.ui.example;

public class AppInfo
{

   public static String facebookFanPageUrl =  "https://www.facebook.com/irfonline";
   
  
}
