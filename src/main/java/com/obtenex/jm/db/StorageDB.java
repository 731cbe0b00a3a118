/*
 * Reads chat history straight from a SQLite file named storage, stored under the app's files
 * directory, then the app key, then the current uid. It maps rows of RCT_MESSAGE into Message
 * objects. One cached instance is shared, and it is reopened whenever the computed path changes.
 * Every query skips rows whose delete_time is not 0 and keeps only text and image classes. Columns
 * are read by position: 0 id, 1 target, 5 received time, 6 sent time, 7 object name, 8 content, 9
 * sent status, 10 sender. Direction is 1 when the sender equals the current user id and 2
 * otherwise.
 */
package com.obtenex.jm.db;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.text.TextUtils;

import com.obtenex.jm.SealApp;
import com.obtenex.jm.sp.UserCache;

import io.rong.imkit.RongIM;
import io.rong.imlib.model.Message;
import io.rong.message.ImageMessage;
import io.rong.message.TextMessage;

import java.io.File;
import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.List;

public class StorageDB {
    /**
     * Replaced by getInstance whenever the current uid or app key changes the path.
     */
    private static StorageDB db = null;
    String path;//数据库路径
    SQLiteDatabase sqLiteDatabase;

    /**
     * OPEN_READWRITE without CREATE_IF_NECESSARY makes openDatabase throw SQLiteException when the
     * file does not exist.
     */
    private StorageDB() {
        path = getDbPath() + File.separator + "storage";
        sqLiteDatabase = SQLiteDatabase.openDatabase(path, null, SQLiteDatabase.OPEN_READWRITE);
    }

    /**
     * Lazy singleton without synchronization. The file is opened again when the uid changes the
     * path.
     */
    public static StorageDB getInstance() {
        // The path is rebuilt on every call, which reads the uid and the manifest meta-data each
        // time.
        if (db == null || !db.path.equals(getDbPath() + File.separator + "storage"))
            db = new StorageDB();
        return db;
    }

    /**
     * Returns one day of text and image messages. date is a millisecond start, and the window is
     * date inclusive to date plus 86400000 exclusive. For example, date 1000 matches send_time
     * 1000 through 86400999.
     */
    public List<Message> getHistoryMessageByDate(String targetId, long date) {
        String start = date + "";
        String end = (date + 86400000) + "";
        Cursor c = sqLiteDatabase.rawQuery("select * from RCT_MESSAGE where target_id=? and send_time>=? and send_time<? and delete_time=0 and (clazz_name='RC:TxtMsg' or clazz_name='RC:ImgMsg') ", new String[]{targetId, start, end});
        try {
        List<Message> messageList = new ArrayList<>();
        // Read once per query. A null current user id would throw when the direction is set.
        String myUid = RongIM.getInstance().getCurrentUserId();
        while (c.moveToNext()) {
            Message message = new Message();
            // Positions depend on the column order that select * returns for RCT_MESSAGE.
            message.setMessageId(c.getInt(0));
            message.setTargetId(c.getString(1));
            message.setReceivedTime(c.getLong(5));
            message.setSentTime(c.getLong(6));
            message.setObjectName(c.getString(7));
            try {
                // Exactly one case matches only when the object name in column 7 is one of the two
                // literals the WHERE clause filters on. Otherwise content stays null.
                switch (message.getObjectName()) {
                    case "RC:TxtMsg":
                        TextMessage content = new TextMessage(c.getString(8).getBytes("utf-8"));
                        message.setContent(content);
                        break;
                    case "RC:ImgMsg":
                        ImageMessage cMessage = new ImageMessage(c.getString(8).getBytes("utf-8"));
                        message.setContent(cMessage);
                        break;
                }
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
            message.setSenderUserId(c.getString(10));
            // Uses a fixed status of 30 instead of column 9, unlike readEntity.
            message.setSentStatus(Message.SentStatus.setValue(30));
            message.setMessageDirection(myUid.equals(message.getSenderUserId()) ? Message.MessageDirection.setValue(1) : Message.MessageDirection.setValue(2));
            messageList.add(message);
        }
        // The finally block closes the cursor on both normal return and exception.
        return messageList;
        } finally {
            c.close();
        }
    }

    /**
     * Returns every undeleted image message for the target, of any date and any sender. Rows are
     * mapped through readEntity.
     */
    public List<Message> getHistoryImgMessageByUserId(String targetId) {
        Cursor c = sqLiteDatabase.rawQuery("select * from RCT_MESSAGE where target_id=? and delete_time=0 and clazz_name='RC:ImgMsg'", new String[]{targetId});
        try {
        List<Message> messageList = new ArrayList<>();
        while (c.moveToNext()) {
            Message message = readEntity(c);
            messageList.add(message);
        }
        return messageList;
        } finally {
            c.close();
        }
    }

    /**
     * Same mapping as the date query, but filtered by sender_id instead of a time window.
     */
    public List<Message> getHistoryMessageByUserId(String targetId, String uid) {
        Cursor c = sqLiteDatabase.rawQuery("select * from RCT_MESSAGE where target_id=? and sender_id = ? and delete_time=0 and (clazz_name='RC:TxtMsg' or clazz_name='RC:ImgMsg')", new String[]{targetId, uid});
        try {
        List<Message> messageList = new ArrayList<>();
        String myUid = RongIM.getInstance().getCurrentUserId();
        while (c.moveToNext()) {
            Message message = new Message();
            message.setMessageId(c.getInt(0));
            message.setTargetId(c.getString(1));
            message.setReceivedTime(c.getLong(5));
            message.setSentTime(c.getLong(6));
            message.setObjectName(c.getString(7));
            try {
                switch (message.getObjectName()) {
                    case "RC:TxtMsg":
                        TextMessage content = new TextMessage(c.getString(8).getBytes("utf-8"));
                        message.setContent(content);
                        break;
                    case "RC:ImgMsg":
                        ImageMessage cMessage = new ImageMessage(c.getString(8).getBytes("utf-8"));
                        message.setContent(cMessage);
                        break;
                }
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
            message.setSenderUserId(c.getString(10));
            message.setSentStatus(Message.SentStatus.setValue(30));
            message.setMessageDirection(myUid.equals(message.getSenderUserId()) ? Message.MessageDirection.setValue(1) : Message.MessageDirection.setValue(2));
            messageList.add(message);
        }
        return messageList;
        } finally {
            c.close();
        }
    }

    /**
     * Shared row mapper. Unlike the inline mappers, it reads the sent status from column 9 and
     * marks images as destruct.
     */
    private Message readEntity(Cursor cursor) {
        String myUid = RongIM.getInstance().getCurrentUserId();
        Message message = new Message();
        message.setMessageId(cursor.getInt(0));
        message.setTargetId(cursor.getString(1));
        message.setReceivedTime(cursor.getLong(5));
        message.setSentTime(cursor.getLong(6));
        message.setObjectName(cursor.getString(7));
        try {
            switch (message.getObjectName()) {
                case "RC:TxtMsg":
                    TextMessage content = new TextMessage(cursor.getString(8).getBytes("utf-8"));
                    message.setContent(content);
                    break;
                case "RC:ImgMsg":
                    ImageMessage cMessage = new ImageMessage(cursor.getString(8).getBytes("utf-8"));
                    // Applied to every image mapped here, so all results of
                    // getHistoryImgMessageByUserId carry the flag.
                    cMessage.setDestruct(true);
                    message.setContent(cMessage);
                    break;
            }
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        message.setSentStatus(Message.SentStatus.setValue(cursor.getInt(9)));
        message.setSenderUserId(cursor.getString(10));
        message.setMessageDirection(myUid.equals(message.getSenderUserId()) ? Message.MessageDirection.setValue(1) : Message.MessageDirection.setValue(2));
        return message;
    }

    /**
     * Yields filesDir, then the app key, then the uid. A null uid becomes the literal segment null
     * through string concatenation.
     */
    private static String getDbPath() {
        String uid = UserCache.getInstance().getUid();
        return SealApp.getApplication().getFilesDir().getAbsolutePath() + File.separator + getAppKey() + File.separator + uid;
    }

    /**
     * Reads RONG_CLOUD_APP_KEY from the application meta-data. An empty or absent value throws
     * IllegalArgumentException.
     */
    public static String getAppKey() {
        try {
            ApplicationInfo info = SealApp.getApplication().getPackageManager().getApplicationInfo(SealApp.getApplication().getPackageName(), PackageManager.GET_META_DATA);
            String key = null;
            if (info != null) {
                key = info.metaData.getString("RONG_CLOUD_APP_KEY");
            }
            if (TextUtils.isEmpty(key)) {
                throw new IllegalArgumentException("can't find RONG_CLOUD_APP_KEY in AndroidManifest.xml.");
            }
            return key;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        // Reached only after NameNotFoundException has been caught and printed.
        throw new ExceptionInInitializerError("can't find packageName!");
    }
}
