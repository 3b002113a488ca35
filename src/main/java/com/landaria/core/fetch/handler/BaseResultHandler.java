/*
 * Receives a single request's result as a reactive subscriber and routes it to one of three
 * optional callbacks: success, business error or other error. Errors are sorted by type. An HTTP
 * 403 body is parsed into a BizMsg, an ApiException with the empty-data message counts as success
 * with null, and everything else goes to the error callback. After the callbacks, shared handling
 * reads the subclass's fetchStrategy to show an empty or fail view on the page, or a toast.
 * Subclasses supply the strategy and may hook onFinalComplete, onFinalError and onBizIntercept.
 */
package com.landaria.core.fetch.handler;

import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.StringUtils;
import com.google.gson.JsonIOException;
import com.google.gson.JsonParseException;
import com.google.gson.JsonSyntaxException;
import com.landaria.app.util.Toaster;
import com.landaria.core.fetch.strategy.BaseFetchStrategy;
import com.landaria.core.net.NetManager;
import com.landaria.core.net.exception.ApiException;
import net.welrolor.BizMsg;

import io.reactivex.functions.Consumer;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.net.ConnectException;
import java.net.SocketTimeoutException;

import okhttp3.ResponseBody;

import org.reactivestreams.Subscriber;
import org.reactivestreams.Subscription;

import retrofit2.Converter;
import retrofit2.HttpException;

public abstract class BaseResultHandler<T> implements Subscriber<T> {
    private Consumer<T> mOnSuccess;
    private Consumer<BizMsg> mOnBizError;
    private Consumer<Throwable> mOnError;
    /**
     * Set only by an item that ObjectUtils.isEmpty does not judge empty; onComplete uses it to
     * decide whether to report success with null.
     */
    private boolean hasGotData;

    public BaseResultHandler(Consumer<T> onSuccess,
                             Consumer<BizMsg> onBizError,
                             Consumer<Throwable> onError) {
        mOnSuccess = onSuccess;
        mOnBizError = onBizError;
        mOnError = onError;
    }

    public abstract BaseFetchStrategy fetchStrategy();

    @Override
    public void onSubscribe(Subscription s) {
        s.request(Integer.MAX_VALUE);
    }

    @Override
    public void onNext(T t) {
        if (!ObjectUtils.isEmpty(t)) {
            hasGotData = true;
        }
        handleOnSuccess(t);
    }

    @Override
    public void onComplete() {
        // A stream that ends with no items, or only empty ones such as an empty list, still
        // reaches onSuccess here with null, so an empty list reaches it twice.
        if (!hasGotData) {
            handleOnSuccess(null);
        }
        onFinalComplete();
    }

    @Override
    public void onError(Throwable t) {
        // Timeouts, connection failures and Gson parse errors are split out but end up in the same
        // place as the final else.
        if (t instanceof HttpException) {
            handleHttpError(t);
        } else if (t instanceof SocketTimeoutException
                || t instanceof ConnectException) {
            handleOtherError(t);
        } else if (t instanceof JsonIOException
                || t instanceof JsonSyntaxException
                || t instanceof JsonParseException) {
            handleOtherError(t);
        } else if (t instanceof ApiException) {
            handleApiException(t);
        } else {
            handleOtherError(t);
        }
        // Runs after every branch, including the empty-data case that called onSuccess.
        onFinalError();
    }

    /**
     * 处理请求成功
     */
    protected void handleOnSuccess(T t) {
        if (mOnSuccess != null) {
            try {
                // Exceptions thrown by the callback are printed and swallowed, so the shared
                // handling and final hooks still run.
                mOnSuccess.accept(t);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 处理Http错误
     */
    private void handleHttpError(Throwable t) {
        HttpException httpException = (HttpException) t;
        //Http状态为403时，尝试取业务错误信息
        if (httpException.code() == 403) {
            // Parses the 403 error body with the app's Retrofit converter. An IOException leaves
            // the catch empty and falls through to the generic error path.
            ResponseBody errorBody = httpException.response().errorBody();
            Converter converter = NetManager.getInstance().getRetrofit().responseBodyConverter(BizMsg.class, new Annotation[0]);
            try {
                BizMsg bizMsg = (BizMsg) converter.convert(errorBody);
                handleBizError(bizMsg);
                return;
            } catch (IOException e) {
            }
        }

        //取业务错误信息失败，其他错误都作为其他错误处理
        handleOtherError(t);
    }

    /**
     * 处理Biz错误
     */
    private void handleBizError(BizMsg bizMsg) {
        if (mOnBizError != null) {
            try {
                // Interception suppresses only the callback; the toast below still shows, even
                // when no callback is set.
                if (!onBizIntercept(bizMsg)) {
                    mOnBizError.accept(bizMsg);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        //公共biz异常处理
        showBizToast(bizMsg);
    }

    /**
     * 处理API异常
     */
    private void handleApiException(Throwable t) {
        // Matches the exact message text; any other ApiException is treated as a plain error.
        if ("空数据".equals(t.getMessage())) {
            handleOnSuccess(null);
            commonEmptyDataHandling();
        } else {
            handleOtherError(t);
        }
    }

    /**
     * 处理其他错误
     */
    protected void handleOtherError(Throwable t) {
        if (mOnError != null) {
            try {
                mOnError.accept(t);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        commonOtherErrorHandling();
    }

    /**
     * biz拦截，true 拦截 false 不拦截
     *
     * @param bizMsg
     * @return 是否拦截
     */
    protected boolean onBizIntercept(BizMsg bizMsg) {
        return false;
    }


    private void commonEmptyDataHandling() {
        if (isPageDataEmpty()) {
            fetchStrategy().view.getStateView().showEmptyView();// 页面级调用才显示空视图。
        }
    }

    private void commonOtherErrorHandling() {
        // With a bound view, an empty page shows the fail view instead of a toast. A page that has
        // data, or no view at all, gets the toast.
        if (gotView()){
            if (isPageDataEmpty()) {
                fetchStrategy().view.getStateView().showFailView();// 页面级调用才显示失败视图。
            }else {
                showOtherErrorToast();
            }
        }else{
            showOtherErrorToast();
        }
    }

    /**
     * 显示biz错误Toast
     */
    private void showBizToast(BizMsg bizMsg) {
        if(fetchStrategy().disableBizErrorHint) return;
        // Blank or whitespace-only messages show nothing.
        if(StringUtils.isTrimEmpty(bizMsg.msg)) return;
        Toaster.showLong(bizMsg.msg);
    }

    /**
     * 显示通用错误Toast
     */
    private void showOtherErrorToast() {
        if(fetchStrategy().disableErrorHint) return;
        Toaster.showLong("网络请求异常");
    }

    /**
     * 是否获取绑定view
     */
    protected boolean gotView() {
        return fetchStrategy() != null && fetchStrategy().view != null;
    }

    /**
     * 是否无数据
     */
    protected boolean isPageDataEmpty() {
        return gotView() && fetchStrategy().view.getStateView().isDataEmpty();
    }

    /**
     * 请求完成时回调，子类可重写以取消loading
     */
    protected void onFinalComplete() {
    }

    protected void onFinalError() {
    }
}
