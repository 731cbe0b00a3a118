package com.obtenex.jm.event;

/**
 * 金币显示需要刷新。
 */
public class UpdateScoreUiEvent {
}
