/*
 * Wraps the app's backend HTTP API in callback-style methods. Each public method sends one
 * request, or a chain of them, and passes the parsed result to an interface or consumer that the
 * caller supplies. Requests go three ways: RxJava Observables observed on the Android main thread,
 * Retrofit Calls whose callbacks are posted through mainThread, and raw OkHttp calls for a few
 * endpoints. Batch replies are JSON objects keyed by id, so most methods rebuild a list by walking
 * the requested ids in order, which keeps result i matched to id i. Several list fields and the
 * getnum counter are shared between calls, so chained steps depend on the order each method sets
 * up.
 */
package com.landaria.app;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.LogUtils;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.willy.ratingbar.ScaleRatingBar;
import com.landaria.app.config.Config;
import com.landaria.app.destination.poi.adapter.GetCommentInterface;
import com.landaria.app.destination.poi.model.CommentList;
import com.landaria.app.destination.poi.model.CommonCommentScore;
import com.landaria.app.destination.poi.model.CommonStatistics;
import com.landaria.app.destination.poi.model.DestinationCheats;
import com.landaria.app.destination.poi.model.PoiDetailsBean;
import com.landaria.app.destination.poi.model.PoiListWrappedData;
import com.landaria.app.destination.poi.model.Pois;
import com.landaria.app.destination.poi.model.SetLoveInterface;
import com.landaria.app.destination.poi.model.WrappedCommentDetail;
import com.landaria.app.destination.poi.widget.CommentProgressBar;
import com.landaria.app.destination.ugc.beans.CommentIdsBean;
import com.landaria.app.destination.ugc.beans.CommentInfoBean;
import com.landaria.app.destination.ugc.beans.DestinationDetailsBean;
import com.landaria.app.destination.ugc.beans.DestinationListBean;
import com.landaria.app.destination.ugc.beans.FootPrintDetailsBean;
import com.landaria.app.destination.ugc.beans.FootPrintListWrappedData;
import com.landaria.app.destination.ugc.beans.IdListBean;
import com.landaria.app.destination.ugc.beans.ItineraryListWrappedData;
import com.landaria.app.destination.ugc.beans.RecommenPlayDetailsBean;
import com.landaria.app.destination.ugc.beans.RecommenedPlayIdBean;
import com.landaria.app.destination.ugc.beans.ResponseTravelsReleaseSuccess;
import com.landaria.app.destination.ugc.beans.RouteGuideBean;
import com.landaria.app.destination.ugc.beans.ThemeListWrappedData;
import com.landaria.app.destination.ugc.beans.ThemeStrategyDetailsBean;
import com.landaria.app.destination.ugc.beans.ThemeStrategyIdsBean;
import com.landaria.app.homepage.controller.GetNearPoiInterface;
import com.landaria.app.homepage.model.Chioice;
import com.landaria.app.homepage.model.CityInfo;
import com.landaria.app.homepage.model.Tags;
import com.landaria.app.login.beans.CountryCodeBean;
import com.landaria.app.login.beans.EncryptCommonUserRequestParams;
import com.landaria.app.login.beans.GetUserInterface;
import com.landaria.app.login.beans.VersionInterface;
import com.landaria.app.message.model.pojo.PushToMobileParamContent;
import com.landaria.app.message.model.pojo.PushToPlatformParam;
import com.landaria.app.mine.beans.MineFootPrintIdListBean;
import com.landaria.app.mine.beans.ParamVerifyCodeBean;
import com.landaria.app.mine.beans.ResponseBindingDataBean;
import com.landaria.app.mine.beans.UserInfoBean;
import com.landaria.app.ssl.SSLSocketClient;
import com.landaria.app.tools.arcamera.ArInterface;
import com.landaria.app.tools.arcamera.model.Category;
import com.landaria.app.tools.arcamera.util.Util;
import com.landaria.app.tools.baidumap.controller.GetMapPoiInterface;
import com.landaria.app.tools.choosecitys.controller.GetAllCityInterface;
import com.landaria.app.tools.newarcamera.contract.ArContract;
import com.landaria.app.tools.phototranslate.model.Language;
import com.landaria.app.tools.phototranslate.model.LanguagesListInterface;
import com.landaria.app.tools.search.controller.SearchCallBackInterface;
import com.landaria.app.tools.speech.bean.TranslateInterface;
import com.landaria.app.util.CacheDataUtil;
import com.landaria.app.util.DateFormatUtil;
import com.landaria.app.util.DisplayHelper;
import com.landaria.app.util.ExceptionHandle;
import com.landaria.app.util.HttpObserver;
import com.landaria.app.util.JsonUtil;
import com.landaria.app.util.ListUtils;
import com.landaria.app.util.LogUtil;
import com.landaria.app.util.MD5Utils;
import com.landaria.app.util.MemoryJniData;
import com.landaria.app.util.NetWorkUtils;
import com.landaria.app.util.ResourceUtil;
import com.landaria.app.util.RsaHelper;
import com.landaria.app.util.StringHelper;
import com.landaria.app.util.StringUtil;
import com.landaria.app.util.ToastUtil;
import com.landaria.app.util.bean.ModuleId;
import com.landaria.app.util.bean.ModuleId2;
import com.landaria.app.util.bean.ModuleId3;
import com.landaria.app.util.controller.ChangePasswordInterface;
import com.landaria.app.util.controller.DesModuleInterface;
import com.landaria.app.util.controller.FootPrintListGetDataInterface;
import com.landaria.app.util.controller.GetCityInterface;
import com.landaria.app.util.controller.GetCountryCodeDataInterface;
import com.landaria.app.util.controller.GetDestinationListInterface;
import com.landaria.app.util.controller.GetFootPrintDetailsAllCommentInterface;
import com.landaria.app.util.controller.GetFootprintDetailsInterface;
import com.landaria.app.util.controller.GetMineCommentInterface;
import com.landaria.app.util.controller.GetMineCommentsInterface;
import com.landaria.app.util.controller.GetMineFootPrintInterface;
import com.landaria.app.util.controller.GetPoiInterface;
import com.landaria.app.util.controller.GetRecommendPlayIface;
import com.landaria.app.util.controller.GetRecommenedPlayLovesDataInterface;
import com.landaria.app.util.controller.GetRouteGuideDataInterface;
import com.landaria.app.util.controller.GetUserInfoInterface;
import com.landaria.app.util.controller.HttpInterface;
import com.landaria.app.util.controller.HttpUitl;
import com.landaria.app.util.controller.PoiCheatsInterface;
import com.landaria.app.util.controller.ThemeStrategyInterface;
import com.landaria.app.util.controller.UploadFootprintDataInterface;
import com.landaria.app.util.view.Star;
import com.landaria.core.definition.ValueConsumer;
import com.landaria.core.mvp.view.BaseMVPActivity;
import com.landaria.core.net.token.TokenInterceptor;
import com.landaria.core.widget.LoadingView;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.BiConsumer;
import io.reactivex.functions.Function;

import java.io.IOException;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import okhttp3.logging.HttpLoggingInterceptor;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Create one instance per Context. Its two Retrofit interfaces are built in field initialisers, so
 * each instance creates two OkHttpClients through createClient. Request methods return at once and
 * report later through callbacks.
 */
public class HttpService {

    /**
     * The only HTTP status every Call-based and OkHttp-based method here treats as success. Any
     * other status, including 201 or 204, is handled as not successful. notFoundCode is checked
     * only by getPoiDetailsData. errorCode is checked only by upLoadFootPrintData, which handles
     * 401 and 403 apart from other failures.
     */
    private int successCode = 200;
    private int notFoundCode = 404;
    private int[] errorCode = {401, 403};
    /**
     * Kept only for the connectivity check in network().
     */
    private Context context;
    /**
     * Created in the constructor. Only idToDetails uses it to map POI objects, and only
     * checkVerifyCode uses it for logging. Methods that take their own Gson parameter use that one
     * instead, because the parameter shadows this field.
     */
    private final Gson gson;
    // Call callbacks run on the main thread, as Retrofit does on a phone, also where it does not
    // detect Android (the Robolectric host).
    private final Handler mainThread = new Handler(Looper.getMainLooper());
    /**
     * Retrofit.Builder keeps the last client passed to client(). The TokenInterceptor-only client
     * on the line below is therefore replaced by createClient(), which carries its own
     * TokenInterceptor plus logging and the SSL settings. The RxJava2 factory adapts methods that
     * return an Observable. Call callbacks are delivered through mainThread.post, and Gson maps
     * the JSON bodies to beans.
     */
    private HttpInterface httpInterface = new Retrofit.Builder()
            .client(new OkHttpClient.Builder().addInterceptor(new TokenInterceptor())
                    .build())
            .baseUrl("https://app1.tourapp.example/gkiwi/svc/v2.2/")
            .client(createClient())
            .callbackExecutor(mainThread::post)
            .addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .build()
            .create(HttpInterface.class);
    /**
     * Built the same way as httpInterface but on the v2.2.1 base path. Only upLoadFootPrintData
     * and updateFootPrintData send requests through it.
     */
    private HttpInterface footprintHttpInterface = new Retrofit.Builder()
            .client(new OkHttpClient.Builder().addInterceptor(new TokenInterceptor())
                    .build())
            .baseUrl("https://app1.tourapp.example/gkiwi/svc/v2.2.1/")
            .client(createClient())
            .callbackExecutor(mainThread::post)
            .addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .build()
            .create(HttpInterface.class);

    /**
     * Holds the context for the life of this object. It is read only when network() checks
     * connectivity.
     */
    public HttpService(Context context) {
        this.context = context;
        gson = new Gson();
    }

    /**
     * Builds a new OkHttpClient on each call. Each Retrofit field above calls it once, so each
     * interface has its own connection pool. Interceptors run in the order they are added. In
     * debug builds the logger comes before TokenInterceptor, so it sees each request before
     * TokenInterceptor handles it.
     */
    private static OkHttpClient createClient() {

        OkHttpClient.Builder okBuilder = new OkHttpClient.Builder();
        // Limits the client to HTTP/1.1, so HTTP/2 is not negotiated even when a server offers it.
        setHttpProtocols(okBuilder);
        addLoggingInterceptor(okBuilder);
        okBuilder.addInterceptor(new TokenInterceptor());
        // 为OkHttp设置ssl证书验证
        okBuilder.sslSocketFactory(SSLSocketClient.getSSLSocketFactory(), SSLSocketClient.getTrustManager());
        // The hostname verifier comes from the same SSLSocketClient helper as the socket factory
        // and trust manager. All three checks for these hosts are therefore decided in that one
        // class.
        okBuilder.hostnameVerifier(SSLSocketClient.getHostnameVerifier());

        return okBuilder.build();
    }

    private static void addLoggingInterceptor(OkHttpClient.Builder okBuilder) {
        // BODY level logs full headers and bodies, so the logger is attached only in debug builds.
        // Release clients get no logging interceptor.
        if (BuildConfig.DEBUG) {
            final HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor();
            loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BODY);
            okBuilder.addInterceptor(loggingInterceptor);
        }
    }

    private static void setHttpProtocols(OkHttpClient.Builder okBuilder) {
        // OkHttp requires this list to contain HTTP/1.1 unless it holds only H2_PRIOR_KNOWLEDGE.
        // Any edit must keep to that rule, or building the client fails.
        List<Protocol> protocols = new ArrayList<>();
        protocols.add(Protocol.HTTP_1_1);
        okBuilder.protocols(protocols);
    }

    /**
     * Exposes only the v2.2 interface. Callers that use it directly skip network() and the result
     * handling in this class.
     */
    public HttpInterface getHttpInterface() {
        return httpInterface;
    }

    /**
     * Returns NetWorkUtils.isConnected(context) unchanged. When it is false, methods that begin
     * with if (!network()) return; exit without calling their callback, so the caller gets no
     * success, failure or null result while offline. Methods without that guard send the request
     * anyway and report through their own failure path.
     */
    public boolean network() {
        if (!NetWorkUtils.isConnected(context)) {
            return false;
        } else {
            return true;
        }
    }

    /**
     * Completion counter for the three-part comment load started by getComments. Parsing adds one
     * per comment, and getUsers and getCommentsStats each add one more per comment. The list is
     * complete when the counter reaches three times the comment count.
     */
    private int getnum = 0;

    // 网络异常时根据错误码处理
    public void initHttpCode(int code) {

        // Codes 1000 to 1003 and 1005 only write an empty debug log line, and every other code
        // does nothing. Calling this has no visible effect, so callers that must update the UI
        // after an error do so themselves.
        switch (code) {
            case 1000:
                LogUtils.d("");
                break;

            case 1001:
                LogUtils.d("");
                break;

            case 1002:
                LogUtils.d("");
                break;

            case 1003:
                LogUtils.d("");
                break;
            case 1005:
                LogUtils.d("");
                break;
            default:

                break;
        }
    }

    // 根据id集合获取POI详情，并计算与当前位置的距离和方位
    public void idToDetails(final List<String> idp, final GetPoiInterface getPoiInterface, final int type) {
        // When offline, returns before any request, and getPoiInterface.getPois is not called.
        if (!network()) return;
        LogUtils.d("idToDetails-- " + idp.size());
        // Sends the ids in the query as one JSON array. The reply is a single object whose members
        // are keyed by those ids.
        Observable<JsonObject> call = httpInterface.getJsonObject("https://app1.tourapp.example/gkiwi/svc/v2.2/poi/?query=" + HttpUitl.getSinceJsonArray(idp), Content.token);
        call.subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new HttpObserver<JsonObject>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        LogUtils.e("");
                    }

                    @Override
                    public void onComplete() {
                        LogUtils.e("");
                    }

                    @Override
                    public void onNext(JsonObject tags) {
                        List<Pois> list = new ArrayList<>();
                        try {
                            // Walks the ids in the caller's order and records each index with
                            // setIndexId. List positions and indexId values therefore match
                            // positions in idp, as long as no entry fails.
                            for (int i = 0; i < idp.size(); i++) {
                                JsonObject poi = tags.getAsJsonObject(idp.get(i));

                                LogUtils.d("idToDetails-poi- " + poi);
                                // Gson fills the other Pois fields from the same object. Position,
                                // distance, label, bearing and index are then set by hand below.
                                Pois pois = gson.fromJson(poi, Pois.class);
                                // Reads latitude and longitude from the nested location object and
                                // copies them onto the bean. They are then reused for the distance
                                // and bearing from the current position stored in Content.
                                double lat = poi.getAsJsonObject("location").get("lat").getAsDouble();
                                double lon = poi.getAsJsonObject("location").get("lon").getAsDouble();
                                pois.setLon(poi.getAsJsonObject("location").get("lon").getAsDouble());
                                pois.setLat(poi.getAsJsonObject("location").get("lat").getAsDouble());

                                // getDistance takes longitude before latitude for both points,
                                // while getAngle below takes latitude first. Keep each call's own
                                // argument order when editing.
                                double distance = Util.getDistance(Content.lon, Content.lat, lon, lat);
                                pois.setDistance(distance);
                                // The distance is treated as metres. From 1000 up it is shown in
                                // km with one decimal: 2345 gives 2.345, which formats as "2.3km",
                                // and exactly 1000 gives "1.0km". Below 1000 the value is cut to
                                // an int, so 850.7 shows as "850m".
                                if (distance >= 1000) {
                                    DecimalFormat df = new DecimalFormat("#.0");

                                    pois.setDisMKm(df.format(distance / 1000) + "km");
                                } else {
                                    pois.setDisMKm((int) distance + "m");
                                }
                                pois.setAngle(Util.getAngle(Content.lat, Content.lon, lat, lon));

                                pois.setIndexId(i);

                                list.add(pois);
                            }
                            LogUtils.d("idToDetails-111- " + list.size());
                        } catch (Exception e) {
                            LogUtils.e(e.fillInStackTrace());
                        }
                        // Runs on the main thread after the loop. type is passed back unchanged so
                        // the caller can tell its requests apart.
                        getPoiInterface.getPois(list, type);
                    }

                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable responeThrowable) {
                        // On a request error only initHttpCode runs. The callback is not called,
                        // so the caller gets no result for this request.
                        initHttpCode(responeThrowable.code);
                    }
                });
    }

    // 获取单个POI或者集合的详情返回详情实体类
    @SuppressLint("CheckResult")
    public void getPoiDetailsById(List<String> setIds, final GetMapPoiInterface getPoiInterface, final int type) {
        // Carries state between the two chained requests: first the requested ids, then the detail
        // beans, then the stats, all in the order of setIds.
        final PoiListWrappedData wrappedData = new PoiListWrappedData();
        wrappedData.setIdArray(setIds);
        //根据id获取 数据详情
        String queryIds = HttpUitl.getSinceJsonArray(setIds);
        // A raw Observable. The lambdas below treat each reply as a LinkedHashMap keyed by id.
        Observable call = httpInterface.getPOiListDetailsData(Content.token, queryIds);

        // First stage. Reorders the id-keyed detail map into a list that follows setIds, then
        // starts the stats request for the same ids. An id missing from the reply puts null into
        // the list at that position.
        call.flatMap((Function<LinkedHashMap, Observable>) detailsMap -> {
                    List<PoiDetailsBean> poiDetailsBeans = new ArrayList<>();
                    for (int i = 0; i < wrappedData.getIdArray().size(); i++) {
                        ((List) poiDetailsBeans).add(detailsMap.get(wrappedData.getIdArray().get(i)));
                    }
                    wrappedData.setPoiDetailsBeans(poiDetailsBeans);

                    String idJson = JsonUtil.getIdsJsonArray(wrappedData.getIdArray());
                    // The stats request encodes ids with JsonUtil.getIdsJsonArray, while the
                    // details request used HttpUitl.getSinceJsonArray. Each endpoint keeps the
                    // encoding it is called with here.
                    return httpInterface.getFootListBrowseData(Content.token, idJson);
                }

        ).map((Function<LinkedHashMap, Object>) browerMap -> {
                    // 按id顺序把浏览与评论数关联到对应的POI详情
                    List<CommonStatistics> browseAndCommentNumBeans = new ArrayList<>();
                    for (int i = 0; i < wrappedData.getIdArray().size(); i++) {
                        ((List) browseAndCommentNumBeans).add(browerMap.get(wrappedData.getIdArray().get(i)));
                    }
                    // Attaches stats to each detail by position. A null detail at position i
                    // throws on this call and sends the chain to onError.
                    for (int i = 0; i < wrappedData.getPoiDetailsBeans().size(); i++) {
                        wrappedData.getPoiDetailsBeans().get(i)
                                .setBrowseAndCommentNumBean(browseAndCommentNumBeans.get(i));
                    }
                    wrappedData.setmBrowse(browseAndCommentNumBeans);
                    return browerMap;
                }
        ).subscribeOn(io.reactivex.schedulers.Schedulers.io()).unsubscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Object>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        LogUtils.e("");
                    }

                    @Override
                    public void onNext(Object o) {
                        LogUtils.e("");
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Any failure in either request or in the mapping stages reports null,
                        // with the same type.
                        getPoiInterface.getPois(null, type);
                    }

                    @Override
                    public void onComplete() {
                        // Only onComplete delivers data. onNext ignores the emitted map because
                        // the map stage has already stored the ordered list in wrappedData.
                        getPoiInterface.getPois(wrappedData.getPoiDetailsBeans(), type);
                    }
                });
    }

    // 给定一个ModuleId类 返回评论详情
    private List<CommentList> commentLists;

    /**
     * Loads comments for the ids in moduleId2 with three requests: the comment bodies here, then
     * user profiles and like stats side by side. All three write into the shared commentLists
     * field. getCommentInterface.Comment is called once getnum shows both follow-ups have filled
     * every entry.
     */
    public void getComments(final ModuleId2 moduleId2, final GetCommentInterface getCommentInterface) {
        if (!network()) return;
        Observable<JsonObject> call = httpInterface.getJsonObject("https://app1.tourapp.example/gkiwi/svc/v2.2/comment/?query=" + moduleId2.getContentJson(), Content.token);
        call.subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new HttpObserver<JsonObject>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        LogUtils.e("");
                    }

                    @Override
                    public void onComplete() {
                        LogUtils.e("");
                    }

                    @Override
                    public void onNext(JsonObject jsonObject) {
                        // Each new load replaces commentLists and resets getnum. The follow-up
                        // callbacks read the field when they run, so replies to an earlier call
                        // that arrive late write into the newer list.
                        commentLists = new ArrayList<>();
                        getnum = 0;
                        // Reads each comment from the reply by its id, in the order of
                        // moduleId2.getContent(). getnum gains one per comment, so with 2 ids it
                        // is 2 after this loop.
                        for (int i = 0; i < moduleId2.getContent().size(); i++) {
                            JsonObject comment = jsonObject.getAsJsonObject(moduleId2.getContent().get(i));
                            CommentList c = new CommentList();
                            c.setCommentId(moduleId2.getContent().get(i));
                            // content, score, userId, deltaTime and picture must all be present. A
                            // missing member throws inside onNext and stops the load.
                            c.setContent(comment.get("content").getAsString());
                            c.setScore(comment.get("score").getAsInt());
                            c.setUserId(comment.get("userId").getAsString());
                            c.setDeltaTime(comment.get("deltaTime").getAsLong());
                            List<String> piclist = new ArrayList<>();
                            JsonArray s = comment.getAsJsonArray("picture");
                            for (int j = 0; j < s.size(); j++) {
                                piclist.add(s.get(j).getAsString());
                            }
                            c.setPicture(piclist);
                            commentLists.add(c);
                            getnum++;
                        }
                        // Both follow-ups start now and may finish in either order. Worked example
                        // with 2 comments: parsing leaves getnum at 2, the first reply to finish
                        // raises it to 4, and the second raises it to 6, which equals 2 × 3 and
                        // triggers Comment. With no comments both loops are empty, so Comment is
                        // not called.
                        getUsers(getCommentInterface);
                        getCommentsStats(getCommentInterface);
                    }

                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable responeThrowable) {
                        initHttpCode(responeThrowable.code);
                    }
                });
    }

    /**
     * Fills loving and loves on each entry from the comment stats endpoint. It must run after
     * getComments has built commentLists, because it reads the comment ids from that list.
     */
    private void getCommentsStats(final GetCommentInterface getCommentInterface) {
        if (!network()) return;
        List<String> list = new ArrayList<>();
        // The id list is built from commentLists at call time, so index i in the reply loop maps
        // back to commentLists.get(i).
        for (CommentList c : commentLists) {
            list.add(c.getCommentId());
        }
        Observable<JsonObject> call = httpInterface.getJsonObject("https://app1.tourapp.example/gkiwi/svc/v2.2/comment/stats?query=" + HttpUitl.getJsonArray(list), Content.token);
        call.subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new HttpObserver<JsonObject>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        LogUtils.e("");
                    }

                    @Override
                    public void onComplete() {
                        LogUtils.e("");
                    }

                    @Override
                    public void onNext(JsonObject jsonObject) {
                        for (int i = 0; i < list.size(); i++) {
                            commentLists.get(i).setLoving(jsonObject.getAsJsonObject(list.get(i)).get("loving").getAsBoolean());
                            commentLists.get(i).setLoves(jsonObject.getAsJsonObject(list.get(i)).get("loves").getAsInt());
                            getnum++;
                            // Checked after every increment, so whichever of this method and
                            // getUsers finishes second is the one that triggers the callback.
                            if (getnum == commentLists.size() * 3) {
                                getCommentInterface.Comment(commentLists);
                            }
                        }
                    }

                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable responeThrowable) {
                        initHttpCode(responeThrowable.code);
                    }
                });
    }

    /**
     * Fills avatar and nickName on each entry from the user endpoint, matched by position. The
     * i-th user id came from commentLists.get(i), so a repeated author simply reads the same user
     * record again.
     */
    private void getUsers(final GetCommentInterface getCommentInterface) {
        if (!network()) return;
        List<String> list = new ArrayList<>();
        for (CommentList c : commentLists) {
            list.add(c.getUserId());
        }
        Observable<JsonObject> call = httpInterface.getJsonObject("https://app1.tourapp.example/gkiwi/svc/v2.2/user/?query=" + HttpUitl.getSinceJsonArray(list), Content.token);
        call.subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new HttpObserver<JsonObject>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        LogUtils.e("");
                    }

                    @Override
                    public void onComplete() {
                        LogUtils.e("");
                    }

                    @Override
                    public void onNext(JsonObject jsonObject) {
                        for (int i = 0; i < list.size(); i++) {
                            commentLists.get(i).setAvatar(jsonObject.getAsJsonObject(list.get(i)).get("avatar").getAsString());
                            commentLists.get(i).setNickName(jsonObject.getAsJsonObject(list.get(i)).get("nickName").getAsString());
                            getnum++;
                            if (getnum == commentLists.size() * 3) {
                                getCommentInterface.Comment(commentLists);
                            }
                        }
                    }

                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable responeThrowable) {
                        initHttpCode(responeThrowable.code);
                    }
                });
    }

    // 通过id集合获取用户信息
    public void getUsers(final GetUserInterface getUserInterface, final List<String> list, final List<Chioice> chioices) {
        // list and chioices must be the same length and in the same order, because user i's avatar
        // and nickname are written onto chioices.get(i). The same chioices instance is then
        // returned through Chioice.
        if (!network()) return;
        Observable<JsonObject> call = httpInterface.getJsonObject("https://app1.tourapp.example/gkiwi/svc/v2.2/user/?query=" + HttpUitl.getSinceJsonArray(list), Content.token);
        call.subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new HttpObserver<JsonObject>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        LogUtils.e("");
                    }

                    @Override
                    public void onComplete() {
                        LogUtils.e("");
                    }

                    @Override
                    public void onNext(JsonObject jsonObject) {
                        for (int i = 0; i < list.size(); i++) {
                            chioices.get(i).setUserPic(jsonObject.getAsJsonObject(list.get(i)).get("avatar").getAsString());
                            chioices.get(i).setUserName(jsonObject.getAsJsonObject(list.get(i)).get("nickName").getAsString());
                        }
                        getUserInterface.Chioice(chioices);
                    }

                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable responeThrowable) {
                        initHttpCode(responeThrowable.code);
                    }
                });
    }

    // 获取评论总数与星级
    public void getPoiStats(int mFrom, String id, final CommentProgressBar commentProgressBar, TextView tvCommentNum, TextView tv_num, BiConsumer<Integer, Float> consumer) {
        // Loads the stats for one POI and feeds three optional targets: the score histogram in
        // commentProgressBar, the count text in tvCommentNum and the (count, score) pair in
        // consumer. There is no network check. On error only initHttpCode runs, so the consumer is
        // not called.
        LogUtils.d("getPoiStats-000--" + id);
        Observable<CommonStatistics> call = httpInterface.getPoiStateData("https://app1.tourapp.example/gkiwi/svc/v2.2/poi/" + id + "/stats", Content.token);
        LogUtils.d("getPoiStats-000-url---" + "https://app1.tourapp.example/gkiwi/svc/v2.2/poi/" + id + "/stats");
        call.subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new HttpObserver<CommonStatistics>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        LogUtils.e("");
                    }

                    @Override
                    public void onComplete() {
                        LogUtils.e("");
                    }

                    @Override
                    public void onNext(CommonStatistics commonStatistics) {
                        LogUtils.d("getPoiStats-111--" + commonStatistics.poiID);
                        int commentCount = commonStatistics.comments;
                        if (null != commentProgressBar) {
                            // Builds a 1 to 5 star histogram from commentScoreDis. A later entry
                            // with the same score overwrites an earlier count, and null or
                            // out-of-range scores are ignored. For example, entries (score 5,
                            // count 12) and (score 3, count 4) give num5 = 12 and num3 = 4, with
                            // the others at 0.
                            int num1 = 0, num2 = 0, num3 = 0, num4 = 0, num5 = 0;
                            List<CommonCommentScore> list = commonStatistics.commentScoreDis;
                            for (CommonCommentScore item : list) {
                                int count = item.count;
                                Integer score = item.score;
                                if (score != null) {
                                    switch (score) {
                                        case 1:
                                            num1 = count;
                                            break;
                                        case 2:
                                            num2 = count;
                                            break;
                                        case 3:
                                            num3 = count;
                                            break;
                                        case 4:
                                            num4 = count;
                                            break;
                                        case 5:
                                            num5 = count;
                                            break;
                                    }
                                }
                            }

                            // Passes the counts from five stars down to one, followed by the total
                            // comment count.
                            commentProgressBar.setNum(num5, num4, num3, num2, num1, commentCount);
                        }
                        float commentScore;
                        try {
                            // commentsScore goes through String.valueOf before parsing. A null
                            // value becomes "null", fails to parse and falls back to 0 through the
                            // catch; a value of 4.5 parses to 4.5f.
                            commentScore = Float.parseFloat(String.valueOf(commonStatistics.commentsScore));
                            LogUtils.d("getPoiStats-222--" + commonStatistics.commentsScore);
                        } catch (Exception e) {
                            commentScore = 0;
                            LogUtils.e(e.fillInStackTrace());
                        }
                        LogUtils.d("getPoiStats-3333--" + commentScore);

                        // An exception thrown by the consumer is logged and swallowed, so the
                        // count text below is still updated.
                        try {
                            consumer.accept(commentCount, commentScore);
                        } catch (Exception e) {
                            LogUtils.e(e.fillInStackTrace());
                        }
                        if (tvCommentNum != null) {
                            // Hidden when there are no comments. For 7 comments the text reads
                            // "查看7条点评" when mFrom is 0 and "来自 7 位用户点评" otherwise.
                            tvCommentNum.setVisibility(commentCount > 0 ? View.VISIBLE : View.GONE);

                            tvCommentNum.setText(mFrom == 0 ? "查看" + commentCount + "条点评" : "来自 " + commentCount + " 位用户点评");
                        }
                    }

                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable responeThrowable) {

                        initHttpCode(responeThrowable.code);
                    }
                });
    }

    /**
     * Shows the score on a ScaleRatingBar. A score of 0 or less, which includes a score that
     * failed to parse, hides both the bar and tv_num; otherwise tv_num shows the score with one
     * decimal digit.
     */
    public void getPoiStats(int mFrom, String id, final CommentProgressBar commentProgressBar, TextView tv_comment_num, TextView tv_num, ScaleRatingBar star) {
        getPoiStats(mFrom, id, commentProgressBar, tv_comment_num, tv_num, (used, mark) -> {
            LogUtils.d("getPoiStats---commentCount-000-" + mark);
            LogUtils.d("getPoiStats---commentCount-111-" + mark);
            if (mark <= 0.0) {
                star.setVisibility(View.GONE);
                tv_num.setVisibility(View.GONE);
            } else {
                star.setRating(mark);
                star.setVisibility(View.VISIBLE);
                tv_num.setVisibility(View.VISIBLE);
                tv_num.setText(DisplayHelper.getOneDigitDoubleFormat(mark));
            }

        });
    }

    /**
     * Same as the ScaleRatingBar variant but drives a Star. It hides the views only when the score
     * is exactly 0, so any other value, negative included, is displayed.
     */
    public void getPoiStats(int mFrom, String id, final CommentProgressBar commentProgressBar, TextView tv_comment_num, TextView tv_num, Star star) {
        getPoiStats(mFrom, id, commentProgressBar, tv_comment_num, tv_num, (used, mark) -> {
            if (mark == 0) {
                star.setVisibility(View.GONE);
                tv_num.setVisibility(View.GONE);
            } else {
                star.setMark(mark);
                star.setVisibility(View.VISIBLE);
                tv_num.setVisibility(View.VISIBLE);
                tv_num.setText(DisplayHelper.getOneDigitDoubleFormat(mark));
            }

        });
    }

    /**
     * Checks whether any comment matches paramsMap and, if so, loads the first one. A comment
     * search supplies the ids, and only the first id is fetched. HasComment receives
     * wrappedCommentDetail both on completion and on error, so callers must check whether the
     * comment id and JSON were filled in.
     */
    public void getPoiCommentStats(GetCommentInterface getCommentInterface, Map<String, Object> paramsMap) {


        LogUtil.d(("getPoiCommentStats--00---"));
        final WrappedCommentDetail wrappedCommentDetail = new WrappedCommentDetail();
        Observable commentIdListCall = httpInterface.getMoudleId2("https://app1.tourapp.example/gkiwi/svc/v2.2/comment/search", Content.token, paramsMap);
        commentIdListCall.flatMap(new Function<ModuleId2, Observable>() {
            @Override
            public Observable apply(ModuleId2 moduleId2) throws Exception {

                // A null or empty search result emits an empty JsonObject. The chain then still
                // completes, and HasComment is called with no comment id set.
                if (moduleId2 != null && moduleId2.getSize() > 0) {
                    LogUtil.d(("getPoiCommentStats--111---" + moduleId2.getSize()));
                    wrappedCommentDetail.setCommentId(moduleId2.getContent().get(0));
                    return httpInterface.getJsonObject("https://app1.tourapp.example/gkiwi/svc/v2.2/comment/" + wrappedCommentDetail.getCommentId(), Content.token);
                } else {
                    return Observable.just(new JsonObject());
                }

            }
        }).map(new Function<JsonObject, Object>() {
            @Override
            public Object apply(JsonObject jsonObject) throws Exception {
                LogUtil.d("getPoiCommentStats--333---" + jsonObject);
                // Stores the fetched comment, or the empty object from the no-result branch, on
                // the shared wrapper.
                wrappedCommentDetail.setJsonObject(jsonObject);
                return wrappedCommentDetail;
            }
        }).subscribeOn(io.reactivex.schedulers.Schedulers.io()).unsubscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Object>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        LogUtils.e("");
                    }

                    @Override
                    public void onNext(Object o) {
                        LogUtil.d(("getPoiCommentStats--555---" + o));
                    }

                    @Override
                    public void onError(Throwable e) {
                        LogUtils.d("getPoiCommentStats-666--" + e.toString());
                        // On error the wrapper may hold a comment id without its JSON, or neither,
                        // depending on which step failed.
                        getCommentInterface.HasComment(wrappedCommentDetail);

                    }

                    @Override
                    public void onComplete() {
                        LogUtils.d("getPoiCommentStats-777--");
                        getCommentInterface.HasComment(wrappedCommentDetail);

                    }
                });

    }


    /**
     * Fetches one comment by id. The reply is only logged, and getCommentInterface is not called
     * on success or on error.
     */
    public void getCommentsUs(String id, final GetCommentInterface getCommentInterface) {
        if (!network()) return;
        Observable<JsonObject> call = httpInterface.getJsonObject("https://app1.tourapp.example/gkiwi/svc/v2.2/comment/" + id, Content.token);
        call.subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new HttpObserver<JsonObject>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        LogUtils.e("");
                    }

                    @Override
                    public void onComplete() {
                        LogUtils.e("");
                    }

                    @Override
                    public void onNext(JsonObject jsonObject) {
                        LogUtils.e("");
                    }

                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable responeThrowable) {
                        initHttpCode(responeThrowable.code);
                    }
                });
    }

    // 判断城市是否为叶子节点
    public void isCityLeaf(CityInfo cityInfo, final GetCityInterface getCityInterface) {
        // Asks whether the country, province and city triple is a leaf in the area tree; the reply
        // is plain text. When offline, the callback is not called.
        if (!network()) return;
        Observable<String> call = httpInterface.isLeafnode(Content.token, cityInfo.getCountry(), cityInfo.getProvince(), cityInfo.getCity());
        call.subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new HttpObserver<String>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        LogUtils.e("");
                    }

                    @Override
                    public void onComplete() {
                        LogUtils.e("");
                    }

                    @Override
                    public void onNext(String s) {
                        // Boolean.parseBoolean gives true only for the text "true" in any letter
                        // case. Any other reply, including an empty one, is reported as false.
                        getCityInterface.isLeafListener(Boolean.parseBoolean(s));
                    }

                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable responeThrowable) {
                        initHttpCode(responeThrowable.code);
                    }
                });
    }

    /**
     * Looks up one area by the value placed in the URL path. There is no network check, and any
     * request error reports null to getCity before initHttpCode runs.
     */
    public void getCity(String city, final GetCityInterface getCityInterface) {
        Observable<CityInfo> call = httpInterface.getCity("https://app1.tourapp.example/gkiwi/svc/v2.2/areas/" + city, Content.token);
        LogUtils.d(":getCityInfo---- " + "https://app1.tourapp.example/gkiwi/svc/v2.2/areas/" + city);
        call.subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new HttpObserver<CityInfo>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        LogUtils.e("");
                    }

                    @Override
                    public void onComplete() {
                        LogUtils.e("");
                    }

                    @Override
                    public void onNext(CityInfo cityInfo) {
                        LogUtils.d(":getCityInfo--onNext-- " + cityInfo);
                        getCityInterface.getCity(cityInfo);
                    }

                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable responeThrowable) {
                        getCityInterface.getCity(null);
                        initHttpCode(responeThrowable.code);
                        LogUtils.d(":getCityInfo--000-onError- " + responeThrowable.code);
                        LogUtils.d(":getCityInfo--111-onError- " + responeThrowable.code);
                    }
                });
    }

    /**
     * Loads several areas in one request and returns them in the order of list. When poiNum is
     * given it must line up with list, and each city takes its POI count from the same index.
     */
    public void getCitys(final List<String> list, final GetCityInterface getCityInterface, final List<Integer> poiNum) {
        if (!network()) return;
        Observable<JsonObject> call = httpInterface.getJsonObject("https://app1.tourapp.example/gkiwi/svc/v2.2/areas/?query=" + HttpUitl.getSinceJsonArray(list), Content.token);
        call.subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new HttpObserver<JsonObject>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        LogUtils.e("");
                    }

                    @Override
                    public void onComplete() {
                        LogUtils.e("");
                    }

                    @Override
                    public void onNext(JsonObject jb) {
                        List<CityInfo> citys = new ArrayList<>();
                        for (int i = 0; i < list.size(); i++) {
                            JsonObject jsonObject = jb.getAsJsonObject(list.get(i));
                            CityInfo cityInfo = new Gson().fromJson(jsonObject, CityInfo.class);
                            if (poiNum != null) {
                                cityInfo.setPoiNum(poiNum.get(i));
                            }
                            citys.add(cityInfo);
                        }
                        // The second argument tells the receiver which kind of request this was: 2
                        // when POI counts were supplied and 6 when poiNum is null. The same code
                        // is sent along with null on error.
                        getCityInterface.getCitys(citys, poiNum == null ? 6 : 2);
                    }

                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable responeThrowable) {
                        getCityInterface.getCitys(null, poiNum == null ? 6 : 2);
                        initHttpCode(responeThrowable.code);
                    }
                });
    }

    /**
     * Requests a page of module ids for a tag within the given area. The value 1 before pageNo is
     * fixed for this call, while getModuleId3Data passes the caller's range in that slot. Errors
     * report null.
     */
    public void getModuleIdData(CityInfo cityInfo, String Tag, final DesModuleInterface desModuleInterface, final int pageNo, final int length) {
        if (!network()) return;
        Observable<ModuleId> call = httpInterface.getMoudleId(Content.token, Tag, cityInfo.getCountry(), cityInfo.getProvince(), cityInfo.getCity(), 1, pageNo, length);

        call.subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new HttpObserver<ModuleId>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        LogUtils.e("");
                    }

                    @Override
                    public void onComplete() {
                        LogUtils.e("");
                    }

                    @Override
                    public void onNext(ModuleId moduleId) {
                        desModuleInterface.getModuleId(moduleId);
                    }

                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable responeThrowable) {
                        desModuleInterface.getModuleId(null);
                        initHttpCode(responeThrowable.code);
                    }
                });
    }

    /**
     * Same as getModuleIdData, but returns ModuleId3 and lets the caller choose range.
     */
    public void getModuleId3Data(CityInfo cityInfo, String Tag, final DesModuleInterface desModuleInterface, final int range, final int pageNo, final int length) {
        if (!network()) return;
        Observable<ModuleId3> call = httpInterface.getMoudleId3(Content.token, Tag, cityInfo.getCountry(), cityInfo.getProvince(), cityInfo.getCity(), range, pageNo, length);
        call.subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new HttpObserver<ModuleId3>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        LogUtils.e("");
                    }

                    @Override
                    public void onComplete() {
                        LogUtils.e("");
                    }

                    @Override
                    public void onNext(ModuleId3 moduleId3) {
                        desModuleInterface.getModuleId3(moduleId3);
                    }

                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable responeThrowable) {
                        desModuleInterface.getModuleId3(null);
                        initHttpCode(responeThrowable.code);
                    }
                });
    }

    /**
     * Builds the POI search query as a map. It takes the area fields from cityInfo and turns a
     * null tags into an empty string with StringHelper.nullToEmpty. The order is fixed to
     * tagWeight, and page and size are added. Success reports type 0, and errors report nothing to
     * the callback.
     */
    public void getModuleId2Data(CityInfo cityInfo, String tags, final DesModuleInterface desModuleInterface, final int pageNo, final int length) {
        Map<String, Object> map = new HashMap<>();
        map.put("country", cityInfo.getCountry());
        map.put("province", cityInfo.getProvince());
        map.put("cityInfo", cityInfo.getCity());
        map.put("tags", StringHelper.nullToEmpty(tags));
        map.put("order", "tagWeight");
        map.put("page", pageNo);
        map.put("size", length);
        Observable<ModuleId2> call = httpInterface.getPoiList(Content.token, map);

        call.subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new HttpObserver<ModuleId2>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        LogUtils.e("");
                    }

                    @Override
                    public void onComplete() {
                        LogUtils.e("");
                    }

                    @Override
                    public void onNext(ModuleId2 moduleId2) {
                        desModuleInterface.getModuleId2(moduleId2, 0);
                    }

                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable responeThrowable) {
                        initHttpCode(responeThrowable.code);
                    }
                });
    }

    /**
     * Overload that passes tag, area fields, type, page and size as separate arguments. It echoes
     * type back to getModuleId2 so one receiver can tell results apart. Errors report nothing to
     * the callback.
     */
    public void getModuleId2Data(CityInfo cityInfo, String tag, final DesModuleInterface desModuleInterface, final int type, final int pageNo, final int length) {
        Observable<ModuleId2> call = httpInterface.getMoudleId2(Content.token, tag, cityInfo.getCountry(), cityInfo.getProvince(), cityInfo.getCity(), type, pageNo, length);

        call.subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new HttpObserver<ModuleId2>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        LogUtils.e("");
                    }

                    @Override
                    public void onComplete() {
                        LogUtils.e("");
                    }

                    @Override
                    public void onNext(ModuleId2 moduleId2) {
                        desModuleInterface.getModuleId2(moduleId2, type);
                    }

                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable responeThrowable) {
                        initHttpCode(responeThrowable.code);
                    }
                });
    }

    /*
     *目的地攻略
     */
    public void getDestinationCheatsData(CityInfo cityInfo, final PoiCheatsInterface poiCheatsInterface) {
        // Uses a Retrofit Call rather than an Observable. Its callbacks run on the main thread
        // through the callbackExecutor set on httpInterface. There is no network check, so offline
        // requests end in onFailure with null.
        Call<List<DestinationCheats>> call = httpInterface.getDestinationCheatsData(Content.token,
                cityInfo.getCountry(), cityInfo.getProvince(), cityInfo.getCity());
        call.enqueue(new Callback<List<DestinationCheats>>() {
            @Override
            public void onResponse(@NonNull Call<List<DestinationCheats>> call, @NonNull Response<List<DestinationCheats>> response) {
                // Any status other than 200 is reported as null, the same as a transport failure,
                // so the receiver cannot tell the two apart.
                if (response.code() == successCode) {
                    poiCheatsInterface.getPoiCheatsData(response.body());
                } else {
                    poiCheatsInterface.getPoiCheatsData(null);
                }
            }

            @Override
            public void onFailure(@NonNull Call<List<DestinationCheats>> call, Throwable t) {
                poiCheatsInterface.getPoiCheatsData(null);
            }
        });

    }

    /*
     *足迹
     */
    public void getFootPrintListTags(final FootPrintListGetDataInterface footPrintListGetDataInterface) {
        // When offline, returns without calling the receiver. Otherwise a non-200 reply and a
        // failure both report null.
        if (!network()) return;
        Call<List<Tags>> call = httpInterface.getFootPrintTagList(Content.token);
        call.enqueue(new Callback<List<Tags>>() {
            @Override
            public void onResponse(@NonNull Call<List<Tags>> call, @NonNull Response<List<Tags>> response) {
                if (response.code() == successCode) {
                    footPrintListGetDataInterface.getFootPrintListTags(response.body());
                } else {
                    footPrintListGetDataInterface.getFootPrintListTags(null);
                }
            }

            @Override
            public void onFailure(@NonNull Call<List<Tags>> call, @NonNull Throwable t) {
                footPrintListGetDataInterface.getFootPrintListTags(null);
            }
        });
    }

    /**
     * Returns the page of footprint ids selected by param. There is no network check, and a
     * non-200 reply or a failure reports null.
     */
    public void getFootPrintListIdData(final FootPrintListGetDataInterface footPrintListGetDataInterface, Map<String, Object> param) {
        Call<ModuleId2> call = httpInterface.getFootListIDData(Content.token, param);
        call.enqueue(new Callback<ModuleId2>() {
            @Override
            public void onResponse(@NonNull Call<ModuleId2> call, @NonNull Response<ModuleId2> response) {
                if (response.code() == successCode) {
                    footPrintListGetDataInterface.getFootPrintListIDs(response.body());
                } else {
                    footPrintListGetDataInterface.getFootPrintListIDs(null);
                }
            }

            @Override
            public void onFailure(@NonNull Call<ModuleId2> call, @NonNull Throwable t) {
                footPrintListGetDataInterface.getFootPrintListIDs(null);
            }
        });
    }

    /**
     * Fetches footprint details for idList from the caller's url. It uses the Call-returning
     * getJsonObject overload with the ids as a separate argument, and the caller's Gson.
     * loadingView is dismissed in the 200 branch and in onFailure.
     */
    public void getFootPrintDetailsData(final GetFootprintDetailsInterface footPrintListGetDataInterface,
                                        String url, final List<String> idList, final Gson gson, final LoadingView loadingView) {
        Call<JsonObject> call = httpInterface.getJsonObject(url, Content.token,
                HttpUitl.getSinceJsonArray(idList));

        try {
            call.enqueue(new Callback<JsonObject>() {
                @Override
                public void onResponse(@NonNull Call<JsonObject> call, @NonNull Response<JsonObject> response) {
                    if (response.code() == successCode) {
                        LogUtils.d("getFootPrintDetailsData--00--" + response.code());
                        JsonObject jsonObject = response.body();
                        loadingView.dismiss();
                        List<FootPrintDetailsBean> list = new ArrayList<>();
                        // A missing or empty body gives an empty list rather than null. Null is
                        // reserved for non-200 replies and failures.
                        if (jsonObject != null && jsonObject.size() > 0) {
                            LogUtils.d("getFootPrintDetailsData--1111--" + jsonObject.size());
                            for (int index = 0; index < idList.size(); index++) {

                                // Builds beans in idList order. An id absent from the reply yields
                                // a null element, because Gson returns null for a null tree.
                                JsonObject itemJson = jsonObject.getAsJsonObject(idList.get(index));
                                FootPrintDetailsBean printListBean = gson.fromJson(itemJson, FootPrintDetailsBean.class);
                                list.add(printListBean);
                            }
                        }
                        footPrintListGetDataInterface.getFootPrintDetails(list);
                    } else {
                        footPrintListGetDataInterface.getFootPrintDetails(null);
                    }
                }

                @Override
                public void onFailure(@NonNull Call<JsonObject> call, @NonNull Throwable t) {
                    LogUtils.d("getFootPrintDetailsData--4444--" + call.toString());
                    LogUtils.d("getFootPrintDetailsData--555--" + t.toString());
                    footPrintListGetDataInterface.getFootPrintDetails(null);
                    loadingView.dismiss();
                }
            });
        } catch (Exception e) {
            LogUtils.e(e.fillInStackTrace());
        }
    }

    /**
     * Loads like, collect and browse statistics for idList, in idList order, and passes them to
     * getLoveAndCollectData. An empty body gives an empty list, and a non-200 reply or a failure
     * gives null.
     */
    public void getFootPrintDetailsBrowseData(final GetFootprintDetailsInterface footPrintListGetDataInterface,
                                              @NonNull final List<String> idList, final Gson gson) {
        LogUtils.d("getFootPrintDetailsBrowseData-- " + JsonUtil.getIdsJsonArray(idList));
        Call<JsonObject> call = httpInterface.getFootListBrowseNumData(Content.token,
                JsonUtil.getIdsJsonArray(idList));
        call.enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(@NonNull Call<JsonObject> call, @NonNull Response<JsonObject> response) {
                if (response.code() == successCode) {
                    JsonObject jsonObject = response.body();
                    LogUtils.d("getFootPrintDetailsBrowseData-- " + jsonObject);
                    List<CommonStatistics> list = new ArrayList<>();
                    if (jsonObject != null && jsonObject.size() > 0) {
                        for (int index = 0; index < idList.size(); index++) {
                            LogUtils.d("getFootPrintDetailsBrowseData-idList.get(0)- " + idList.get(0));

                            JsonObject itemJson = jsonObject.getAsJsonObject(idList.get(index));
                            CommonStatistics browseNumBean = gson.fromJson(itemJson, CommonStatistics.class);
                            list.add(browseNumBean);
                        }
                    }
                    footPrintListGetDataInterface.getLoveAndCollectData(list);
                } else {
                    footPrintListGetDataInterface.getLoveAndCollectData(null);
                }
            }

            @Override
            public void onFailure(@NonNull Call<JsonObject> call, @NonNull Throwable t) {
                footPrintListGetDataInterface.getLoveAndCollectData(null);
            }
        });
    }

    /**
     * Same pattern as getFootPrintListIdData, for the top banner id list. The raw HashMap is
     * passed straight to the interface.
     */
    public void getFootPrintListBannerIdData(final FootPrintListGetDataInterface footPrintListGetDataInterface, HashMap hashMap) {
        Call<ModuleId2> call = httpInterface.getFootListTopBannerIDData(Content.token, hashMap);
        call.enqueue(new Callback<ModuleId2>() {
            @Override
            public void onResponse(@NonNull Call<ModuleId2> call, @NonNull Response<ModuleId2> response) {
                if (response.code() == successCode) {
                    footPrintListGetDataInterface.getFootPrintListBannerIDs(response.body());
                } else {
                    footPrintListGetDataInterface.getFootPrintListBannerIDs(null);
                }
            }

            @Override
            public void onFailure(@NonNull Call<ModuleId2> call, @NonNull Throwable t) {
                footPrintListGetDataInterface.getFootPrintListBannerIDs(null);
            }
        });
    }

    /**
     * Reused list for banner details. Each reply clears and refills the same instance and hands
     * that instance to the receiver, so a receiver that keeps the reference sees it change on the
     * next reply.
     */
    private List<FootPrintDetailsBean> footPrintDetailsBeanList;

    public void getFootPrintListBannerDetailsArrayData(final FootPrintListGetDataInterface footPrintListGetDataInterface
            , final List<String> idList, final Gson gson) {
        if (!network()) return;
        // Created on first use and reused by later calls.
        if (footPrintDetailsBeanList == null) footPrintDetailsBeanList = new ArrayList<>();
        Call<JsonObject> call = httpInterface.getFootListTopBannerDetailsArrayData(Content.token,
                HttpUitl.getSinceJsonArray(idList));
        call.enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(@NonNull Call<JsonObject> call, @NonNull Response<JsonObject> response) {
                if (response.code() == successCode) {
                    JsonObject jsonObject = response.body();
                    // Clearing before the loop keeps the shared list matched to this reply alone.
                    footPrintDetailsBeanList.clear();
                    for (int index = 0; index < idList.size(); index++) {

                        // A 200 reply is expected to carry a body. Beans are added in idList
                        // order, with null for any id missing from the reply.
                        JsonObject itemJson = jsonObject.getAsJsonObject(idList.get(index));
                        FootPrintDetailsBean printListBean = gson.fromJson(itemJson, FootPrintDetailsBean.class);
                        footPrintDetailsBeanList.add(printListBean);
                    }

                    footPrintListGetDataInterface.getFootPrintListBannerDetailsArray(footPrintDetailsBeanList);

                } else {
                    footPrintListGetDataInterface.getFootPrintListBannerDetailsArray(null);
                }
            }

            @Override
            public void onFailure(@NonNull Call<JsonObject> call, @NonNull Throwable t) {
                footPrintListGetDataInterface.getFootPrintListBannerDetailsArray(null);
            }
        });
    }

    /**
     * Reused statistics list shared by getFootPrintListBrowseData and
     * getMineFootPrintListBrowseData. A reply to either one clears and refills the same instance,
     * so receivers of both see each other's results if they keep the reference.
     */
    private List<CommonStatistics> browseNumBeans;

    public void getFootPrintListBrowseData(final FootPrintListGetDataInterface footPrintListGetDataInterface,
                                           @NonNull final List<String> idList, final Gson gson) {
        if (!network()) return;
        if (browseNumBeans == null) browseNumBeans = new ArrayList<>();
        Call<JsonObject> callHotdestination = httpInterface.getFootListBrowseNumData(Content.token,
                JsonUtil.getIdsJsonArray(idList));
        callHotdestination.enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(@NonNull Call<JsonObject> call, @NonNull Response<JsonObject> response) {
                if (response.code() == successCode) {
                    JsonObject jsonObject = response.body();
                    if (!browseNumBeans.isEmpty()) browseNumBeans.clear();
                    for (int index = 0; index < idList.size(); index++) {

                        JsonObject itemJson = jsonObject.getAsJsonObject(idList.get(index));
                        // Ids missing from the reply are skipped here, so the result can be
                        // shorter than idList and positions may no longer match ids.
                        // getMineFootPrintListBrowseData adds null for such ids instead.
                        if (itemJson != null) {
                            CommonStatistics browseNumBean = gson.fromJson(itemJson, CommonStatistics.class);
                            browseNumBeans.add(browseNumBean);
                        }
                    }
                    footPrintListGetDataInterface.getFootPrintListBrowseData(browseNumBeans);
                } else {
                    footPrintListGetDataInterface.getFootPrintListBrowseData(null);
                }
            }

            @Override
            public void onFailure(@NonNull Call<JsonObject> call, @NonNull Throwable t) {
                footPrintListGetDataInterface.getFootPrintListBrowseData(null);
            }
        });
    }

    /**
     * 以下为足迹详情部分
     */

    public void getFootPrintDetailsHotCommentIdData(final GetFootPrintDetailsAllCommentInterface footPrintDetailsAllCommentInterface,
                                                    @NonNull final int hotSize, String footprintId) {
        // Requests the first page of hot comment ids for a footprint: page 0 with hotSize entries.
        // There is no network check, and a non-200 reply or a failure reports null.
        LogUtil.i("getFootPrintDetailsHotCommentIdData-hotSize- " + hotSize);
        Call<CommentIdsBean> callHotdestination = httpInterface.getFootPrintDetailsHotCommentIdData(Content.token,
                footprintId, 0, hotSize);
        callHotdestination.enqueue(new Callback<CommentIdsBean>() {
            @Override
            public void onResponse(@NonNull Call<CommentIdsBean> call, @NonNull Response<CommentIdsBean> response) {
                if (response.code() == successCode) {
                    CommentIdsBean commentBean = response.body();
                    footPrintDetailsAllCommentInterface.getHotCommentId(commentBean);
                } else {
                    footPrintDetailsAllCommentInterface.getHotCommentId(null);
                }
            }

            @Override
            public void onFailure(@NonNull Call<CommentIdsBean> call, @NonNull Throwable t) {
                footPrintDetailsAllCommentInterface.getHotCommentId(null);
            }
        });
    }

    public void getFootPrintDetailsAllCommentIdData(final GetFootPrintDetailsAllCommentInterface footPrintDetailsAllCommentInterface,
                                                    String footprintId, int allCurrentPage, @NonNull final int
                                                            allPageSize) {
        if (!network()) return;
        // Pages through all comment ids for a footprint. The interface receives allPageSize before
        // allCurrentPage, the reverse of this method's parameter order.
        Call<CommentIdsBean> callHotdestination = httpInterface.getFootPrintDetailsAllCommentIdData(Content.token,
                footprintId, allPageSize, allCurrentPage);
        callHotdestination.enqueue(new Callback<CommentIdsBean>() {
            @Override
            public void onResponse(@NonNull Call<CommentIdsBean> call, @NonNull Response<CommentIdsBean> response) {
                if (response.code() == successCode) {
                    CommentIdsBean commentBean = response.body();
                    footPrintDetailsAllCommentInterface.getAllCommentId(commentBean);
                } else {

                    footPrintDetailsAllCommentInterface.getAllCommentId(null);
                }
            }

            @Override
            public void onFailure(@NonNull Call<CommentIdsBean> call, @NonNull Throwable t) {
                footPrintDetailsAllCommentInterface.getAllCommentId(null);
            }
        });
    }

    /**
     * Shared comment lists for the footprint details screen. hotCommentBeans is filled by
     * getFootPrintHotCommentData and then updated by the loves and user-info steps.
     * allCommentBeans plays the same role for the full list and is also reused by
     * getMineCommentData.
     */
    private List<CommentInfoBean> hotCommentBeans;
    private List<CommentInfoBean> allCommentBeans;

    /**
     * Step one of the hot comment chain: loads comment bodies for idList into hotCommentBeans.
     * getFootPrintCommentHotLovesData then adds like counts, and getHotCommentUserInfo adds author
     * names before getFootPrintHotCommentData is called on the receiver. The steps must run in
     * this order, because each one indexes hotCommentBeans by position in idList.
     */
    public void getFootPrintHotCommentData(final GetFootPrintDetailsAllCommentInterface footPrintDetailsAllCommentInterface,
                                           final List<String> idList, final Gson gson, final LoadingView loadingView) {
        if (!network()) return;
        if (hotCommentBeans == null) hotCommentBeans = new ArrayList<>();

        Call<JsonObject> call = httpInterface.getFootListDetailsHotCommentData(Content.token,
                HttpUitl.getSinceJsonArray(idList));
        call.enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(@NonNull Call<JsonObject> call, @NonNull Response<JsonObject> response) {
                if (response.code() == successCode) {
                    JsonObject jsonObject = response.body();
                    // The shared list is emptied before refilling, so positions match idList for
                    // the later steps.
                    StringUtil.clearList(hotCommentBeans);
                    LogUtils.d("getFootPrintHotCommentData--111-  " + jsonObject);
                    for (int index = 0; index < idList.size(); index++) {
                        JsonObject itemJson = jsonObject.getAsJsonObject(idList.get(index));
                        LogUtils.d("getFootPrintHotCommentData--2222-  " + itemJson);
                        CommentInfoBean commentBean = gson.fromJson(itemJson, CommentInfoBean.class);
                        hotCommentBeans.add(commentBean);
                        LogUtils.d("getFootPrintHotCommentData--33333-  " + hotCommentBeans.size());
                    }

                    // The loves step gets the same idList, so its entry i matches
                    // hotCommentBeans.get(i).
                    getFootPrintCommentHotLovesData(footPrintDetailsAllCommentInterface, idList, gson);
                } else {
                    // On a non-200 reply, as on a failure, only the loading view is dismissed and
                    // no receiver method is called.
                    loadingView.dismiss();
                }
            }

            @Override
            public void onFailure(@NonNull Call<JsonObject> call, @NonNull Throwable t) {
                loadingView.dismiss();
            }
        });
    }

    /**
     * Final step of the hot chain: requests profiles for the authors of hotCommentBeans and copies
     * avatar and nickname onto each bean. When offline or on error, the receiver is not called.
     */
    private void getHotCommentUserInfo(final GetFootPrintDetailsAllCommentInterface footPrintDetailsAllCommentInterface) {
        if (!network()) return;
        final List<String> list = new ArrayList<>();
        for (CommentInfoBean c : hotCommentBeans) {
            list.add(c.getUserId());
        }
        Observable<JsonObject> call = httpInterface.getJsonObject("https://app1.tourapp.example/gkiwi/svc/v2.2/user/?query=" + HttpUitl.getSinceJsonArray(list), Content.token);
        call.subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new HttpObserver<JsonObject>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        LogUtils.e("");
                    }

                    @Override
                    public void onComplete() {
                        LogUtils.e("");
                    }

                    @Override
                    public void onNext(JsonObject jsonObject) {
                        if (jsonObject != null && jsonObject.size() > 0) {
                            for (int index = 0; index < hotCommentBeans.size(); index++) {
                                for (int i = 0; i < jsonObject.size(); i++) {
                                    // Each bean looks up its own author's record through
                                    // list.get(index), which was built from the same beans in the
                                    // same order. The id in that record must equal the bean's
                                    // userId before avatar and nickname are copied, through
                                    // StringUtil.getEmptyString.
                                    String userId = StringUtil.getEmptyString(jsonObject.getAsJsonObject(list.get(index)).get("id").getAsString());
                                    if (hotCommentBeans.get(index).getUserId().equals(userId)) {
                                        hotCommentBeans.get(index).setAvatar(StringUtil.getEmptyString(jsonObject.getAsJsonObject(list.get(index)).get("avatar").getAsString()));
                                        hotCommentBeans.get(index).setNickName(StringUtil.getEmptyString(jsonObject.getAsJsonObject(list.get(index)).get("nickName").getAsString()));
                                    }
                                }
                            }
                        }

                        // Called even when the reply is empty. The beans then keep their loves
                        // data but have no author details.
                        footPrintDetailsAllCommentInterface.getFootPrintHotCommentData(hotCommentBeans);
                    }

                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable responeThrowable) {
                        initHttpCode(responeThrowable.code);
                    }
                });
    }

    /**
     * Step one of the full comment chain: loads comment bodies into allCommentBeans.
     * getFootPrintCommentAllLovesData then adds like counts, and getAllCommentUserInfo adds author
     * details before getFootPrintAllCommentData is called. There is no network check here.
     */
    public void getFootPrintAllCommentArrayData(final GetFootPrintDetailsAllCommentInterface footPrintDetailsAllCommentInterface,
                                                final List<String> idList, final Gson gson, final LoadingView loadingView) {
        LogUtils.d("getFootPrintAllCommentArrayData--jsonObject -- " + idList.size());
        if (allCommentBeans == null) allCommentBeans = new ArrayList<>();
        Call<JsonObject> call = httpInterface.getFootListDetailsAllCommentData(Content.token,
                HttpUitl.getSinceJsonArray(idList));
        call.enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(@NonNull Call<JsonObject> call, @NonNull Response<JsonObject> response) {
                if (response.code() == successCode) {
                    JsonObject jsonObject = response.body();
                    if (!allCommentBeans.isEmpty()) allCommentBeans.clear();
                    ListUtils.clearList(allCommentBeans);
                    LogUtils.d("getFootPrintAllCommentArrayData--jsonObject -- " + jsonObject);
                    for (int index = 0; index < idList.size(); index++) {
                        JsonObject itemJson = jsonObject.getAsJsonObject(idList.get(index));
                        CommentInfoBean commentBean = gson.fromJson(itemJson, CommentInfoBean.class);
                        allCommentBeans.add(commentBean);
                    }
                    // The next step reuses idList, so like counts line up with allCommentBeans by
                    // position.
                    getFootPrintCommentAllLovesData(footPrintDetailsAllCommentInterface, idList, gson);
                } else {
                    // On a non-200 reply, as on a failure, only the loading view is dismissed; the
                    // chain stops and no receiver method is called.
                    loadingView.dismiss();
                }
            }

            @Override
            public void onFailure(@NonNull Call<JsonObject> call, @NonNull Throwable t) {
                loadingView.dismiss();
            }
        });
    }

    /**
     * Last step of the full chain. Author records are matched as in getHotCommentUserInfo. There
     * is no network check, and on error the receiver gets null for the whole list.
     */
    private void getAllCommentUserInfo(final GetFootPrintDetailsAllCommentInterface footPrintDetailsAllCommentInterface) {
        final List<String> list = new ArrayList<>();
        for (CommentInfoBean c : allCommentBeans) {
            list.add(c.getUserId());
        }
        Observable<JsonObject> call = httpInterface.getJsonObject("https://app1.tourapp.example/gkiwi/svc/v2.2/user/?query=" + HttpUitl.getSinceJsonArray(list), Content.token);
        call.subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new HttpObserver<JsonObject>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        LogUtils.e("");
                    }

                    @Override
                    public void onComplete() {
                        LogUtils.e("");
                    }

                    @Override
                    public void onNext(JsonObject jsonObject) {
                        LogUtils.d("jsonObject00---000--" + jsonObject);
                        // An empty reply leaves avatar and nickname unset, but the list is still
                        // passed on.
                        if (jsonObject.size() > 0) {
                            LogUtils.d("jsonObject00---" + jsonObject.size());
                            for (int i1 = 0; i1 < allCommentBeans.size(); i1++) {
                                for (int i2 = 0; i2 < jsonObject.size(); i2++) {
                                    String userId = StringUtil.getEmptyString(jsonObject.getAsJsonObject(list.get(i1)).get("id").getAsString());
                                    if (allCommentBeans.get(i1).getUserId().equals(userId)) {
                                        allCommentBeans.get(i1).setAvatar(StringUtil.getEmptyString(jsonObject.getAsJsonObject(list.get(i1)).get("avatar").getAsString()));
                                        allCommentBeans.get(i1).setNickName(StringUtil.getEmptyString(jsonObject.getAsJsonObject(list.get(i1)).get("nickName").getAsString()));
                                    }
                                }
                            }
                        }
                        footPrintDetailsAllCommentInterface.getFootPrintAllCommentData(allCommentBeans);
                    }

                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable responeThrowable) {
                        footPrintDetailsAllCommentInterface.getFootPrintAllCommentData(null);
                        initHttpCode(responeThrowable.code);
                    }
                });
    }


    /**
     * Shared by the hot-comment chain and getRecommenedPlayCommentHotLovesData. Each reply clears
     * and refills it, and the same instance is passed to receivers.
     */
    private ArrayList<CommonStatistics> commentHotLovesBeans;

    /*
     * 根据热门评论ID列表，获取评论点赞数及浏览数或是否被点赞
     */
    private void getFootPrintCommentHotLovesData(final GetFootPrintDetailsAllCommentInterface footPrintDetailsAllCommentInterface,
                                                 final List<String> idList, final Gson gson) {
        // Second step of the hot chain. Besides building the statistics list, it copies loves and
        // loving onto hotCommentBeans at the same index. idList must therefore be the list that
        // was used to fill hotCommentBeans.
        if (commentHotLovesBeans == null) commentHotLovesBeans = new ArrayList<>();
        Call<JsonObject> call = httpInterface.getHotCommentLovesData(Content.token,
                JsonUtil.getIdsJsonArray(idList));
        call.enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(@NonNull Call<JsonObject> call, @NonNull Response<JsonObject> response) {
                if (response.code() == successCode) {
                    JsonObject jsonObject = response.body();
                    LogUtils.d("jsonObject---  " + jsonObject);
                    LogUtils.d("getFootPrintCommentHotLovesData-idList.size()--  " + idList.size());
                    if (!commentHotLovesBeans.isEmpty()) commentHotLovesBeans.clear();
                    for (int index = 0; index < idList.size(); index++) {
                        JsonObject itemJson = jsonObject.getAsJsonObject(idList.get(index));
                        LogUtils.d("getFootPrintCommentHotLovesData-jsonObject1-  " + itemJson);
                        CommonStatistics commentBean = gson.fromJson(itemJson, CommonStatistics.class);
                        commentHotLovesBeans.add(commentBean);
                        LogUtils.d("getFootPrintCommentHotLovesData-commentBean.getLoves()-  " + commentBean.loves);
                        LogUtils.d("getFootPrintCommentHotLovesData-hotCommentBeans-  " + hotCommentBeans.size());
                        hotCommentBeans.get(index).setLoves(commentBean.loves);
                        hotCommentBeans.get(index).setCurrentLoved(commentBean.loving);
                    }
                    // Receivers get the statistics first. getHotCommentUserInfo then starts the
                    // user lookup, whose reply later delivers the full hot comment list.
                    footPrintDetailsAllCommentInterface.getAllCommentHotLovesData(commentHotLovesBeans);

                    getHotCommentUserInfo(footPrintDetailsAllCommentInterface);

                } else {
                    // On a non-200 reply or a failure the chain stops here, and the user lookup is
                    // not made.
                    footPrintDetailsAllCommentInterface.getAllCommentHotLovesData(null);
                }
            }

            @Override
            public void onFailure(@NonNull Call<JsonObject> call, @NonNull Throwable t) {
                footPrintDetailsAllCommentInterface.getAllCommentHotLovesData(null);
            }
        });

    }

    /*
     * 根据所有评论ID列表，获取评论点赞数及浏览数或是否被点赞
     */
    private ArrayList<CommonStatistics> commentAllLovesBeans;

    private void getFootPrintCommentAllLovesData(final GetFootPrintDetailsAllCommentInterface footPrintDetailsAllCommentInterface,
                                                 final List<String> idList, final Gson gson) {
        // Second step of the full chain. It copies loves and loving onto allCommentBeans by index
        // and then starts getAllCommentUserInfo. A non-200 reply or a failure reports null to
        // getFootPrintAllCommentData and stops the chain.
        if (commentAllLovesBeans == null) commentAllLovesBeans = new ArrayList<>();
        Call<JsonObject> call = httpInterface.getAllCommentLovesData(Content.token,
                JsonUtil.getIdsJsonArray(idList));
        call.enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(@NonNull Call<JsonObject> call, @NonNull Response<JsonObject> response) {
                if (response.code() == successCode) {
                    JsonObject jsonObject = response.body();
                    if (!commentAllLovesBeans.isEmpty()) commentAllLovesBeans.clear();
                    ListUtils.clearList(commentAllLovesBeans);
                    for (int index = 0; index < idList.size(); index++) {
                        JsonObject itemJson = jsonObject.getAsJsonObject(idList.get(index));
                        LogUtils.d("getFootPrintCommentAllLovesData --  " + itemJson);
                        CommonStatistics commentBean = gson.fromJson(itemJson, CommonStatistics.class);
                        commentAllLovesBeans.add(commentBean);
                        LogUtils.d("getFootPrintCommentAllLovesData --  " + commentBean.loves);
                        allCommentBeans.get(index).setLoves(commentBean.loves);
                        allCommentBeans.get(index).setCurrentLoved(commentBean.loving);

                    }
                    getAllCommentUserInfo(footPrintDetailsAllCommentInterface);
                } else {
                    footPrintDetailsAllCommentInterface.getFootPrintAllCommentData(null);
                }
            }

            @Override
            public void onFailure(@NonNull Call<JsonObject> call, @NonNull Throwable t) {
                LogUtils.e("");
                footPrintDetailsAllCommentInterface.getFootPrintAllCommentData(null);
            }
        });


    }

    /*
     *路线攻略专题攻略idList
     */
    public void getThemeStrategyIdData(String url, final ThemeStrategyInterface themeStrategyInterface, Map<String, String> map) {
        // Loads theme strategy ids from the caller's url, with map as parameters. A 200 reply
        // whose body or content is null calls nothing. Non-200 replies and failures report null.
        if (!network()) return;
        Call<ThemeStrategyIdsBean> call = httpInterface.getThemeStrategyIdData(url, Content.token, map);
        call.enqueue(new Callback<ThemeStrategyIdsBean>() {
            @Override
            public void onResponse(@NonNull Call<ThemeStrategyIdsBean> call,
                                   @NonNull Response<ThemeStrategyIdsBean> response) {
                if (response.code() == successCode) {
                    ThemeStrategyIdsBean idsBean = response.body();
                    if (idsBean != null && idsBean.getContent() != null)
                        themeStrategyInterface.getThemeStratedyListId(idsBean);
                } else {
                    themeStrategyInterface.getThemeStratedyListId(null);
                }
            }

            @Override
            public void onFailure(@NonNull Call<ThemeStrategyIdsBean> call, @NonNull Throwable t) {
                themeStrategyInterface.getThemeStratedyListId(null);
            }
        });
    }

    /*
     *专题攻略idList获取List数据
     */
    private List<ThemeStrategyDetailsBean> themeStrategyOneBeans;

    /**
     * Loads theme strategy details for idList and returns them in idList order through the reused
     * themeStrategyOneBeans list. There is no network check, and a non-200 reply or a failure
     * reports null.
     */
    public void getThemeStrategyListData(final ThemeStrategyInterface themeStrategyInterface, final List<String> idList,
                                         final Gson gson) {
        LogUtils.d("getThemeStrategyListData-000--");
        if (themeStrategyOneBeans == null) themeStrategyOneBeans = new ArrayList<>();

        Call<JsonObject> call = httpInterface.getThemeStrategyListData(Content.token, HttpUitl.getSinceJsonArray(idList));
        call.enqueue(new Callback<JsonObject>() {
            @Override

            public void onResponse(@NonNull Call<JsonObject> call, @NonNull Response<JsonObject> response) {
                if (response.code() == successCode) {
                    JsonObject jsonObject = response.body();
                    if (!themeStrategyOneBeans.isEmpty()) themeStrategyOneBeans.clear();
                    ListUtils.clearList(themeStrategyOneBeans);
                    // A 200 reply is expected to carry a body. An empty object skips the loop, and
                    // an empty list is returned.
                    if (jsonObject.size() > 0) {
                        LogUtils.d("getThemeStrategyListData-111--");
                        for (int i = 0; i < idList.size(); i++) {
                            JsonObject itemJson = jsonObject.getAsJsonObject(idList.get(i));
                            ThemeStrategyDetailsBean commentBean = gson.fromJson(itemJson,
                                    ThemeStrategyDetailsBean.class);
                            themeStrategyOneBeans.add(commentBean);
                        }
                    }
                    LogUtils.d("getThemeStrategyListData-333--");
                    themeStrategyInterface.getThemeStratedyListData(themeStrategyOneBeans);
                } else {
                    themeStrategyInterface.getThemeStratedyListData(null);
                }
            }

            @Override
            public void onFailure(@NonNull Call<JsonObject> call, @NonNull Throwable t) {
                themeStrategyInterface.getThemeStratedyListData(null);
            }
        });
    }

    /*
     *推荐玩法获取IDlist数据
     */
    public void getRecommenPlayIdData(String url, final GetRecommendPlayIface getRecommendPlayIface, Map<String, String> headmap) {
        // Loads recommended play ids from url. When offline nothing is reported; otherwise a
        // non-200 reply or a failure reports null.
        if (!network()) return;
        Call<RecommenedPlayIdBean> call = httpInterface.getRecommedPlayIdData(url, Content.token, headmap);
        call.enqueue(new Callback<RecommenedPlayIdBean>() {
            @Override
            public void onResponse(@NonNull Call<RecommenedPlayIdBean> call,
                                   @NonNull Response<RecommenedPlayIdBean> response) {
                if (response.code() == successCode) {
                    RecommenedPlayIdBean idsBean = response.body();
                    getRecommendPlayIface.getRecommendPlayIdsBean(idsBean);
                } else {
                    getRecommendPlayIface.getRecommendPlayIdsBean(null);
                }
            }

            @Override
            public void onFailure(@NonNull Call<RecommenedPlayIdBean> call, @NonNull Throwable t) {
                getRecommendPlayIface.getRecommendPlayIdsBean(null);
            }
        });
    }

    /*
     *推荐玩法获取List数据
     */
    private List<RecommenPlayDetailsBean> recommenPlayDetailsBeans;

    /**
     * Fetches recommended play details through the itinerary details endpoint; the reply is parsed
     * into an id-keyed LinkedHashMap. There is no network check, and errors reach only
     * initHttpCode.
     */
    public void getRecommenPlayListData(final GetRecommendPlayIface getRecommendPlayIface,
                                        final List<String> idList) {
        Observable<LinkedHashMap<String, RecommenPlayDetailsBean>> call = httpInterface.getItineraryDetailsData(Content.token, HttpUitl.getSinceJsonArray(idList));
        call.subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new HttpObserver<LinkedHashMap<String, RecommenPlayDetailsBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        LogUtils.e("");
                    }

                    @Override
                    public void onComplete() {
                        LogUtils.e("");
                    }

                    @Override
                    public void onNext(LinkedHashMap<String, RecommenPlayDetailsBean> recommenPlayDetailsBeanMap) {
                        // Takes values in the map's iteration order, which for a LinkedHashMap is
                        // the order the keys were inserted while parsing the reply, not the order
                        // of idList.
                        recommenPlayDetailsBeans = new ArrayList<>(recommenPlayDetailsBeanMap.values());
                        getRecommendPlayIface.getRecommendPlayListData(recommenPlayDetailsBeans);
                    }

                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable throwable) {
                        initHttpCode(throwable.code);
                    }
                });
    }

    /*
     *推荐玩法获取Love数据
     */
    public void getRecommenedPlayCommentHotLovesData(final GetRecommenedPlayLovesDataInterface
                                                             footPrintDetailsAllCommentInterface,
                                                     final List<String> idList, final Gson gson) {
        if (!network()) return;
        // Reuses commentHotLovesBeans, so a recommended-play reply replaces any statistics a
        // hot-comment reply put there.
        if (commentHotLovesBeans == null) commentHotLovesBeans = new ArrayList<>();
        Call<JsonObject> call = httpInterface.getRecommenedPlayLovesData(Content.token,
                JsonUtil.getIdsJsonArray(idList));
        call.enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(@NonNull Call<JsonObject> call, @NonNull Response<JsonObject> response) {
                LogUtils.d("推荐玩法------" + response.code());
                if (response.code() == successCode) {
                    JsonObject jsonObject = response.body();
                    if (!commentHotLovesBeans.isEmpty()) commentHotLovesBeans.clear();
                    if (jsonObject != null && jsonObject.size() > 0) {
                        LogUtils.d("推荐玩法---1111---" + jsonObject.size());
                        // The loop runs once per member of the reply and looks up entry i by
                        // idList.get(i), so the reply's member count sets how many ids are read.
                        // An empty or missing body calls no receiver method.
                        for (int index = 0; index < jsonObject.size(); index++) {

                            JsonObject itemJson = jsonObject.getAsJsonObject(idList.get(index));
                            LogUtils.d("推荐玩法---2222---" + jsonObject.size());
                            CommonStatistics commentBean = gson.fromJson(itemJson, CommonStatistics.class);
                            commentHotLovesBeans.add(commentBean);
                        }
                        footPrintDetailsAllCommentInterface.getRecommenedPlayBrowseData(commentHotLovesBeans);
                    }
                } else {
                    footPrintDetailsAllCommentInterface.getRecommenedPlayBrowseData(null);
                }
            }

            @Override
            public void onFailure(@NonNull Call<JsonObject> call, @NonNull Throwable t) {
                footPrintDetailsAllCommentInterface.getRecommenedPlayBrowseData(null);
            }
        });
    }

    /**
     * Uploads a comment for footId as a map of RequestBody parts. The receiver gets the raw reply
     * text only when it contains "comment". Otherwise, or on error, it gets nothing.
     */
    public void upLoadCommentData(final GetFootPrintDetailsAllCommentInterface commentInterface,
                                  String footId, Map<String, RequestBody> map) {
        if (!network()) return;
        Observable<String> call = httpInterface.upCommentData(footId, Content.token, map);
        call.subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new HttpObserver<String>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        LogUtils.e("");
                    }

                    @Override
                    public void onComplete() {
                        LogUtils.e("");
                    }

                    @Override
                    public void onNext(String jsonObject) {
                        LogUtils.d("upLoadCommentData ---- " + jsonObject);
                        if (jsonObject.contains("comment"))
                            commentInterface.responseCommit(jsonObject);
                    }

                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable throwable) {
                        LogUtils.d("upLoadCommentData --onError-- " + throwable.code);
                        LogUtils.d("upLoadCommentData --onError-- " + throwable.message);
                        initHttpCode(throwable.code);
                    }
                });
    }

    //路线攻略列表
    public void getRouteGuideListData(final GetRouteGuideDataInterface getRouteGuideDataInterface, Map<String, String> headmap) {
        // Loads route guides for the given parameters. There is no network check, and a non-200
        // reply or a failure reports null.
        Call<List<RouteGuideBean>> call = httpInterface.getRouteGuideListData(Content.token, headmap);
        call.enqueue(new Callback<List<RouteGuideBean>>() {
            @Override
            public void onResponse(@NonNull Call<List<RouteGuideBean>> call, @NonNull Response<List<RouteGuideBean>> response) {
                if (response.code() == successCode) {
                    List<RouteGuideBean> idsBean = response.body();
                    getRouteGuideDataInterface.getRouteGuideListData(idsBean);
                } else {
                    getRouteGuideDataInterface.getRouteGuideListData(null);
                }
            }

            @Override
            public void onFailure(@NonNull Call<List<RouteGuideBean>> call, @NonNull Throwable t) {
                getRouteGuideDataInterface.getRouteGuideListData(null);
            }
        });
    }

    //获取语言表
    public void getLanguages(final LanguagesListInterface languagesListInterface) {
        if (!network()) return;
        // Asks for the language list with "2" when Config reports the app is abroad and "1"
        // otherwise.
        Observable<List<Language>> call = httpInterface.getLanguage(Content.token, Config.Companion.getInstance().isInForeign() ? "2" : "1");
        call.subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new HttpObserver<List<Language>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        LogUtils.e("");
                    }

                    @Override
                    public void onComplete() {
                        LogUtils.e("");
                    }

                    @Override
                    public void onNext(List<Language> languages) {
                        languagesListInterface.getLanguagesList(languages);
                    }

                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable throwable) {
                        initHttpCode(throwable.code);
                    }
                });
    }

    //翻译文本
    public void getTranslateText(final TranslateInterface translateInterface, String text, String target) {
        if (!network()) return;
        // Sends the text and target language to the translation endpoint and passes the raw JSON
        // reply on. Errors reach only initHttpCode.
        Observable<JsonObject> call = httpInterface.getTranslateText(Content.token, text, target);
        call.subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new HttpObserver<JsonObject>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        LogUtils.e("");
                    }

                    @Override
                    public void onComplete() {
                        LogUtils.e("");
                    }

                    @Override
                    public void onNext(JsonObject responsetext) {
                        translateInterface.getTranslateText(responsetext);
                    }

                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable throwable) {
                        initHttpCode(throwable.code);
                    }
                });
    }

    //获取POI点评
    public void getPoiComment(final ArContract.ArPoiCommentView arPoiCommentView, String poi) {
        if (!network()) return;
        // Loads one POI's comment statistics for the AR view. Errors do not reach the view.
        Observable<CommonStatistics> call = httpInterface.getSinglePoiCommentStats(Content.token, poi);
        call.subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new HttpObserver<CommonStatistics>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        LogUtils.e("");
                    }

                    @Override
                    public void onComplete() {
                        LogUtils.e("");
                    }

                    @Override
                    public void onNext(CommonStatistics commonStatistics) {
                        arPoiCommentView.onCommentSuccess(commonStatistics);
                    }

                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable throwable) {
                        initHttpCode(throwable.code);
                    }
                });
    }

    //上传语音进行翻译
    public void upTranslateSpeek(final TranslateInterface translateInterface, String audioCode, String encoding, String rate, String target, String language, String flag) {
        if (!network()) return;
        // Builds the JSON body by hand. A JSONException is only printed, and the request is still
        // sent with whatever fields were added. flag is not sent; it is echoed back to the
        // callbacks so the caller can tell results apart.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("audioCode", audioCode);
            jsonObject.put("encoding", encoding);
            jsonObject.put("rate", rate);
            jsonObject.put("target", target);
            jsonObject.put("language", language);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        MediaType JSON = MediaType.parse("application/json");
        RequestBody body = RequestBody.create(JSON, jsonObject.toString());
        // Goes through the client from HttpUitl.getOkhttpSSlClient() instead of httpInterface,
        // with Content.token set by hand in the Authorization header.
        Request request = new Request.Builder().url("https://app1.tourapp.example/gkiwi/svc/v2.2/batman/translation/audio").post(body).addHeader("Authorization", Content.token).addHeader("Content-Type", "application/json").build();
        okhttp3.Call c = HttpUitl.getOkhttpSSlClient().newCall(request);
        // OkHttp runs these callbacks on its dispatcher thread, not through mainThread. Any view
        // work the receiver does must switch to the main thread itself.
        c.enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(@NonNull okhttp3.Call call, @NonNull IOException e) {
                Log.d("CTAS_SPEECH_GOOGLE", "upTranslateSpeek onFailure=  " + e.getMessage());
                // Failure is reported only when the receiver is a BaseMVPActivity. Other receivers
                // get no call on failure.
                if (translateInterface instanceof BaseMVPActivity) {
                    ((BaseMVPActivity) translateInterface).dismissLoading();
                    translateInterface.getTranslateSpeechFailed(flag);
                }
            }

            @Override
            public void onResponse(@NonNull okhttp3.Call call, @NonNull okhttp3.Response response) throws IOException {
                if (translateInterface instanceof BaseMVPActivity)
                    ((BaseMVPActivity) translateInterface).dismissLoading();
                Log.d("CTAS_SPEECH_GOOGLE", "upTranslateSpeek onResponse=  ");
                // Only a 200 reply with a non-empty body reaches getTranslateSpeech. Other
                // statuses and empty text end with the loading view dismissed for a
                // BaseMVPActivity receiver, and nothing else is reported.
                if (response.code() == successCode && response.body() != null) {
                    // 响应体只能读取一次
                    String result = response.body().string();
                    if (!TextUtils.isEmpty(result)) {
                        translateInterface.getTranslateSpeech(result, flag);
                    }
                }
            }
        });
    }

    /**
     * Loads the AR categories. Errors reach only initHttpCode.
     */
    public void getCategory(final ArInterface arInterface) {
        if (!network()) return;
        Observable<List<Category>> call = httpInterface.getCategory(Content.token);
        call.subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new HttpObserver<List<Category>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        LogUtils.e("");
                    }

                    @Override
                    public void onComplete() {
                        LogUtils.e("");
                    }

                    @Override
                    public void onNext(List<Category> ModuleId) {
                        arInterface.getCategory(ModuleId);
                    }

                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable responeThrowable) {
                        initHttpCode(responeThrowable.code);
                    }
                });
    }

    /**
     * Loads nearby POI ids for the AR view within the isround radius of lat and lon, limited to
     * length results. There is no network check.
     */
    public void getPoiList(final ArInterface arInterface, int isround, double lat, double lon, int length) {
        Observable<ModuleId2> call = httpInterface.getPoiList(Content.token, isround, lat, lon, length);
        call.subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new HttpObserver<ModuleId2>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        LogUtils.e("");
                    }

                    @Override
                    public void onComplete() {
                        LogUtils.e("");
                    }

                    @Override
                    public void onNext(ModuleId2 ModuleId) {
                        arInterface.getPoiList(ModuleId);
                    }

                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable responeThrowable) {
                        initHttpCode(responeThrowable.code);
                    }
                });
    }

    /**
     * Same as the overload above but narrowed to one category. The parameters are logged before
     * the request.
     */
    public void getPoiList(final ArInterface arInterface, String cate, int isround, double lat, double lon, int length) {
        Log.e("ceshi", "+category " + cate + "+radius " + isround + "+lat " + lat + "+lon " + lon + " size " + length);
        Observable<ModuleId2> call = httpInterface.getPoiList(Content.token, isround, lat, lon, cate, length);
        call.subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new HttpObserver<ModuleId2>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        LogUtils.e("");
                    }

                    @Override
                    public void onComplete() {
                        LogUtils.e("");
                    }

                    @Override
                    public void onNext(ModuleId2 ModuleId) {
                        arInterface.getPoiList(ModuleId);
                    }

                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable responeThrowable) {
                        initHttpCode(responeThrowable.code);
                    }
                });
    }

    /**
     * Loads one POI's stats to refresh its collect icon. The collecting flag is written back onto
     * pois before the icon is chosen.
     */
    public void getPoiStats(Pois pois, final ImageView imageView, int type) {
        if (!network()) return;
        Observable<JsonObject> call = httpInterface.getJsonObject("https://app1.tourapp.example/gkiwi/svc/v2.2/poi/" + pois.getId() + "/stats", Content.token);
        call.subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new HttpObserver<JsonObject>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        LogUtils.e("");
                    }

                    @Override
                    public void onComplete() {
                        LogUtils.e("");
                    }

                    @Override
                    public void onNext(JsonObject jsonObject) {
                        pois.setCollecting(jsonObject.get("collecting").getAsBoolean());
                        try {
                            if (pois.isCollecting()) {
                                // type 1 selects the plain icons and any other value the shadowed
                                // ones. A drawable error is logged and leaves the icon as it was.
                                imageView.setImageDrawable(type == 1 ? ResourceUtil.getDrawable(R.mipmap.ic_common_collect_selected) : ResourceUtil.getDrawable(R.mipmap.ic_common_shadow_collect_selected));
                            } else {
                                imageView.setImageDrawable(type == 1 ? ResourceUtil.getDrawable(R.mipmap.collect_icon_off) : ResourceUtil.getDrawable(R.mipmap.ic_common_shadow_collect_normal));
                            }
                        } catch (Exception e) {
                            LogUtils.e(e.fillInStackTrace());
                        }
                    }

                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable responeThrowable) {
                        initHttpCode(responeThrowable.code);
                    }
                });
    }

    /**
     * Toggles a POI's collect state based on its current collecting flag. If it is not collected,
     * a PUT is sent; if it is collected, a DELETE goes to the same collect URL. The flag on pois
     * is not changed here. The receiver learns the direction from success's first argument: 0
     * after PUT, 1 after DELETE.
     */
    public void setIsLove(final SetLoveInterface setLoveInterface, final Pois pois, final int position, final ImageView
            imageView) {
        if (!network()) return;
        if (!pois.isCollecting()) {
            // OkHttp requires a body for PUT, so an empty text/plain body is sent.
            RequestBody body = RequestBody.create(MediaType.parse("text/plain"), "");
            Request request = new Request.Builder().url("https://app1.tourapp.example/gkiwi/svc/v2.2/poi/" + pois.getId() + "/collect").put(body).addHeader("Authorization", Content.token).build();
            okhttp3.Call c = HttpUitl.getOkhttpSSlClient().newCall(request);
            c.enqueue(new okhttp3.Callback() {
                @Override
                public void onFailure(@NonNull okhttp3.Call call, @NonNull IOException e) {
                    // Any transport error calls fail(), and it runs on OkHttp's dispatcher thread
                    // like the other callbacks in this method.
                    setLoveInterface.fail();
                }

                @Override
                public void onResponse(@NonNull okhttp3.Call call, @NonNull okhttp3.Response response) {
                    // The response is closed first; code() still reads the status after the close.
                    // A non-200 reply calls neither success nor fail.
                    response.close();
                    if (response.code() == successCode) {
                        setLoveInterface.success(0, position, imageView);
                    }
                }
            });
        } else {
            Request request = new Request.Builder().url("https://app1.tourapp.example/gkiwi/svc/v2.2/poi/" + pois.getId() + "/collect").delete().addHeader("Authorization", Content.token).build();
            okhttp3.Call c = HttpUitl.getOkhttpSSlClient().newCall(request);
            c.enqueue(new okhttp3.Callback() {
                @Override
                public void onFailure(@NonNull okhttp3.Call call, @NonNull IOException e) {
                    setLoveInterface.fail();
                }

                @Override
                public void onResponse(@NonNull okhttp3.Call call, @NonNull okhttp3.Response response) throws IOException {
                    response.close();
                    if (response.code() == successCode) {
                        setLoveInterface.success(1, position, imageView);
                    }
                }
            });

        }

    }

    public void getHomeCity(final GetAllCityInterface getAllCityInterface) {
        if (!network()) return;
        // Loads the list of home city ids. Errors reach only initHttpCode.
        Observable<List<String>> call = httpInterface.getHomeCitys(Content.token);
        call.subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new HttpObserver<List<String>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        LogUtils.e("");
                    }

                    @Override
                    public void onComplete() {
                        LogUtils.e("");
                    }

                    @Override
                    public void onNext(List<String> strings) {
                        getAllCityInterface.GetHomeCityList(strings);
                    }

                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable responeThrowable) {
                        initHttpCode(responeThrowable.code);
                    }
                });
    }

    /**
     * Loads the signed-in user's profile and caches its login history and avatar through
     * CacheDataUtil around the callback.
     */
    public void getUserInfo(final GetUserInfoInterface getUserInfoInterface, final Gson gson, final List<String> id) {
        if (!network()) return;
        Observable<JsonObject> call = httpInterface.getJsonObject("https://app1.tourapp.example/gkiwi/svc/v2.2/user/?query=" + HttpUitl.getSinceJsonArray(id), Content.token);

        call.subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new HttpObserver<JsonObject>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        LogUtils.e("");
                    }

                    @Override
                    public void onComplete() {
                        LogUtils.e("");
                    }

                    @Override
                    public void onNext(JsonObject jsonObject) {
                        if (jsonObject != null && jsonObject.size() > 0) {
                            // Only id.get(0) is looked up, so a list with several ids still yields
                            // one profile. An empty reply calls nothing.
                            JsonObject itemJson = jsonObject.getAsJsonObject(id.get(0));
                            UserInfoBean userInfoBean = gson.fromJson(itemJson, UserInfoBean.class);
                            // Login history is cached before the receiver runs and the avatar
                            // after it. A receiver that reads the cached avatar still sees the
                            // previous value.
                            CacheDataUtil.setLoginAtCar(userInfoBean.loginOsHistory);
                            getUserInfoInterface.getUserInfoData(userInfoBean);
                            CacheDataUtil.setHeadPortraitUrl(userInfoBean.getAvatar());
                        }
                    }

                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable responeThrowable) {
                        initHttpCode(responeThrowable.code);
                    }
                });
    }

    /**
     * Same request as getUserInfo, for another user's profile, without writing to the cache.
     */
    public void getOtherUserInfo(final GetUserInfoInterface getUserInfoInterface, final Gson gson, final List<String> id) {
        if (!network()) return;
        Observable<JsonObject> call = httpInterface.getJsonObject("https://app1.tourapp.example/gkiwi/svc/v2.2/user/?query=" + HttpUitl.getSinceJsonArray(id), Content.token);
        call.subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new HttpObserver<JsonObject>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        LogUtils.e("");
                    }

                    @Override
                    public void onComplete() {
                        LogUtils.e("");
                    }

                    @Override
                    public void onNext(JsonObject jsonObject) {
                        if (jsonObject != null && jsonObject.size() > 0) {
                            JsonObject itemJson = jsonObject.getAsJsonObject(id.get(0));
                            UserInfoBean userInfoBean = gson.fromJson(itemJson, UserInfoBean.class);
                            getUserInfoInterface.getUserInfoData(userInfoBean);
                        }
                    }

                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable responeThrowable) {
                        initHttpCode(responeThrowable.code);
                    }
                });
    }

    // 获取我的足迹ID列表
    public void getMineFootprintIdList(final GetMineFootPrintInterface mineFootPrintInterface, String footUrl, int pageNuber, int pageSize) {
        // There is no network check. A failure reports an empty MineFootPrintIdListBean rather
        // than null, while a non-200 reply reports null.
        Call<MineFootPrintIdListBean> call = httpInterface.getMineFootPrintIDListData(footUrl, Content.token, pageNuber, pageSize);
        call.enqueue(new Callback<MineFootPrintIdListBean>() {
            @Override
            public void onResponse(@NonNull Call<MineFootPrintIdListBean> call,
                                   @NonNull Response<MineFootPrintIdListBean> response) {
                if (response.code() == successCode) {
                    MineFootPrintIdListBean idListBean = response.body();
                    mineFootPrintInterface.getMineFootPrintIDs(idListBean);
                } else {
                    mineFootPrintInterface.getMineFootPrintIDs(null);
                }
            }

            @Override
            public void onFailure(@NonNull Call<MineFootPrintIdListBean> call, @NonNull Throwable t) {
                LogUtils.d("getMineFootprintIdList--onFailure---");
                MineFootPrintIdListBean idListBean = new MineFootPrintIdListBean();
                mineFootPrintInterface.getMineFootPrintIDs(idListBean);
            }
        });
    }

    /**
     * Same as getFootPrintListBrowseData, for the user's own footprints. It reuses browseNumBeans
     * and adds null for ids missing from the reply, so positions stay lined up with idList.
     */
    public void getMineFootPrintListBrowseData(final GetMineFootPrintInterface footPrintListGetDataInterface,
                                               @NonNull final List<String> idList, final Gson gson) {
        if (!network()) return;
        if (browseNumBeans == null) browseNumBeans = new ArrayList<>();
        Call<JsonObject> call = httpInterface.getFootListBrowseNumData(Content.token,
                JsonUtil.getIdsJsonArray(idList));
        call.enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(@NonNull Call<JsonObject> call, @NonNull Response<JsonObject> response) {
                if (response.code() == successCode) {
                    JsonObject jsonObject = response.body();
                    if (!browseNumBeans.isEmpty()) browseNumBeans.clear();
                    for (int index = 0; index < idList.size(); index++) {

                        JsonObject itemJson = jsonObject.getAsJsonObject(idList.get(index));
                        CommonStatistics browseNumBean = gson.fromJson(itemJson, CommonStatistics.class);
                        browseNumBeans.add(browseNumBean);
                    }
                    footPrintListGetDataInterface.getFootPrintListBrowseData(browseNumBeans);
                } else {
                    footPrintListGetDataInterface.getFootPrintListBrowseData(null);
                }
            }

            @Override
            public void onFailure(@NonNull Call<JsonObject> call, @NonNull Throwable t) {
                footPrintListGetDataInterface.getFootPrintListBrowseData(null);
            }
        });

    }

    /**
     * Reuses the footprint id interface method with a comment url, so the comment ids come back in
     * a MineFootPrintIdListBean.
     */
    public void getMineCommentsIdList(final GetMineCommentsInterface getMineCommentsInterface, String commentUrl, int
            myCurrentPage, int pageSize) {
        if (!network()) return;
        Call<MineFootPrintIdListBean> call = httpInterface.getMineFootPrintIDListData(commentUrl,
                Content.token, myCurrentPage, pageSize);
        call.enqueue(new Callback<MineFootPrintIdListBean>() {
            @Override
            public void onResponse(@NonNull Call<MineFootPrintIdListBean> call,
                                   @NonNull Response<MineFootPrintIdListBean> response) {
                if (successCode == response.code()) {
                    MineFootPrintIdListBean idListBean = response.body();
                    getMineCommentsInterface.getMineCommentsIds(idListBean);
                } else {
                    getMineCommentsInterface.getMineCommentsIds(null);
                }
            }

            @Override
            public void onFailure(@NonNull Call<MineFootPrintIdListBean> call, @NonNull Throwable t) {
                getMineCommentsInterface.getMineCommentsIds(null);
            }
        });
    }

    // 推荐目的地接口数据接口
    public void getDestinationList(final GetDestinationListInterface destinationListInterface,
                                   Map<String, String> hashMap) {
        // Loads recommended destinations for the given parameters. There is no network check, and
        // a non-200 reply or a failure reports null.
        Call<DestinationListBean> call = httpInterface.getDestinationList(Content.token, hashMap);
        call.enqueue(new Callback<DestinationListBean>() {
            @Override
            public void onResponse(@NonNull Call<DestinationListBean> call,
                                   @NonNull Response<DestinationListBean> response) {
                if (successCode == response.code()) {
                    DestinationListBean destinationListBean = response.body();
                    destinationListInterface.getDestinationListData(destinationListBean);
                } else {
                    destinationListInterface.getDestinationListData(null);
                }
            }

            @Override
            public void onFailure(@NonNull Call<DestinationListBean> call, @NonNull Throwable t) {
                destinationListInterface.getDestinationListData(null);
            }
        });
    }

    // 目的地详情（选中的联想结果）
    public void getDestinationDetails(final GetDestinationListInterface destinationListInterface, String placeId) {
        Call<DestinationDetailsBean> call = httpInterface.getDestinationDetails(Content.token, placeId);
        call.enqueue(new Callback<DestinationDetailsBean>() {
            @Override
            public void onResponse(@NonNull Call<DestinationDetailsBean> call,
                                   @NonNull Response<DestinationDetailsBean> response) {
                // The body is passed on only for status 200. Every other outcome passes null.
                destinationListInterface.getDestinationDetails(successCode == response.code() ? response.body() : null);
            }

            @Override
            public void onFailure(@NonNull Call<DestinationDetailsBean> call, @NonNull Throwable t) {
                destinationListInterface.getDestinationDetails(null);
            }
        });
    }

    // 搜索功能的数据获取
    public void getSearchList(final SearchCallBackInterface backInterface, String query) {
        // Searches with the raw query text. An empty result array is reported through error, with
        // a fixed message, instead of success.
        if (!network()) return;
        Observable<JsonArray> call = httpInterface.getSearch(Content.token, query);
        call.subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new HttpObserver<JsonArray>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        LogUtils.e("");
                    }

                    @Override
                    public void onComplete() {
                        LogUtils.e("");
                    }

                    @Override
                    public void onNext(JsonArray jsonArray) {
                        if (jsonArray.size() > 0) {
                            backInterface.success(jsonArray);
                        } else {
                            backInterface.error("无搜索结果");
                        }
                    }

                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable responeThrowable) {
                        initHttpCode(responeThrowable.code);
                    }
                });
    }

    // 国家代码列表信息
    public void getCountryCodedata(final int type, final GetCountryCodeDataInterface countryCodeDataInterface, String url) {
        if (!network()) return;
        // type 1 sends the list to getCountryCodeHotData and any other value sends it to
        // getCountryCodeData. The url picks which list is requested.
        Observable<List<CountryCodeBean>> call = httpInterface.getCountryCodeData(url, Content.token);
        call.subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new HttpObserver<List<CountryCodeBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        LogUtils.e("");
                    }

                    @Override
                    public void onComplete() {
                        LogUtils.e("");
                    }

                    @Override
                    public void onNext(List<CountryCodeBean> list) {
                        if (type == 1) {
                            countryCodeDataInterface.getCountryCodeHotData(list);
                        } else {
                            countryCodeDataInterface.getCountryCodeData(list);
                        }
                    }

                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable responeThrowable) {
                        initHttpCode(responeThrowable.code);
                    }
                });
    }

    /**
     * Loads the ids of scenery and category POIs near one POI. The reply must carry both arrays,
     * which are passed on as string lists in reply order.
     */
    public void getNearPoiList(final GetNearPoiInterface getNearPoiInterface, String id) {
        if (!network()) return;
        Observable<JsonObject> call = httpInterface.getJsonObject("https://app1.tourapp.example/gkiwi/svc/v2.2/poi/" + id + "/nearby/scenery_cate", Content.token);
        call.subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new HttpObserver<JsonObject>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        LogUtils.e("");
                    }

                    @Override
                    public void onComplete() {
                        LogUtils.e("");
                    }

                    @Override
                    public void onNext(JsonObject jsonObject) {
                        if (jsonObject != null) {
                            JsonArray sceneryArray = jsonObject.getAsJsonArray("scenery");
                            List<String> sceneryIds = new ArrayList<>();
                            for (int i = 0; i < sceneryArray.size(); i++) {
                                sceneryIds.add(sceneryArray.get(i).getAsString());
                            }
                            JsonArray cateArray = jsonObject.getAsJsonArray("cate");
                            List<String> cateIds = new ArrayList<>();
                            for (int i = 0; i < cateArray.size(); i++) {
                                cateIds.add(cateArray.get(i).getAsString());
                            }
                            getNearPoiInterface.getNearPoisId(sceneryIds, cateIds);
                        }
                    }

                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable responeThrowable) {
                        initHttpCode(responeThrowable.code);
                    }
                });
    }

    /*
     *获取版本号
     */
    public void getVersion(final VersionInterface versionInterface) {
        if (!network()) return;
        Observable<JsonObject> call = httpInterface.getVersion("https://app1.tourapp.example/gkiwi/osvc/v2.2/config/last_app_version");
        call.subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new HttpObserver<JsonObject>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        LogUtils.e("");
                    }

                    @Override
                    public void onComplete() {
                        LogUtils.e("");
                    }

                    @Override
                    public void onNext(JsonObject jsonObject) {
                        if (jsonObject != null) {
                            versionInterface.getVersionName(jsonObject.get("version").getAsString());
                        } else {
                            versionInterface.getVersionName("1.0.0.0");
                        }
                    }

                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable responeThrowable) {
                        initHttpCode(responeThrowable.code);
                        versionInterface.getVersionName("1.0.0.0");
                    }
                });
    }

    /*
     * 获取城市ID
     */
    public void getLatLonCityID(final VersionInterface cityInterface, double lat, double lon) {
        // Resolves a city id for a coordinate. On error it stores a fixed fallback area id in
        // Content.cityId and reports it, so later code reading that static value sees the
        // fallback.
        Observable<String> call = httpInterface.getCityId(Content.token, lat, lon);
        call.subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new HttpObserver<String>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        LogUtils.e("");
                    }

                    @Override
                    public void onComplete() {
                        LogUtils.e("");
                    }

                    @Override
                    public void onNext(String city) {
                        cityInterface.getCityId(city);
                    }

                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable responeThrowable) {
                        initHttpCode(responeThrowable.code);
                        Content.cityId = "areas.1019702";
                        cityInterface.getCityId("areas.1019702");
                    }
                });
    }

    public void getSearchFoot(final GetNearPoiInterface getNearPoiInterface, String search_context) {
        if (!network()) return;
        // Searches footprints with fixed options ("rich", false, "weight") plus the search text.
        // Errors reach only initHttpCode.
        Observable<ModuleId2> call = httpInterface.getSearchFoot(Content.token, "rich", false, "weight", search_context);
        call.subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new HttpObserver<ModuleId2>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        LogUtils.e("");
                    }

                    @Override
                    public void onComplete() {
                        LogUtils.e("");
                    }

                    @Override
                    public void onNext(ModuleId2 moduleId) {
                        getNearPoiInterface.getNearFootId(moduleId);
                    }

                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable responeThrowable) {
                        initHttpCode(responeThrowable.code);
                    }
                });
    }

    /**
     * Loads the user's own comments into the shared allCommentBeans list, in idList order, and
     * passes that same instance to the receiver. The list is shared with the footprint
     * full-comment chain.
     */
    public void getMineCommentData(final GetMineCommentInterface mineCommentInterface, final List<String> idList,
                                   final Gson gson) {
        if (!network()) return;
        if (allCommentBeans == null) allCommentBeans = new ArrayList<>();
        Call<JsonObject> call = httpInterface.getFootListDetailsAllCommentData(Content.token,
                HttpUitl.getSinceJsonArray(idList));
        call.enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(@NonNull Call<JsonObject> call, @NonNull Response<JsonObject> response) {
                if (successCode == response.code()) {
                    JsonObject jsonObject = response.body();
                    if (allCommentBeans.isEmpty()) allCommentBeans.clear();
                    ListUtils.clearList(allCommentBeans);
                    for (int index = 0; index < idList.size(); index++) {
                        JsonObject itemJson = jsonObject.getAsJsonObject(idList.get(index));
                        CommentInfoBean commentBean = gson.fromJson(itemJson, CommentInfoBean.class);
                        allCommentBeans.add(commentBean);
                        LogUtils.d("getMineCommentData--000- " + itemJson);
                    }

                    mineCommentInterface.getMineCommentData(allCommentBeans);
                } else {
                    mineCommentInterface.getMineCommentData(null);
                }
            }

            @Override
            public void onFailure(@NonNull Call<JsonObject> call, @NonNull Throwable t) {

                mineCommentInterface.getMineCommentData(null);
            }
        });
    }

    //上传足迹
    public void upLoadFootPrintData(final UploadFootprintDataInterface uploadFootprintDataInterface, String
            requestBodystring) {
        // Uploads a new footprint through footprintHttpInterface, the v2.2.1 path, as a UTF-8 JSON
        // body. On 200 the receiver gets the new id. A 200 without a body calls nothing.
        LogUtils.d("upLoadFootPrintData--000- " + requestBodystring);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), requestBodystring);
        Call<ResponseTravelsReleaseSuccess> call = footprintHttpInterface.uploadFootprintData(Content.token, body);
        call.enqueue(new Callback<ResponseTravelsReleaseSuccess>() {

            @Override
            public void onResponse(@NonNull Call<ResponseTravelsReleaseSuccess> call,
                                   @NonNull Response<ResponseTravelsReleaseSuccess> response) {
                LogUtils.d("upLoadFootPrintData--11111- " + response.code());
                if (response.code() == successCode) {
                    ResponseTravelsReleaseSuccess releaseSuccess = response.body();
                    if (releaseSuccess != null) {
                        uploadFootprintDataInterface.uploadFootprintData(releaseSuccess.getId());
                    }
                } else if (response.code() == errorCode[0] || response.code() == errorCode[1]) {
                    // A 401 or 403 reports null without a toast. Other non-200 statuses report
                    // null with a retry toast, and transport failures report null with a centred
                    // toast.
                    uploadFootprintDataInterface.uploadFootprintData(null);

                } else {
                    uploadFootprintDataInterface.uploadFootprintData(null);
                    ToastUtil.showShort("数据上传失败，请重试！");
                }
            }

            @Override
            public void onFailure(@NonNull Call<ResponseTravelsReleaseSuccess> call, @NonNull Throwable t) {
                uploadFootprintDataInterface.uploadFootprintData(null);
                ToastUtil.showCenterShort("数据上传失败！请重新上传");
            }
        });
    }

    //更新足迹
    public void updateFootPrintData(ValueConsumer<Integer> ture, String requestBodystring,
                                    String id) {
        // Updates the footprint with the given id, using the same JSON body rules as
        // upLoadFootPrintData. The consumer gets the score on success, -1 for a 200 without a body
        // or for any non-200 status, and 0 on transport failure.
        LogUtils.d("upLoadFootPrintData--000- " + requestBodystring);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), requestBodystring);
        Call<ResponseTravelsReleaseSuccess> call = footprintHttpInterface.putFootprintData(Content.token, body, id);
        call.enqueue(new Callback<ResponseTravelsReleaseSuccess>() {

            @Override
            public void onResponse(@NonNull Call<ResponseTravelsReleaseSuccess> call,
                                   @NonNull Response<ResponseTravelsReleaseSuccess> response) {
                LogUtils.d("upLoadFootPrintData--11111- " + response.code());
                if (response.code() == successCode) {
                    ResponseTravelsReleaseSuccess responseBean = response.body();
                    if (responseBean != null) {
                        ture.accept(responseBean.getScore());
                    } else {
                        ture.accept(-1);
                    }
                } else {
                    ture.accept(-1);
                    ToastUtil.showShort("数据上传失败，请重试！");
                }
            }

            @Override
            public void onFailure(@NonNull Call<ResponseTravelsReleaseSuccess> call, @NonNull Throwable t) {
                ture.accept(0);
                ToastUtil.showCenterShort("数据上传失败！请重新上传");
            }
        });
    }

    public void getPoiDetailsData(final GetPoiInterface commentInterface, String url) {
        // url is the full details URL, and the reply maps straight to Pois.
        Call<Pois> call = httpInterface.getPoiDetails(url, Content.token);
        LogUtils.d("getPoiDetailsData---" + url);

        call.enqueue(new Callback<Pois>() {
            @Override
            public void onResponse(@NonNull Call<Pois> call, @NonNull Response<Pois> response) {
                Pois pois = response.body();
                LogUtils.d("getPoiDetailsData-----" + response.code());
                // A 200 passes the body with code 200 and a 404 passes an empty Pois with 404. A
                // failure passes an empty Pois with 0, and any other status calls nothing.
                if (response.code() == successCode) {
                    commentInterface.getPois(pois, 200);
                } else if (response.code() == notFoundCode) {
                    commentInterface.getPois(new Pois(), notFoundCode);
                }
            }

            @Override
            public void onFailure(@NonNull Call<Pois> call, @NonNull Throwable t) {
                LogUtils.d("getPoiDetailsData---onFailure--");
                commentInterface.getPois(new Pois(), 0);
            }
        });
    }

    public void pushToCar(final ValueConsumer<Boolean> ture, Map<String, String> param) {

        // Signs the push request by doubling the timestamp and hashing it with MD5. A timestamp
        // "123", for example, hashes "123123". The timestamp and its hash go to pushToCar along
        // with the token.
        String t = DateFormatUtil.getCurrentTimeStamp();
        String secrec = t + t;
        String sec = MD5Utils.md5(secrec);
        PushToPlatformParam body = new PushToPlatformParam();
        // Only type and id from param go into the push content; other keys are ignored.
        body.content = new PushToMobileParamContent(param.get("type"), param.get("id"));

        Call<ResponseBody> call = httpInterface.pushToCar(Content.token, t, sec, body);

        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(@NonNull Call<ResponseBody> call, @NonNull Response<ResponseBody> response) {
                LogUtils.d("pushToCar--111-" + response.code());
                // A 200 reply gives true and a transport failure gives false. Other statuses call
                // nothing.
                if (response.code() == successCode) {
                    ture.accept(true);
                }
            }

            @Override
            public void onFailure(@NonNull Call<ResponseBody> call, @NonNull Throwable t) {
                ture.accept(false);
            }
        });
    }

    /**
     * 推荐足迹列表的数据请求。
     */
    @SuppressLint("CheckResult")
    public void getFoorprintRecommenListData(Map<String, Object> hashMap, final GetFootprintDetailsInterface getFootPrintDetailsInterface) {

        // Three chained requests: the ids for hashMap, the details for those ids, then the stats
        // for the same ids. wrappedData holds the ids and results between stages, in id order.
        final FootPrintListWrappedData wrappedData = new FootPrintListWrappedData();
        Observable callHotPoi = httpInterface.getFootprintSeeMoreData(Content.token, hashMap);

        callHotPoi.flatMap(new Function<List, Observable>() {
            @Override
            public Observable apply(List idArray) throws Exception {

                wrappedData.setIdArray(idArray);

                String idJson = HttpUitl.getSinceJsonArray(idArray);
                return httpInterface.getFootPrintDetailsData(Content.token, idJson);
            }
        }).map(new Function<LinkedHashMap, Object>() {
            @Override
            public Object apply(LinkedHashMap detailsMap) throws Exception {
                // 按id顺序缓存足迹详情
                List<FootPrintDetailsBean> detailsBeans = new ArrayList<>();
                for (int i = 0; i < wrappedData.getIdArray().size(); i++) {
                    ((List) detailsBeans).add(detailsMap.get(wrappedData.getIdArray().get(i)));
                }
                // Stores the ordered list on wrappedData. The next flatMap ignores its input and
                // rebuilds the id JSON from wrappedData.
                wrappedData.setFootPrintMap(detailsBeans);
                return detailsMap;
            }
        }).flatMap(new Function<Object, Observable>() {
            @Override
            public Observable apply(Object mapObject) throws Exception {
                String idJson = JsonUtil.getIdsJsonArray(wrappedData.getIdArray());
                return httpInterface.getFootListBrowseData(Content.token, idJson);
            }
        }).map(new Function<LinkedHashMap, Object>() {
            @Override
            public Object apply(LinkedHashMap browerMap) throws Exception {
                // 按id顺序把浏览与评论数关联到对应的足迹详情
                List<CommonStatistics> browseAndCommentNumBeans = new ArrayList<>();
                for (int i = 0; i < wrappedData.getIdArray().size(); i++) {
                    ((List) browseAndCommentNumBeans).add(browerMap.get(wrappedData.getIdArray().get(i)));
                }
                // Attaches stats to each detail by position. A null detail entry throws and sends
                // the chain to onError.
                for (int i = 0; i < wrappedData.getFootPrintMap().size(); i++) {
                    wrappedData.getFootPrintMap().get(i)
                            .setBrowseAndCommentNumBean(browseAndCommentNumBeans.get(i));
                }
                wrappedData.setBrowse(browseAndCommentNumBeans);
                return browerMap;
            }
        }).subscribeOn(io.reactivex.schedulers.Schedulers.io()).unsubscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Object>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        LogUtils.d("");
                        LogUtils.e("");
                    }

                    @Override
                    public void onNext(Object o) {
                        LogUtils.e("");
                    }

                    @Override
                    public void onError(Throwable e) {
                        LogUtils.e("");
                        // Any failure in the chain reports null. Only onComplete delivers the
                        // list.
                        getFootPrintDetailsInterface.getFootPrintRecommendedListDat(null);
                    }

                    @Override
                    public void onComplete() {
                        getFootPrintDetailsInterface.getFootPrintRecommendedListDat(wrappedData.getFootPrintMap());
                    }
                });

    }

    /**
     * 我的足迹列表的数据请求。
     */
    @SuppressLint("CheckResult")
    public void getMineFootrintListData(Map<String, Object> hashMap, final GetFootprintDetailsInterface getFootPrintDetailsInterface) {

        // Same three-stage chain as getFoorprintRecommenListData, for the user's own footprints,
        // delivered through the same getFootPrintRecommendedListDat method. On error only a log
        // line is written, and the receiver is not called.
        final FootPrintListWrappedData wrappedData = new FootPrintListWrappedData();
        Observable callHotPoi = httpInterface.getFootprintSeeMoreData(Content.token, hashMap);

        callHotPoi.flatMap(new Function<List, Observable>() {
            @Override
            public Observable apply(List idArray) throws Exception {

                wrappedData.setIdArray(idArray);

                String idJson = HttpUitl.getSinceJsonArray(idArray);
                return httpInterface.getFootPrintDetailsData(Content.token, idJson);
            }
        }).map(new Function<LinkedHashMap, Object>() {
            @Override
            public Object apply(LinkedHashMap detailsMap) throws Exception {
                List<FootPrintDetailsBean> detailsBeans = new ArrayList<>();
                for (int i = 0; i < wrappedData.getIdArray().size(); i++) {
                    ((List) detailsBeans).add(detailsMap.get(wrappedData.getIdArray().get(i)));
                }
                wrappedData.setFootPrintMap(detailsBeans);
                return detailsMap;
            }
        }).flatMap(new Function<Object, Observable>() {
            @Override
            public Observable apply(Object cacherObject) throws Exception {
                String idJson = JsonUtil.getIdsJsonArray(wrappedData.getIdArray());
                return httpInterface.getFootListBrowseData(Content.token, idJson);
            }
        }).map(new Function<LinkedHashMap, Object>() {
            @Override
            public Object apply(LinkedHashMap browerMap) throws Exception {
                List<CommonStatistics> browseAndCommentNumBeans = new ArrayList<>();
                for (int i = 0; i < wrappedData.getIdArray().size(); i++) {
                    ((List) browseAndCommentNumBeans).add(browerMap.get(wrappedData.getIdArray().get(i)));
                }
                for (int i = 0; i < wrappedData.getFootPrintMap().size(); i++) {
                    wrappedData.getFootPrintMap().get(i)
                            .setBrowseAndCommentNumBean(browseAndCommentNumBeans.get(i));
                }
                wrappedData.setBrowse(browseAndCommentNumBeans);
                return browerMap;
            }
        }).subscribeOn(io.reactivex.schedulers.Schedulers.io()).unsubscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Object>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        LogUtils.e("");
                    }

                    @Override
                    public void onNext(Object o) {
                        LogUtils.d("getFoorprintRecommenListData-555--" + o);
                    }

                    @Override
                    public void onError(Throwable e) {

                        LogUtils.d("getFoorprintRecommenListData-666--" + e.toString());
                    }

                    @Override
                    public void onComplete() {
                        LogUtils.d("getFoorprintRecommenListData-777--");
                        getFootPrintDetailsInterface.getFootPrintRecommendedListDat(wrappedData.getFootPrintMap());
                    }
                });

    }
    @SuppressLint("CheckResult")
    public void getFootPrintListData(List<String> strings, final GetFootprintDetailsInterface getFootPrintDetailsInterface) {

        // Starts from ids the caller already has, so only two requests run: details, then stats.
        // Delivery and error handling match getMineFootrintListData.
        final FootPrintListWrappedData wrappedData = new FootPrintListWrappedData();
        wrappedData.setIdArray(strings);
        String idJsonDetail = HttpUitl.getSinceJsonArray(strings);
        Observable call = httpInterface.getFootPrintDetailsData(Content.token, idJsonDetail);

        call.flatMap(new Function<LinkedHashMap, Observable>() {
            @Override
            public Observable apply(LinkedHashMap detailsMap) throws Exception {
                List<FootPrintDetailsBean> footPrintDetailsBeanList = new ArrayList<>();
                for (int i = 0; i < wrappedData.getIdArray().size(); i++) {
                    ((List) footPrintDetailsBeanList).add(detailsMap.get(strings.get(i)));
                }
                wrappedData.setFootPrintMap(footPrintDetailsBeanList);

                // The stats request uses strings directly, which is the same list stored in
                // wrappedData.
                String idJson = JsonUtil.getIdsJsonArray(strings);

                return httpInterface.getFootListBrowseData(Content.token, idJson);
            }

        }).map(new Function<LinkedHashMap, Object>() {
            @Override
            public Object apply(LinkedHashMap browerMap) throws Exception {
                List<CommonStatistics> browseAndCommentNumBeans = new ArrayList<>();
                for (int i = 0; i < wrappedData.getIdArray().size(); i++) {
                    ((List) browseAndCommentNumBeans).add(browerMap.get(wrappedData.getIdArray().get(i)));
                }
                for (int i = 0; i < wrappedData.getFootPrintMap().size(); i++) {
                    wrappedData.getFootPrintMap().get(i)
                            .setBrowseAndCommentNumBean(browseAndCommentNumBeans.get(i));
                }
                wrappedData.setBrowse(browseAndCommentNumBeans);
                return browerMap;
            }
        }).subscribeOn(io.reactivex.schedulers.Schedulers.io()).unsubscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Object>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        LogUtils.e("");
                    }

                    @Override
                    public void onNext(Object o) {
                        LogUtils.d("getFoorprintRecommenListData-555--" + o);
                    }

                    @Override
                    public void onError(Throwable e) {

                        LogUtils.d("getFoorprintRecommenListData-666--" + e.toString());
                    }

                    @Override
                    public void onComplete() {
                        LogUtils.d("getFoorprintRecommenListData-777--");
                        getFootPrintDetailsInterface.getFootPrintRecommendedListDat(wrappedData.getFootPrintMap());
                    }
                });

    }
    /**
     * 主题攻略数据请求
     */
    @SuppressLint("CheckResult")
    public void getThemeRecommenListData(Map<String, Object> hashMap, final ThemeStrategyInterface themeStrategyInterface) {

        // Two stages: the theme ids for hashMap, then the details for those ids, stored in id
        // order. onComplete delivers the list to getThemeStratedyRandomListData. Errors are only
        // logged.
        final ThemeListWrappedData wrappedData = new ThemeListWrappedData();
        Observable callHotPoi = httpInterface.getThemeSeeMoreData(Content.token, hashMap);

        callHotPoi.flatMap(new Function<List, Observable>() {
            @Override
            public Observable apply(List idArray) throws Exception {
                LogUtils.d("getThemeRecommenListData-000--" + idArray.size());
                wrappedData.setIdArray(idArray);

                String idJson = HttpUitl.getSinceJsonArray(idArray);
                LogUtils.d("getThemeRecommenListData-111--" + idJson);

                return httpInterface.getThemeDetailsData(Content.token, idJson);
            }
        }).map(new Function<LinkedHashMap, Object>() {
            @Override
            public Object apply(LinkedHashMap detailsMap) throws Exception {
                List<ThemeStrategyDetailsBean> detailsBeans = new ArrayList<>();
                for (int i = 0; i < wrappedData.getIdArray().size(); i++) {
                    ((List) detailsBeans).add(detailsMap.get(wrappedData.getIdArray().get(i)));
                }
                wrappedData.setDetailsBeans(detailsBeans);
                return detailsMap;
            }
        }).subscribeOn(io.reactivex.schedulers.Schedulers.io()).unsubscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Object>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        LogUtils.e("");
                    }

                    @Override
                    public void onNext(Object o) {
                        LogUtils.d("getThemeRecommenListData-555--" + o);
                    }

                    @Override
                    public void onError(Throwable e) {
                        LogUtils.d("getThemeRecommenListData-666--" + e.toString());
                    }

                    @Override
                    public void onComplete() {
                        LogUtils.d("getThemeRecommenListData-777--");
                        themeStrategyInterface.getThemeStratedyRandomListData(wrappedData.getDetailsBeans());
                    }
                });
    }

    /**
     * 推荐玩法数据请求
     */
    @SuppressLint("CheckResult")
    public void getItineraryRecommenListData(Map<String, Object> hashMap, final GetRecommendPlayIface
            getRecommendPlayIface) {

        // Same two-stage pattern for itineraries, delivered to getItineraryRandomListData. Errors
        // are only logged.
        final ItineraryListWrappedData wrappedData = new ItineraryListWrappedData();
        Observable callHotPoi = httpInterface.getItinerarySeeMoreData(Content.token, hashMap);

        callHotPoi.flatMap(new Function<List, Observable>() {
            @Override
            public Observable apply(List idArray) throws Exception {
                LogUtils.d("getThemeRecommenListData-000--" + idArray.size());
                wrappedData.setIdArray(idArray);

                String idJson = HttpUitl.getSinceJsonArray(idArray);
                LogUtils.d("getThemeRecommenListData-111--" + idJson);

                return httpInterface.getItineraryDetailsData(Content.token, idJson);
            }
        }).map(new Function<LinkedHashMap, Object>() {
            @Override
            public Object apply(LinkedHashMap detailsMap) throws Exception {
                List<RecommenPlayDetailsBean> detailsBeans = new ArrayList<>();
                for (int i = 0; i < wrappedData.getIdArray().size(); i++) {
                    ((List) detailsBeans).add(detailsMap.get(wrappedData.getIdArray().get(i)));
                }
                wrappedData.setDetailsBeans(detailsBeans);
                return detailsMap;
            }
        }).subscribeOn(io.reactivex.schedulers.Schedulers.io()).unsubscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Object>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        LogUtils.e("");
                    }

                    @Override
                    public void onNext(Object o) {
                        LogUtils.d("getItineraryRecommenListData-555--" + o);
                    }

                    @Override
                    public void onError(Throwable e) {
                        LogUtils.d("getItineraryRecommenListData-666--" + e.toString());
                    }

                    @Override
                    public void onComplete() {
                        LogUtils.d("getItineraryRecommenListData-777--");
                        getRecommendPlayIface.getItineraryRandomListData(wrappedData.getDetailsBeans());
                    }
                });
    }

    /**
     * id获取关联POI信息
     */

    @SuppressLint("CheckResult")
    public void getFootprintRelatedPoiListData(final String id, final GetFootprintDetailsInterface
            getFootprintDetailsInterface) {
        // Gets the ids of POIs linked to footprint id, then their details in id order, and passes
        // them to getPoiList on completion. Errors are only logged.
        final PoiListWrappedData wrappedData = new PoiListWrappedData();
        Observable callPoi = httpInterface.getFootprintRelatedPoiList(Content.token, id);
        callPoi.flatMap(new Function<IdListBean, Observable>() {

            @Override
            public Observable apply(IdListBean idListBean) throws Exception {
                LogUtils.d("getFootprintRelatedPoiListData-000--" + idListBean.getContent());
                wrappedData.setIdArray(idListBean.getContent());
                // The details request uses the JSON form from IdListBean instead of building it
                // from the ids here.
                return httpInterface.getPOiListDetailsData(Content.token, idListBean.getContentJson());
            }
        }).map(new Function<LinkedHashMap, Object>() {
            @Override
            public Object apply(LinkedHashMap detailsMap) throws Exception {
                List<PoiDetailsBean> detailsBeans = new ArrayList<>();
                for (int i = 0; i < wrappedData.getIdArray().size(); i++) {
                    ((List) detailsBeans).add(detailsMap.get(wrappedData.getIdArray().get(i)));
                }
                wrappedData.setPoiDetailsBeans(detailsBeans);
                return detailsMap;
            }
        }).subscribeOn(io.reactivex.schedulers.Schedulers.io()).unsubscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Object>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        LogUtils.e("");
                    }

                    @Override
                    public void onNext(Object o) {
                        LogUtils.d("getFootprintRelatedPoiListData-555--" + o);
                    }

                    @Override
                    public void onError(Throwable e) {

                        LogUtils.d("getFootprintRelatedPoiListData-666--" + e.toString());
                    }

                    @Override
                    public void onComplete() {
                        LogUtils.d("getFootprintRelatedPoiListData-777--" + wrappedData.getPoiDetailsBeans());
                        getFootprintDetailsInterface.getPoiList(wrappedData.getPoiDetailsBeans());
                    }
                });

    }

    //获取验证码
    public void getVerificationCode(final ChangePasswordInterface changePasswordInterface, Map<String, Object>
            params, String time, String verification, String userAgent) {
        // Serialises the parameters to JSON and RSA-encrypts them with the key from MemoryJniData
        // before sending. The encrypted text is wrapped in EncryptCommonUserRequestParams and
        // posted with the time, verification and userAgent values the caller provides.
        String encryData = RsaHelper.encryptRSAToString(new Gson().toJson(params), MemoryJniData.retrieveSocrates());
        Log.e("JNICODE", "encryData:" + encryData);
        Observable<Object> call = httpInterface.getVerificationCode("https://user-ext.tourapp.example/buroak/sms/app/send", new EncryptCommonUserRequestParams
                (encryData), Content.token, time, verification, userAgent);
        call.subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new HttpObserver<Object>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        LogUtils.e("");
                    }

                    @Override
                    public void onComplete() {
                        LogUtils.e("");
                    }

                    @Override
                    public void onNext(Object onGetVerifyCodeResult) {
                        // Success reports the raw reply with code 200. Errors report null with the
                        // error code.
                        changePasswordInterface.onGetVerifyCodeResult(onGetVerifyCodeResult, 200);
                    }

                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable responeThrowable) {
                        initHttpCode(responeThrowable.code);
                        changePasswordInterface.onGetVerifyCodeResult(null, responeThrowable.code);
                    }
                });
    }

    //判断验证码
    public void checkVerifyCode(final ChangePasswordInterface changePasswordInterface, ParamVerifyCodeBean
            paramsQuick) {
        LogUtils.d("gson.toJson(paramsQuick)-- " + gson.toJson(paramsQuick));
        Observable<String> call = httpInterface.commonPostQuest("https://user-ext.tourapp.example/buroak/sms/check_vericode", Content.token, paramsQuick);
        call.subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new HttpObserver<String>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        LogUtils.e("");
                    }

                    @Override
                    public void onComplete() {
                        LogUtils.e("");
                    }

                    @Override
                    public void onNext(String s) {
                        // Only the exact reply "false" counts as a failed check, reported as 100.
                        // Any other reply is reported as 200, and errors pass their own code.
                        if ("false".equals(s)) {
                            changePasswordInterface.onCheckVerifyCodeResult(100);
                        } else {
                            changePasswordInterface.onCheckVerifyCodeResult(200);
                        }
                    }

                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable responeThrowable) {
                        initHttpCode(responeThrowable.code);
                        changePasswordInterface.onCheckVerifyCodeResult(responeThrowable.code);
                    }
                });
    }

    //修改密码
    public void modifyPassword(final ChangePasswordInterface changePasswordInterface, String url, Map<String, Object>
            requestBodyMap) {
        // Posts the password change to url. Success reports 200. Errors show the error message in
        // a toast, and the receiver is not called.
        Observable<ResponseBody> call = httpInterface.modifyPassword(url, Content.token, requestBodyMap);
        call.subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new HttpObserver<ResponseBody>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        LogUtils.e("");
                    }

                    @Override
                    public void onComplete() {
                        LogUtils.e("");
                    }

                    @Override
                    public void onNext(ResponseBody s) {
                        changePasswordInterface.onChangePasswordResult(200);
                    }

                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable responeThrowable) {
                        ToastUtil.showShort("" + ((ExceptionHandle.ResponeThrowable) responeThrowable).message);
                        initHttpCode(responeThrowable.code);
                    }
                });
    }

    public void getUserInfoByToken(String accessToken, ValueConsumer<UserInfoBean> userInfoBeanConsumer) {
        // Passes the given accessToken to the interface in place of Content.token. Errors reach
        // only initHttpCode.
        Observable<UserInfoBean> call = httpInterface.getUserInfoByToken(accessToken);
        call.subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new HttpObserver<UserInfoBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        LogUtils.e("");
                    }

                    @Override
                    public void onComplete() {
                        LogUtils.e("");
                    }

                    @Override
                    public void onNext(UserInfoBean userInfoBean) {
                        userInfoBeanConsumer.accept(userInfoBean);
                    }


                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable responeThrowable) {
                        initHttpCode(responeThrowable.code);
                    }
                });
    }

    public void getUserBindInFo(ValueConsumer<ResponseBindingDataBean> userInfoBeanConsumer) {

        // Loads the account's binding state from the user service. A null consumer is allowed, and
        // the reply is then dropped.
        Observable<ResponseBindingDataBean> call = httpInterface.getBindingData("https://user-ext.tourapp.example/buroak/user/bound", Content.token);
        call.subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new HttpObserver<ResponseBindingDataBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        LogUtils.e("");
                    }

                    @Override
                    public void onComplete() {
                        LogUtils.e("");
                    }

                    @Override
                    public void onNext(ResponseBindingDataBean userInfoBean) {
                        if (userInfoBeanConsumer != null)
                            userInfoBeanConsumer.accept(userInfoBean);
                    }


                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable responeThrowable) {
                        initHttpCode(responeThrowable.code);
                    }
                });
    }
}
