package com.obtenex.jm.event;

/**
 * 位置已更新。
 */
public class UpdateLocationEven {
}
