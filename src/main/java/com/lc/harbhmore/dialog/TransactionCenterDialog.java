/*
 * Abstract purchase dialog: the caller constructs it, then calls setParams to show the unit price
 * and start live total updates, and a subclass receives the confirmed quantity through onGet.
 * setParams must run before the confirm button is pressed, because onClick reads the model that
 * setParams stores; until then mTransactionCenterDialogModel is null. Outside taps do not cancel
 * the dialog.
 */
package com.lc.harbhmore.dialog;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.lc.harbhmore.R;
import com.lc.harbhmore.entity.TransactionCenterDialogModel;
import com.lc.harbhmore.utils.TextUtil;
import com.fenrilio.helper.util.UtilFormat;

public abstract class TransactionCenterDialog extends BaseDialog implements View.OnClickListener {
  @BindView(R.id.single_price)
  TextView single_price;
  @BindView(R.id.num_edit)
  EditText num_edit;
  @BindView(R.id.edit_right_txt)
  TextView edit_right_txt;
  @BindView(R.id.trade_price_txt)
  TextView trade_price_txt;

  public TransactionCenterDialog(Context context) {
    super(context);
    setContentView(R.layout.dialog_transaction_center);
    ButterKnife.bind(this);
    Window dialogWindow = getWindow();
    dialogWindow.getAttributes();
    dialogWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING);
    setCanceledOnTouchOutside(false);
  }

  TransactionCenterDialogModel mTransactionCenterDialogModel;

  public void setParams(Context context, TransactionCenterDialogModel transactionCenterDialogModel) {
    mTransactionCenterDialogModel = transactionCenterDialogModel;
    single_price.setText(TextUtil.getHtmlTextview(context, "#e92e2d", "购买单价", transactionCenterDialogModel.price + "", "元"));
    edit_right_txt.setText("≤100枚");
    num_edit.setHint("最少购买" + transactionCenterDialogModel.content + "枚");
    // Each call to setParams adds another watcher rather than replacing the earlier one, so
    // calling it twice recomputes the total twice per edit.
    num_edit.addTextChangedListener(new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {

      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {

      }

      @Override
      public void afterTextChanged(Editable s) {
        // The field is read again instead of using s, and spaces are trimmed before the parse.
        String price = num_edit.getText().toString().trim();
        int priceInt = 0;
        if (!TextUtils.isEmpty(price)) {
          // Empty input counts as 0, as does non-digit text or a value above
          // Integer.MAX_VALUE.
          try {
            priceInt = Integer.parseInt(price);
          } catch (NumberFormatException e) {
            priceInt = 0;
          }
        }
        // The total is the quantity times the model's unit price: typing 3 with a price of 20
        // formats the product 60, and an entry that parses to 0 formats 0.
        String txtPrice = UtilFormat.getInstance().formatPrice((priceInt * transactionCenterDialogModel.price));
        trade_price_txt.setText(TextUtil.getHtmlTextview(context, "#e92e2d", "购买金额", txtPrice + "", "元"));
      }
    });
  }

  @OnClick(R.id.confirm_btn)
  @Override
  public void onClick(View v) {
    switch (v.getId()) {
      case R.id.confirm_btn:
        // There is no trim here, unlike in the watcher, so input with a leading or trailing space
        // fails the digit check below.
        String price = num_edit.getText().toString().toString();
        // Empty input, or a quantity that is no int, shows a toast instead of calling onGet.
        if (price.matches("\\d{1,9}")) {
          onGet(mTransactionCenterDialogModel.id, Integer.parseInt(price));
        } else {
          ToastUtils.showLong("请输入购买数量");
        }
        break;
    }
  }

  /**
   * Called only from the confirm path, with the model's id and a count from 0 to 999999999.
   */
  public abstract void onGet(String id, int count);
}
