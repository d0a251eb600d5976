/*
 * Collects a store-entry application and submits it through CreateStorePost: store name, main
 * category, region and street address, plus a password when the account has none. On layout init
 * it binds the views, fills in the region from saved preferences, adds filtering watchers to both
 * text fields and asks SecurityPost whether a password already exists. Each edit and each picker
 * result runs check(). check() is the only code that sets isCanCreate and the submit button's
 * background, and the create click submits only while that flag is true. CreateStorePost also
 * holds the form's state: category and region are copied in as they are picked, and the remaining
 * fields just before execute().
 */
package com.lc.harbhmore.activity;

import android.animation.ObjectAnimator;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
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
import com.lc.harbhmore.conn.CreateStorePost;
import com.lc.harbhmore.conn.SecurityPost;
import com.lc.harbhmore.dialog.AffirmDialog;
import com.lc.harbhmore.entity.Info;
import com.lc.harbhmore.recycler.item.ClassilyItem;
import com.lc.harbhmore.recycler.item.ExpressAddressItem;
import com.lc.harbhmore.utils.ChangeUtils;
import com.lc.harbhmore.view.MyPassWord;
import com.fenrilio.helper.activity.ActivityStack;
import com.fenrilio.helper.http.AsyCallBack;

import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.regex.PatternSyntaxException;

/**
 * 入驻申请
 */
public class CreateStoreActivity extends BaseActivity {

    @BindView(R.id.create_store_name)
    EditText mCreateStoreName;
    @BindView(R.id.create_store_mainproject)
    RelativeLayout mCreateStoreMainproject;
    @BindView(R.id.create_store_area)
    RelativeLayout mCreateStoreArea;
    @BindView(R.id.create_store_address)
    EditText mCreateStoreAddress;
    @BindView(R.id.create_store_ckxq)
    TextView mCreateStoreCkxq;
    @BindView(R.id.create_store_create)
    TextView mCreateStoreCreate;
    @BindView(R.id.create_store_fwxy)
    TextView mCreateStoreFwxy;
    @BindView(R.id.create_store_phone)
    RelativeLayout rl_create_store_phone;
    @BindView(R.id.tv_phone)
    TextView tv_phone;
    @BindView(R.id.tv_hot)
    TextView tv_hot;
    @BindView(R.id.ll_hot)
    RelativeLayout ll_hot;
    @BindView(R.id.setpsw_ed_ma)
    MyPassWord myPasswordEt;//新密码
    @BindView(R.id.create_store_password)
    RelativeLayout storePasswordLayout;
    /**
     * Written only by check(); a create click does nothing while it is false.
     */
    private boolean isCanCreate = false;
    /**
     * Stays empty until SecurityPost answers, so a submit made before then sends no password; the
     * value "0" shows the password row and makes the password required.
     */
    private String password_state = "";


    //是否设置过密码
    private SecurityPost securityPost = new SecurityPost(new AsyCallBack<SecurityPost.Info>() {
        @Override
        public void onSuccess(String toast, int type, SecurityPost.Info info) throws Exception {
            // A non-zero code leaves password_state empty, so no password is read on submit.
            if (info.code == 0) {
                password_state = info.password_state;
                if (info.password_state.equals("0")) {
                    storePasswordLayout.setVisibility(View.VISIBLE);
                }
            }
        }
    });

    private CreateStorePost createStorePost = new CreateStorePost(new AsyCallBack<Info>() {
        @Override
        public void onSuccess(String toast, int type, Info info) throws Exception {
            // The server message is shown on every reply. Only code 0 calls setBroad(4), closes
            // ShopAdmissionActivity and then finishes this screen.
            ToastUtils.showShort(info.message);
            if (info.code == 0) {
                setBroad(4);
                ActivityStack.finishActivity(ShopAdmissionActivity.class);
                finish();
            }
        }
    });

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The layout is set up asynchronously, so all view work waits for onAsyLayoutInit.
        setContentViewAsy(R.layout.activity_create_store);
    }

    @Override
    public void onAsyLayoutInit(Bundle savedInstanceState) {
        // Binding must come first, because each later step uses the injected views.
        ButterKnife.bind(this);

        setTitleName("入驻申请");
        // The second child of the region row is its value label; check() and the area picker read
        // and write this same child.
        TextView tv = (TextView) mCreateStoreArea.getChildAt(1);
        createStorePost.province = BaseApplication.BasePreferences.readProvince();
        createStorePost.city = BaseApplication.BasePreferences.readCity();
        createStorePost.area = BaseApplication.BasePreferences.readDistrict();
        // The region text is the three saved names joined with no separator, so province A, city B
        // and district C give ABC. The same values go into the request, so a region the user never
        // changes is still submitted.
        tv.setText(new StringBuffer(createStorePost.province).append(createStorePost.city).append(createStorePost.area).toString());

        mCreateStoreName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The text is read back from the EditText. When the filter changes it, setText
                // calls this watcher again; on that pass input equals output, so it stops after
                // one rewrite. The selection is moved to the end so the cursor sits after the
                // rewritten text.
                String input = mCreateStoreName.getText().toString();
                String output = stringFilter(input);
                if (!input.equals(output)) {
                    mCreateStoreName.setText(output);
                    mCreateStoreName.setSelection(output.length());
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Runs after every change, the filtered rewrite included, so the submit button
                // keeps up with the field.
                check();
            }
        });

        mCreateStoreAddress.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Same filter-and-rewrite step as the name field, for the address.
                String input = mCreateStoreAddress.getText().toString();
                String output = stringFilter(input);
                if (!input.equals(output)) {
                    mCreateStoreAddress.setText(output);
                    mCreateStoreAddress.setSelection(output.length());
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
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

        // Fades the hotline row in from fully transparent to opaque over 1000 ms.
        ObjectAnimator alpha = ObjectAnimator.ofFloat(ll_hot, "alpha", 0, 1);
        alpha.setDuration(1000);
        alpha.start();

        // The reply sets password_state and may show the password row.
        securityPost.execute(context, true);
    }

    /**
     * Asks for confirmation and then opens the dialer with the hotline; ACTION_DIAL only fills in
     * the number, and the user still places the call.
     */
    private void showDialog() {
        AffirmDialog dialog = new AffirmDialog(CreateStoreActivity.this, "确认拨打客服电话？") {
            @Override
            public void onAffirm() {
                Intent intent = new Intent(Intent.ACTION_DIAL);
                // Commas are removed from the shown hotline, so 400,123 becomes tel:400123.
                Uri data = Uri.parse("tel:" + tv_hot.getText().toString().replaceAll(",", ""));
                intent.setData(data);
                startActivity(intent);
            }
        };
        dialog.setAffirmText("拨打");
        dialog.show();
    }

    /**
     * Checks name, main category, region and address in that order. At the first gap it sets the
     * disabled background and returns that field's position, 1 to 4. Only when all four pass does
     * it set isCanCreate and return 6. Category and region count as missing while their labels
     * still equal the string resources qxzzyxm and qxzszdq.
     */
    private int check() {
        if (mCreateStoreName.getText().length() == 0) {
            isCanCreate = false;
            mCreateStoreCreate.setBackgroundResource(R.drawable.solid_d8_corner7);
            return 1;
        } else if (((TextView) mCreateStoreMainproject.getChildAt(1)).getText().toString().equals(getResources().getString(R.string.qxzzyxm))) {
            isCanCreate = false;
            mCreateStoreCreate.setBackgroundResource(R.drawable.solid_d8_corner7);
            return 2;
        } else if (((TextView) mCreateStoreArea.getChildAt(1)).getText().toString().equals(getResources().getString(R.string.qxzszdq))) {
            isCanCreate = false;
            mCreateStoreCreate.setBackgroundResource(R.drawable.solid_d8_corner7);
            return 3;
        } else if (mCreateStoreAddress.getText().length() == 0) {
            isCanCreate = false;
            mCreateStoreCreate.setBackgroundResource(R.drawable.solid_d8_corner7);
            return 4;
        }
        isCanCreate = true;
        mCreateStoreCreate.setBackgroundResource(R.drawable.shape_e7_solid_corners7);
        ChangeUtils.setViewColor(mCreateStoreCreate);
        return 6;
    }

    @OnClick({R.id.create_store_mainproject, R.id.create_store_area, R.id.create_store_ckxq, R.id.create_store_create, R.id.create_store_fwxy})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.create_store_mainproject:
                MainProjectActivity.StartActivity(context, new MainProjectActivity.CompanyCallBack() {
                    @Override
                    public void onAddress(ClassilyItem address) {
                        // A null pick leaves the label, category and readiness as they were.
                        if (address != null) {
                            ((TextView) mCreateStoreMainproject.getChildAt(1)).setText(address.title);
                            ((TextView) mCreateStoreMainproject.getChildAt(1)).setTextColor(getResources().getColor(R.color.s20));
                            // The item's id, not its title, is what gets submitted as the
                            // category.
                            createStorePost.category = address.id;
                            check();
                        }
                    }
                });
                break;
            case R.id.create_store_area:
                ShopAddressActivity.StartActivity(context, new ShopAddressActivity.CompanyCallBack() {
                    @Override
                    public void onAddress(ExpressAddressItem province, ExpressAddressItem city, ExpressAddressItem area) {
                        // All three levels must be present; a partial result is ignored and the
                        // previous region stays.
                        if (province != null && city != null && area != null) {
                            ((TextView) mCreateStoreArea.getChildAt(1)).setText(province.name + city.name + area.name);
                            TextView tv = (TextView) mCreateStoreArea.getChildAt(1);
                            tv.setTextColor(getResources().getColor(R.color.s20));
                            createStorePost.province = province.name;
                            createStorePost.city = city.name;
                            createStorePost.area = area.name;
                            check();
                        }
                    }
                });
                break;
            case R.id.create_store_ckxq:
                //查看详情
                WebActivity.startActivitys(this, "主营类目", "http://admin.store.example/v2.0/html/article_view?article_id=35");
                break;
            case R.id.create_store_create:
                // A click while any field is missing does nothing and shows no message.
                if (isCanCreate) {
                    if (password_state.equals("0")){
                        try {
                            // If reading the password throws, the submit stops here and no request
                            // is sent.
                            createStorePost.password = myPasswordEt.getTextString(null);
                        }catch (Exception e){
                            return;
                        }
                    }
                    createStorePost.store_name = mCreateStoreName.getText().toString().trim();
                    createStorePost.address = mCreateStoreAddress.getText().toString().trim();
                    // The phone number comes from saved preferences, the same source shown in
                    // tv_phone, not from an editable field.
                    createStorePost.phone = BaseApplication.BasePreferences.getPhone();
                    createStorePost.execute();
                }
                break;
            case R.id.create_store_fwxy:
                WebActivity.startActivitys(context, getString(R.string.store_service_agreement), "http://admin.store.example/v2.0/html/article_view?article_id=34");
                break;
        }
    }

    //只允许字母、数字和中文
    public static String stringFilter(String str) throws PatternSyntaxException {
        // Removes every character outside ASCII letters, digits and the CJK range U+4E00 to
        // U+9FA5, spaces and punctuation included, so Tea Shop#1 becomes TeaShop1; trim then runs
        // on the result.
        String regEx = "[^a-zA-Z0-9\u4E00-\u9FA5]";
        Pattern p = Pattern.compile(regEx);
        Matcher m = p.matcher(str);
        return m.replaceAll("").trim();
    }

}
