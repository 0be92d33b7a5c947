/*
 * Wallet payment screen that shows the order's subject and pay amount, asks for the pay password
 * and pays in two requests: createOrder returns an order number, and confirmOrder sends that
 * number with the password and the order's cids. The order and the listener reach the screen
 * through static fields set by start. Each ending, whether a request fails, both succeed or the
 * user closes the screen, goes through finishWith, which hides the loading dialog, closes the
 * screen and reports to the listener.
 */
package com.vallavik.core.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.vallavik.core.api.ResultCallback;
import com.vallavik.core.api.SdkApi;
import com.vallavik.core.bean.OrderResult;
import com.vallavik.core.bean.PayOrder;
import com.vallavik.core.bean.PayResult;
import com.vallavik.core.common.LoadingDialogManager;
import com.vallavik.core.common.ThreadUtils;
import com.vallavik.core.data.ResourceIds;
import com.vallavik.core.manager.SDKManager;
import com.vallavik.core.util.ResourceUtils;

/**
 * 钱包支付界面：商品、价格、支付密码；下单后用支付密码确认
 */
public class PayActivity extends Activity {

    /**
     * Read by onCreate to fill the name and price, so start has to set it before the screen is
     * created.
     */
    private static PayOrder pendingOrder;
    /**
     * A second start before the first ends replaces it, and the first caller then hears nothing.
     */
    private static SDKManager.Listener<Void> pendingListener;

    private EditText passwordEt;
    private TextView tipTv;

    public static void start(Activity activity, PayOrder order, SDKManager.Listener<Void> listener) {
        pendingOrder = order;
        pendingListener = listener;
        activity.startActivity(new Intent(activity, PayActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View root = ResourceUtils.inflateLayout(this, ResourceIds.LayoutIds.activityPay, null);
        setContentView(root);
        ((TextView) ResourceUtils.findViewByName(root, ResourceIds.ViewIds.nameTv)).setText(pendingOrder.getSubject());
        ((TextView) ResourceUtils.findViewByName(root, ResourceIds.ViewIds.priceTv)).setText(String.format(
                ResourceUtils.getString(this, ResourceIds.StringIds.payInfoPrice), pendingOrder.getPayAmount()));
        passwordEt = (EditText) ResourceUtils.findViewByName(root, ResourceIds.ViewIds.passwordEt);
        tipTv = (TextView) ResourceUtils.findViewByName(root, ResourceIds.ViewIds.tipTv);
        ResourceUtils.findViewByName(root, ResourceIds.ViewIds.submitBtn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submit();
            }
        });
        ResourceUtils.findViewByName(root, ResourceIds.ViewIds.closeBtn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }

    @Override
    public void onBackPressed() {
        finishWith(false, null);
    }

    private void submit() {
        // Not trimmed; only an empty password is refused, with a tip and no request.
        final String password = passwordEt.getText().toString();
        if (TextUtils.isEmpty(password)) {
            tipTv.setText(ResourceUtils.getString(this, ResourceIds.StringIds.inputPayPsw));
            tipTv.setVisibility(View.VISIBLE);
            return;
        }
        // Hidden by finishWith on every outcome of the two requests.
        LoadingDialogManager.getInstance().show(this);
        final Context ctx = getApplicationContext();
        // Captured once so confirmOrder uses the cids of the same order that was created, even if
        // start runs again meanwhile.
        final PayOrder order = pendingOrder;
        SdkApi.createOrder(ctx, order, new ResultCallback<PayResult>() {
            @Override
            public void onSuccess(PayResult result) {
                // The second step runs only after the first succeeds, using its order number; the
                // password is sent only in this confirm call.
                SdkApi.confirmOrder(ctx, result.getOrderNum(), password, order.getCids(), new ResultCallback<OrderResult>() {
                    @Override
                    public void onSuccess(OrderResult result) {
                        finishWith(true, null);
                    }

                    @Override
                    public void onError(int code, String msg) {
                        // A failed confirm and a failed create both close the screen with the
                        // server message.
                        finishWith(false, msg);
                    }
                });
            }

            @Override
            public void onError(int code, String msg) {
                finishWith(false, msg);
            }
        });
    }

    /**
     * Paid means success, a message failure, neither that the user closed the screen. Only the
     * first outcome reaches the listener.
     */
    private void finishWith(final boolean paid, final String msg) {
        LoadingDialogManager.getInstance().hide();
        ThreadUtils.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                finish();
                SDKManager.Listener<Void> listener = pendingListener;
                // Taking and clearing the listener on the UI thread means a back press after
                // payment, or a late reply, finds null and returns.
                pendingListener = null;
                if (listener == null) {
                    return;
                }
                if (paid) {
                    // Success carries no value, so null is passed.
                    listener.onSuccess(null);
                } else if (msg != null) {
                    listener.onFail(msg);
                } else {
                    listener.onCancel();
                }
            }
        });
    }
}
