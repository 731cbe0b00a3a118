/*
 * Static helpers for fixed gift tables and VIP icons, for reading an asset as text, for the
 * clipboard, and for opening the browser or settings pages. Others read the state of notifications
 * and location, and device ids. The gift name, price and image arrays are parallel by position, so
 * gift type i+1 uses entry i of each. None of the methods keeps state between calls.
 */
package com.obtenex.jm.utils;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.telephony.TelephonyManager;

import androidx.core.app.NotificationManagerCompat;
import androidx.core.location.LocationManagerCompat;

import com.obtenex.jm.R;
import com.obtenex.jm.model.Gift;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

public class Tools {

    /**
     * Parallel to GIFT_PRICES, with entry i of each array describing the same gift. getGifts walks
     * GIFT_NAMES and indexes GIFT_PRICES by the same position, so both arrays must stay the same
     * length.
     */
    private static final String[] GIFT_NAMES = {"玫瑰花", "棒棒糖", "冰淇淋", "香水", "口红", "钻戒"};
    private static final String[] GIFT_PRICES = {"10", "20", "30", "52", "99", "520"};

    /**
     * 礼物图片，下标 = 礼物 type - 1
     */
    public static int[] getGiftImgArr() {
        return new int[]{R.mipmap.ic_gift_1, R.mipmap.ic_gift_2, R.mipmap.ic_gift_3,
                R.mipmap.ic_gift_4, R.mipmap.ic_gift_5, R.mipmap.ic_gift_6};
    }

    /**
     * 礼物列表：type 从 1 开始，价格单位为揭面币。每次返回新的列表，选中状态不会带到下次。
     */
    public static List<Gift> getGifts() {
        List<Gift> gifts = new ArrayList<>();
        for (int i = 0; i < GIFT_NAMES.length; i++) {
            Gift gift = new Gift();
            gift.type = i + 1;
            gift.name = GIFT_NAMES[i];
            gift.price = GIFT_PRICES[i];
            gifts.add(gift);
        }
        return gifts;
    }

    /**
     * VIP 等级图标；超过最高等级的按最高等级显示
     */
    public static int getVipImg(Integer level) {
        int[] imgs = {R.mipmap.ic_vip_1, R.mipmap.ic_vip_2, R.mipmap.ic_vip_3, R.mipmap.ic_vip_4, R.mipmap.ic_vip_5};
        // The level is clamped into 1..5 and then shifted to a zero-based index: level 7 gives
        // ic_vip_5, and level 0 or a negative level gives ic_vip_1.
        return imgs[Math.max(1, Math.min(level, imgs.length)) - 1];
    }

    /**
     * 读取 assets 下的文本文件；读不到时返回空串
     */
    public static String getJson(Context context, String fileName) {
        // try-with-resources closes the asset stream on success and on failure. The bytes are
        // gathered whole before UTF-8 decoding, so a multi-byte character split across two reads
        // stays intact.
        try (InputStream in = context.getAssets().open(fileName)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buf = new byte[8192];
            int n;
            while ((n = in.read(buf)) > 0) out.write(buf, 0, n);
            return new String(out.toByteArray(), StandardCharsets.UTF_8);
        } catch (IOException e) {
            e.printStackTrace();
            return "";
        }
    }

    public static void setClipboard(Context context, String text) {
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        clipboard.setPrimaryClip(ClipData.newPlainText("text", text));
    }

    /**
     * 用浏览器打开网页
     */
    public static void toWeb(Context context, String title, String url) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        // createChooser shows a picker headed by title, so the user chooses the app even when a
        // default browser is set.
        context.startActivity(Intent.createChooser(intent, title));
    }

    public static boolean isNotificationEnabled(Context context) {
        // Reads the app-wide notification switch, not a single channel; NotificationUtils checks
        // one channel.
        return NotificationManagerCompat.from(context).areNotificationsEnabled();
    }

    /**
     * 打开本应用的通知设置
     */
    public static void gotoNotificationSet(Context context) {
        Intent intent = new Intent();
        // From Android O the app's notification page is addressed by the package extra. Before
        // that there is only the app details page, addressed by a package: URI.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            intent.setAction(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
            intent.putExtra(Settings.EXTRA_APP_PACKAGE, context.getPackageName());
        } else {
            intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
            intent.setData(Uri.fromParts("package", context.getPackageName(), null));
        }
        context.startActivity(intent);
    }

    /**
     * 系统定位开关是否打开
     */
    public static boolean isLocationEnabled(Context context) {
        LocationManager lm = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        // A missing location service counts as off rather than causing a failure.
        return lm != null && LocationManagerCompat.isLocationEnabled(lm);
    }

    public static String getAndroidId(ContentResolver resolver) {
        String id = Settings.Secure.getString(resolver, Settings.Secure.ANDROID_ID);
        // A null id becomes "", so callers always get a non-null string.
        return id == null ? "" : id;
    }

    /**
     * IMEI; "" when the system won't give it (no READ_PHONE_STATE, or Android 10+).
     */
    public static String getPhoneIMEI(Context context) {
        try {
            TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            // A missing telephony service and a null id both lead to the same empty result.
            String imei = tm == null ? null : tm.getDeviceId();
            return imei == null ? "" : imei;
        } catch (SecurityException e) {
            return "";
        }
    }
}
