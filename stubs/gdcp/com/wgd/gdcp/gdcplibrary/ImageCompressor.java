// Stand-in for GD image compress (com.wgd.gdcp.gdcplibrary) ImageCompressor, written from the app's callers:
// compresses each picture on a background thread (at most 1280 px on the long side, JPEG quality 80) into the app's
// cache folder under its config's name, points the config at the new file and tells the listener.
package com.wgd.gdcp.gdcplibrary;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.List;

public class ImageCompressor {
    private static final int MAX_SIDE = 1280;
    private static final int QUALITY = 80;

    public ImageCompressor(Context context, final CompressListener listener, final List<ImageBean> imageBeans) {
        final File dir = context.getCacheDir();
        final Handler main = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            boolean ok = true;
            try {
                for (ImageBean bean : imageBeans) compress(bean.getConfig(), dir);
            } catch (IOException | RuntimeException e) {
                ok = false;
            }
            final boolean success = ok;
            main.post(() -> {
                if (success) listener.OnSuccess(imageBeans); else listener.OnError(imageBeans);
            });
        }).start();
    }

    private static void compress(ImageConfig config, File dir) throws IOException {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(config.getPath(), options);
        if (options.outWidth <= 0 || options.outHeight <= 0) throw new IOException("Not a picture: " + config.getPath());
        options.inSampleSize = 1;
        while (Math.max(options.outWidth, options.outHeight) / options.inSampleSize > MAX_SIDE) options.inSampleSize *= 2;
        options.inJustDecodeBounds = false;
        Bitmap bitmap = BitmapFactory.decodeFile(config.getPath(), options);
        if (bitmap == null) throw new IOException("Cannot decode " + config.getPath());
        String name = config.getName() == null ? new File(config.getPath()).getName() : config.getName();
        File out = new File(dir, name.contains(".") ? name : name + ".jpg");
        try (OutputStream stream = new FileOutputStream(out)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, QUALITY, stream);
        }
        config.setPath(out.getAbsolutePath());
    }
}
