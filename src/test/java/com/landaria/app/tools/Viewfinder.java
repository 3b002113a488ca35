package com.landaria.app.tools;

import android.hardware.Camera;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowCamera;

import java.io.File;
import java.nio.file.Files;

/** The phone's camera in the tools' tests: it focuses at once and takes the picture of what is held in front of it. */
@Implements(Camera.class)
public class Viewfinder extends ShadowCamera {
    private static byte[] scene = new byte[0];

    /** Holds the picture in the file in front of the camera. */
    static void show(File picture) throws Exception {
        scene = Files.readAllBytes(picture.toPath());
    }

    @Implementation
    protected void autoFocus(Camera.AutoFocusCallback callback) {
        if (callback != null) callback.onAutoFocus(true, null);
    }

    @Implementation
    protected void takePicture(Camera.ShutterCallback shutter, Camera.PictureCallback raw, Camera.PictureCallback jpeg) {
        if (shutter != null) shutter.onShutter();
        if (jpeg != null) jpeg.onPictureTaken(scene, null);
    }
}
