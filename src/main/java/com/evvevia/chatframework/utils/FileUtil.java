package com.evvevia.chatframework.utils;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.provider.MediaStore;
import android.provider.OpenableColumns;
import android.util.Log;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Files picked for a chat message or a post: the path behind a picked Uri, a video's length, and
 * the copies made before upload. The "compressors" are plain: an image is scaled down to at most
 * 1280 px on its longer side and saved as JPEG; a video is copied as it is. Both work on the
 * calling thread and call back with the new path, or with "" when it fails.
 */
public class FileUtil {

    private static final String TAG = "FileUtil";
    private static final int MAX_IMAGE_SIDE = 1280;

    /**
     * The new file's path, "" when the file could not be made.
     */
    public interface OnCompressListener {
        void onCompressed(String path);
    }

    /**
     * A file Uri gives its path; a content Uri gives the media store's file path when it has one,
     * otherwise a copy in the cache folder. Null when nothing can be read.
     */
    public static String getFilePathByUri(Context context, Uri uri) {
        if (uri == null) {
            return null;
        }
        if (ContentResolver.SCHEME_FILE.equals(uri.getScheme())) {
            return uri.getPath();
        }
        if (!ContentResolver.SCHEME_CONTENT.equals(uri.getScheme())) {
            return null;
        }
        String name = null;
        try (Cursor cursor = context.getContentResolver().query(uri, null, null, null, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                int data = cursor.getColumnIndex(MediaStore.MediaColumns.DATA);
                if (data >= 0) {
                    String path = cursor.getString(data);
                    if (path != null && new File(path).canRead()) {
                        return path;
                    }
                }
                int display = cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME);
                if (display >= 0) {
                    String shown = cursor.getString(display);
                    if (shown != null) {
                        name = new File(shown).getName();
                    }
                }
            }
        } catch (RuntimeException e) {
            Log.e(TAG, "query " + uri, e);
        }
        if (name == null || name.isEmpty() || name.equals(".") || name.equals("..")) {
            name = "pick_" + System.currentTimeMillis();
        }
        File out = new File(context.getCacheDir(), name);
        try (InputStream in = context.getContentResolver().openInputStream(uri)) {
            if (in == null) {
                return null;
            }
            copy(in, out);
            return out.getAbsolutePath();
        } catch (IOException e) {
            Log.e(TAG, "copy " + uri, e);
            return null;
        }
    }

    /**
     * Length of the video in whole seconds, as text; "0" when it cannot be read.
     */
    public static String getVideoDuration(String path) {
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(path);
            String ms = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
            return ms == null ? "0" : String.valueOf(Long.parseLong(ms) / 1000);
        } catch (RuntimeException e) {
            Log.e(TAG, "duration " + path, e);
            return "0";
        } finally {
            try {
                retriever.release();
            } catch (IOException | RuntimeException ignored) {
            }
        }
    }

    public static void imageCompressor(Context context, String path, OnCompressListener listener) {
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, bounds);
        int sample = 1;
        while (Math.max(bounds.outWidth, bounds.outHeight) / (sample * 2) >= MAX_IMAGE_SIDE) {
            sample *= 2;
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inSampleSize = sample;
        Bitmap bitmap = BitmapFactory.decodeFile(path, options);
        if (bitmap == null) {
            listener.onCompressed("");
            return;
        }
        int longer = Math.max(bitmap.getWidth(), bitmap.getHeight());
        if (longer > MAX_IMAGE_SIDE) {
            float scale = (float) MAX_IMAGE_SIDE / longer;
            bitmap = Bitmap.createScaledBitmap(bitmap, Math.round(bitmap.getWidth() * scale),
                    Math.round(bitmap.getHeight() * scale), true);
        }
        File out = new File(context.getCacheDir(), "img_" + System.currentTimeMillis() + ".jpg");
        try (OutputStream os = new FileOutputStream(out)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 80, os);
        } catch (IOException e) {
            Log.e(TAG, "compress " + path, e);
            listener.onCompressed("");
            return;
        }
        listener.onCompressed(out.getAbsolutePath());
    }

    public static void videoCompressor(Context context, String path, OnCompressListener listener) {
        File src = new File(path);
        File out = new File(context.getCacheDir(), "video_" + System.currentTimeMillis() + "_" + src.getName());
        try (InputStream in = new FileInputStream(src)) {
            copy(in, out);
        } catch (IOException e) {
            Log.e(TAG, "copy " + path, e);
            listener.onCompressed("");
            return;
        }
        listener.onCompressed(out.getAbsolutePath());
    }

    private static void copy(InputStream in, File out) throws IOException {
        try (OutputStream os = new FileOutputStream(out)) {
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) != -1) {
                os.write(buffer, 0, n);
            }
        }
    }
}
