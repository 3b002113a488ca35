/*
 * Loads the full and the hot comment lists and posts a new comment, each through the shared
 * repository and a fetcher with three outcome callbacks. Both list requests report to the view
 * with a status code. Success passes the fetched list with 200. A business error or any other
 * failure passes a new empty ArrayList with 400, so the view tells outcomes apart by the code
 * rather than by whether the list is empty. Posting reports the server's string on success and an
 * empty string on failure.
 */
package com.landaria.app.destination.ugc.prsenter;

import net.welrolor.BizMsg;

import com.landaria.app.destination.ugc.beans.WrappedAllCommentList;
import com.landaria.app.destination.ugc.contract.CommentContract;
import com.landaria.core.fetch.BaseFetcher;

import io.reactivex.functions.Consumer;
import io.reactivex.Flowable;

import java.util.ArrayList;
import java.util.Map;

import okhttp3.RequestBody;

public class CommentPresenter extends BaseUgcPresenter<CommentContract.View> implements CommentContract.Presenter {

    /**
     * Status codes sent to the view with the comment lists; they are fixed here and are not read
     * from the response.
     */
    private int successCode = 200;
    private int errorCode = 400;

    @Override
    public void getAllCommentIdsData(Map<String, Object> paramMap) {
        Flowable<WrappedAllCommentList> allCommentIdsData = mDs.getAllCommentList(paramMap);
        BaseFetcher fetcher = fetch(allCommentIdsData);
        fetcher.onSuccess(new Consumer<WrappedAllCommentList>() {
            @Override
            public void accept(WrappedAllCommentList result) throws Exception {
                // The wrapper's comment list is passed on as is; code 200 marks it as a real
                // result even if it is empty.
                mView.onCommentListResult(result.getMCommentList(),successCode);
            }
        });
        fetcher.onBizError(new Consumer<BizMsg>() {
            @Override
            public void accept(BizMsg bizMsg) throws Exception {
                mView.onCommentListResult(new ArrayList<>(),errorCode);
            }
        });
        fetcher.onError(new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                mView.onCommentListResult(new ArrayList<>(),errorCode);
            }
        });
        // The request is started only after all three outcome callbacks are attached, the same
        // order every method here follows.
        fetcher.start();
    }

    @Override
    public void getHotCommentIdsData(Map<String, Object> paramMap) {
        Flowable<WrappedAllCommentList> hotCommentIdsData = mDs.getHotCommentData(paramMap);
        BaseFetcher fetcher = fetch(hotCommentIdsData);
        fetcher.onSuccess(new Consumer<WrappedAllCommentList>() {
            @Override
            public void accept(WrappedAllCommentList result) throws Exception {
                mView.onHotCommentListResult(result.getMCommentList(),successCode);
            }
        });
        fetcher.onBizError(new Consumer<BizMsg>() {
            @Override
            public void accept(BizMsg bizMsg) throws Exception {
                mView.onHotCommentListResult(new ArrayList<>(),errorCode);
            }
        });
        fetcher.onError(new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                mView.onHotCommentListResult(new ArrayList<>(),errorCode);
            }
        });
        fetcher.start();
    }

    @Override
    public void postCommentData(Map<String, RequestBody> paramMap, String... id) {
        Flowable<String> relatedPoi = mDs.postCommentData(id[0], id[1], paramMap);
        BaseFetcher fetcher = fetch(relatedPoi);
        fetcher.onSuccess(new Consumer<String>() {
            @Override
            public void accept(String result) throws Exception {
                mView.onPostCommentResult(result);
            }
        });
        fetcher.onBizError(new Consumer<BizMsg>() {
            @Override
            public void accept(BizMsg bizMsg) throws Exception {
                // An empty string is the failure signal for posting, so a successful response with
                // an empty body looks the same to the view.
                mView.onPostCommentResult("");
            }
        });
        fetcher.onError(new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                mView.onPostCommentResult("");
            }
        });
        fetcher.start();
    }
}
