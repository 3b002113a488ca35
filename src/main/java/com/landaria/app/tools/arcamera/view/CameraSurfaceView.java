/*
 * Runs a camera preview on a SurfaceView through the legacy Camera API and takes photos that are
 * rotated, mirrored for the front lens, overlaid with a bitmap made from a chosen layout, saved as
 * JPEG with coordinates and then passed to the media scanner. The surface callbacks open the
 * camera when the surface is created, apply sizes and start the preview when it changes, and
 * release the camera when it is destroyed. The camera is a static field, so every instance and
 * method shares one open device, and most methods assume it is not null. cameraPosition selects
 * the lens for resumeCamera and the photo orientation in takePicture, and touch focusing maps
 * screen points into the camera's -1000 to 1000 area coordinates.
 */
package com.landaria.app.tools.arcamera.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.Rect;
import android.hardware.Camera;
import android.net.Uri;
import android.os.Environment;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.widget.RelativeLayout;

import com.landaria.app.Content;
import com.landaria.app.tools.arcamera.model.TakePicInterface;
import com.landaria.app.tools.arcamera.util.Util;

import java.io.BufferedOutputStream;
import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.ref.SoftReference;
import java.util.ArrayList;
import java.util.List;

@SuppressLint("ClickableViewAccessibility")
public class CameraSurfaceView extends SurfaceView implements SurfaceHolder.Callback {
    private static final String TAG = "CameraSurfaceView";

    private View view_focus = null;
    /**
     * Holds the same action string that PoiLayer uses for its broadcasts.
     */
    public static final String action = "jason.broadcast.action";
    /**
     * Static and shared by every instance; it is null before the surface is created, after
     * release, or after opening failed.
     */
    public static Camera mCamera;
    /**
     * The layout passed to setView, whose bitmap is stretched over each saved photo.
     */
    View view;
    public DisplayMetrics screenMetrics;
    private SurfaceHolder holder;
    private Context mContext;

    public boolean flashlightOpen;
    /**
     * 0 or 1; flipCamera switches between the two values, and 1 selects the mirrored 270 degree
     * handling in takePicture.
     */
    public int cameraPosition;

    public CameraSurfaceView(Context context) {
        this(context,null);
    }

    public CameraSurfaceView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CameraSurfaceView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
        screenMetrics = Util.getScreenMetrics(mContext);
        initView();

    }

    // 初始化CameraView
    private void initView() {
        holder = getHolder();
        holder.addCallback(this);
        holder.setType(SurfaceHolder.SURFACE_TYPE_PUSH_BUFFERS);
    }

    @Override
    protected Parcelable onSaveInstanceState() {
        return super.onSaveInstanceState();
    }
    /// SurfaceView回调函数
    // surface创建时被调用
    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        // A camera that is already open, for example one left by resumeCamera, is kept. If opening
        // fails, the method returns with mCamera still null, so the next surfaceChanged throws
        // inside its try block and starts no preview.
        if (mCamera == null) {
            try {
                mCamera = Camera.open(0);
            }catch (Exception e){
                Util.showMsg(mContext,"请打开相机权限");
                return;
            }
            try {
                mCamera.setPreviewDisplay(holder);
            } catch (Exception e) {
            }

        }
    }

    // 创建和改变时被调用
    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
        try {
            // Sizes are chosen from the screen metrics taken in the constructor, not from the
            // width and height passed to this callback.
            setCameraParams(mCamera, screenMetrics.widthPixels, screenMetrics.heightPixels);
            mCamera.startPreview();
        } catch (Exception e) {

        }
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        if (mCamera != null) {
            mCamera.setPreviewCallback(null);
            mCamera.stopPreview();
            // Regains the camera lock before release; releaseCamera skips this step.
            mCamera.lock();
            mCamera.release();
            mCamera = null;
        }
    }

    // 把byte[]转换成Bitmap
    public static Bitmap byteToBitmap(byte[] imgByte) {
        InputStream input = null;
        Bitmap bitmap = null;
        BitmapFactory.Options options = new BitmapFactory.Options();
        // BitmapFactory treats a sample size below 1 as 1, so the image decodes at full size.
        options.inSampleSize = 0;
        input = new ByteArrayInputStream(imgByte);
        try {
            bitmap = BitmapFactory.decodeStream(input, null, options);
            SoftReference softRef = new SoftReference(bitmap);
            bitmap = (Bitmap) softRef.get();
        } catch (Exception e) {
        }

        if (input != null) {
            try {
                input.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return bitmap;
    }

    // 此处为图像拼接，result为拍的照片，bitmap为设定的logo等
    public static Bitmap mergeBitmap(Bitmap result, Bitmap bitmap) {
        if (result == null || result.isRecycled() || bitmap == null
                || bitmap.isRecycled()) {
            return null;
        }
        // A mutable ARGB_8888 copy is drawn on, so the source photo is left unchanged.
        Bitmap newBitmap = result.copy(Bitmap.Config.ARGB_8888, true);
        Canvas canvas = new Canvas(newBitmap);
        if (result != null) {
            Rect baseRect = new Rect(0, 0, result.getWidth(),
                    result.getHeight());
            int width = bitmap.getWidth();
            int height = bitmap.getHeight();
            Rect bitmapRect = new Rect(0, 0, width, height);
            // The whole overlay is scaled to fill the whole photo; for example, a 540x960 overlay
            // on a 1080x1920 photo is drawn at twice its size.
            canvas.drawBitmap(bitmap, bitmapRect, baseRect, null);
        }

        return newBitmap;
    }

    /**
     * 获取Camera实例
     */
    public Camera getCamera() {
        return mCamera;
    }

    /**
     * 拍照
     */
    public void takePicture(final TakePicInterface takePicture) {
        // Only a JPEG callback is passed, so bytes arrives as encoded JPEG data.
        mCamera.takePicture(null, null, new Camera.PictureCallback() {
            @Override
            public void onPictureTaken(byte[] bytes, Camera camera) {

                BufferedOutputStream bos = null;
                // The millisecond timestamp gives each capture a distinct file name in the
                // external Pictures folder.
                String cutPic = System.currentTimeMillis()+".ybb.ar";
                Bitmap bitmap = null;
                Bitmap bitmap_rotate=null;
                Bitmap picBitmap;
                try {
                    bitmap = byteToBitmap(bytes);
                    String path=Environment.getExternalStorageDirectory()+"/Pictures/"+cutPic+".jpg";
                    File picFile = new File(path);
                    if (!picFile.exists()) {
                        if (!picFile.createNewFile()) {
                            Util.showMsg(mContext,"请打开文件读取权限。");
                        }
                    }
                    bos = new BufferedOutputStream(new FileOutputStream(picFile));

                    if (cameraPosition ==1){
                        Bitmap picBitmapRotate=null;
                        // For the front lens, the photo is rotated 270 degrees and then mirrored
                        // horizontally: scale(-1, 1) flips it around x = 0 and the translation by
                        // its width moves it back into the canvas.
                        picBitmap = rotateBitmapByDegree(bitmap, 270);
                        picBitmapRotate = Bitmap.createBitmap(picBitmap.getWidth(), picBitmap.getHeight(), picBitmap.getConfig());//创建一个相同尺寸的可变的位图区,用于绘制调整向后的图片
                        Canvas canvas = new Canvas(picBitmapRotate);
                        Paint mPaint = new Paint();
                        mPaint.setColor(Color.BLACK);
                        mPaint.setAntiAlias(true);
                        Matrix matrix = new Matrix();
                        matrix.setScale(-1, 1);
                        matrix.postTranslate(picBitmap.getWidth(),0);
                        canvas.drawBitmap(picBitmap, matrix, mPaint);
                        bitmap_rotate=picBitmapRotate;
                    }else {
                        // Back lens photos only need a 90 degree turn to match the portrait
                        // display orientation set in setCameraParams.
                        bitmap_rotate=rotateBitmapByDegree(bitmap, 90);
                    }
                    Bitmap viewBitmap = Util.saveCustomViewBitmap(mContext,view);
                    // mergeBitmap returns null when the overlay is null or recycled, and the
                    // rotated photo is then saved without an overlay.
                    Bitmap newbitmap =mergeBitmap(bitmap_rotate,viewBitmap);
                    if (newbitmap == null)
                        newbitmap = bitmap_rotate;
                    if (newbitmap != null) {
                        newbitmap.compress(Bitmap.CompressFormat.JPEG, 100, bos);//将图片压缩到流中
                    }
                    // The stream must be closed before the coordinates are written to the same
                    // file, so that the JPEG data is complete on disk.
                    bos.close();
                    bos = null;
                    //写入经纬度
                    Util.writeLatLonIntoJpeg(path, Content.lat, Content.lon);
                    // Keeps the latest saved path in a shared static field for other screens to
                    // read.
                    com.landaria.app.tools.arcamera.content.Content.picMsg = ""+path;
                    mContext.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE,
                            Uri.fromFile(new File(path)) ));


                    // The callback runs only if every step above succeeded. Any exception skips it
                    // and tells the user that the photo was not saved.
                    takePicture.getPic(path);
                } catch (Exception e) {
                    Util.showMsg(mContext, "照片保存失败。");
                } finally {

                    try {
                        if (bos != null) {
                            bos.flush();
                            bos.close();
                        }
                    } catch (IOException e) {

                    } finally {
                        // takePicture stops the preview, so it is restarted here whether saving
                        // succeeded or failed.
                        mCamera.stopPreview();
                        mCamera.startPreview();
                    }
                }
            }
        });
    }

    public void reStartPreview(){
        mCamera.stopPreview();
        mCamera.startPreview();
    }

    public  void focus(){
        mCamera.autoFocus(new Camera.AutoFocusCallback() {
            @Override
            public void onAutoFocus(boolean success, Camera camera) {
                if (success){
                }
            }
        });
    }


    protected void onFocus(Point focusPoint, Camera.AutoFocusCallback callback) {
        Camera.Parameters parameters = mCamera.getParameters();
        // 不支持设置自定义聚焦，则使用自动聚焦，返回
        if (parameters.getMaxNumFocusAreas() <= 0) {
            mCamera.autoFocus(callback);
            return;
        }
        List<Camera.Area> areas = new ArrayList<Camera.Area>();
        // Builds a 600 by 600 square around the point, clamping only its outer edges; a point at
        // (900, 0) gives left 600, right 1200 clamped to 1000, top -300 and bottom 300.
        int left = focusPoint.x - 300;
        int top = focusPoint.y - 300;
        int right = focusPoint.x + 300;
        int bottom = focusPoint.y + 300;
        left = left < -1000 ? -1000 : left;
        top = top < -1000 ? -1000 : top;
        right = right > 1000 ? 1000 : right;
        bottom = bottom > 1000 ? 1000 : bottom;
        areas.add(new Camera.Area(new Rect(left, top, right, bottom), 100));
        parameters.setFocusAreas(areas);
        try {
            // A rejected parameter set is only logged, and autofocus still runs with the camera's
            // previous areas.
            mCamera.setParameters(parameters);
        } catch (Exception e) {
            e.printStackTrace();
        }
        mCamera.autoFocus(callback);
    }


    private void setCameraParams(Camera mCamera, int width, int height) {
        Camera.Parameters parameters = mCamera.getParameters();
        // 设置PreviewSize和PictureSize

        parameters.setPictureFormat(ImageFormat.JPEG);
        parameters.setJpegQuality(100);
        List<Camera.Size> pictureSizes = parameters.getSupportedPictureSizes();
        int maxSize=Math.max(width, height);
        if (maxSize > 0) {
            // Searches from the end of the supported list and takes the first size whose longer
            // side reaches the screen's longer side; for a 1080x1920 screen that needs a side of
            // at least 1920. If none qualifies, the camera default is kept.
            for (int i = pictureSizes.size()-1; i >=0 ; i--) {
                if (maxSize<= Math.max(pictureSizes.get(i).width, pictureSizes.get(i).height))
                {
                    parameters.setPictureSize(pictureSizes.get(i).width, pictureSizes.get(i).height);
                    break;
                }

            }
        }
        List<Camera.Size> previewSizes = parameters.getSupportedPreviewSizes();
        if (maxSize > 0) {
            for (int i = previewSizes.size()-1; i >=0 ; i--) {
                if (maxSize<= Math.max(previewSizes.get(i).width, previewSizes.get(i).height))
                {
                    parameters.setPreviewSize(previewSizes.get(i).width, previewSizes.get(i).height);
                    break;
                }
            }
        }
        // 设置角度
        mCamera.setDisplayOrientation(90);

        mCamera.setParameters(parameters);

    }

    public static Bitmap rotateBitmapByDegree(Bitmap bm, int degree) {
        Bitmap returnBm = null;

        // 根据旋转角度，生成旋转矩阵
        Matrix matrix = new Matrix();
        matrix.postRotate(degree);
        try {
            // 将原始图片按照旋转矩阵进行旋转，并得到新的图片
            returnBm = Bitmap.createBitmap(bm, 0, 0, bm.getWidth(),bm.getHeight(), matrix, true);
        } catch (OutOfMemoryError e) {
        }
        // If memory runs out, the original bitmap is returned unrotated and is not recycled.
        if (returnBm == null) {
            returnBm = bm;
        }
        // The source is recycled only when a new bitmap was made, so callers must not use the
        // argument after a successful rotation.
        if (bm != returnBm) {
            bm.recycle();
        }
        return returnBm;
    }

    public void focusOnTouch(MotionEvent event, RelativeLayout fl_nearby_reality_camera) {
        try {mCamera.cancelAutoFocus();} catch (Exception e){}
        // The array is never filled, so the preview rectangle is taken as (0, 0) to the full
        // screen size.
        int[] location = new int[2];
        // The focus and metering rectangles differ only in scale, 1 and 1.5 times the layout size.
        Rect focusRect = calculateTapArea(fl_nearby_reality_camera.getWidth(), fl_nearby_reality_camera.getHeight(),1f, event.getX(), event.getY(),
                location[0], location[0] + screenMetrics.widthPixels, location[1],location[1] + screenMetrics.heightPixels);
        Rect meteringRect = calculateTapArea(fl_nearby_reality_camera.getWidth(), fl_nearby_reality_camera.getHeight(),1.5f, event.getX(), event.getY(),
                location[0], location[0] + screenMetrics.widthPixels, location[1], location[1] + screenMetrics.heightPixels);
        Camera.Parameters params = mCamera.getParameters();
        params.setFocusMode(Camera.Parameters.FOCUS_MODE_AUTO);
        if (params.getMaxNumFocusAreas() > 0) {
            List<Camera.Area> focusAreas = new ArrayList<>();
            focusAreas.add(new Camera.Area(focusRect, 10000));
            params.setFocusAreas(focusAreas);
        }
        if (params.getMaxNumMeteringAreas() > 0) {
            List<Camera.Area> meteringAreas = new ArrayList<>();
            meteringAreas.add(new Camera.Area(meteringRect, 1000));
            params.setMeteringAreas(meteringAreas);
        }

        // If setParameters throws, autofocus is still started with the previous settings.
        try{
            mCamera.cancelAutoFocus();
            mCamera.setParameters(params);
            focus();
        } catch(Exception e){
            focus();
        }
    }


    public static Rect calculateTapArea(int width, int height, float focusAreaSize, float x, float y,
                                        int previewleft, int previewRight, int previewTop,int previewBottom) {
        // 把点击坐标映射到相机的 [-1000,1000] 坐标系
        int areaWidth = (int) (focusAreaSize * width);
        int areaHeight = (int) (focusAreaSize * height);
        // 预览区域中心点相对于屏幕左上角的偏移
        int offsetx = (previewRight + previewleft) / 2;
        int offsety = (previewBottom + previewTop) / 2;

        // 计算 匹配 Rect
        int left = 0;
        int right = 0 ;
        int top = 0 ;
        int bottom = 0;
        // With width 1080, height 1920, scale 1, a tap at (540, 960) and a preview from 0 to 1080
        // by 0 to 1920, left is (540 - 540 - 540) / 0.54 = -1000 and right is -1000 + 1080 / 0.54
        // = 1000, so the rectangle covers the whole range.
        left = clamp((int) ((x-areaWidth / 2-offsetx) / ( ((double) previewRight - previewleft)/2000)),-1000,1000);
        top = clamp((int) ((y-areaHeight / 2-offsety) / ( ((double) previewBottom - previewTop)/2000)),-1000,1000);
        right = clamp((int) (left+ areaWidth / (((double) previewRight-previewleft)/2000)),-1000,1000);
        bottom = clamp((int)(top+ areaHeight / (((double) previewBottom-previewTop)/2000)),-1000,1000);
        return new Rect(left, top, right, bottom);
    }

    /**
     * Limits x to the range [min, max]; for example, clamp(1200, -1000, 1000) gives 1000.
     */
    public static int clamp(int x, int min, int max){
        if(x > max){
            return max;
        }else if(x<min){
            return min;
        }else {
            return x;
        }
    }


    public void openFlashlight(){
        Camera.Parameters parameter = mCamera.getParameters();
        parameter.setFlashMode(Camera.Parameters.FLASH_MODE_TORCH);
        mCamera.setParameters(parameter);
    }

    public void closeFlashlight(){
        Camera.Parameters parameter = mCamera.getParameters();
        parameter.setFlashMode(Camera.Parameters.FLASH_MODE_OFF);
        mCamera.setParameters(parameter);
    }

    /**
     * Changes the lens index first, so resumeCamera opens the other camera.
     */
    public void flipCamera(){
        cameraPosition =1- cameraPosition;
        releaseCamera();
        resumeCamera();
    }

    public void releaseCamera(){
        if (mCamera!=null){
            mCamera.setPreviewCallback(null);
            mCamera.stopPreview();//停掉原来摄像头的预览
            mCamera.release();
            mCamera=null;
        }
    }

    /**
     * Reapplies the torch when flashlightOpen is set, because a newly opened camera starts with
     * default flash settings. Any failure is only logged, which can leave mCamera null or without
     * a preview.
     */
    public void resumeCamera(){
        try {
            mCamera=Camera.open(cameraPosition);
            mCamera.setPreviewDisplay(holder);
            setCameraParams(mCamera,screenMetrics.widthPixels,screenMetrics.heightPixels);
            if (flashlightOpen)
                openFlashlight();
            mCamera.startPreview();//开始预览
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Sets the layout whose bitmap takePicture stretches over each photo.
     */
    public void setView(RelativeLayout view) {
        this.view = view;
    }
}
