/*
 * Withdrawal screen. requestData loads the user's withdrawable balance and card, and remembers the
 * card's bank_id. The submit view sends the typed amount and password with that bank_id for the
 * user's dis_id. It then shows the returned message and closes.
 */
package com.milatec.ricenicedistribution.ui.financial.take;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.milatec.frame.ui.BasePresenter;
import com.milatec.ricenicedistribution.R;
import com.milatec.ricenicedistribution.config.DataSet;
import com.milatec.ricenicedistribution.model.withdraw.WithdrawIndexModel;
import com.milatec.ricenicedistribution.myinterface.WithdrawInterface;
import com.milatec.ricenicedistribution.ui.BaseAty;

/**
 * 提现: shows the balance and the card paid to, then asks for the amount and the security password.
 */
public class TakeMoneyAty extends BaseAty {
    @BindView(R.id.take_bank)
    TextView tvBank;
    @BindView(R.id.take_balance)
    TextView tvBalance;
    @BindView(R.id.take_money)
    EditText etMoney;
    @BindView(R.id.take_password)
    EditText etPassword;
    private WithdrawInterface mWithdrawInterface;
    /**
     * Set by the load in requestData and stays empty until that callback runs. A submit before
     * then sends it empty.
     */
    private String bank_id = "";

    @Override
    protected void onCreateActivity(@Nullable Bundle savedInstanceState) {
        setTitle("提现");
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.aty_take_money;
    }

    @Override
    protected void initialized() {
        mWithdrawInterface = new WithdrawInterface();
    }

    @Override
    protected BasePresenter getPresenter() {
        return null;
    }

    @Override
    protected void requestData() {
        // A progress indicator is shown while the balance and card load.
        showProgress();
        mWithdrawInterface.withdrawIndex(DataSet.getInstance().getUser().getDis_id(), new WithdrawInterface
                .onWithdrawIndexFinished() {
            @Override
            public void withdrawIndex(WithdrawIndexModel model) {
                bank_id = model.getBank_id();
                // The server's balance follows a fixed label; a balance of 120.50 shows as
                // 可提现余额：120.50.
                tvBalance.setText("可提现余额：" + model.getBalance());
                // Card name and number are joined by one space, such as a name followed by its
                // number.
                tvBank.setText(model.getCard_name() + " " + model.getCard_no());
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @OnClick(R.id.take_submit)
    public void onViewClicked() {
        showProgress();
        // Amount and password are read from the fields at click time, as the raw text typed.
        mWithdrawInterface.addWithdraw(DataSet.getInstance().getUser().getDis_id(), etMoney.getText().toString(),
                bank_id, etPassword.getText().toString(), new WithdrawInterface.onAddWithdrawFinished() {
            @Override
            public void addWithdraw(String message) {
                showToast(message);
                // When the callback runs, the message is shown and the screen closes.
                finish();
            }
        });
    }
}
