/*
 * Shows a titleless screen for a pending Bugly upgrade with the version name and new-feature text
 * from Beta.getUpgradeInfo. The update button calls Beta.startDownload, and a download listener
 * registered in onCreate keeps the button label matched to the task status through updateBtn until
 * onDestroy unregisters it. The close icon either ends the process or cancels the download,
 * depending on upgradeType.
 */
package com.lc.harbhmore.bugly;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import com.lc.harbhmore.R;
import com.tencent.bugly.beta.Beta;
import com.tencent.bugly.beta.download.DownloadListener;
import com.tencent.bugly.beta.download.DownloadTask;

public class UpgradeActivity extends Activity {
    private TextView tvInfo, tvMsg,tvUpdata;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requestWindowFeature must run before setContentView, or Android throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);    //去掉标题栏
        setContentView(R.layout.dialog_new_version);
        ImageView ivDelete = (ImageView) findViewById(R.id.new_version_delete);
        tvInfo = (TextView) findViewById(R.id.new_version_ver1);
        tvMsg = (TextView) findViewById(R.id.new_version_ver2);
        tvUpdata = (TextView) findViewById(R.id.new_version_updata);
        // Assumes upgrade info is present, as BuglyManager only opens this screen when onUpgrade
        // received a strategy.
        tvInfo.setText("V "+Beta.getUpgradeInfo().versionName);
        tvMsg.setText(Beta.getUpgradeInfo().newFeature);
        //立即更新返回一个DownloadTask
        tvUpdata.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DownloadTask task = Beta.startDownload();
                updateBtn(task);
                // Status 2 is the value updateBtn labels 暂停; when startDownload returns a task in
                // that state the screen closes at once.
                if(task.getStatus() == 2){
                    finish();
                }

            }
        });
        //取消更新
        ivDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With upgradeType 2, closing also ends the process through System.exit(0); any
                // other type cancels the download and just closes the screen.
                if (Beta.getUpgradeInfo().upgradeType == 2) {
                    finish();
                    System.exit(0);
                } else {
                    Beta.cancelDownload();
                    finish();
                }
            }
        });
        Beta.registerDownloadListener(new DownloadListener() {
            @Override
            public void onReceive(DownloadTask task) {
                updateBtn(task);
            }
            @Override
            public void onCompleted(DownloadTask task) {
                updateBtn(task);
            }
            @Override
            public void onFailed(DownloadTask task, int code, String extMsg) {
                updateBtn(task);
            }
        });
    }
    private void updateBtn(DownloadTask task) {
        // Status values 0 through 5 each set a label; any other value leaves the button text
        // unchanged.
        switch(task.getStatus()){
            case 1:
                tvUpdata.setText("安装");
                break;
            case 2:
                tvUpdata.setText("暂停");
                break;
            case 3:
                tvUpdata.setText("继续下载");
                break;
            case 4:
            case 5:
            case 0:
                tvUpdata.setText("开始下载");
                break;
        }
    }
    @Override
    protected void onDestroy(){
        super.onDestroy();
        //清除下载任务监听
        Beta.unregisterDownloadListener();
    }
}
