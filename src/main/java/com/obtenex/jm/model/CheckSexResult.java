/*
 * Carries one status code from a sex check or a manual review.
 */
package com.obtenex.jm.model;

/**
 * 性别检测/人工审核结果：status 1 为通过。
 */
public class CheckSexResult {
    public int status;
}
