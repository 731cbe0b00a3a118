/*
 * Constant tag strings shared by log calls across the app.
 */
package com.obtenex.jm.common;

/**
 * 日志标签
 */
public class LogTag {
    public static final String API = "API";
}
