package com.lc.harbhmore.fragment;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lc.harbhmore.R;
import com.lc.harbhmore.activity.MessageActivity;
import com.lc.harbhmore.conn.MessageTypeNumberPost;
import com.lc.harbhmore.conn.RongInfoPost;
import com.lc.harbhmore.entity.RongInfoBean;
import com.lc.harbhmore.utils.ChangeUtils;
import com.lc.harbhmore.utils.ConverUtils;
import com.lc.harbhmore.utils.MoneyUtils;
import com.lc.harbhmore.utils.PropertyUtils;
import com.lc.harbhmore.utils.RongYunUtils;
import com.fenrilio.helper.fragment.AppV4Fragment;
import com.fenrilio.helper.http.AsyCallBack;

import io.rong.imkit.RongIM;
import io.rong.imkit.fragment.ConversationListFragment;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.UserInfo;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 消息主界面
 */
public class MessageContactFragment extends AppV4Fragment {

    @BindView(R.id.message_contact_jywl)
    RelativeLayout mMessageContactJywl;
    @BindView(R.id.message_contact_message)
    RelativeLayout mMessageContactMessage;
    @BindView(R.id.message_contact_yh)
    RelativeLayout mMessageContactYh;
    @BindView(R.id.message_contact_gftz)
    RelativeLayout message_contact_gftz;
    @BindView(R.id.title_bar_high11)
    View titleBarHigh10;


    /*numberPost 消息数量接口*/
    private MessageTypeNumberPost messageTypeNumberPost = new MessageTypeNumberPost(new AsyCallBack<MessageTypeNumberPost.Info>() {
        @Override
        public void onSuccess(String toast, int type, MessageTypeNumberPost.Info info) throws Exception {
            if (info.code == 0) {
                MoneyUtils.setGoodsVisible((ViewGroup) mMessageContactJywl.getChildAt(2), Integer.parseInt(info.express));
                MoneyUtils.setGoodsVisible((ViewGroup) mMessageContactMessage.getChildAt(2), Integer.parseInt(info.common));
                MoneyUtils.setGoodsVisible((ViewGroup) mMessageContactYh.getChildAt(2), Integer.parseInt(info.activity));
                MoneyUtils.setGoodsVisible((ViewGroup) message_contact_gftz.getChildAt(2), Integer.parseInt(info.authority));
                MoneyUtils.setmessage((TextView) ((ViewGroup) mMessageContactJywl.getChildAt(2)).getChildAt(0), Integer.parseInt(info.express));
                MoneyUtils.setmessage((TextView) ((ViewGroup) mMessageContactMessage.getChildAt(2)).getChildAt(0), Integer.parseInt(info.common));
                MoneyUtils.setmessage((TextView) ((ViewGroup) mMessageContactYh.getChildAt(2)).getChildAt(0), Integer.parseInt(info.activity));
                MoneyUtils.setmessage((TextView) ((ViewGroup) message_contact_gftz.getChildAt(2)).getChildAt(0), Integer.parseInt(info.authority));
                ChangeUtils.setViewColor((TextView) ((ViewGroup) mMessageContactJywl.getChildAt(2)).getChildAt(0));
                ChangeUtils.setViewColor((TextView) ((ViewGroup) mMessageContactMessage.getChildAt(2)).getChildAt(0));
                ChangeUtils.setViewColor((TextView) ((ViewGroup) mMessageContactYh.getChildAt(2)).getChildAt(0));
                ChangeUtils.setViewColor((TextView) ((ViewGroup) message_contact_gftz.getChildAt(2)).getChildAt(0));
            }
        }
    });



    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        EventBus.getDefault().register(this);
        ConverUtils.setStatusBarHeight(titleBarHigh10, PropertyUtils.getNoticeHeight(getContext()));
        messageTypeNumberPost.execute();
        RongYunUtils.connect2(getActivity(),"","");

        ConversationListFragment fragment = (ConversationListFragment) getChildFragmentManager().findFragmentById(R.id.conversationlist);
        Uri uri = Uri.parse("rong://" + getActivity().getApplicationInfo().packageName).buildUpon()
                .appendPath("conversationlist")
                .appendQueryParameter(Conversation.ConversationType.PRIVATE.getName(), "false") //设置私聊会话是否聚合显示
                .appendQueryParameter(Conversation.ConversationType.GROUP.getName(), "false") //群组
                .appendQueryParameter(Conversation.ConversationType.PUBLIC_SERVICE.getName(), "false") //公共服务号
                .appendQueryParameter(Conversation.ConversationType.APP_PUBLIC_SERVICE.getName(), "false") //订阅号
                .appendQueryParameter(Conversation.ConversationType.SYSTEM.getName(), "true") //系统
                .build();
        Log.i("i", "onActivityCreated: "+fragment);
        fragment.setUri(uri);
    }

    @OnClick({R.id.message_contact_jywl, R.id.message_contact_message, R.id.message_contact_yh,R.id.message_contact_gftz})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.message_contact_yh:
                /*优惠信息*/
                startActivity(new Intent(getActivity(), MessageActivity.class).putExtra("status","2"));
                break;
            case R.id.message_contact_message:
                /*系统消息*/
                startActivity(new Intent(getActivity(), MessageActivity.class).putExtra("status","1"));
                break;
            case R.id.message_contact_jywl:
                /*交易物流*/
                startActivity(new Intent(getActivity(), MessageActivity.class).putExtra("status","0"));
                break;
            case R.id.message_contact_gftz:
                /*广发通知*/
                startActivity(new Intent(getActivity(), MessageActivity.class).putExtra("status","3"));
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onEvent(com.lc.harbhmore.eventbus.UserInfo userInfo) {
        Log.e("更新数据: ", "我的更新数据" + userInfo.state);
        if (userInfo.state==1){
            messageTypeNumberPost.refreshToken(userInfo.token);
            messageTypeNumberPost.execute(false);
        }
    }


    @Override
    protected int layoutId() {
        return R.layout.fragment_message_contact;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    private UserInfo getInfo(String str){
        RongInfoPost rongInfoPost = new RongInfoPost(new AsyCallBack<RongInfoBean>(){
            @Override
            public void onSuccess(String toast, int type, RongInfoBean t) throws Exception {
                super.onSuccess(toast, type, t);
                Log.i("i", "getUserInfo: "+str);
                if (t.result!=null){
                    RongIM.getInstance().refreshUserInfoCache(new UserInfo(str,t.result.store_name,Uri.parse(t.result.logo)));
                }
            }

            @Override
            public void onFail(String toast, int type) throws Exception {
                super.onFail(toast, type);
            }

            @Override
            public void onEnd(String toast, int type) throws Exception {
                super.onEnd(toast, type);
            }
        });
        rongInfoPost.rong_id = str;
        rongInfoPost.execute();
        return null;
    }
}
