/*
 * Collects one shipping address and sends it either as a new entry or as an update to the entry
 * passed in. In edit mode, onCreate copies that address into the fields and into province, city
 * and district, which the region picker's callback can later overwrite. save checks the fields in
 * screen order and stops at the first gap, then fills whichever post object matches the mode. Both
 * posts share the saved callback, which on code 0 posts AddressResult and closes the screen.
 */
package com.lc.harbhmore.activity;

import android.os.Bundle;
import android.widget.EditText;
import android.widget.TextView;

import com.blankj.utilcode.util.ToastUtils;
import com.lc.harbhmore.R;
import com.lc.harbhmore.conn.AddAddressPost;
import com.lc.harbhmore.conn.UpdateAddressPost;
import com.lc.harbhmore.entity.Address;
import com.lc.harbhmore.entity.Info;
import com.lc.harbhmore.eventbus.AddressResult;
import com.lc.harbhmore.recycler.item.ExpressAddressItem;
import com.lc.harbhmore.utils.PhoneUtils;
import com.lc.harbhmore.utils.TextUtil;
import com.lc.harbhmore.view.AddressVisibleView;
import com.fenrilio.helper.http.AsyCallBack;

import org.greenrobot.eventbus.EventBus;

/**
 * 新增/编辑地址: consignee, phone, region (picked in ShopAddressActivity), street address and the default
 * switch. With an "address" extra it edits that one (UpdateAddressPost), else it adds one (AddAddressPost).
 * On success the list reloads (AddressResult type 0).
 */
public class AddAddressActivity extends BaseActivity {

    private EditText name, phone, address;
    private TextView area;
    private AddressVisibleView isDefault;
    /**
     * Null means adding; when set, it is the address being edited and supplies member_address_id
     * for the update.
     */
    private Address edit;
    /**
     * Region parts come from the picker or are copied from the edited address. province stays null
     * until one of those happens, and save uses that as its test for no region chosen.
     */
    private String province, city, district;

    private AsyCallBack<Info> saved = new AsyCallBack<Info>() {
        @Override
        public void onSuccess(String toast, int type, Info info) throws Exception {
            ToastUtils.showShort(info.message);
            if (info.code == 0) {
                EventBus.getDefault().post(new AddressResult(0, null));
                finish();
            }
        }
    };
    private AddAddressPost addAddressPost = new AddAddressPost(saved);
    private UpdateAddressPost updateAddressPost = new UpdateAddressPost(saved);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_address);
        edit = (Address) getIntent().getSerializableExtra("address");
        setTitleName(getString(edit == null ? R.string.add_address : R.string.edit_address));
        name = findViewById(R.id.add_address_name);
        phone = findViewById(R.id.add_address_phone);
        area = findViewById(R.id.add_address_area);
        address = findViewById(R.id.add_address_address);
        isDefault = findViewById(R.id.add_address_default);
        if (edit != null) {
            name.setText(edit.name);
            phone.setText(edit.phone);
            province = edit.province;
            city = edit.city;
            district = edit.area;
            // The label joins the three parts with no separator; for example, "Zhejiang",
            // "Hangzhou" and "Xihu" show as "ZhejiangHangzhouXihu".
            area.setText(province + city + district);
            address.setText(edit.address);
            // Only "Y" counts as default; any other stored value leaves the switch off.
            isDefault.setCheck("Y".equals(edit.is_default));
        }
        area.setOnClickListener(v -> ShopAddressActivity.StartActivity(context, new ShopAddressActivity.CompanyCallBack() {
            @Override
            public void onAddress(ExpressAddressItem p, ExpressAddressItem c, ExpressAddressItem a) {
                province = p.name;
                city = c.name;
                district = a.name;
                area.setText(province + city + district);
            }
        }));
        findViewById(R.id.add_address_save).setOnClickListener(v -> save());
    }

    private void save() {
        if (TextUtil.isNull(name.getText().toString().trim())) {
            // When the name is missing, the toast shows the field's own hint text.
            ToastUtils.showShort(name.getHint());
            return;
        }
        // checkPhone alone decides whether the number passes; this method raises no toast of its
        // own when it fails.
        if (!PhoneUtils.checkPhone(phone.getText().toString().trim())) {
            return;
        }
        // In edit mode this check always passes, because province was copied from the address
        // being edited.
        if (province == null) {
            ToastUtils.showShort(area.getHint());
            return;
        }
        if (TextUtil.isNull(address.getText().toString().trim())) {
            ToastUtils.showShort(address.getHint());
            return;
        }
        if (edit == null) {
            addAddressPost.name = name.getText().toString().trim();
            addAddressPost.phone = phone.getText().toString().trim();
            addAddressPost.province = province;
            addAddressPost.city = city;
            addAddressPost.area = district;
            addAddressPost.address = address.getText().toString().trim();
            // The switch is sent as "Y" or "N", the same letters onCreate reads back when editing.
            addAddressPost.is_default = isDefault.isCheck() ? "Y" : "N";
            addAddressPost.execute(context, true);
        } else {
            updateAddressPost.member_address_id = edit.member_address_id;
            updateAddressPost.name = name.getText().toString().trim();
            updateAddressPost.phone = phone.getText().toString().trim();
            updateAddressPost.province = province;
            updateAddressPost.city = city;
            updateAddressPost.area = district;
            updateAddressPost.address = address.getText().toString().trim();
            updateAddressPost.is_default = isDefault.isCheck() ? "Y" : "N";
            updateAddressPost.execute(context, true);
        }
    }
}
