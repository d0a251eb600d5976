/*
 * Shows a centered share sheet whose header text depends on good_type, and acts on taps in its
 * grid of share targets. The constructor stores the link, image, title, description, type and
 * count. onCreate binds the views, builds one ShareParams carrying the webpage URL, fills the
 * headers and wires the grid. Grid positions 0 and 1 share through ShareSDK to WeChat Moments and
 * WeChat friends. Positions 2 and 3 only show a toast, 4 opens CollageEwmDialog, and 5 just
 * closes. Share results go to the PlatformActionListener set by the caller, so
 * setPlatformActionListener should be called before the user taps a WeChat entry.
 */
package com.lc.harbhmore.dialog;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

import com.blankj.utilcode.util.ToastUtils;
import com.lc.harbhmore.R;
import com.lc.harbhmore.adapter.CollageSuccessShareAdapter;
import com.lc.harbhmore.utils.MoneyUtils;
import com.fenrilio.helper.view.AppAdaptGrid;

public  class CollageSuccessShareDialog extends BaseDialog {
    @BindView(R.id.collage_success_dialog_grid_view)
    AppAdaptGrid gridView;
    @BindView(R.id.collage_success_dialog_rec)
    TextView titleF;
    @BindView(R.id.collage_success_dialog_title2)
    TextView title2;
    /**
     * Chooses the header text in onCreate: "1", "2" and "3" each set both headers, and any other
     * value leaves them as the layout has them; being a String switch, a null value throws
     * NullPointerException.
     */
    public  String good_type;
    /**
     * The count placed inside the red header text when good_type is "1".
     */
    public String con;



    private SharediaOnItemClick sharediaOnItemClick;
    private String url = "";
    private String imageUrl = "";
    private String title = "";
    private String shopdescription = "";
    private String price ;

    public interface SharediaOnItemClick {
        void onItemClick(int position);
    }

    public CollageSuccessShareDialog(Context context) {
        super(context);
    }


    /**
     * Stores each argument and logs every one except price at error level under a "ShareDialog"
     * tag.
     */
    public CollageSuccessShareDialog(Context context, String url, String imageUrl, String title, String shopdescription,String good_type,String con,String price) {


        super(context);


        this.url = url;
        Log.e("ShareDialog: file", url);

        this.imageUrl = imageUrl;
        Log.e("ShareDialog: imageUrl", imageUrl);

        this.title = title;
        Log.e("ShareDialog: goods_name", title);

        this.shopdescription = shopdescription;
        Log.e("ShareDialog: shopdes", shopdescription);

        this.good_type=good_type;
        Log.e("ShareDialog: good_type", good_type);

        this.con=con;
        Log.e("ShareDialog: con", con);

        this.price=price;

    }


    /**
     * Holds the platform looked up by the most recent WeChat tap; both WeChat positions reuse it.
     */
    private Platform qzone;

    private PlatformActionListener platformActionListener;
    /**
     * Created once in onCreate with the type and URL. Each share tap then overwrites its title,
     * text and image before sharing.
     */
    private Platform.ShareParams sp;

    /**
     * The current value is handed to the platform at tap time, so a listener set after a share
     * starts is not used for that share.
     */
    public void setPlatformActionListener(PlatformActionListener platformActionListener) {
        this.platformActionListener = platformActionListener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_share);
        ButterKnife.bind(this);
        getWindow().setGravity(Gravity.CENTER);
        // The click handler below maps positions 0 to 5 to fixed actions, so the adapter's item
        // order has to match that mapping.
        gridView.setAdapter(new CollageSuccessShareAdapter(getContext()));
        sp = new Platform.ShareParams();

        //分享类型并不是必须需要的，它用在分享图文的时候用来设置分享的是图片或者是文本信息。其中
        //Platform.SHARE_TEXT = 1;表示的是文本，Platform.SHARE_IMAGE = 2;表示的是图片。
        sp.setShareType(Platform.SHARE_TEXT);


        // This later call replaces the type set just above, so the share goes out as a webpage
        // pointing at url.
        sp.setShareType(Platform.SHARE_WEBPAGE);
        sp.setUrl(url);

        switch (good_type){
            case "1":
                // For example, con "3" gives the text "还差3人", styled by the helper using colour
                // s20.
                titleF.setText(MoneyUtils.setMiddleRedColor(getContext(),"还差"+con+"人",2,1,R.color.s20));
                title2.setText("分享到朋友圈邀请好友拼单");
                break;
            case "2":
                titleF.setText("");
                title2.setText("分享到朋友圈邀请好友砍价");
                break;
            case "3":
                titleF.setText("");
                title2.setText("分享给好友");
                break;
        }

        Log.e("onCreate: ", url);

        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long l) {

                // Every branch ends with dismiss(), so the sheet closes on any known position.
                switch (position) {
                    case 0:
                        sp.setTitle(title);
                        sp.setText(shopdescription);
                        sp.setImageUrl(imageUrl);
                        // WeChat Moments target; position 1 below uses the WeChat friends platform
                        // with the same parameters.
                        qzone = ShareSDK.getPlatform(WechatMoments.NAME);
                        //设置分享事件回调
                        qzone.setPlatformActionListener(platformActionListener);
                        //执行分享
                        qzone.share(sp);
                        // Dismissing right after share() returns is fine because the outcome
                        // arrives through platformActionListener, not through this dialog.
                        dismiss();


                        break;
                    case 1:
                        sp.setTitle(title);
                        sp.setText(shopdescription);
                        sp.setImageUrl(imageUrl);
                        qzone = ShareSDK.getPlatform(Wechat.NAME);
                        //设置分享事件回调
                        qzone.setPlatformActionListener(platformActionListener);
                        //执行分享
                        qzone.share(sp);
                        dismiss();

                        break;
                    case 2:
                        // QQ entries do not share anything here; they only show their label and
                        // close.
                        ToastUtils.showShort("qq好友");
                        dismiss();
                        break;
                    case 3:
                        ToastUtils.showShort("qq空间");
                        dismiss();
                        break;
                    case 4:
                        // Passes the same url and good_type on to the next dialog before closing
                        // this one.
                        new CollageEwmDialog(CollageSuccessShareDialog.this.getContext(),url,good_type).show();
                        dismiss();

                        break;
                    case 5:
                        dismiss();
                        break;
                }
            }
        });
    }

}
