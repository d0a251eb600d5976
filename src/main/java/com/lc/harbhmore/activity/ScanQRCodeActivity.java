/*
 * Hosts a camera preview for scanning QR codes, with the scan view and camera driver following
 * onResume, onPause and onDestroy. Each resume asks PermissionGen for the camera permission under
 * request code 100. When it is granted, onCamera starts an endless sweep animation on the scan
 * line. Callers launch the screen through StartActivity, which stores their callback in a static
 * field first.
 */
package com.lc.harbhmore.activity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.animation.TranslateAnimation;

import butterknife.BindView;

import com.lc.harbhmore.R;
import com.lc.harbhmore.utils.ChangeUtils;
import com.lc.harbhmore.view.ScanQRCodeView;
import com.fenrilio.helper.scale.ScaleScreenHelperFactory;

import kr.co.namee.permissiongen.PermissionGen;
import kr.co.namee.permissiongen.PermissionSuccess;

public class ScanQRCodeActivity extends BaseActivity {
    @BindView(R.id.scan_qr_code_view)
    ScanQRCodeView scanQRCodeView;
    @BindView(R.id.scan_qr_line)
    View line;

    private TranslateAnimation animation;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_scan_qr_code);
        setTitleName("二维码");
        ChangeUtils.setViewBackground(line);

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Resumed and previewing on every resume, paired with onPause and closeDriver below.
        scanQRCodeView.onResume();
        scanQRCodeView.getCameraManager().startPreview();
        // The answer comes back through onRequestPermissionsResult, which PermissionGen maps to
        // the @PermissionSuccess method with the same code.
        PermissionGen.needPermission(this, 100, Manifest.permission.CAMERA);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // the animation only exists once the camera permission was granted
        if (animation != null) {
            animation.cancel();
        }
        scanQRCodeView.onPause();
        scanQRCodeView.getCameraManager().closeDriver();
    }

    @Override
    protected void onDestroy() {
        // The view is torn down before super.onDestroy.
        scanQRCodeView.onDestroy();
        super.onDestroy();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        PermissionGen.onRequestPermissionsResult(this, requestCode, permissions, grantResults);
    }

    @PermissionSuccess(requestCode = 100)
    public void onCamera() {
        // Start and end x are both 90 scaled units, so the line moves only vertically, from 282 to
        // 760 scaled units.
        animation = new TranslateAnimation(
                ScaleScreenHelperFactory.getInstance().getWidthHeight(90), ScaleScreenHelperFactory.getInstance().getWidthHeight(90),
                ScaleScreenHelperFactory.getInstance().getWidthHeight(282), ScaleScreenHelperFactory.getInstance().getWidthHeight(760));
        animation.setDuration(2000);
        // -1 is Animation.INFINITE: the 2000 ms sweep repeats until onPause cancels it.
        animation.setRepeatCount(-1);
        line.setVisibility(View.VISIBLE);
        line.startAnimation(animation);
        animation.start();
    }

    /**
     * Static, so it outlives the activity instance and is replaced on each StartActivity call.
     */
    public static QRCode qrCode;

    public static void StartActivity(Context context, QRCode cls) {
        qrCode = cls;
        context.startActivity(new Intent(context, ScanQRCodeActivity.class));
    }

    /**
     * Callback a caller supplies to receive the scanned text.
     */
    public interface QRCode {
        void onQr(String qr);
    }
}
