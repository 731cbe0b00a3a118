/*
 * A work order record that can be passed between Android components inside a Parcel. writeToParcel
 * and the Parcel constructor must handle the same nine fields in the same order and with the same
 * types, and CREATOR rebuilds instances through that constructor.
 */
package com.obtenex.jm.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 好玩图/点歌工单：uid 为发布者，msguid 为对应消息，rate 为完成者所得比例。
 */
public class RedPacketInfoResult implements Parcelable {
    public String id;
    public String uid;
    public String msguid;
    public String behavior;
    public String num;
    public int price;
    public double rate;
    public int status;
    public String url;

    public RedPacketInfoResult() {
    }

    /**
     * Reads the fields back in exactly the order writeToParcel writes them. A new field must go at
     * the same position in both methods, or every later field is read from the wrong slot.
     */
    protected RedPacketInfoResult(Parcel in) {
        id = in.readString();
        uid = in.readString();
        msguid = in.readString();
        behavior = in.readString();
        num = in.readString();
        price = in.readInt();
        rate = in.readDouble();
        status = in.readInt();
        url = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(uid);
        dest.writeString(msguid);
        dest.writeString(behavior);
        dest.writeString(num);
        dest.writeInt(price);
        dest.writeDouble(rate);
        dest.writeInt(status);
        dest.writeString(url);
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so there are no content flags to report.
        return 0;
    }

    /**
     * Parcelable needs this static field under this exact name to recreate objects and arrays of
     * them.
     */
    public static final Creator<RedPacketInfoResult> CREATOR = new Creator<RedPacketInfoResult>() {
        @Override
        public RedPacketInfoResult createFromParcel(Parcel in) {
            return new RedPacketInfoResult(in);
        }

        @Override
        public RedPacketInfoResult[] newArray(int size) {
            return new RedPacketInfoResult[size];
        }
    };
}
