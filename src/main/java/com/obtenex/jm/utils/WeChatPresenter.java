package com.obtenex.jm.utils;

/**
 * Presenter handed to the image picker.
 */
public class WeChatPresenter {
}
