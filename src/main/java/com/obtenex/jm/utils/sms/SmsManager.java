/*
 * Opens the device's SMS composer with an invite text addressed to a list of numbers. If no app
 * can handle that request, it copies the text to the clipboard and shows an error toast instead.
 */
package com.obtenex.jm.utils.sms;

import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.obtenex.jm.R;
import com.obtenex.jm.utils.ToastUtils;
import com.obtenex.jm.utils.qrcode.QRCodeManager;

import io.rong.imkit.RongIM;

import java.util.List;

public class SmsManager {

    public static void sendInviteSMS(Context context, List<String> toList) {
        // Declared before the try so the catch block can still copy whatever body was built.
        String smsBody = "";
        try {
            StringBuilder addressBuilder = new StringBuilder();
            for (String one : toList) {
                // Every entry gets a trailing semicolon, so ["a", "b"] becomes "a;b;".
                addressBuilder.append(one).append(";");
            }

            // The body embeds the QR code content generated for the signed-in RongIM user.
            smsBody = context.getString(R.string.sms_share_invite_friend_content_format,
                    new QRCodeManager(context).generateUserQRCodeContent(RongIM.getInstance().getCurrentUserId()));

            Intent it = new Intent(Intent.ACTION_SENDTO);
            it.setData(Uri.parse("smsto:" + Uri.encode(addressBuilder.toString())));
            it.putExtra("address", addressBuilder.toString());
            it.putExtra("sms_body", smsBody);
            context.startActivity(it);
        } catch (ActivityNotFoundException e) {
            try {
                ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
                ClipData clip = ClipData.newPlainText("sms", smsBody);
                // Clipboard failures are swallowed so the error toast below is still shown.
                clipboard.setPrimaryClip(clip);
            } catch (Exception ex) {
                // ignore
            }

            ToastUtils.showToast(R.string.new_friend_invite_from_phone_contact_error, 1);
        }
    }

}
