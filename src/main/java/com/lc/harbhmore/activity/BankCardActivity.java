/*
 * Manages the member's bank cards. The list loads from BankCardListPost, the form below it adds a
 * card through BankCardCreatePost, and a long press removes one through DeleteBankCardPost after a
 * confirm. Adding and deleting both reload the whole list on code 0 instead of changing the
 * adapter in place. Row listeners are set as each row view attaches, and the row's position is
 * looked up when the event fires, so recycled views act on the item they show at that moment.
 * Views are found and the first load started in onAsyLayoutInit, not right after setContentViewAsy
 * in onCreate.
 */
package com.lc.harbhmore.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import com.blankj.utilcode.util.ToastUtils;
import com.lc.harbhmore.R;
import com.lc.harbhmore.adapter.basequick.BandCardAdapter;
import com.lc.harbhmore.conn.BankCardCreatePost;
import com.lc.harbhmore.conn.BankCardListPost;
import com.lc.harbhmore.conn.DeleteBankCardPost;
import com.lc.harbhmore.dialog.AffirmDialog;
import com.lc.harbhmore.entity.BankCardItem;
import com.lc.harbhmore.entity.BankCardResult;
import com.lc.harbhmore.entity.BaseModle;
import com.fenrilio.helper.http.AsyCallBack;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

/**
 * 我的银行卡: lists the cards, adds one from the form below the list, deletes one on a long press.
 * Opened from the withdrawal screen with isCash, a tap picks the card for it (posted as a
 * BankCardItem) and closes.
 */
public class BankCardActivity extends BaseActivity {
    private RecyclerView recyclerView;
    private EditText bankName;
    private EditText owner;
    private EditText number;

    private BandCardAdapter adapter;

    private BankCardListPost bankCardListPost = new BankCardListPost(new AsyCallBack<BankCardResult>() {
        @Override
        public void onSuccess(String toast, int type, BankCardResult bankCardResult) throws Exception {
            if (bankCardResult.code == 0) {
                // Replaces all rows with the server's list; a non-zero code keeps the rows already
                // shown.
                adapter.setNewData(bankCardResult.result.data);
            }
        }
    });

    private BankCardCreatePost createPost = new BankCardCreatePost(new AsyCallBack<BaseModle>() {
        @Override
        public void onSuccess(String toast, int type, BaseModle baseModle) throws Exception {
            ToastUtils.showShort(baseModle.message);
            if (baseModle.code == 0) {
                // The form is cleared only on success, so a rejected card stays typed in for
                // correction.
                bankName.setText("");
                owner.setText("");
                number.setText("");
                bankCardListPost.execute(false);
            }
        }
    });

    private DeleteBankCardPost deletePost = new DeleteBankCardPost(new AsyCallBack<BaseModle>() {
        @Override
        public void onSuccess(String toast, int type, BaseModle baseModle) throws Exception {
            ToastUtils.showShort(baseModle.message);
            if (baseModle.code == 0) {
                bankCardListPost.execute(false);
            }
        }
    });

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentViewAsy(R.layout.activity_bank_card);
    }

    @Override
    public void onAsyLayoutInit(Bundle savedInstanceState) {
        recyclerView = findViewById(R.id.bank_card_list);
        bankName = findViewById(R.id.bank_card_bank_name);
        owner = findViewById(R.id.bank_card_owner);
        number = findViewById(R.id.bank_card_number);
        findViewById(R.id.bank_card_add).setOnClickListener(this::onClick);
        setTitleName(getString(R.string.bank_card));
        adapter = new BandCardAdapter(context, new ArrayList<>());
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setAdapter(adapter);
        // Listeners are set at attach time; the detach callback stays empty because the next
        // attach simply replaces them.
        recyclerView.addOnChildAttachStateChangeListener(new RecyclerView.OnChildAttachStateChangeListener() {
            @Override
            public void onChildViewAttachedToWindow(View view) {
                view.setOnClickListener(v -> {
                    // Without isCash a tap does nothing, and only the long press acts.
                    if (getIntent().getBooleanExtra("isCash", false)) {
                        // The BankCardItem itself is the event, so EventBus subscribers receive it
                        // by its type.
                        EventBus.getDefault().post(adapter.getItem(recyclerView.getChildAdapterPosition(v)));
                        finish();
                    }
                });
                view.setOnLongClickListener(v -> {
                    // The item is taken at the moment of the press and captured by the dialog, so
                    // the card_id sent is the one the user confirmed, even if the list reloads in
                    // the meantime.
                    BankCardItem item = adapter.getItem(recyclerView.getChildAdapterPosition(v));
                    new AffirmDialog(context, getString(R.string.bank_card_delete)) {
                        @Override
                        public void onAffirm() {
                            deletePost.id = item.card_id;
                            deletePost.execute();
                        }
                    }.show();
                    return true;
                });
            }

            @Override
            public void onChildViewDetachedFromWindow(View view) {
            }
        });
        bankCardListPost.execute();
    }

    private void onClick(View view) {
        // Fields are sent as typed, apart from trimming; empty or malformed input is left to the
        // server, whose message the callback shows.
        createPost.card_bank_name = bankName.getText().toString().trim();
        createPost.card_bank_owner = owner.getText().toString().trim();
        createPost.card_number = number.getText().toString().trim();
        createPost.execute();
    }
}
