/*
 * Static helpers for photo handling. It saves a bitmap as a JPEG in the public Pictures folder and
 * records its path in Content.picturePath. It also decodes a file at reduced resolution and turns
 * it upright from its EXIF orientation, scales bitmaps and encodes them as Base64, and picks an
 * index letter for a name. compressPixel calls readPictureDegree and then rotateBitmap.
 */
package com.landaria.app.tools.phototranslate.util;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.os.Environment;
import android.text.TextUtils;
import android.text.format.DateFormat;
import android.util.Base64;

import com.landaria.app.tools.phototranslate.content.Content;

import java.io.BufferedOutputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Date;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class Util {

    /**
     * Deletes only a regular file that exists; a directory or a missing path gives false.
     */
    public static boolean deleteFile(String path)
    {
        File file = new File(path);
        if ((file.isFile()) && (file.exists()))
            return file.delete();
        return false;
    }

    public static void addBitmap(Bitmap bitmap)
    {
        // The file name is the current time as fourteen digits down to the second, with a .jpg
        // suffix.
        String str = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES) + File.separator + new DateFormat().format("yyyyMMddHHmmss", new Date()).toString() + ".jpg";
        BufferedOutputStream outputStream = null;
        try
        {
            outputStream = new BufferedOutputStream(new FileOutputStream(new File(str)));
            // Quality 100 keeps the saved copy at full JPEG quality, unlike the quality-40 upload
            // encoding below.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, outputStream);
            outputStream.flush();
            outputStream.close();
            // Set only when the write succeeded.
            Content.picturePath = str;
        }
        catch (Exception e)
        {
            // On any failure picturePath keeps its earlier value.
            e.printStackTrace();
        }
        finally
        {
            // Closes the stream when compress or flush threw before the close in the try; errors
            // on this close are ignored.
            if (outputStream != null)
            {
                try
                {
                    outputStream.close();
                }
                catch (IOException e)
                {
                }
            }
        }
    }

    public static Bitmap compressPixel(String pathName)
    {
        Bitmap bitmap = null;
        BitmapFactory.Options options = new BitmapFactory.Options();
        // A sample size of 4 decodes a quarter of the width and height, so 4000x3000 becomes
        // 1000x750.
        options.inSampleSize = 4;
        options.outWidth = Content.mWidth;
        options.outHeight = Content.mHeight;
        options.inJustDecodeBounds = false;
        options.inTempStorage = new byte[16384];
        try
        {
            // If the path decode returns null, it tries once more through an explicit file stream.
            bitmap = BitmapFactory.decodeFile(pathName, options);
            if (bitmap == null)
            {
                FileInputStream inputStream = new FileInputStream(pathName);
                bitmap = BitmapFactory.decodeStream(inputStream, null, options);
                inputStream.close();
            }
        }
        catch (FileNotFoundException e)
        {
            e.printStackTrace();
        }
        catch (IOException e)
        {
            e.printStackTrace();
        }
        catch (OutOfMemoryError e)
        {
            // Running out of memory leaves bitmap null instead of ending the call.
            e.printStackTrace();
        }
        finally
        {
            int degree = readPictureDegree(pathName);
            // Returning from finally means a result is always produced: null when decoding failed,
            // otherwise the bitmap turned by its EXIF angle.
            return rotateBitmap(bitmap, degree);
        }
    }

    public static Bitmap rotateBitmap(Bitmap src, int angle)
    {
        // A zero angle or a null source returns the source unchanged.
        if ((angle != 0) && (src != null))
        {
            Matrix m = new Matrix();
            m.setRotate(angle, src.getWidth() / 2, src.getHeight() / 2);
            // Rotation is about the centre, and createBitmap fits the result to the rotated
            // bounds, so a 90 degree turn of 1000x750 gives 750x1000.
            Bitmap bmp = Bitmap.createBitmap(src, 0, 0, src.getWidth(),src.getHeight(), m, true);
            if (src != null)
                src.recycle();
            return bmp;
        }
        return src;
    }

    public static int readPictureDegree(String path)
    {
        int rotate = 0;
        ExifInterface exif = null;
        try {
            exif = new ExifInterface(path);
            int orientation = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION,ExifInterface.ORIENTATION_NORMAL);
            // Only the three plain rotations map to degrees; normal, mirrored and missing
            // orientations give 0, as does a read error.
            switch (orientation)
            {
                case ExifInterface.ORIENTATION_ROTATE_90:
                    rotate = 90;
                    break;
                case ExifInterface.ORIENTATION_ROTATE_180:
                    rotate = 180;
                    break;
                case ExifInterface.ORIENTATION_ROTATE_270:
                    rotate = 270;
                    break;
                default:
                    break;
            }
        }
        catch (IOException e)
        {
            e.printStackTrace();
        }
        return rotate;
    }

    public static String Bitmap2StrByBase64(Bitmap bithmap)
    {
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        // Quality 40 keeps the encoded payload small; the DEFAULT flag wraps the Base64 output
        // with line breaks.
        bithmap.compress(Bitmap.CompressFormat.JPEG, 40, byteArrayOutputStream);
        try
        {
            byte[] byteArray = byteArrayOutputStream.toByteArray();
            byteArrayOutputStream.reset();
            return Base64.encodeToString(byteArray, Base64.DEFAULT);

        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
        return null;
    }

    public static Bitmap getZoomImage(Bitmap bitmap,double width,double height){
        if (bitmap == null){
            return null;
        }
        if (bitmap.isRecycled()){
            return null;
        }
        // Null, recycled, or non-positive targets give null rather than a bitmap.
        if (width <= 0 || height <= 0){
            return null;
        }
        float zoomWidth = bitmap.getWidth();
        float zoomHeight = bitmap.getHeight();
        Matrix matrix = new Matrix();
        // Width and height scale separately, so aspect ratio is not kept: 800x600 to 400x400 uses
        // factors 0.5 and about 0.67.
        matrix.postScale((float)width/zoomWidth,(float)height/zoomHeight);

        return Bitmap.createBitmap(bitmap, 0, 0, (int)zoomWidth,(int)zoomHeight, matrix, true);
    }

    /**
     * Returns the upper-cased first character when it is an ASCII letter, and "#" in every other
     * case, including null or empty input: "english" gives "E", "3d" gives "#".
     */
    public static String getFirstLetter(String str) {
        if (TextUtils.isEmpty(str)) {
            return "#";
        }
        String letter = str.substring(0, 1);
        //正则表达式匹配
        Pattern pattern = Pattern.compile("^[A-Za-z]+$");
        Matcher matcher = pattern.matcher(letter);
        if (matcher.matches()) {
            return letter.toUpperCase();
        } else {
            //其他情况
            if ("0".equals(letter)) {
                letter = "#";
            } else {
                letter = "#";
            }
        }
        return letter;
    }
}
