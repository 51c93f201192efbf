/*
 * Collects a bank card's holder name, number and phone, looks up the card's bank as the number is
 * typed, and submits the card. Every change to the number field asks BankInterface.getBank about
 * the whole current number. A reply fills the bank fields and shows the bank name; an error clears
 * bank. Submission checks only that bank is non-empty, then sends the typed text together with the
 * looked-up icon and bank name, and closes the screen a second after the server's message is
 * shown.
 */
package com.milatec.ricenicedistribution.ui.financial.take;

import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.zero.android.common.view.FButton;

import com.milatec.frame.ui.BasePresenter;
import com.milatec.ricenicedistribution.R;
import com.milatec.ricenicedistribution.config.DataSet;
import com.milatec.ricenicedistribution.model.bank.GetBankModel;
import com.milatec.ricenicedistribution.myinterface.BankInterface;
import com.milatec.ricenicedistribution.ui.BaseAty;

public class AddBankAty extends BaseAty {
    @BindView(R.id.add_bank_name)
    EditText mAddBankName;
    @BindView(R.id.add_bank_card)
    EditText mAddBankCard;
    @BindView(R.id.add_bank_phone)
    EditText mAddBankPhone;
    @BindView(R.id.add_adddress_default)
    TextView mAddAdddressDefault;
    @BindView(R.id.add_bank_card_type)
    TextView mAddBankCardType;
    @BindView(R.id.add_bank_content)
    LinearLayout mAddBankContent;
    @BindView(R.id.add_b_sure)
    FButton      mAddBSure;
    private BankInterface mBankInterface;
    /**
     * Bank details from the latest successful lookup; an empty bank is what blocks submission.
     */
    private String        bank           = "";
    private String        bank_name      = "";
    private String        card_type      = "";
    private String        card_type_name = "";
    private String        key            = "";
    private String        icon           = "";

    @Override
    protected void onCreateActivity(@Nullable Bundle savedInstanceState) {
        setTitle("添加银行卡");
        mAddBankCard.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // A lookup runs on every edit, including deletions, and always uses the full text
                // of the field, not just the changed part.
                mBankInterface.getBank(mAddBankCard.getText().toString(), new BankInterface.onGetBankFinished() {
                    @Override
                    public void getBank(GetBankModel getBankModel) {
                        // Only bank is cleared on error, so the other fields keep their values
                        // from an earlier successful lookup.
                        bank = getBankModel.getBank();
                        bank_name = getBankModel.getBank_name();
                        card_type = getBankModel.getCard_type();
                        card_type_name = getBankModel.getCard_type_name();
                        key = getBankModel.getKey();
                        icon = getBankModel.getIcon();
                        mAddBankCardType.setText(bank_name);
                    }

                    @Override
                    public void getBankError() {
                        // An unrecognised number clears the bank, so submitting is refused.
                        bank = "";
                        mAddBankCardType.setText("");
                    }
                });
            }
        });
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.aty_add_bank;
    }

    @Override
    protected void initialized() {
        mBankInterface = new BankInterface();
    }

    @Override
    protected BasePresenter getPresenter() {
        return null;
    }

    @Override
    protected void requestData() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @OnClick(R.id.add_b_sure)
    public void onViewClicked() {
        // Example: if the last lookup for the typed number failed, bank is empty, so this toast
        // appears and no request is sent.
        if (TextUtils.isEmpty(bank)) {
            showToast("请填写正确的银行卡信息");
            return;
        }
        showProgress();
        mBankInterface.addBank(DataSet.getInstance().getUser().getDis_id(), mAddBankName.getText().toString(),
                mAddBankCard.getText().toString(), icon, mAddBankPhone.getText().toString(), bank_name, new
                BankInterface.onAddBankFinished() {
            @Override
            public void addBank(String message) {
                showToast(message);
                // The screen stays open for 1000 ms after the message appears, then finishes.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        finish();
                    }
                }, 1000);
            }
        });
    }
}
