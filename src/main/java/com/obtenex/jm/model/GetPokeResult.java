package com.obtenex.jm.model;

/**
 * 打招呼设置。
 */
public class GetPokeResult {
}
