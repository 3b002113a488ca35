/*
 * Creates, saves and shrinks JPEG images in the temporary image folder, and builds multipart
 * parameters for uploading them. The save methods name files with a millisecond timestamp and
 * return the new path, falling back to the input path or an empty string when decoding or writing
 * fails. The compression method first downsamples while decoding, then lowers JPEG quality until
 * the size fits.
 */
package com.landaria.app.util;

import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.provider.MediaStore;

import com.landaria.app.MyApplication;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * 图片文件：命名、保存、压缩、裁剪、上传参数
 */
public class ImageUtil {

    /**
     * 新图片的文件名，如 IMG_20240101_120000123.jpg
     */
    public static String getImageName() {
        // Names are unique only to the millisecond; two saves within one millisecond share a name,
        // and the later one overwrites the earlier.
        return "IMG_" + new SimpleDateFormat("yyyyMMdd_HHmmssSSS", Locale.CHINA).format(new Date()) + ".jpg";
    }

    /**
     * 临时图片的保存目录
     */
    public static String getSaveImagePath() {
        return FileUtils.getAdditionalImagesDir().getAbsolutePath();
    }

    /**
     * 保存为 JPEG，返回文件路径；失败时为空串
     */
    public static String saveBitmap(Bitmap bitmap) {
        File file = new File(getSaveImagePath(), getImageName());
        try (FileOutputStream out = new FileOutputStream(file)) {
            // Quality is 90 on a scale of 0 to 100.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
            return file.getAbsolutePath();
        } catch (IOException e) {
            LogUtil.e("ImageUtil", "saveBitmap: " + e);
            return "";
        }
    }

    public static String saveBitmapFile(Bitmap bitmap) {
        return saveBitmap(bitmap);
    }

    /**
     * 把图片缩小并压缩到约 maxKb 千字节以内，存为新文件
     */
    public static File revitionImageSizeAndSaveFile(String path, int maxKb) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        // Bounds-only decoding reads the dimensions without allocating pixels.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        int sample = 1;
        // Doubles the power-of-two sample while the halved image still reaches 1080 wide or 1920
        // high: 4000×3000 gives sample 2 (2000×1500), since at 4 both sides fall below the limits.
        while (options.outWidth / (sample * 2) >= 1080 || options.outHeight / (sample * 2) >= 1920) {
            sample *= 2;
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = sample;
        Bitmap bitmap = BitmapFactory.decodeFile(path, options);
        File file = new File(getSaveImagePath(), getImageName());
        if (bitmap == null) {
            // An undecodable file is returned as is, and nothing is written.
            return new File(path);
        }
        int quality = 90;
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, quality, bytes);
        // Quality drops 10 at a time to no lower than 10, so the result can still exceed maxKb;
        // the size is counted in whole kilobytes, so 100.9 KB counts as 100.
        while (bytes.size() / 1024 > maxKb && quality > 10) {
            quality -= 10;
            bytes.reset();
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, bytes);
        }
        try (FileOutputStream out = new FileOutputStream(file)) {
            bytes.writeTo(out);
        } catch (IOException e) {
            LogUtil.e("ImageUtil", "revitionImageSizeAndSaveFile: " + e);
            // Removes the partial file, and the original is returned instead.
            file.delete();
            return new File(path);
        }
        return file;
    }

    /**
     * 取图片中间的正方形，缩放为 size×size 后保存，返回新文件路径
     */
    public static String centerSquareScaleImage(String path, int size) {
        Bitmap source = BitmapFactory.decodeFile(path);
        if (source == null) {
            return path;
        }
        int side = Math.min(source.getWidth(), source.getHeight());
        // The offsets center the crop on the longer side: 4000×3000 gives side 3000 at x 500, y 0.
        Bitmap square = Bitmap.createBitmap(source, (source.getWidth() - side) / 2, (source.getHeight() - side) / 2, side, side);
        // The result comes from saveBitmap, so a write failure yields an empty string; only a
        // decode failure returns the input path.
        return saveBitmap(Bitmap.createScaledBitmap(square, size, size, true));
    }

    /**
     * 图片类型名（用于 MIME，如 image/jpeg），由扩展名得到
     */
    public static String getImageSuffix(File file) {
        String name = file.getName().toLowerCase(Locale.ROOT);
        int dot = name.lastIndexOf('.');
        // "photo.JPG" gives "jpeg", "a.png" gives "png", and a name without a dot defaults to
        // "jpeg".
        String suffix = dot < 0 ? "jpeg" : name.substring(dot + 1);
        return "jpg".equals(suffix) ? "jpeg" : suffix;
    }

    /**
     * 相册中最新的一张图片的路径，没有时为空串
     */
    public static String getFirstImgOfTheAlbum() {
        String[] projection = {MediaStore.Images.Media.DATA};
        try (Cursor cursor = MyApplication.mContext.getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                projection, null, null, MediaStore.Images.Media.DATE_ADDED + " DESC")) {
            if (cursor != null && cursor.moveToFirst()) {
                return StringUtil.getEmptyString(cursor.getString(0));
            }
        } catch (RuntimeException e) {
            LogUtil.e("ImageUtil", "getFirstImgOfTheAlbum: " + e);
        }
        return "";
    }

    /**
     * 上传图片的表单：type 为用途（如 feedback），每个文件一个 picture 部分
     */
    public static Map<String, RequestBody> buildPictureUploadParams(String type, List<String> paths) {
        Map<String, RequestBody> params = new LinkedHashMap<>();
        // LinkedHashMap keeps "type" first and the pictures in list order.
        params.put("type", RequestBody.create(MediaType.parse("text/plain"), type));
        for (String path : paths) {
            File file = new File(path);
            if (!file.isFile()) continue; // the feedback grid's "add" cell comes along with its pictures
            RequestBody body = RequestBody.create(MediaType.parse("image/" + getImageSuffix(file)), file);
            // The key closes the part name and appends a filename, so a form-data header written
            // as name="key" also carries the file name; two files with the same name share a key,
            // and only the last one is kept.
            params.put("picture\"; filename=\"" + file.getName(), body);
        }
        return params;
    }
}
