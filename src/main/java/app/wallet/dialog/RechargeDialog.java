/*
 * Shows a dialog that sends the user to a wallet page. Tapping the next button calls
 * ChargingRepository.checkCom and, on success, closes the dialog and opens one of two routes
 * chosen by the returned result. The close icon only dismisses the dialog. While a check is in
 * flight the button does not take taps.
 */
package app.wallet.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import app.callback.DataCallback;
import app.charge.api.ChargingRepository;

import com.alibaba.android.arouter.launcher.ARouter;
import com.hjq.toast.ToastUtils;
import com.trello.rxlifecycle2.components.support.RxFragmentActivity;
import com.cylenex.proprietor.entity.ResponseBean;
import com.cylenex.yasinframe.R;

public class RechargeDialog extends Dialog {
    public final RxFragmentActivity activity;
    public Button nextButton;
    public ImageView closeView;

    public RechargeDialog(@NonNull RxFragmentActivity activity) {
        super(activity, R.style.ChargeDialogNoTitleRoundCornerStyle);
        this.activity = activity;
        // With this off, the back key does not close the dialog. Only the close icon or a
        // successful check closes it.
        setCancelable(false);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(com.syvivia.proprietor.R.layout.dialog_rechargewallet);

        nextButton = (Button) findViewById(com.syvivia.proprietor.R.id.btn_next);
        nextButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The button is disabled so repeated taps cannot start overlapping checks. Both
                // callbacks turn it back on.
                nextButton.setClickable(false);

                ChargingRepository repository = new ChargingRepository();
                repository.checkCom(activity, new DataCallback <ResponseBean>() {
                    @Override
                    public void onSuccess(ResponseBean result) {
                        dismiss();
                        nextButton.setClickable(true);

                        // A result whose string form is "1" opens the card voucher page. Any other
                        // value, such as "0", opens the coupon page.
                        if (result.getResult().toString().equals("1"))
                            ARouter.getInstance()
                                    .build("/my/MyCardVoucherActivity")
                                    .navigation();
                        else
                            ARouter.getInstance()
                                    .build("/my/MyCouponActivity")
                                    .navigation();
                    }

                    @Override
                    public void onError(String error) {
                        // On failure the dialog stays open and the error text is shown as a toast.
                        nextButton.setClickable(true);
                        ToastUtils.show(error);
                    }
                });
            }
        });

        closeView = (ImageView) findViewById(com.syvivia.proprietor.R.id.iv_close);
        closeView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }
}
