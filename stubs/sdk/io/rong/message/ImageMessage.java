// Stand-in for the RongCloud IMLib message type of this name (not served here): only the members this app calls.
package io.rong.message;

import android.net.Uri;

import org.json.JSONException;
import org.json.JSONObject;

import java.nio.charset.StandardCharsets;

import io.rong.imlib.MessageTag;
import io.rong.imlib.model.MessageContent;

@MessageTag("RC:ImgMsg")
public class ImageMessage extends MessageContent {
    private Uri thumUri;
    private Uri localUri;
    private Uri remoteUri;
    private boolean destruct;

    private ImageMessage(Uri thumUri, Uri localUri) {
        this.thumUri = thumUri;
        this.localUri = localUri;
    }

    public ImageMessage(byte[] data) {
        try {
            JSONObject json = new JSONObject(new String(data, StandardCharsets.UTF_8));
            thumUri = parse(json.optString("thumUri"));
            localUri = parse(json.optString("localPath"));
            remoteUri = parse(json.optString("imageUri"));
            destruct = json.optBoolean("burn");
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    private static Uri parse(String s) {
        return s == null || s.isEmpty() ? null : Uri.parse(s);
    }

    private static String str(Uri uri) {
        return uri == null ? null : uri.toString();
    }

    public static ImageMessage obtain(Uri thumUri, Uri localUri) {
        return new ImageMessage(thumUri, localUri);
    }

    @Override
    public byte[] encode() {
        JSONObject json = new JSONObject();
        try {
            // Real IMLib sends the thumbnail as base64 image data under content, while this stub
            // writes the thumbnail's URI under thumUri instead.
            json.putOpt("thumUri", str(thumUri));
            json.putOpt("localPath", str(localUri));
            json.putOpt("imageUri", str(remoteUri));
            json.put("burn", destruct);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return json.toString().getBytes(StandardCharsets.UTF_8);
    }

    /** The image to show: the uploaded one, else the local file. */
    public Uri getMediaUrl() {
        return remoteUri != null ? remoteUri : localUri != null ? localUri : thumUri;
    }

    public Uri getThumUri() {
        return thumUri;
    }

    public Uri getLocalUri() {
        return localUri;
    }

    public Uri getRemoteUri() {
        return remoteUri;
    }

    public boolean isDestruct() {
        return destruct;
    }

    public void setDestruct(boolean destruct) {
        this.destruct = destruct;
    }
}
