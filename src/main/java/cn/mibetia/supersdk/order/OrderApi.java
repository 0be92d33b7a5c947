/*
 * Order request built on BaseApi<OrderBean>. The constructor hands the context, flag and callback
 * to the base, keeps the order data string and caches the SdkConfig enabled flag. The request
 * path, response parser, parameter filling and the private helpers each make one JniLib1603089280
 * call, passing this object, any arguments and a fixed index.
 */
package cn.mibetia.supersdk.order;

import android.content.Context;

import cn.mibetia.supersdk.bean.OrderBean;
import cn.mibetia.supersdk.net.ApiCallback;
import cn.mibetia.supersdk.net.parser.ResponseParser;
import cn.mibetia.supersdk.bean.SdkConfig;
import com.vallavik.core.util.Logger;

import com.bangcle.andJni.JniLib1603089280;

import java.util.Map;

// Method bodies are executed by the native protection layer, selected by the trailing index.
public class OrderApi extends BaseApi<OrderBean> {
    private static final String TAG = Logger.makeTag("OrderApi");

    private boolean enabled;
    private String orderData;

    public OrderApi(Context context, int flag, String data, ApiCallback<OrderBean> listener) {
        super(context, flag, listener);
        this.orderData = data;
        // The enabled flag is read once, at construction, so later changes to SdkConfig do not
        // affect an existing request object.
        enabled = SdkConfig.getInstance(context).isEnabled();
    }

    private boolean isReady() {
        return JniLib1603089280.cZ(new Object[]{this, 66});
    }

    private void reload() {
        JniLib1603089280.cV(new Object[]{this, 67});
    }

    private void reset() {
        JniLib1603089280.cV(new Object[]{this, 68});
    }

    @Override
    protected String getRequestPath() {
        // The returned Object is cast, so the call for this index must produce a String, and the
        // call in getParser a ResponseParser, or a ClassCastException follows.
        return (String) JniLib1603089280.cL(new Object[]{this, 63});
    }

    @Override
    protected ResponseParser<OrderBean> getParser() {
        return (ResponseParser) JniLib1603089280.cL(new Object[]{this, 64});
    }

    @Override
    public void fillParams(Map<String, String> param) {
        // The caller's parameter map is passed in together with this object, ahead of the index.
        JniLib1603089280.cV(new Object[]{this, param, 65});
    }
}
