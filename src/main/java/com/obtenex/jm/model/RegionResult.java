package com.obtenex.jm.model;

/**
 * 地区。
 */
public class RegionResult {
}
