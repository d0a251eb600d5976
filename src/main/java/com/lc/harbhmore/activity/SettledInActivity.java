/*
 * Collects an agent application made of a store name, an agent level and a region, and sends it
 * through DeputySettled_inPost. The level arrives as a SelectLevelItem event on EventBus. The
 * region comes back through a callback from SettledInShopAddressActivity, which is started with
 * the level id. Each change to the name, level or region runs check, which sets isCanCreate and
 * styles the create button, and the create click sends only while that flag is true. On a success
 * code the activity calls setBroad(4), closes DeputySettledInActivity and finishes itself.
 */
package com.lc.harbhmore.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.lc.harbhmore.BaseApplication;
import com.lc.harbhmore.R;
import com.lc.harbhmore.conn.DeputySettled_inPost;
import com.lc.harbhmore.dialog.AffirmDialog;
import com.lc.harbhmore.entity.BaseModle;
import com.lc.harbhmore.entity.SelectLevelItem;
import com.lc.harbhmore.recycler.item.ExpressAddressItem;
import com.lc.harbhmore.utils.ChangeUtils;
import com.fenrilio.helper.activity.ActivityStack;
import com.fenrilio.helper.http.AsyCallBack;

import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.regex.PatternSyntaxException;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class SettledInActivity extends BaseActivity {
    @BindView(R.id.create_store_name)
    EditText mCreateStoreName;
    @BindView(R.id.create_store_area)
    RelativeLayout mCreateStoreArea;
    @BindView(R.id.create_store_fwxy)
    TextView mCreateStoreFwxy;
    @BindView(R.id.create_store_create)
    TextView mCreateStoreCreate;
    @BindView(R.id.tv_phone)
    TextView tv_phone;
    @BindView(R.id.create_store_phone)
    RelativeLayout rl_create_store_phone;
    @BindView(R.id.level_txt)
    TextView level_txt;
    /**
     * Empty until a level event arrives. The region picker is refused while it is empty, and on
     * submit the values "1", "2" and "3" decide how much of the region is sent.
     */
    private String level_id = "";
    /**
     * Written only by check and read by the create click. It becomes true only when the name, the
     * region label and the level text all pass.
     */
    private boolean isCanCreate = false;

    /**
     * Region ids and names are filled by the region callback and cleared when the level changes.
     * Which of them gets sent depends on level_id.
     */
    private String province_id;
    private String city_id;
    private String area_id;
    private String province_txt;
    private String city_txt;
    private String area_txt;
    @BindView(R.id.tv_hot)
    TextView tv_hot;
    @BindView(R.id.ll_hot)
    RelativeLayout ll_hot;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentViewAsy(R.layout.activity_settled_in);
    }

    @Subscribe
    public void onLevelEvent(SelectLevelItem event) {
        // Example: with level "2" stored, an event with id "3" resets the region fields and puts
        // the prompt back on the label, while an event with id "2" keeps the chosen region.
        if (!TextUtils.equals(this.level_id, event.id)) {
            // A region chosen under another level no longer applies.
            province_id = null;
            city_id = null;
            area_id = null;
            province_txt = null;
            city_txt = null;
            area_txt = null;
            ((TextView) mCreateStoreArea.getChildAt(1)).setText(R.string.qxzszdq);
        }
        this.level_id = event.id;
        this.level_txt.setText(event.title);
        // Re-run because the level text has just changed and the region label may have been reset
        // to the prompt.
        check();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);

    }

    @Override
    public void onAsyLayoutInit(Bundle bundle) {
        ButterKnife.bind(this);
        // Registered only after ButterKnife.bind, so the level handler never touches unbound
        // views. onDestroy unregisters it.
        EventBus.getDefault().register(this);
        setTitleName("入驻申请");
        mCreateStoreName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {


                // Filters the whole field, not just the changed range. If anything was removed,
                // writing the result back fires this watcher again, but the second pass finds
                // nothing to remove and stops. Example: typing "Shop!" leaves "Shop" with the
                // cursor after the p.
                String editable = mCreateStoreName.getText().toString();
                String str = stringFilter(editable.toString());
                if (!editable.equals(str)) {
                    mCreateStoreName.setText(str);
                    //设置新的光标所在位置
                    mCreateStoreName.setSelection(str.length());
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Runs after every edit, including the one caused by writing back the filtered
                // text.
                check();
            }
        });
        tv_phone.setText(BaseApplication.BasePreferences.getPhone());
        ChangeUtils.setTextColor(mCreateStoreFwxy);
        tv_hot.setText(BaseApplication.BasePreferences.readContact());

        ll_hot.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showDialog();
            }
        });

    }

    private void showDialog() {
        AffirmDialog affirmDialog = new AffirmDialog(this, "确认拨打客服电话？") {
            @Override
            public void onAffirm() {
                Intent intent2 = new Intent(Intent.ACTION_DIAL);
                // Commas are stripped from the shown hot-line text before it goes into the tel:
                // URI. ACTION_DIAL only opens the dialer with the number filled in.
                intent2.setData(Uri.parse("tel:" + tv_hot.getText().toString().replaceAll(",", "")));
                startActivity(intent2);
            }
        };
        affirmDialog.setAffirmText("拨打");
        affirmDialog.show();
    }

    /**
     * Returns a code for the first check that fails: 1 for an empty name, 3 for a region label
     * still showing its prompt, 4 for empty level text, and 6 when all pass. Because the checks
     * run in that order, a missing name is reported even when the region is missing too.
     */
    private int check() {
        if (mCreateStoreName.getText().length() == 0) {
            isCanCreate = false;
            mCreateStoreCreate.setBackgroundResource(R.drawable.solid_d8_corner7);
            return 1;
        }
        // The region counts as chosen only when the label's text differs from the prompt string.
        // The label text is the state checked here, not the id fields.
        if (((TextView) mCreateStoreArea.getChildAt(1)).getText().toString().equals(getResources().getString(R.string.qxzszdq))) {
            isCanCreate = false;
            mCreateStoreCreate.setBackgroundResource(R.drawable.solid_d8_corner7);
            return 3;
        }
        // The level is judged by its shown title after trimming, not by level_id.
        if (TextUtils.isEmpty(level_txt.getText().toString().trim())) {

            isCanCreate = false;
            return 4;
        }

        isCanCreate = true;
        mCreateStoreCreate.setBackgroundResource(R.drawable.shape_e7_solid_corners7);
        ChangeUtils.setViewColor(mCreateStoreCreate);
        return 6;
    }

    @OnClick({R.id.create_store_area, R.id.create_store_fwxy, R.id.create_store_create, R.id.create_store_level})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.create_store_level://选择等级
                startActivity(new Intent(context, SelectLevelActivity.class));
                break;
            case R.id.create_store_area://所在地
                // The picker needs level_id, so without a level it is blocked with a toast.
                if (TextUtils.isEmpty(level_id)) {
                    ToastUtils.showLong("请选择代理等级");
                    return;
                }

                com.lc.harbhmore.activity.SettledInShopAddressActivity.StartActivity(context, level_id, new com.lc.harbhmore.activity.SettledInShopAddressActivity.CompanyCallBack() {
                    @Override
                    public void onAddress(ExpressAddressItem province, ExpressAddressItem city, ExpressAddressItem area) {
                        Log.i("i", "onAddress: " + area.name);
                        ((TextView) mCreateStoreArea.getChildAt(1)).setText((province == null ? "" : province.name) + (city == null ? "" : city.name) + area.name);
                        ((TextView) mCreateStoreArea.getChildAt(1)).setTextColor(getResources().getColor(R.color.s20));
                        // When a level is missing, the area fills the gap. With province P, no
                        // city and area A, province_txt is P and both city_txt and area_txt are A.
                        // With no province, province_txt is A and city_txt is empty. The ids
                        // follow the same rule.
                        province_txt = province == null ? area != null ? area.name : "" : province.name;
                        city_txt = city == null ? province != null && area != null ? area.name : "" : city.name;
                        area_txt = area.name;
                        province_id = province == null ? area != null ? area.id : "" : province.id;
                        city_id = city == null ? province != null && area != null ? area.id : "" : city.id;
                        area_id = area.id;

                        // Re-run because the region label now differs from the prompt.
                        check();
                    }
                });

                break;
            case R.id.create_store_fwxy://服务协议
                WebActivity.startActivitys(context, "代理入驻协议", "http://admin.agentstore.example/v2.0/html/article_view?article_id=34");
                break;
            case R.id.create_store_create://创建店铺

                // Nothing is sent while isCanCreate is false.
                if (isCanCreate) {
                    // These assignments go to the instance field declared below, which shares its
                    // type's name; a variable name takes precedence over a type name.
                    DeputySettled_inPost.phone = BaseApplication.BasePreferences.getPhone();
                    DeputySettled_inPost.name = mCreateStoreName.getText().toString().trim();
                    // grade receives the level's shown title, while level_id only chooses the
                    // region fields below.
                    DeputySettled_inPost.grade = level_txt.getText().toString().trim();
                    //省级
                    if (level_id.equals("1")) {
                        DeputySettled_inPost.province = province_txt;
                        DeputySettled_inPost.area_id = province_id;
                    } else if (level_id.equals("2")) {
                        //市级
                        DeputySettled_inPost.province = province_txt + city_txt;
                        DeputySettled_inPost.area_id = city_id;
                    } else if (level_id.equals("3")) {
                        //县级
                        DeputySettled_inPost.province = province_txt + city_txt + area_txt;
                        DeputySettled_inPost.area_id = area_id;
                    }
                    DeputySettled_inPost.execute();

                }


                break;
        }
    }

    /**
     * Declared after the click handler that uses it, which works because instance fields are
     * initialised at construction, before any click can happen.
     */
    private DeputySettled_inPost DeputySettled_inPost = new DeputySettled_inPost(new AsyCallBack<BaseModle>() {
        @Override
        public void onSuccess(String t, int m, BaseModle info) throws Exception {

            // The server message is shown for every response, whether or not it succeeded.
            ToastUtils.showShort(info.message);
            if (info.code == 0) {  //成功
                // Only on code 0: calls setBroad(4), finishes any DeputySettledInActivity through
                // ActivityStack, then finishes this screen.
                setBroad(4);
                ActivityStack.finishActivity(DeputySettledInActivity.class);
                SettledInActivity.this.finish();
            }

        }
    });

    /**
     * 过滤特殊字符
     */
    public static String stringFilter(String str) throws PatternSyntaxException {
        // Keeps only ASCII letters, digits and characters from U+4E00 to U+9FA5, and removes
        // everything else, spaces included. Example: "Shop A-1!" becomes "ShopA1".
        String regEx = "[^a-zA-Z0-9\u4E00-\u9FA5]";
        Pattern p = Pattern.compile(regEx);
        Matcher m = p.matcher(str);
        return m.replaceAll("").trim();
    }
}
