/*
 * Turns the "status" index into a request type and a title through two parallel arrays, then loads
 * the first page. Pull to refresh reloads page 1, and load-more asks for current_page + 1. The
 * load-more call passes 1 as its last argument, which reaches onSuccess as page, so that reply is
 * appended to currentInfo; the other calls rebuild the list from the reply. onEnd stops both
 * refresh indicators after every request.
 */
package com.lc.harbhmore.activity;

import android.os.Bundle;
import android.support.annotation.NonNull;

import com.lc.harbhmore.R;
import com.lc.harbhmore.conn.MessageListPost;
import com.lc.harbhmore.deleadapter.MessageDiscountView;
import com.lc.harbhmore.deleadapter.MessageLogisticsView;
import com.lc.harbhmore.deleadapter.MessageNoticeView;
import com.lc.harbhmore.recycler.item.MessageListItem;
import com.lc.harbhmore.view.MyRecyclerview;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;
import com.fenrilio.helper.http.AsyCallBack;

/**
 * 消息列表: one category's messages, page by page. The "status" extra (String) names the category as
 * MessageContactFragment and the my tab pass it: "0" 交易物流, "1" 系统消息, "2" 优惠信息, "3" 广发通知.
 * MessageListPost asks for it by type: "1" logistics rows, "2" discount rows, "3" notice rows, and the
 * system messages ("4") as notice rows.
 */
public class MessageActivity extends BaseActivity {

    /**
     * Indexed by status. For example, status "1" (系统消息) sends type "4", and status "2" sends type
     * "2" with the title mytab_message_activity.
     */
    private static final String[] TYPES = {"1", "4", "2", "3"};
    private static final int[] TITLES = {R.string.mytab_message_express, R.string.mytab_message_common,
            R.string.mytab_message_activity, R.string.mytab_message_authority};

    private SmartRefreshLayout smartRefreshLayout;
    private MessageListItem currentInfo;

    private MessageListPost messageListPost = new MessageListPost(new AsyCallBack<MessageListItem>() {
        @Override
        public void onSuccess(String toast, int page, MessageListItem info) throws Exception {
            // More pages remain while total exceeds current_page times per_page. For example,
            // total 25 on page 2 of 10 gives 25 > 20, so load-more stays on; on page 3, 25 > 30 is
            // false, so it is turned off.
            smartRefreshLayout.setEnableLoadMore(info.total > info.current_page * info.per_page);
            // Page 0 shows the first page; a later one adds its rows to the lists shown.
            if (page == 0) {
                currentInfo = info;
                // Only types "1" and "2" have their own row views; "3" and "4" both fall through
                // to the notice rows.
                if (messageListPost.type.equals("1")) {
                    setList(new MessageLogisticsView(context, info.logisticsItems));
                } else if (messageListPost.type.equals("2")) {
                    setList(new MessageDiscountView(context, info.discountItems));
                } else {
                    setList(new MessageNoticeView(context, info.noticeItems));
                }
            } else {
                // All three lists are appended whatever the type. The paging fields are copied so
                // that the next load-more asks for the following page.
                currentInfo.logisticsItems.addAll(info.logisticsItems);
                currentInfo.discountItems.addAll(info.discountItems);
                currentInfo.noticeItems.addAll(info.noticeItems);
                currentInfo.total = info.total;
                currentInfo.current_page = info.current_page;
                currentInfo.per_page = info.per_page;
            }
            // Runs after both branches, so the list is redrawn whether it was rebuilt or extended.
            notifyDate();
        }

        @Override
        public void onEnd(String toast, int page) throws Exception {
            // Finishes both indicators, whichever of them started this request.
            smartRefreshLayout.finishLoadMore();
            smartRefreshLayout.finishRefresh();
        }
    });

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_message);
        // "status" must be "0" to "3". A missing or non-numeric extra makes parseInt throw, and a
        // larger number falls outside both arrays.
        int status = Integer.parseInt(getIntent().getStringExtra("status"));
        setTitleName(getString(TITLES[status]));
        initRecyclerview((MyRecyclerview) findViewById(R.id.message_rec));
        smartRefreshLayout = findViewById(R.id.message_refresh);
        smartRefreshLayout.setOnMultiPurposeListener(new SimpleMultiPurposeListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Before the first page arrives currentInfo is null, so load-more only stops its
                // indicator.
                if (currentInfo != null && currentInfo.total > currentInfo.current_page * currentInfo.per_page) {
                    messageListPost.page = currentInfo.current_page + 1;
                    messageListPost.execute(context, false, 1);
                } else {
                    smartRefreshLayout.finishLoadMore();
                }
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Calls execute with no third argument, like the opening call, so the reply
                // rebuilds the list and replaces currentInfo.
                messageListPost.page = 1;
                messageListPost.execute(context, false);
            }
        });
        // The type and page must be set before the first execute(), because the post reads both
        // fields.
        messageListPost.type = TYPES[status];
        messageListPost.page = 1;
        messageListPost.execute();
    }
}
