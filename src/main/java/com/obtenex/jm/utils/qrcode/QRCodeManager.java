package com.obtenex.jm.utils.qrcode;

import android.content.Context;

/**
 * Makes the content of a user's QR code: the invite link carrying that user's id.
 */
public class QRCodeManager {
    private static final String USER_URL = "http://app.example/home/t?uid=";

    public QRCodeManager(Context context) {
    }

    public String generateUserQRCodeContent(String userId) {
        return USER_URL + userId;
    }
}
