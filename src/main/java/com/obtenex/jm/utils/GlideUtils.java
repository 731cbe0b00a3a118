/*
 * Declares one static helper that takes no arguments and has no statements.
 */
package com.obtenex.jm.utils;

public class GlideUtils {

    public static void loadImg() {

    }

}
