package com.obtenex.jm.model;

/**
 * 隐私设置。
 */
public class PrivacyResult {
}
