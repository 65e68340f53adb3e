/*
 * Runs one HTTP request off the main thread and hands the result to a listener. A constructor sets
 * the URL, a body given either as a JSON string or as a parameter map, optional headers and the
 * listener. The caller then starts the task with the method name as its only argument. An optional
 * loading dialog is shown first, and the request itself is delegated to HttpUtil. Afterwards the
 * dialog is closed, a toast marks a missing or empty reply, and the listener receives the
 * response.
 */
package com.vallaria.support.utils.http;

import android.app.Activity;
import android.content.Context;
import android.os.AsyncTask;
import android.text.TextUtils;
import android.util.Log;

import com.vallaria.support.dialog.LoadingDialog;
import com.vallaria.support.listener.HttpRequestListener;
import com.vallaria.support.utils.ToastUtils;

import java.util.Map;

class HttpRequestAsyncTask extends AsyncTask<String, Integer, HttpResponse> {

    protected static final String REQUEST_POST = "POST";
    protected static final String REQUEST_PUT = "PUT";
    protected static final String REQUEST_GET = "GET";
    /**
     * Defaults to true and is read only in onPreExecute, so setShowLoading must be called before
     * execute to have any effect.
     */
    private boolean mShowLoading = true;
    private String mRequestUrl;
    private String mJsonParam;
    /**
     * When this is non-null, the map overloads of HttpUtil are used and mJsonParam is ignored; the
     * JSON constructors leave it null.
     */
    private Map<String, Object> mParamMap;
    private Map<String, String> mHeaderDatas;
    private HttpRequestListener mRequestListener;
    private Context mContext;
    private LoadingDialog mLoadingDialog;

    protected HttpRequestAsyncTask(Context context, String targetUrl, String jsonParam,
                                   HttpRequestListener requestListener) {
        mRequestUrl = targetUrl;
        mJsonParam = jsonParam;
        mRequestListener = requestListener;
        mContext = context;
    }

    protected HttpRequestAsyncTask(Context context, String targetUrl, String jsonParam, Map<String, String> headerDatas,
                                   HttpRequestListener requestListener) {
        mRequestUrl = targetUrl;
        mJsonParam = jsonParam;
        mHeaderDatas = headerDatas;
        mRequestListener = requestListener;
        mContext = context;
    }

    protected HttpRequestAsyncTask(Context context, String targetUrl, Map<String, Object> params,
                                   HttpRequestListener requestListener) {
        mRequestUrl = targetUrl;
        mParamMap = params;
        mRequestListener = requestListener;
        mContext = context;
    }

    protected HttpRequestAsyncTask(Context context, String targetUrl, Map<String, Object> params,
                                   Map<String, String> headerDatas,
                                   HttpRequestListener requestListener) {
        mRequestUrl = targetUrl;
        mParamMap = params;
        mHeaderDatas = headerDatas;
        mRequestListener = requestListener;
        mContext = context;
    }

    protected boolean isShowLoading() {
        return mShowLoading;
    }

    protected void setShowLoading(boolean showLoading) {
        mShowLoading = showLoading;
    }

    @Override
    protected void onPreExecute() {
        // The dialog is built only for an Activity context. With any other context mLoadingDialog
        // stays null, and onPostExecute then skips the dismiss.
        if (mShowLoading && mContext != null && mContext instanceof Activity) {
            mLoadingDialog = new LoadingDialog.Builder(mContext).create();
            mLoadingDialog.show();
        }
    }

    @Override
    protected HttpResponse doInBackground(String... params) {

        // The first argument is matched without regard to case. For example, execute("put") with a
        // parameter map calls HttpUtil.doPut with that map, while any other non-empty word, such
        // as "DELETE", falls through to POST.
        if (params != null && params.length > 0) {
            String requestType = params[0];
            if (!TextUtils.isEmpty(requestType)) {
                if (mParamMap != null) {
                    if (REQUEST_GET.equalsIgnoreCase(requestType)) {
                        return HttpUtil.doGet(mRequestUrl, mParamMap, mHeaderDatas);
                    } else if (REQUEST_PUT.equalsIgnoreCase(requestType)) {
                        return HttpUtil.doPut(mRequestUrl, mParamMap, mHeaderDatas);
                    } else {
                        return HttpUtil.doPost(mRequestUrl, mParamMap, mHeaderDatas);
                    }
                } else {
                    if (REQUEST_GET.equalsIgnoreCase(requestType)) {
                        return HttpUtil.doGet(mRequestUrl, mJsonParam, mHeaderDatas);
                    } else if (REQUEST_PUT.equalsIgnoreCase(requestType)) {
                        return HttpUtil.doPut(mRequestUrl, mJsonParam, mHeaderDatas);
                    } else {
                        return HttpUtil.doPost(mRequestUrl, mJsonParam, mHeaderDatas);
                    }
                }
            }
        }

        // Reached when execute gets no argument or an empty first one, so the request defaults to
        // POST.
        if (mParamMap != null) {
            return HttpUtil.doPost(mRequestUrl, mParamMap, mHeaderDatas);
        } else {
            return HttpUtil.doPost(mRequestUrl, mJsonParam, mHeaderDatas);
        }
    }

    @Override
    protected void onPostExecute(HttpResponse response) {
        if (mLoadingDialog != null) {
            mLoadingDialog.dismiss();
        }
        // A null response and an empty result both show the same toast; only the null case is also
        // logged.
        if (response == null) {
            Log.e("yoyo", "response == null");
            ToastUtils.show(mContext, "Connection failed,please check your network settings");
        } else if (TextUtils.isEmpty(response.getResult())) {
            ToastUtils.show(mContext, "Connection failed,please check your network settings");
        }
        // The listener is called in every case, including with a null response, so it must handle
        // null itself, and mRequestListener must not be null.
        mRequestListener.onResponse(response);
    }
}
