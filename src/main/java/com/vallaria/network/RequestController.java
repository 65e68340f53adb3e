/*
 * Sends signed JSON requests to a remote SDK service and reports each outcome to an
 * OnRequestListener. init must finish first: it reads the app id and signing key from resources
 * into shared fields that login, pay and notifyResult use. login saves the returned token through
 * SaveUtil, and pay, notifyResult and payVerify send that token as the authorization header. Each
 * request body has the form {"data": ..., "sign": ...}. The server's statusCode 1 means success;
 * any other value, an empty body or a parse error goes to onFail.
 */
package com.vallaria.network;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;

import com.vallaria.api.ChannelLoginResult;
import com.vallaria.bean.LoginResult;
import com.vallaria.bean.OrderParam;
import com.vallaria.bean.PayParam;
import com.vallaria.bean.TencentBalance;
import com.vallaria.oaid.DemoHelper;
import com.vallaria.support.listener.HttpRequestListener;
import com.vallaria.support.listener.OnRequestListener;
import com.vallaria.support.utils.JsonUtil;
import com.vallaria.support.utils.LogUtil;
import com.vallaria.support.utils.MD5Util;
import com.vallaria.support.utils.ResourceUtil;
import com.vallaria.support.utils.StringUtil;
import com.vallaria.support.utils.SystemUtils;
import com.vallaria.support.utils.http.HttpRequestExector;
import com.vallaria.support.utils.http.HttpResponse;
import com.vallaria.utils.ParamUtils;
import com.vallaria.utils.SaveUtil;

import java.util.HashMap;
import java.util.Map;
import java.util.TreeMap;
import java.util.UUID;

import org.json.JSONException;
import org.json.JSONObject;

public class RequestController {


    private static final String TAG = "RequestController";
    /**
     * The one shared instance, created lazily by getInstance and reused by every later call.
     */
    private static RequestController sInstance;
    /**
     * Signing key appended to each hand-built signature string and passed to
     * ParamUtils.createSign. initRequest sets it from the "appkey" resource, falling back to
     * "mcAppkey"; payVerify reloads it if it is still empty.
     */
    private String key;
    /**
     * App id set in initRequest from the "appId" resource, falling back to "mcAppId"; login copies
     * it into the channel result and the request data.
     */
    private String mcAppId;

    /**
     * Private so that instances come only from getInstance.
     */
    private RequestController() {
    }

    /**
     * Returns the cached instance, creating it on the first call inside a block synchronized on
     * the class.
     */
    public static RequestController getInstance() {
        if (sInstance == null) {
            synchronized (RequestController.class) {
                sInstance = new RequestController();
            }
        }
        return sInstance;
    }

    /**
     * Starts an asynchronous device-id lookup and returns at once. When DemoHelper reports the
     * ids, initRequest runs with them as the advertise id, and the result reaches the caller only
     * through requestListener.
     */
    public void init(final Context context, final OnRequestListener requestListener) {

        Log.d(TAG, "init: 初始化请求--");
        // The native library is loaded before DemoHelper is constructed and asked for ids.
        System.loadLibrary("msaoaidsec");
        final DemoHelper helper = new DemoHelper(new DemoHelper.AppIdsUpdater() {
            @Override
            public void onIdsValid(final String ids) {
                // Posting through a Handler on the main looper makes initRequest run on the main
                // thread, whichever thread delivers the ids.
                Looper mainLooper = Looper.getMainLooper();
                new Handler(mainLooper).post(new Runnable() {
                    @Override
                    public void run() {
                        initRequest(context, ids, requestListener);
                        Log.d(TAG, "init: ids--");
                    }
                });

            }
        });
        helper.getDeviceIds(context);
        Log.d(TAG, "init: ................");
    }

    /**
     * Resolves the app id, key and a device id, builds the signed init body and posts it. On
     * success the listener receives a null payload.
     */
    private void initRequest(final Context context, String advertiseId, final OnRequestListener requestListener) {
        String channelId = ResourceUtil.findStringByName(context, "channelId");


        mcAppId = ResourceUtil.findStringByName(context, "appId");
        key = ResourceUtil.findStringByName(context, "appkey");

        // Each credential falls back to its "mc"-prefixed resource only when the first lookup is
        // empty, so a non-empty "appId" or "appkey" always wins.
        if (TextUtils.isEmpty(mcAppId)) {
            mcAppId = ResourceUtil.findStringByName(context, "mcAppId");
        }
        if (TextUtils.isEmpty(key)) {
            key = ResourceUtil.findStringByName(context, "mcAppkey");
        }

        LogUtil.e("/yoyo", "mcAppId" + "----" + mcAppId);
        // The device id is chosen by a chain of fallbacks: IMEI, then SystemUtils.getUUID, then
        // the "imei" entry in the mcdevice.xml preferences, and finally a new random UUID that is
        // saved there. login repeats the same chain, so both requests reach the same stored value
        // once the earlier sources are empty.
        String deviceId = SystemUtils.getIMEI(context);
        JSONObject requestbody = null;
        JSONObject dataJson;
        try {
            if (StringUtil.isEmpty(deviceId)) {
                try {
                    deviceId = SystemUtils.getUUID(context);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            if (StringUtil.isEmpty(deviceId)) {
                try {
                    deviceId = context.getSharedPreferences("mcdevice.xml", Context.MODE_PRIVATE).getString("imei", "");
                    if (StringUtil.isEmpty(deviceId)) {
                        deviceId = UUID.randomUUID().toString();
                        // commit() writes synchronously, so the new id is stored before this
                        // request is built and later lookups read it back.
                        context.getSharedPreferences("mcdevice.xml", Context.MODE_PRIVATE).edit().putString("imei", deviceId).commit();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            dataJson = new JSONObject();
            dataJson.put("masterId", channelId);
            dataJson.put("appId", mcAppId);
            // The field name "diviceId" appears both here and in the signature string, so the two
            // must stay spelled alike.
            dataJson.put("diviceId", deviceId);
            dataJson.put("advertiseID", advertiseId);

            // The signature string joins key=value pairs with no separators, in alphabetical key
            // order, then adds the key. For advertise id "A", app id "7", device "d1" and channel
            // "c" it reads "advertiseID=AappId=7diviceId=d1masterId=c" plus the key, then MD5.
            // With an empty advertise id its pair is left out of the string, although advertiseID
            // is still put into the data.
            StringBuffer buffer = new StringBuffer();

            if (!TextUtils.isEmpty(advertiseId)) {
                buffer.append("advertiseID=" + advertiseId);
            }
            buffer.append("appId=" + mcAppId);
            if (deviceId != null) {
                buffer.append("diviceId=" + deviceId);
            }
            buffer.append("masterId=" + channelId);
            // Logged before the key is appended, so the key never appears in this log line.
            LogUtil.i("计算签名字符串：" + buffer.toString());
            buffer.append(key);
            Log.d(TAG, TextUtils.isEmpty(advertiseId) ? "aoid 为空 --" : "aoid 不为空 --");
            String sign = MD5Util.MD5(buffer.toString());
            requestbody = new JSONObject();
            requestbody.put("data", dataJson);
            requestbody.put("sign", sign);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        HttpRequestExector request = new HttpRequestExector(context, "https://sdk.example/combine-sdk/account/init", requestbody.toString(), new HttpRequestListener() {
            @Override
            public void onResponse(HttpResponse response) {
                if (response != null) {
                    String result = response.getResult();

                    try {
                        if (!TextUtils.isEmpty(result)) {
                            Log.d(TAG, "init: result--" + result);
                            JSONObject jsonObject = new JSONObject(result);
                            // optInt yields 0 when statusCode is absent, so a reply without it
                            // counts as failure. optString yields "" when msg is absent.
                            int statusCode = jsonObject.optInt("statusCode");
                            String msg = jsonObject.optString("msg");
                            //解析
                            if (statusCode == 1) {  //成功
                                if (requestListener != null) {
                                    requestListener.onSuccess(null);
                                }
                            } else {
                                if (requestListener != null) {
                                    requestListener.onFail(msg);
                                }
                            }

                        } else {
                            requestListener.onFail(null);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                        requestListener.onFail(e.getMessage());
                    }
                } else {
                    requestListener.onFail(null);
                }
            }
        });
        // Sends the request; the reply comes back through onResponse above.
        request.execute();
    }

    /**
     * Completes the channel login: it fills channelLoginResult with the channel id and app id,
     * signs, and posts to login-check. On success it saves the token and passes a
     * LoginResult(token, accountId) to the listener. It relies on init having set mcAppId and key.
     */
    public void login(final Context context, final ChannelLoginResult channelLoginResult, final OnRequestListener requestListener) {
        JSONObject dataJson;
        JSONObject requestbody;
        try {
            channelLoginResult.setChannelId(ResourceUtil.findStringByName(context, "channelId"));
            channelLoginResult.setMcAppId(mcAppId);
            // channelData is sent as a JSON string, not a nested object, and the same string goes
            // into both the data and the signature, so the two match character for character.
            String channelData = JsonUtil.mapToJson(channelLoginResult.getChannelData());
             dataJson = new JSONObject();
            String deviceId = SystemUtils.getIMEI(context);
            if (StringUtil.isEmpty(deviceId)) {
                try {
                    deviceId = SystemUtils.getUUID(context);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            if (StringUtil.isEmpty(deviceId)) {
                try {
                    deviceId = context.getSharedPreferences("mcdevice.xml", Context.MODE_PRIVATE).getString("imei", "");
                    if (StringUtil.isEmpty(deviceId)) {
                        deviceId = UUID.randomUUID().toString();
                        context.getSharedPreferences("mcdevice.xml", Context.MODE_PRIVATE).edit().putString("imei", deviceId).commit();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            dataJson.put("diviceId", deviceId);
            dataJson.put("appId", mcAppId);
            dataJson.put("channelData", channelData);
            dataJson.put("masterId", channelLoginResult.getChannelId());
            StringBuffer buffer = new StringBuffer();
            // Pairs are again in alphabetical order (appId, channelData, diviceId, masterId) with
            // the key last, the same scheme as initRequest.
            buffer.append("appId=" + channelLoginResult.getMcAppId());
            buffer.append("channelData=" + channelData);
            if (deviceId != null) {
                buffer.append("diviceId=" + deviceId);
            }
            buffer.append("masterId=" + channelLoginResult.getChannelId());

            LogUtil.i("计算签名字符串：" + buffer.toString());

            buffer.append(key);

            String sign = MD5Util.MD5(buffer.toString());
            // The sign is also stored on the caller's channelLoginResult, which this method
            // changes in place.
            channelLoginResult.setSign(sign);
            requestbody = new JSONObject();
            requestbody.put("data", dataJson);
            requestbody.put("sign", channelLoginResult.getSign());
        } catch (JSONException e) {
            LogUtil.e(e.getMessage());
            e.printStackTrace();
            // On a JSON error the method returns before any request is sent, and the listener is
            // not called.
            return;
        }

        HttpRequestExector request = new HttpRequestExector(context, "https://sdk.example/combine-sdk/account/login-check", requestbody.toString(), new HttpRequestListener() {
            @Override
            public void onResponse(HttpResponse response) {
                if (response != null) {
                    String result = response.getResult();

                    try {
                        if (!TextUtils.isEmpty(result)) {
                            JSONObject jsonObject = new JSONObject(result);
                            int statusCode = jsonObject.optInt("statusCode");
                            String msg = jsonObject.optString("msg");

                            if (statusCode == 1) {  //成功

                                // The token is saved before the listener runs, so a pay call
                                // started from onSuccess already sends it as its authorization
                                // header.
                                JSONObject userInfo = (JSONObject) jsonObject.opt("data");
                                String token = userInfo.optString("token");
                                String accountId = userInfo.optString("accountId");
                                SaveUtil.saveMcToken(context, token);
                                LoginResult info = new LoginResult(token, accountId);
                                if (requestListener != null) {
                                    requestListener.onSuccess(info);
                                }
                            } else {
                                if (requestListener != null) {
                                    requestListener.onFail(msg);
                                }
                            }

                        } else {
                            requestListener.onFail(null);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                        requestListener.onFail(e.getMessage());
                    }
                } else {
                    requestListener.onFail(null);
                }
            }
        });
        request.execute();

    }

    /**
     * Creates a server order for orderParam. It collects the pay fields into a sorted map, signs
     * them with ParamUtils.createSign and posts them with the saved token. On success it writes
     * the server's order id, callback URL, pre-sign data and channel product id into orderParam
     * and passes that same object to onSuccess.
     */
    public void pay(final Context context, final OrderParam orderParam, final OnRequestListener requestListener) {
        PayParam param = orderParam.getPayParam();
        // A TreeMap iterates its keys in alphabetical order, so both mapToJsonObject and
        // createSign receive the fields sorted.
        Map<String, Object> params = new TreeMap<>();
        // The total is unit price times count; for example, price 6 and count 3 send money 18.
        params.put("money", param.getPrice() * param.getCount());
        params.put("version", getVersion(context));
        params.put("extension", param.getExtend());
        params.put("roleId", param.getRoleID());
        params.put("roleName", param.getRoleName());
        params.put("serverId", param.getServerID());
        params.put("serverName", param.getServerName());
        // The product id is sent as a string whatever type getProductId returns.
        params.put("productId", String.valueOf(param.getProductId()));
        params.put("productName", param.getProductName());
        params.put("productDesc", param.getProductDesc());
        params.put("extraData", orderParam.getExtraParam());
        JSONObject dataJson;

        Log.d("TAG", "pay: " + getVersion(context));
        JSONObject requestbody;
        try {
            dataJson = JsonUtil.mapToJsonObject(params);
            requestbody = new JSONObject();
            requestbody.put("data", dataJson);
            String sign = ParamUtils.createSign(params, key);
            requestbody.put("sign", sign);
        } catch (JSONException e) {
            LogUtil.e(e.getMessage());
            e.printStackTrace();
            return;
        }
        Map<String, String> header = new HashMap<>();
        // The token saved by login identifies the account for order creation.
        header.put("authorization", SaveUtil.getMcToken(context));

        HttpRequestExector request = new HttpRequestExector(context, "https://sdk.example/combine-sdk/order/create-order", requestbody.toString(), header, new HttpRequestListener() {
            @Override
            public void onResponse(HttpResponse response) {
                if (response != null) {
                    String result = response.getResult();

                    try {
                        if (!TextUtils.isEmpty(result)) {
                            JSONObject jsonObject = new JSONObject(result);
                            int statusCode = jsonObject.optInt("statusCode");
                            String msg = jsonObject.optString("msg");

                            //解析
                            if (statusCode == 1) {  //成功
                                JSONObject data = (JSONObject) jsonObject.opt("data");
                                String orderId = data.optString("orderId");
                                String payCallBack = data.optString("payCallBack");
                                // The server's preSignData is kept as the order's extra result for
                                // the later payment step.
                                String mExtraResult = data.optString("preSignData");
                                String cpProductId = data.optString("cpProductId");
                                orderParam.setMcOrderId(orderId);
                                orderParam.setPayNotifyUrl(payCallBack);
                                orderParam.setExtraResult(mExtraResult);
                                orderParam.setChannelProductId(cpProductId);
                                if (requestListener != null) {
                                    requestListener.onSuccess(orderParam);
                                }

                            } else {
                                if (requestListener != null) {
                                    requestListener.onFail(msg);
                                }
                            }

                        } else {
                            requestListener.onFail(null);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                        requestListener.onFail(e.getMessage());
                    }
                } else {
                    requestListener.onFail(null);
                }
            }
        });
        request.execute();
    }

    /**
     * Returns the app's versionName, or "" when it is null or empty or when the package lookup
     * throws. pay sends this value as the "version" field.
     */
    public String getVersion(Context context) {// 获取版本号
        String version = "";
        try {
            PackageManager manager = context.getPackageManager();
            PackageInfo info = manager.getPackageInfo(context.getPackageName(), 0);
            version = info.versionName;
            if (version != null && version.length() > 0) {
                return version;
            }
            return "";
        } catch (Exception e) {
            e.printStackTrace();
        }
        return version;
    }

    /**
     * Reports a balance record to the server. It converts the bean to JSON, signs that JSONObject
     * through the ParamUtils.createSign overload with the key, and posts it with the saved token.
     * On success the listener receives a null payload.
     */
    public void notifyResult(final Context context, TencentBalance balance, final OnRequestListener requestListener) {
        JSONObject dataJson;

        JSONObject requestbody;
        try {
            dataJson = JsonUtil.BeanToJson(balance);
            requestbody = new JSONObject();
            requestbody.put("data", dataJson);
            requestbody.put("sign", ParamUtils.createSign(dataJson, key));
        } catch (JSONException e) {
            LogUtil.e(e.getMessage());
            e.printStackTrace();
            // As in login and pay, a JSON error ends the method with no request and no listener
            // call.
            return;
        }
        Map<String, String> header = new HashMap<>();
        header.put("authorization", SaveUtil.getMcToken(context));

        HttpRequestExector request = new HttpRequestExector(context, "https://sdk.example/combine-sdk/order/tencent/balance", requestbody.toString(), header, new HttpRequestListener() {
            @Override
            public void onResponse(HttpResponse response) {
                if (response != null) {
                    String result = response.getResult();

                    try {
                        if (!TextUtils.isEmpty(result)) {
                            JSONObject jsonObject = new JSONObject(result);
                            int statusCode = jsonObject.optInt("statusCode");
                            String msg = jsonObject.optString("msg");

                            //解析
                            if (statusCode == 1) {  //成功
                                if (requestListener != null) {
                                    requestListener.onSuccess(null);
                                }
                            } else {
                                if (requestListener != null) {
                                    requestListener.onFail(msg);
                                }
                            }

                        } else {
                            requestListener.onFail(null);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                        requestListener.onFail(e.getMessage());
                    }
                } else {
                    requestListener.onFail(null);
                }
            }
        });
        // showLoading(false) is chained before execute here and in payVerify, while init, login
        // and pay call execute directly.
        request.showLoading(false).execute();
    }

    /**
     * Sends a payment result for server verification. The whole payResult goes out as data, and
     * the signature covers four of its string fields. If the key is still empty after a reload,
     * device and app details are attached as "abnormalDevice".
     */
    public void payVerify(final Context context, JSONObject payResult, final OnRequestListener requestListener) {
        // Reloads only from "appkey", not the "mcAppkey" fallback that initRequest uses, for the
        // case where init has not yet set the key.
        if (TextUtils.isEmpty(key)) {
            key = ResourceUtil.findStringByName(context, "appkey");
        }
        JSONObject requestbody;
        try {
            StringBuffer buffer = new StringBuffer();
            // getString throws when a field is missing, which lands in the catch below. For errMsg
            // "ok", paymentData "P", paymentSignature "S" and returnCode "0", the string is
            // "errMsg=okpaymentData=PpaymentSignature=SreturnCode=0" followed by the key.
            buffer.append("errMsg=" + payResult.getString("errMsg"));
            buffer.append("paymentData=" + payResult.getString("paymentData"));
            buffer.append("paymentSignature=" + payResult.getString("paymentSignature"));
            buffer.append("returnCode=" + payResult.getString("returnCode"));
            LogUtil.i("计算签名字符串：" + buffer.toString());
            buffer.append(key);
            requestbody = new JSONObject();
            requestbody.put("data", payResult);
            // With an empty key the MD5 covers the four pairs alone, and the device details go
            // along as a JSON string under "abnormalDevice".
            if (TextUtils.isEmpty(key)) {
                JSONObject deviceInfo = new JSONObject();
                deviceInfo.put("product", SystemUtils.getProduct());
                deviceInfo.put("model", SystemUtils.getModel());
                deviceInfo.put("systemVersion", SystemUtils.getSystemVersion());
                deviceInfo.put("appVersionCode", SystemUtils.getAppVersionCode(context));
                deviceInfo.put("appVersionName", SystemUtils.getAppVersionName(context));

                requestbody.put("abnormalDevice", deviceInfo.toString());
            }
            requestbody.put("sign", MD5Util.MD5(buffer.toString()));
        } catch (JSONException e) {
            LogUtil.e(e.getMessage());
            Log.d("HwSdk", "payVerify: " + e.getMessage());
            e.printStackTrace();
            // Unlike the other request methods, a JSON error here is reported to the listener
            // through onFail before returning.
            requestListener.onFail(e.getMessage());
            return;
        }

        Map<String, String> header = new HashMap<>();
        header.put("authorization", SaveUtil.getMcToken(context));
        Log.d("HwSdk", "payVerify: kais");
        HttpRequestExector request = new HttpRequestExector(context, "https://sdk.example/combine-sdk/order/pay-verify", requestbody.toString(), header, new HttpRequestListener() {
            @Override
            public void onResponse(HttpResponse response) {
                if (response != null) {
                    String result = response.getResult();

                    try {
                        if (!TextUtils.isEmpty(result)) {
                            JSONObject jsonObject = new JSONObject(result);
                            // Verification counts as passed only when statusCode is 1; the
                            // listener then receives a null payload.
                            int statusCode = jsonObject.optInt("statusCode");
                            String msg = jsonObject.optString("msg");

                            //解析
                            if (statusCode == 1) {  //成功
                                if (requestListener != null) {
                                    requestListener.onSuccess(null);
                                }
                            } else {
                                if (requestListener != null) {
                                    requestListener.onFail(msg);
                                }
                            }

                        } else {
                            requestListener.onFail(null);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                        requestListener.onFail(e.getMessage());
                    }
                } else {
                    requestListener.onFail(null);
                }
            }
        });
        request.showLoading(false).execute();
    }
}
