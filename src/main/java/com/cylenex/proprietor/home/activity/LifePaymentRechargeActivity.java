/*
 * Lets the user top up a prepaid account for their default room: the amount is typed into input or
 * chosen from three preset buttons, and textView2 always holds the amount that will be submitted.
 * onResume fetches up to two prepaid subjects and stores each result bean as the tag of
 * radioButton4 or radioButton5. The submit button validates textView2 and the checked subject,
 * then saveOrderPrestore creates an order and opens the payment-method screen with the returned
 * money and order number. Typing, tapping the input and picking a preset all write to textView2,
 * so the last action wins.
 */
package com.cylenex.proprietor.home.activity;

import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioGroup;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import app.databinding.LifePaymentRechargeBinding;
import app.api.PrepaymentApi;
import app.ui.DebouncedClickListener;
import app.callback.DataCallback;

import com.hjq.toast.ToastUtils;
import com.syvivia.proprietor.R;
import com.cylenex.proprietor.base.BaseActivity;
import com.cylenex.proprietor.entity.PrestoreSubjectListBean;
import com.cylenex.proprietor.entity.SaveOrderPrestoreBean;
import com.cylenex.proprietor.my.activity.ConfirmPayWayActivity_new;
import com.cylenex.yasinframe.entity.LoginInfoManager;

@Route(path = "/home/LifePaymentRechargeActivity")
public class LifePaymentRechargeActivity extends BaseActivity<LifePaymentRechargeBinding> {

    @Override
    public int getLayouyId() {
        return R.layout.activity_life_payment_recharge;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Injection runs before super.onCreate, as in the other routed screens.
        ARouter.getInstance().inject(this);
        super.onCreate(savedInstanceState);
        showContentView();
        bindingView.toolBar.setBackOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        bindingView.toolBar.setRightTextViewClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ARouter.getInstance().build("/home/LifePaymentRechargeListActivity").navigation();
            }
        });
        // Shows the default room as community, building and room names joined with no separator.
        bindingView.textView1.setText(LoginInfoManager.getInstance().getLoginInfo().getResult().getUser().getDefaultRoom().getComName() + LoginInfoManager.getInstance().getLoginInfo().getResult().getUser().getDefaultRoom().getBuildName() + LoginInfoManager.getInstance().getLoginInfo().getResult().getUser().getDefaultRoom().getRoomName());

        // Uses the two-decimal default with integerDigits left at 0, so the whole-number part has
        // no length limit.
        DecimalTextWatcher decimalTextWatcher = new DecimalTextWatcher(bindingView.input);
        decimalTextWatcher.setListener(new AfterTextChangedListener() {
            @Override
            public void afterTextChanged(Editable editable) {
                // Clearing the presets first keeps a preset amount from overriding the typed one;
                // the -1 callback matches no button, so textView2 then shows the typed text, or
                // "0.00" when empty.
                bindingView.radioGroup1.check(-1);
                if (TextUtils.isEmpty(bindingView.input.getText().toString())) {
                    bindingView.textView2.setText("0.00");
                } else {
                    bindingView.textView2.setText(bindingView.input.getText().toString());
                }
            }
        });
        bindingView.input.addTextChangedListener(decimalTextWatcher);
        // Tapping the input also drops any preset and moves the cursor to the end so digits are
        // appended.
        bindingView.input.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bindingView.radioGroup1.check(-1);
                if (TextUtils.isEmpty(bindingView.input.getText().toString())) {
                    bindingView.textView2.setText("0.00");
                } else {
                    bindingView.textView2.setText(bindingView.input.getText().toString());
                }
                if (!TextUtils.isEmpty(bindingView.input.getText().toString())) {
                    bindingView.input.setSelection(bindingView.input.getText().toString().length());
                }
            }
        });

        // Switching subject shows that subject's balance from the bean stored as the button's tag;
        // before data loads the tag is null and the balance text is left alone.
        bindingView.radioGroup2.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId == bindingView.radioButton4.getId()) {
                    if (bindingView.radioButton4.getTag() != null) {
                        PrestoreSubjectListBean.ResultBean s = (PrestoreSubjectListBean.ResultBean) bindingView.radioButton4.getTag();
                        bindingView.textView3.setText(s.getBalance() + "元");
                    }
                } else if (checkedId == bindingView.radioButton5.getId()) {
                    if (bindingView.radioButton5.getTag() != null) {
                        PrestoreSubjectListBean.ResultBean s = (PrestoreSubjectListBean.ResultBean) bindingView.radioButton5.getTag();
                        bindingView.textView3.setText(s.getBalance() + "元");
                    }
                }
            }
        });

        // Presets write fixed amounts into textView2; a typed amount is replaced until the input
        // changes again.
        bindingView.radioGroup1.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId == bindingView.radioButton1.getId()) {
                    bindingView.textView2.setText("100");
                } else if (checkedId == bindingView.radioButton2.getId()) {
                    bindingView.textView2.setText("200");
                } else if (checkedId == bindingView.radioButton3.getId()) {
                    bindingView.textView2.setText("500");
                }
            }
        });
        // Checks run in order: empty amount, amount not above zero (e.g. "0.00" parses to 0 and is
        // rejected), then the first checked subject with a tag. Untagged subjects mean no prepaid
        // subject was returned, hence the unsupported message.
        bindingView.button.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onViewClick(View v) {
                if (TextUtils.isEmpty(bindingView.textView2.getText().toString())) {
                    ToastUtils.show("请输入充值金额");
                } else if (Double.parseDouble(bindingView.textView2.getText().toString()) <= 0) {
                    ToastUtils.show("充值金额必须大于0元");
                } else if (bindingView.radioButton4.isChecked() && bindingView.radioButton4.getTag() != null) {
                    PrestoreSubjectListBean.ResultBean s = (PrestoreSubjectListBean.ResultBean) bindingView.radioButton4.getTag();
                    saveOrderPrestore(bindingView.textView2.getText().toString(), s.getSubjectnumber(), s.getSubjectName(), s.getSubjectId());
                } else if (bindingView.radioButton5.isChecked() && bindingView.radioButton5.getTag() != null) {
                    PrestoreSubjectListBean.ResultBean s = (PrestoreSubjectListBean.ResultBean) bindingView.radioButton5.getTag();
                    saveOrderPrestore(bindingView.textView2.getText().toString(), s.getSubjectnumber(), s.getSubjectName(), s.getSubjectId());
                } else {
                    ToastUtils.show("本小区暂不支持预缴充值");
                }
            }
        });
        // Starts with the 500 preset checked, which fires the radioGroup1 listener and fills
        // textView2 with "500".
        bindingView.radioButton3.setChecked(true);
    }

    /**
     * Created lazily by whichever of onResume or saveOrderPrestore runs first.
     */
    public PrepaymentApi prepaymentModel;

    @Override
    public void onResume() {
        super.onResume();
        if (prepaymentModel == null) {
            prepaymentModel = new PrepaymentApi();
        }
        // Refetches subjects on every resume. Checking radioButton4 fires the radioGroup2 listener
        // before the new tag is set, so it sees a null or stale tag; the balance is therefore
        // written directly afterwards. Results after the second are ignored, and an empty result
        // leaves the buttons unchanged.
        prepaymentModel.getPrestoreSubjectListForActivity(this, null, new DataCallback<PrestoreSubjectListBean>() {
            @Override
            public void onSuccess(PrestoreSubjectListBean s) {
                if (s.getResult() != null && s.getResult().size() > 0) {
                    for (int i = 0; i < s.getResult().size(); i++) {
                        if (i == 0) {
                            bindingView.radioButton4.setVisibility(View.VISIBLE);
                            bindingView.radioButton4.setChecked(true);
                            bindingView.radioButton4.setText(s.getResult().get(0).getSubjectName());
                            bindingView.radioButton4.setTag(s.getResult().get(0));
                            bindingView.textView3.setText(s.getResult().get(0).getBalance() + "元");
                        }
                        if (i == 1) {
                            bindingView.radioButton5.setVisibility(View.VISIBLE);
                            bindingView.radioButton5.setText(s.getResult().get(1).getSubjectName());
                            bindingView.radioButton5.setTag(s.getResult().get(1));
                        }
                    }
                }
            }

            // Errors are ignored; the buttons keep whatever the last successful load set.
            @Override
            public void onError(String err) {

            }
        });
    }

    /**
     * Trims an EditText to at most decimalDigits places after the point, and to integerDigits
     * whole digits when that is above 0. It also turns a lone "." into "0." and a leading zero not
     * followed by a point into just "0".
     */
    public class DecimalTextWatcher implements TextWatcher {
        public static final int DEFAULT_DECIMAL_DIGITS = 2;
        public AfterTextChangedListener listener;
        public int decimalDigits;//小数点后的位数,默认两位
        /**
         * 0, as left by the one- and two-argument constructors, disables every whole-number limit,
         * since each use is guarded by integerDigits > 0.
         */
        public int integerDigits;//代表整数位数
        public EditText editText;

        public DecimalTextWatcher(EditText editText) {
            this.editText = editText;
            this.decimalDigits = DEFAULT_DECIMAL_DIGITS;
        }

        /**
         * Rejects zero or negative counts, so a watcher built here always keeps at least one
         * decimal place.
         */
        public DecimalTextWatcher(EditText editText, int decimalDigits) {
            this.editText = editText;
            if (decimalDigits <= 0) {
                throw new RuntimeException("decimalDigits must > 0");
            }
            this.decimalDigits = decimalDigits;
        }

        public DecimalTextWatcher(EditText editText, int integerDigits, int decimalDigits) {
            this.editText = editText;
            if (integerDigits <= 0) {
                throw new RuntimeException("integerDigits must > 0");
            }
            if (decimalDigits <= 0) {
                throw new RuntimeException("decimalDigits must > 0");
            }
            this.decimalDigits = decimalDigits;
            this.integerDigits = integerDigits;

        }

        public void setListener(AfterTextChangedListener listener) {
            this.listener = listener;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count,
                                      int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before,
                                  int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            String str = s.toString();
            // Detaches itself because the s.replace calls below would otherwise re-enter this
            // method; it is re-attached before the listener runs.
            editText.removeTextChangedListener(this);

            if (str.contains(".")) {// 有小数点
                // With integerDigits 5 and decimalDigits 2 the filter allows 8 characters, the
                // point included.
                if (integerDigits > 0) {
                    editText.setFilters(new InputFilter[]{
                            new InputFilter.LengthFilter(integerDigits + decimalDigits + 1)});//限制整数位数+小数位数= integerDigits+decimalDigits个数字，1代表小数点
                }
                // Example with two decimals: "12.345" has the point at index 2 and 3 digits after
                // it, so it is cut to substring(0, 5), "12.34".
                if (str.length() - 1 - str.indexOf(".") > decimalDigits) {// 小数点后位数超出限制，截断
                    str = str.substring(
                            0,
                            str.indexOf(".") + decimalDigits + 1);
                    s.replace(0, s.length(), str.trim());
                }
            } else {// 整数部分
                if (integerDigits > 0) {
                    editText.setFilters(new InputFilter[]{
                            new InputFilter.LengthFilter(integerDigits + 1)});//限制整数位数，1代表小数点
                    // Example with integerDigits 5: "123456" is cut to "12345"; the filter's extra
                    // character leaves room to type the point.
                    if (str.length() > integerDigits) {
                        str = str.substring(
                                0,
                                integerDigits);
                        s.replace(0, s.length(), str.trim());
                    }
                }
            }

            // A lone "." becomes "0."; the zero check below keeps it because its second character
            // is the point.
            if (str.trim().equals(".")) {// 如果第一位输入的是小数点
                str = "0" + str;
                s.replace(0, s.length(), str.trim());
            }

            if (str.startsWith("0")// 如果第一位输入的是0
                    && str.trim().length() > 1) {
                // "05" becomes "0", while "0.5" is kept; this only inspects the second character.
                if (!str.substring(1, 2).equals(".")) {// 而第二位不是输入的小数点，截断
                    s.replace(0, s.length(), "0");
                }
            }
            editText.addTextChangedListener(this);
            // The listener sees the text after all corrections, with this watcher already
            // re-attached.
            if (null != listener) {
                listener.afterTextChanged(s);
            }
        }
    }

    public interface AfterTextChangedListener {
        void afterTextChanged(Editable s);
    }

    /**
     * Shows a progress dialog, creates a prepaid order for the amount and subject number, and
     * dismisses the dialog on both outcomes. On success it opens the payment-method screen with
     * the server's money and order number rather than the entered amount; the other values are
     * passed through unchanged.
     */
    public void saveOrderPrestore(final String money, String subject_number, final String subjectName, final String subjectId) {
        showProgress("正在下单...");
        if (prepaymentModel == null) {
            prepaymentModel = new PrepaymentApi();
        }
        prepaymentModel.savePrestoreOrder(this, money, subject_number, new DataCallback<SaveOrderPrestoreBean>() {
            @Override
            public void onSuccess(SaveOrderPrestoreBean s) {
                dismissProgress();
                ConfirmPayWayActivity_new.start("LifePaymentRechargeActivity", subjectName, s.getResult().getMoney(), s.getResult().getOrderNo(), "4", subjectId, "", null);
            }

            @Override
            public void onError(String err) {
                dismissProgress();
                ToastUtils.show(err);
            }
        });
    }
}
