/*
 * Subscriber that turns a fetch's outcome into calls to the success, business-error and error
 * callbacks, plus loading, state-view and toast feedback chosen by the subclass's FetchStrategy.
 * Items go to onSuccess as they arrive; completion without a non-empty item sends null, then
 * onFinish runs. Errors are sorted by type, with HTTP 400/403 bodies read as BizMsg where
 * possible, and end in onFinishError. Empty-data and pure-string results are the exception: they
 * count as success and end in onFinish. Exceptions thrown by the callbacks are caught here and are
 * not passed back to the stream.
 */
package com.landaria.core.fetch.handler;

import android.view.View;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.StringUtils;
import com.google.gson.JsonIOException;
import com.google.gson.JsonParseException;
import com.google.gson.JsonSyntaxException;
import com.landaria.app.util.LogUtil;
import com.landaria.app.util.Toaster;
import com.landaria.app.widget.StateLayout;
import com.landaria.core.fetch.strategy.FetchStrategy;
import com.landaria.core.net.exception.EmptyDataException;
import com.landaria.core.net.exception.NoNetworkException;
import com.landaria.core.net.exception.PureStringResultException;

import com.landaria.core.net.ApiServiceFactory;
import net.welrolor.BizMsg;

import io.reactivex.exceptions.CompositeException;
import io.reactivex.functions.Consumer;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.util.List;

import okhttp3.ResponseBody;

import org.reactivestreams.Subscriber;
import org.reactivestreams.Subscription;

import retrofit2.HttpException;

/**
 * @Description: 数据返回类型基础处理类
 */

public abstract class ResultHandler<T> implements Subscriber<T> {

    private Consumer<T> onSuccess;
    private Consumer<BizMsg> onBizError;
    private Consumer<Throwable> onError;

    /**
     * Set once an item passes the ObjectUtils.isEmpty check. It decides whether onComplete still has to report
     * null.
     */
    private boolean hasData;

    /**
     * Set once the empty-data or pure-string branch of onError has ended the request through
     * onFinish.
     */
    private boolean finished;

    public ResultHandler(Consumer<T> onSuccess, Consumer<BizMsg> onBizError, Consumer<Throwable> onError) {
        this.onSuccess = onSuccess;
        this.onBizError = onBizError;
        this.onError = onError;
    }

    @Override
    public void onSubscribe(Subscription s) {
        // Asks for Integer.MAX_VALUE items up front and never requests more.
        s.request(Integer.MAX_VALUE);
    }

    @Override
    public void onNext(T t) {
        // Every item is passed on; ObjectUtils.isEmpty only decides whether it counts for hasData.
        if(!ObjectUtils.isEmpty(t)){
            hasData = true;
        }
        dispatchSuccess(t);
    }

    @Override
    public void onComplete() {
        // For example, a source emitting one empty list calls onSuccess with that list and then
        // again with null here, while a source emitting nothing gives a single null call.
        if (!hasData) dispatchSuccess(null);
        onFinish();
    }

    /**
     * Types are tested in order and the first match decides the handling. onFinishError runs
     * afterwards, unless the branch has already ended through onFinish.
     */
    @Override
    public void onError(Throwable e) {
        LogUtil.d("HTTP_ERROR", "Throwable = " + e.getMessage());
        //1.组合异常优先判定
        if (e instanceof CompositeException) {
            handleCompositeError(e);
        }
        //2.网络连接异常
        else if (e instanceof NoNetworkException) {
            handleNoNetwork(e);
        }
        //3.HTTP状态码异常
        else if (e instanceof HttpException) {
            handleHttpError(e);
        }
        //4.Socket超时异常
        else if (e instanceof SocketTimeoutException) {
            // Timeouts, connection failures and JSON errors all take the generic path: the onError
            // callback plus showFailure.
            handleError(e);
        }
        //5.连接异常
        else if (e instanceof ConnectException) {
            handleError(e);
        }
        //6.Json异常
        else if (e instanceof JsonIOException || e instanceof JsonSyntaxException || e instanceof JsonParseException) {
            handleError(e);
        }
        //7.空数据异常
        else if (e instanceof EmptyDataException) {
            handleEmptyData(e);
        }
        //8.返回数据为String类型
        else if (e instanceof PureStringResultException) {
            handlePureString(e);
        }
        //其他未知异常
        else {
            handleError(e);
        }
        // Skipped after the empty-data and pure-string branches, which have already called onFinish.
        if (!finished) onFinishError();
    }

    /**
     * 数据回执处理
     */
    protected void dispatchSuccess(T t){
        if(onSuccess != null) {
            try {
                // An exception from onSuccess is routed to handleError, yet the request still ends
                // through onFinish rather than onFinishError.
                onSuccess.accept(t);
            } catch (Exception e) {
                e.printStackTrace();
                handleError(e);
            }
        }
    }

    /**
     * 组合Rxjava组合异常
     */
    private void handleCompositeError(Throwable e) {
        CompositeException ce = ((CompositeException) e);
        List<Throwable> throwables = ce.getExceptions();

        // The first HttpException or EmptyDataException in list order decides the handling. Any
        // other mix, such as two timeouts, goes to handleError as the whole composite.
        for(Throwable t : throwables) {
            if(t instanceof HttpException){
                handleHttpError(t);
                return;
            } else if (t instanceof EmptyDataException) {
                handleEmptyData(t);
                return;
            }
        }
        handleError(ce);
    }

    /**
     * 处理断网异常
     */
    private void handleNoNetwork(Throwable e) {
        // 断网:显示无网络视图或提示
        showNoNetworkView();
        // handleError also runs the onError callback and showFailure, so a no-network error gets
        // both the no-network display and the failure display, in that order.
        handleError(e);
    }


    /**
     * 处理Http的状态异常
     */
    private void handleHttpError(Throwable e) {
        HttpException t = ((HttpException) e);
        // Only 400 and 403 bodies are parsed as BizMsg. Other codes, or a body that parses to
        // null, go to handleError with the HttpException.
        if (t.code() == 403 || t.code() == 400) {
            ResponseBody body = t.response().errorBody();
            BizMsg bizMsg = (BizMsg) ApiServiceFactory.getInstance().parseBody(BizMsg.class, body);
            if (bizMsg != null) {
                //1.先将bizMsg交给业务异常处理
                handleBizError(bizMsg);
                return;
            }
        }
        //2.传入具体的Throwable交给Error列表处理
        handleError(t);
    }

    /**
     * 基本业务异常
     * interceptBizError返回true时不通知onBizError
     */
    private void handleBizError(BizMsg bizMsg) {
        if(onBizError != null){
            try{
                // An exception from onBizError goes to handleError, and showBizMessage still runs
                // afterwards.
                if(!interceptBizError(bizMsg))
                    onBizError.accept(bizMsg);
            }catch (Exception e){
                e.printStackTrace();
                handleError(e);
            }

        }
        // 2.交给外层默认处理BizMsg
        showBizMessage(bizMsg);
    }

    /**
     * 处理返回对象String
     */
    private void handlePureString(Throwable t) {
        LogUtils.d("BaseResultHandler-----", "handlePureStringResultException--000--");

        String stringResult = ((PureStringResultException) t).getStringResult();
        // The cast is unchecked, so the String reaches onSuccess as it is, whatever T the fetcher
        // declares.
        dispatchSuccess((T) stringResult);

        LogUtils.d("BaseResultHandler-----", "handlePureStringResultException--111--");

        finished = true;
        onFinish();
    }

    /**
     * 处理空数据异常
     */
    private void handleEmptyData(Throwable t) {
        // Empty data is reported as a successful null result, the same value onComplete sends when
        // no non-empty item arrived.
        dispatchSuccess(null);
        LogUtils.d("BaseResultHandler-----", "handleEmptyDataException--000--");

        finished = true;
        onFinish();
    }

    /**
     * 处理异常
     */
    protected void handleError(Throwable t) {
        if(onError != null) {
            try {
                onError.accept(t);
            } catch (Exception e) {
                // Failures inside the onError callback are only printed, so they cannot recurse
                // into handleError.
                e.printStackTrace();
            }
        }
        showFailure();
    }


    /**
     * 业务拦截
     * 子类返回true时不回调onBizError
     */
    protected boolean interceptBizError(BizMsg bizMsg){
        // Returning true suppresses only the onBizError callback; showBizMessage still shows the
        // toast.
        return false;
    }



    /**
     * 显示无网络效果
     */
    protected void showNoNetworkView() {
        // The no-network view is used only when a view is bound, noNetworkView is on and the
        // StateLayout holds no data. Every other case falls back to the toast, which
        // noNetworkToast can turn off.
        if (hasFetchView()) {
            if (getStrategy().noNetworkView){
                StateLayout stateView = getStrategy().view.getStateView();
                if (stateView != null && stateView.isDataEmpty())
                    stateView.showNoNetworkView();
                else
                    showNoNetworkToast();
            }else {
                showNoNetworkToast();
            }
        }else{
            showNoNetworkToast();
        }
    }

    /**
     * 显示异常效果
     */
    protected void showFailure() {
        if (hasFetchView()) {
            // Failures follow the same rule: the fail view appears only over an empty StateLayout
            // with failView on; otherwise the network-error toast shows if networkErrorToast
            // allows it.
            if (isStateViewEmpty() && getStrategy().failView)
                getStrategy().view.getStateView().showFailView();
            else
                showNetworkErrorToast();
        }else{
            showNetworkErrorToast();
        }
    }


    /**
     * 无网络异常
     */
    private void showNoNetworkToast() {
        if(getStrategy().noNetworkToast)
            Toaster.showLong("无网络连接");
    }

    /**
     * HttpException(返回code == 400 or 403 ：返回BizMsg)中msg异常
     */
    private void showBizMessage(BizMsg bizMsg) {
        if(!getStrategy().bizMessageToast) return;
        // Writes the default text into the BizMsg itself, so anyone holding that object sees the
        // changed msg afterwards.
        if (StringUtils.isEmpty(bizMsg.msg)) bizMsg.msg = "服务器异常";
        Toaster.showLong(bizMsg.msg);
    }

    /**
     * Network的http请求异常
     */
    private void showNetworkErrorToast() {
        if (getStrategy().networkErrorToast)
            Toaster.showLong("网络请求异常");
    }

    /**
     * 确认为FetchView请求
     */
    protected boolean hasFetchView(){
        return getStrategy() != null && getStrategy().view != null;
    }

    /**
     * Fetch是StateLayout请求，并且视图内容为empty
     */
    protected boolean isStateViewEmpty(){
        // Also false when no view or no StateLayout is bound, in which case showFailure falls back
        // to the toast.
        return   hasFetchView() && getStrategy().view.getStateView() != null && getStrategy().view.getStateView().isDataEmpty();
    }

    /**
     * 隐藏stateLayout
     */
    protected void hideStateView() {
        // With retryEnabled the state view is left as it is after a successful finish.
        if(getStrategy().retryEnabled) return;
        if (hasFetchView() && getStrategy().view.getStateView() != null)
            getStrategy().view.getStateView().setVisibility(View.GONE);
    }

    /**
     * 执行结束
     */
    protected abstract void onFinish();

    /**
     * 出现异常结束
     */
    protected abstract void onFinishError();

    /**
     * 返回策略内容
     */
    public abstract FetchStrategy getStrategy();

}
