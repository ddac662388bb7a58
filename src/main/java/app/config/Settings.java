/*
 * Holds one app-wide TextBinder, created once with the argument 8.
 */
package app.config;

import app.skeleton.TextBinder;

public final class Settings {
   
   public static final TextBinder pool = new TextBinder(8); 
   
}
