/*
 * A SurfaceView that owns an android.hardware.Camera and drives it from the surface lifecycle.
 * surfaceCreated opens the camera at cameraPosition and binds the preview. surfaceChanged applies
 * parameters sized from the screen and starts the preview, and surfaceDestroyed releases the
 * camera. takePicture stores a callback, autofocuses, then captures a JPEG that the jpeg callback
 * decodes into bbmap and passes to that callback. The flip, resume and flash methods all work on
 * the same mCamera field, and most of them need it to be open.
 */
package com.landaria.app.tools.recognize.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.ImageFormat;
import android.hardware.Camera;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.widget.Toast;

import com.blankj.utilcode.util.LogUtils;
import com.landaria.app.util.Util;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.ref.SoftReference;
import java.util.List;

@SuppressLint("ClickableViewAccessibility")
public class CameraSurfaceViewScan extends SurfaceView implements SurfaceHolder.Callback {
    private static final String TAG = "CameraSurfaceView";

    private Context mContext;

    private SurfaceHolder holder;
    /**
     * Passed to Camera.open as the camera id; flipCamera toggles it between 0 and 1.
     */
    public int cameraPosition = 0;// 0表示后置1表示前置
    private Camera mCamera;

    private DisplayMetrics screenMetrics;

    private Camera.ShutterCallback shutter = new Camera.ShutterCallback() {
        public void onShutter() {
            Log.i(TAG, "shutter");
        }
    };

    private Camera.PictureCallback raw = new Camera.PictureCallback() {
        public void onPictureTaken(byte[] data, Camera camera) {
            Log.i(TAG, "raw");
        }
    };

    private Bitmap bbmap=null;

    /**
     * Called with JPEG bytes from either capture method; the decoded bitmap is stored in bbmap
     * before being handed on.
     */
    private Camera.PictureCallback jpeg = new Camera.PictureCallback() {

        public void onPictureTaken(byte[] data, Camera camera) {
            try {

                bbmap = byteToBitmap(data);

                // getPicInterface is set only by takePicture; if getPicture runs first it is null,
                // and the resulting exception is only logged.
                getPicInterface.getPic(bbmap);

            } catch (Exception e) {
                LogUtils.w(e);
            } finally {
                LogUtils.e();
            }
        }
    };

    public Bitmap getBbmap() {
        return bbmap;
    }

    public void setBbmap(Bitmap bbmap) {
        this.bbmap = bbmap;
    }

    public CameraSurfaceViewScan(Context context) {
        this(context, null);
    }

    public CameraSurfaceViewScan(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CameraSurfaceViewScan(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        mContext = context;
        // Screen size, not surface size, is what setCameraParams later matches picture and preview
        // sizes against.
        screenMetrics = Util.getScreenMetrics(context);
        initView();
    }

    private void initView() {
        holder = getHolder();
        // Registering this view as the callback is what ties camera open, preview and release to
        // the surface's lifecycle.
        holder.addCallback(this);
        // 4.0版本之后不必要设置该属性
        holder.setType(SurfaceHolder.SURFACE_TYPE_PUSH_BUFFERS);
    }




    @Override
    protected Parcelable onSaveInstanceState() {
        return super.onSaveInstanceState();
    }

    public  Camera getCamera(){
        return mCamera;
    }



    // SurfaceHolder.Callback
    public void surfaceCreated(SurfaceHolder holder) {

        // A camera opened earlier, e.g. by resumeCamera, is kept. If opening fails the method
        // returns with mCamera null, and surfaceChanged's exception is then caught and logged.
        if (mCamera == null) {
            try {
                mCamera = Camera.open(cameraPosition);
            } catch (Exception e) {

                return;
            }

            try {
                mCamera.setPreviewDisplay(holder);
            } catch (IOException e) {
                LogUtils.w(e);
            }
        }
    }

    public static Bitmap byteToBitmap(byte[] imgByte) {
        InputStream input = null;
        Bitmap bitmap = null;
        BitmapFactory.Options options = new BitmapFactory.Options();
        // BitmapFactory treats sample sizes below 1 as 1, so the JPEG decodes at full resolution.
        options.inSampleSize = 0;
        input = new ByteArrayInputStream(imgByte);
        bitmap = BitmapFactory.decodeStream(input, null, options);
        // Because the local variable still holds the bitmap, get returns the same object. The
        // result is null only when the bytes cannot be decoded.
        SoftReference softRef = new SoftReference(bitmap);
        bitmap = (Bitmap) softRef.get();
        try {
            input.close();
        } catch (IOException e) {
            LogUtils.w(e);
        }
        return bitmap;
    }

    public void surfaceChanged(SurfaceHolder holder, int format, int w, int h) {

        try {
            // The w and h arguments are ignored; screen metrics decide the sizes.
            setCameraParams(mCamera, screenMetrics.widthPixels, screenMetrics.heightPixels);
            mCamera.startPreview();

        } catch (Exception e) {
            LogUtils.w(e);
        }
    }

    public void surfaceDestroyed(SurfaceHolder holder) {
        if (mCamera != null) {
            mCamera.stopPreview();
            mCamera.release();
            mCamera = null;
        }
    }

    private void showMsg(String msg) {
        Toast.makeText(mContext, msg, Toast.LENGTH_SHORT).show();
    }

    GetPicInterface getPicInterface;

    /**
     * Any running focus is cancelled first. The capture happens inside the focus callback whether
     * or not focus succeeded, and a failure to capture shows a toast.
     */
    public void takePicture(GetPicInterface getPicInterface) {
        this.getPicInterface = getPicInterface;
        if (mCamera != null) {

            mCamera.cancelAutoFocus();
            mCamera.autoFocus((b,c)->{
                try {
                    mCamera.takePicture(
                            null, null,
                            jpeg
                    );
                }catch (Exception e){
                    Util.showMsg(mContext,"扫描失败。");
                }
            });
        }
    }

    public void getPicture() {
        // Captures without autofocus; mCamera must be open or this throws.
        mCamera.takePicture(
                null, null,
                jpeg
        );
    }

    /**
     * Each list is scanned from its last entry back and the first size whose longer side is at
     * least the screen's longer side is chosen. For a 1080x2340 screen and sizes [4000x3000,
     * 1920x1080, 640x480], 640 and 1920 are skipped and 4000x3000 is set. If none qualifies, the
     * camera's current size is left as is.
     */
    private void setCameraParams(Camera camera, int width, int height) {
        Camera.Parameters parameters = camera.getParameters();
        // 设置照片格式
        parameters.setPictureFormat(ImageFormat.JPEG);
        // 设置照片质量
        parameters.setJpegQuality(100); // 照片质量
        // 设置照片size
        List<Camera.Size> sizes = parameters.getSupportedPictureSizes();
        // 取最大或最适合的size
        int maxApproachSize = Math.max(width, height);
        int length = sizes.size();
        if (maxApproachSize > 0) { // 注意：颠倒一下（此方案照片）
            for (int i = length - 1; i >= 0; i--) {
                int maxsize = Math.max(sizes.get(i).width, sizes.get(i).height);
                if (maxApproachSize <= maxsize) {
                    parameters.setPictureSize(sizes.get(i).width, sizes.get(i).height); // 设置照片的expectedWidth|expectedHeight
                    break;
                }
            }
        }

        // 视频预览
        List<Camera.Size> ShowSizes = parameters.getSupportedPreviewSizes();
        // 最大或最适合的size
        int lengthShow = ShowSizes.size();
        if (maxApproachSize > 0) { // 注意：颠倒一下（此方案照片）
            for (int i = lengthShow - 1; i >= 0; i--) {
                int maxsize = Math.max(ShowSizes.get(i).width, ShowSizes.get(i).height);
                if (maxApproachSize <= maxsize) {
                    parameters.setPreviewSize(ShowSizes.get(i).width, ShowSizes.get(i).height); // 设置照片的视频预览
                    break;
                }
            }

        }

        // A fixed 90-degree rotation is applied to whichever camera is open.
        camera.setDisplayOrientation(90);

        camera.setParameters(parameters);
    }

    public void autoFocu() {
        if (mCamera != null) {
            // Starts one focus pass with no completion callback.
            mCamera.autoFocus(null);
        }

    }

    /**
     * 启动Camera预览
     */
    public void startCamera() {
        // Needs an open camera; a null mCamera throws here.
        mCamera.startPreview();
    }

    /**
     * 停止Camera预览，并释放Camera
     */
    public void releaseCamera() {
        if (mCamera != null) {
            // After release mCamera is null, so a later surfaceCreated or resumeCamera opens a
            // fresh camera.
            mCamera.setPreviewCallback(null);
            mCamera.stopPreview();
            mCamera.release();
            mCamera = null;
        }
    }

    /**
     * 切换摄像头
     */
    public void flipCamera() {
        // Releasing before reopening is needed because the old camera must be freed before the
        // other one can be opened.
        cameraPosition = 1 - cameraPosition;
        releaseCamera();
        resumeCamera();
    }

    /**
     * 恢复Camera预览
     */
    public void resumeCamera() {
        // Any failure is only logged; if open succeeded but a later step threw, mCamera stays set
        // without a running preview.
        try {
            // 默认开启后置摄像头
            mCamera = Camera.open(cameraPosition);
            mCamera.setPreviewDisplay(holder);
            // 将预览Surface图像 偏移到正的屏幕位置处。
            setCameraParams(mCamera, screenMetrics.widthPixels, screenMetrics.heightPixels);
            mCamera.startPreview();
        } catch (Exception e) {
            LogUtils.w(e);

        }
    }

    /**
     * 打开闪光灯
     */
    public void openFlashlight() {
        Camera.Parameters parameters = mCamera.getParameters();
        List<String> flashModes = parameters.getSupportedFlashModes();
        // Devices without torch support, or with no flash modes at all, are left unchanged.
        if (flashModes == null || !flashModes.contains(Camera.Parameters.FLASH_MODE_TORCH)) {
            return;
        }

        parameters.setFlashMode(Camera.Parameters.FLASH_MODE_TORCH);
        mCamera.setParameters(parameters);

    }

    /**
     * 关闭闪光灯
     */
    public void closeFlashlight() {
        Camera.Parameters parameters = mCamera.getParameters();

        // Unlike openFlashlight, support for the mode is not checked before setting it.
        parameters.setFlashMode(Camera.Parameters.FLASH_MODE_OFF);
        mCamera.setParameters(parameters);
    }
}
