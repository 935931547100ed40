/*
 * Holds one shared static string, "fonts", for other code to read.
 */
package com.lorvonor.prophetic_declaration.utils;

public class Util {
    public static String FONT = "fonts";
}
