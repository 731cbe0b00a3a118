// Stand-in for the YImagePicker library class of this name (not served here): only the members this app calls.
package com.ypx.imagepicker;

import android.app.Activity;
import android.content.ClipData;
import android.content.ContentResolver;
import android.content.Intent;
import android.net.Uri;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import com.ypx.imagepicker.bean.ImageItem;
import com.ypx.imagepicker.bean.MimeType;
import com.ypx.imagepicker.data.OnImagePickCompleteListener;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.EnumSet;
import java.util.List;
import java.util.Set;

/**
 * Picks images through the system picker (ACTION_GET_CONTENT). The picker's own UI options
 * (columns, camera, preview, original, durations) belong to the system picker here and are taken
 * without effect.
 */
public class ImagePicker {

    /**
     * presenter is ignored here; the real library relies on it to draw the picker screens and load
     * thumbnails.
     */
    public static MultiPickerBuilder withMulti(Object presenter) {
        return new MultiPickerBuilder();
    }

    public static class MultiPickerBuilder {
        private int maxCount = 9;
        private Set<MimeType> mimeTypes = MimeType.ofImage();
        private final Set<MimeType> filtered = EnumSet.noneOf(MimeType.class);
        private ArrayList<ImageItem> lastImageList;

        public MultiPickerBuilder setMaxCount(int maxCount) {
            this.maxCount = maxCount;
            return this;
        }

        public MultiPickerBuilder mimeTypes(Set<MimeType> mimeTypes) {
            this.mimeTypes = mimeTypes;
            return this;
        }

        public MultiPickerBuilder filterMimeTypes(MimeType... types) {
            for (MimeType t : types) filtered.add(t);
            return this;
        }

        /**
         * Items picked before, put ahead of the new ones.
         */
        public MultiPickerBuilder setLastImageList(ArrayList<ImageItem> lastImageList) {
            this.lastImageList = lastImageList;
            return this;
        }

        public MultiPickerBuilder setColumnCount(int v) { return this; }
        public MultiPickerBuilder setSelectMode(int v) { return this; }
        public MultiPickerBuilder showCamera(boolean v) { return this; }
        public MultiPickerBuilder showCameraOnlyInAllMediaSet(boolean v) { return this; }
        public MultiPickerBuilder setPreview(boolean v) { return this; }
        public MultiPickerBuilder setPreviewVideo(boolean v) { return this; }
        public MultiPickerBuilder setSinglePickImageOrVideoType(boolean v) { return this; }
        public MultiPickerBuilder setOriginal(boolean v) { return this; }
        public MultiPickerBuilder setDefaultOriginal(boolean v) { return this; }
        public MultiPickerBuilder setMaxVideoDuration(long v) { return this; }
        public MultiPickerBuilder setMinVideoDuration(long v) { return this; }

        /**
         * Opens the picker; once the user has picked, the listener gets the items (nothing when
         * the pick is cancelled). activity must be a ComponentActivity.
         */
        public void pick(Activity activity, OnImagePickCompleteListener listener) {
            List<String> types = new ArrayList<>();
            for (MimeType t : mimeTypes) if (!filtered.contains(t)) types.add(t.type);
            Intent intent = new Intent(Intent.ACTION_GET_CONTENT).setType(types.size() == 1 ? types.get(0) : "*/*")
                    .addCategory(Intent.CATEGORY_OPENABLE)
                    .putExtra(Intent.EXTRA_MIME_TYPES, types.toArray(new String[0]))
                    .putExtra(Intent.EXTRA_ALLOW_MULTIPLE, maxCount > 1);
            ActivityResultLauncher<?>[] launcher = new ActivityResultLauncher<?>[1];
            ActivityResultLauncher<Intent> l = ((ComponentActivity) activity).getActivityResultRegistry().register(
                    "ypx_pick_" + System.nanoTime(), new ActivityResultContracts.StartActivityForResult(), result -> {
                        launcher[0].unregister();
                        Intent data = result.getData();
                        if (result.getResultCode() != Activity.RESULT_OK || data == null) return;
                        List<Uri> uris = new ArrayList<>();
                        ClipData clip = data.getClipData();
                        if (clip != null) for (int i = 0; i < clip.getItemCount(); i++) uris.add(clip.getItemAt(i).getUri());
                        else if (data.getData() != null) uris.add(data.getData());
                        // Earlier items count toward maxCount. For example, maxCount 9 with 7
                        // earlier items leaves room for 2 new ones, and a third pick is dropped
                        // without notice; the real picker instead stops the user from selecting
                        // past the limit.
                        ArrayList<ImageItem> items = lastImageList == null ? new ArrayList<>() : new ArrayList<>(lastImageList);
                        for (Uri uri : uris) {
                            if (items.size() >= maxCount) break;
                            ImageItem item = toItem(activity, uri);
                            if (item != null) items.add(item);
                        }
                        listener.onImagePickComplete(items);
                    });
            launcher[0] = l;
            l.launch(intent);
        }

        // Leaves out filtered types; content that can't be read is left out too.
        private ImageItem toItem(Activity activity, Uri uri) {
            ContentResolver resolver = activity.getContentResolver();
            String type = resolver.getType(uri);
            for (MimeType t : filtered) if (t.type.equals(type)) return null;
            // Only file Uris keep their own path. For any other Uri, path names a copy in the
            // cache directory, so the path a caller gets is not where the picked content actually
            // lives.
            if ("file".equals(uri.getScheme())) return new ImageItem(uri, uri.getPath(), type);
            File file = new File(activity.getCacheDir(), "pick_" + System.nanoTime());
            try (InputStream in = resolver.openInputStream(uri); OutputStream out = new FileOutputStream(file)) {
                byte[] buf = new byte[8192];
                for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
            } catch (IOException | NullPointerException e) {
                return null;
            }
            return new ImageItem(uri, file.getPath(), type);
        }
    }
}
