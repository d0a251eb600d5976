/*
 * Builds three wallet rows (balance, 团币 and 采购券) from the user info returned by MyPost. It
 * requests again on every onResume, so the figures are current after returning from a row's
 * screen. The adapter is created in onAsyLayoutInit around walletList. A tapped row's position
 * picks its screen: 0 opens the balance with the last loaded money, 1 opens the contribution
 * screen, and any other position opens the transaction center.
 */
package com.lc.harbhmore.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;

import com.lc.harbhmore.R;
import com.lc.harbhmore.adapter.MineWalletAdapter;
import com.lc.harbhmore.conn.MyPost;
import com.lc.harbhmore.entity.MineModle;
import com.lc.harbhmore.entity.MyWalletModle;
import com.lc.harbhmore.listener.OnCustomListen;
import com.fenrilio.helper.http.AsyCallBack;

import java.util.ArrayList;

/**
 * 我的钱包: the user's balance, 团币 and 采购券 from the my page's request; a tap opens the balance,
 * contribution or card market screen.
 */
public class MineWalletActivity extends BaseActivity {
    private MineWalletAdapter adapter;
    private ArrayList<MyWalletModle> walletList = new ArrayList<>();
    /**
     * The balance as last loaded, passed on to AccountBalanceActivity; it is null until the first
     * reply.
     */
    private String money;

    private MyPost myPost = new MyPost(new AsyCallBack<MineModle>() {
        @Override
        public void onSuccess(String toast, int type, MineModle mineModle) throws Exception {
            MineModle.UserInfo userInfo = mineModle.data.userInfo;
            money = userInfo.usable_money;
            // Cleared so that each onResume replaces the three rows instead of adding three more.
            walletList.clear();
            // The rows are added in the order of the tap positions: 0 balance, 1 团币, 2 采购券. A
            // usable_money of "" shows "¥0", and "12.5" shows "¥12.5".
            walletList.add(item(R.string.mytab_balance, "¥" + zero(userInfo.usable_money), R.mipmap.wallet_balance));
            walletList.add(item(R.string.mytab_team_coin, zero(userInfo.contribution), R.mipmap.wallet_contribution));
            walletList.add(item(R.string.mytab_purchase_coupon, zero(userInfo.top_currency), R.mipmap.wallet_currency));
            adapter.setDataList(walletList);
        }
    });

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentViewAsy(R.layout.activity_mine_wallet);
    }

    @Override
    public void onAsyLayoutInit(Bundle savedInstanceState) {
        setTitleName(getString(R.string.mytab_wallet));
        RecyclerView recyclerView = (RecyclerView) findViewById(R.id.mine_wallet_rec);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter = new MineWalletAdapter(this, new OnCustomListen() {
            @Override
            public void setListen(int position, String msg, Object o) {
                // Positions follow the add order in onSuccess, so reordering those adds changes
                // which screen each row opens.
                if (position == 0) {
                    startActivity(new Intent(MineWalletActivity.this, AccountBalanceActivity.class).putExtra("money", money));
                } else if (position == 1) {
                    startActivity(new Intent(MineWalletActivity.this, MyContributionActivity.class));
                } else {
                    startActivity(new Intent(MineWalletActivity.this, MyTransactionCenterActivity.class));
                }
            }
        }, walletList));
    }

    @Override
    protected void onResume() {
        super.onResume();
        myPost.execute();
    }

    private MyWalletModle item(int name, String num, int img) {
        MyWalletModle modle = new MyWalletModle();
        modle.name = getString(name);
        modle.num = num;
        modle.imgres = img;
        return modle;
    }

    /**
     * TextUtils.isEmpty is true for both null and "", so a missing figure shows as "0" and not as
     * "null" or a blank.
     */
    private static String zero(String value) {
        return TextUtils.isEmpty(value) ? "0" : value;
    }
}
