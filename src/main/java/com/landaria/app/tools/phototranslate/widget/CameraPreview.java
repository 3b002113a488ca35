/*
 * A SurfaceView that shows a camera's preview, and the surface lifecycle drives the camera because
 * the constructor registers the view as its own holder's callback. On creation the camera is
 * attached to the surface and started. On a change it is stopped, re-attached and restarted, and
 * on destruction it is stopped. Each IOException or RuntimeException is printed and swallowed, so
 * a failing camera leaves the view blank instead of crashing.
 */
package com.landaria.app.tools.phototranslate.widget;

import android.content.Context;
import android.hardware.Camera;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import java.io.IOException;

/**
 * 相机预览：表面建好后把预览接到相机上，表面销毁时停止预览
 */
public class CameraPreview extends SurfaceView implements SurfaceHolder.Callback {

    private final Camera mCamera;

    public CameraPreview(Context context, Camera camera) {
        super(context);
        mCamera = camera;
        getHolder().addCallback(this);
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        try {
            mCamera.setPreviewDisplay(holder);
            mCamera.startPreview();
        } catch (IOException | RuntimeException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
        // A change can arrive while the holder has no surface, and then there is nothing to
        // attach.
        if (holder.getSurface() == null) {
            return;
        }
        try {
            mCamera.stopPreview();
            mCamera.setPreviewDisplay(holder);
            mCamera.startPreview();
        } catch (IOException | RuntimeException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        try {
            mCamera.stopPreview();
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
    }
}
