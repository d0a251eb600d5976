package com.lc.harbhmore.view;

import android.app.Activity;
import android.content.Context;
import android.hardware.Camera;
import android.util.AttributeSet;
import android.view.SurfaceView;

import com.lc.harbhmore.activity.ScanQRCodeActivity;

/**
 * The scanner's camera preview. A decoded code goes to the callback given to
 * ScanQRCodeActivity.StartActivity and the scanner closes. A device without a camera shows no preview.
 */
public class ScanQRCodeView extends SurfaceView {

    private final CameraManager cameraManager = new CameraManager();

    public ScanQRCodeView(Context context) {
        super(context);
    }

    public ScanQRCodeView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CameraManager getCameraManager() {
        return cameraManager;
    }

    public void onResume() {
    }

    public void onPause() {
    }

    public void onDestroy() {
        cameraManager.closeDriver();
    }

    /**
     * Where the decoder reports a code it read.
     */
    public void onDecoded(String text) {
        if (ScanQRCodeActivity.qrCode != null) {
            ScanQRCodeActivity.qrCode.onQr(text);
        }
        if (getContext() instanceof Activity) {
            ((Activity) getContext()).finish();
        }
    }

    /**
     * Opens the back camera and previews into this view; closeDriver lets it go.
     */
    public class CameraManager {
        private Camera camera;

        public void startPreview() {
            if (camera != null || Camera.getNumberOfCameras() == 0) {
                return;
            }
            try {
                camera = Camera.open();
                camera.setPreviewDisplay(getHolder());
                camera.startPreview();
            } catch (Exception e) {
                closeDriver();
            }
        }

        public void closeDriver() {
            if (camera != null) {
                camera.stopPreview();
                camera.release();
                camera = null;
            }
        }
    }
}
