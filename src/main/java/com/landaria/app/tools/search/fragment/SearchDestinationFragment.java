/*
 * Shows a destination summary inside the search screen. At the top is a city header with a
 * description, a picture, the weather and a POI count. Below it are five content sections:
 * must-see POIs, hot destinations, theme strategies, recommended play and footprints. The result
 * of SearchActivity.getEdResult() goes to AreasPresenter. The first area it returns drives the
 * city detail and weather requests on CityPresenter, and the city detail reply then starts the
 * section loads through HttpService. Section loading has two stages: setTypesData fetches section
 * titles for the tag, while setdata fetches module ids and resolves them into details that arrive
 * in the getPois, getCitys, theme, play and footprint callbacks. The shared fields mCity, tag and
 * isCityLeaf decide what each request and tap uses, so they must be set before refreshData runs.
 */
package com.landaria.app.tools.search.fragment;

import com.readystatesoftware.systembartint.SystemBarTintManager;

import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import java.io.Serializable;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;

import com.blankj.utilcode.util.LogUtils;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.umeng.analytics.MobclickAgent;
import com.landaria.app.Constant;
import com.landaria.app.Content;
import com.landaria.app.HttpService;
import com.landaria.app.R;
import com.landaria.app.annotation.ViewClick;
import com.landaria.app.destination.poi.model.PoiDetailsBean;
import com.landaria.app.destination.poi.model.Pois;
import com.landaria.app.destination.poi.view.DestinationCheatsActivity;
import com.landaria.app.destination.poi.view.MoreDestinationCitysActivity;
import com.landaria.app.destination.poi.MoreMustSwimPoisActivity;
import com.landaria.app.destination.ugc.beans.FootPrintDetailsBean;
import com.landaria.app.destination.ugc.beans.RecommenPlayDetailsBean;
import com.landaria.app.destination.ugc.beans.RecommenedPlayIdBean;
import com.landaria.app.destination.ugc.beans.ThemeStrategyDetailsBean;
import com.landaria.app.destination.ugc.beans.ThemeStrategyIdsBean;
import com.landaria.app.destination.ugc.view.activity.FootprintListActivity;
import com.landaria.app.destination.ugc.view.activity.RecommendedPlayActivity;
import com.landaria.app.destination.ugc.view.activity.RouteGuideActivity;
import com.landaria.app.enums.LoadType;
import com.landaria.app.homepage.model.CityInfo;
import com.landaria.app.homepage.model.Tags;
import com.landaria.app.homepage.model.WeatherBean;
import com.landaria.app.homepage.widget.HotdestinationListLayout;
import com.landaria.app.homepage.widget.MustSwimListLayout;
import com.landaria.app.homepage.widget.PlayListLayout;
import com.landaria.app.homepage.widget.ThemeListLayout;
import com.landaria.app.homepage.widget.TravelNotesListLayout;
import com.landaria.app.message.event.PublicMessageEvent;
import com.landaria.app.tools.search.SearchActivity;
import com.landaria.app.tools.search.bean.all.AllOriginBean;
import com.landaria.app.tools.search.contract.FootPrintListContract;
import com.landaria.app.tools.search.contract.SearchContract;
import com.landaria.app.tools.search.event.RefreshMainEvent;
import com.landaria.app.tools.search.presenter.areas.AreasPresenter;
import com.landaria.app.tools.search.presenter.areas.CityPresenter;
import com.landaria.app.tools.search.presenter.footprint.FootPrintDetailsListPresenter;
import com.landaria.app.util.CStringUtils;
import com.landaria.app.util.ExceptionHandle;
import com.landaria.app.util.GlideLoader;
import com.landaria.app.util.HttpObserver;
import com.landaria.app.util.JsonConvertUtils;
import com.landaria.app.util.LogUtil;
import com.landaria.app.util.StringUtil;
import com.landaria.app.util.ToastUtil;
import com.landaria.app.util.bean.ModuleId;
import com.landaria.app.util.bean.ModuleId2;
import com.landaria.app.util.bean.ModuleId3;
import com.landaria.app.util.bean.Types;
import com.landaria.app.util.controller.DesModuleInterface;
import com.landaria.app.util.controller.GetCityInterface;
import com.landaria.app.util.controller.GetPoiInterface;
import com.landaria.app.util.controller.GetRecommendPlayIface;
import com.landaria.app.util.controller.HttpInterface;
import com.landaria.app.util.controller.MainActivityInterface;
import com.landaria.app.util.controller.ThemeStrategyInterface;
import com.landaria.app.util.view.RoundImageView;
import com.landaria.app.widget.ELoad;
import com.landaria.core.definition.GlobalEvent;
import com.landaria.core.mvp.view.BaseMVPFragment;
import com.landaria.core.router.Router;
import com.landaria.core.widget.LoadingView;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Besides its click handlers, the class is the callback target of the requests it sends through
 * HttpService and its three presenters, so most interface methods below are reply handlers.
 */
public class SearchDestinationFragment extends BaseMVPFragment implements View.OnClickListener,
        GetPoiInterface, GetCityInterface,DesModuleInterface, ThemeStrategyInterface, GetRecommendPlayIface, SearchContract.AreasView,
        SearchContract.CityView,FootPrintListContract.View {
    /**
     * Last answer delivered to isLeafListener for the current city. It starts true, so a section
     * load before any reply takes the leaf branches in setdata and in the hot-destination "all"
     * handler.
     */
    private boolean isCityLeaf = true;
    /**
     * Set only by success(JsonObject) just before its leaf query, so isLeafListener can reload
     * sections after that query; the queries sent from getCity and onItemListener do not set it.
     */
    private boolean leafReloadPending = false;
    /**
     * Tag sent with every types and module request and handed to the list screens; setTagData
     * overwrites it with a fixed value before each reload, so it is empty until the first reload.
     */
    private String tag = "";
    MainActivityInterface mainActivityInterface;
    View view = null;
    private CityPresenter cityPresenter;
    private AreasPresenter areasPresenter;
    private FootPrintDetailsListPresenter footPrintListPresenter;
    HttpInterface httpInterface = new HttpService(getActivity()).getHttpInterface();
    private Map<String, String> paramsQuick = new HashMap<>();
    List<CityInfo> cities;
    private String cityId;
    private IntentFilter filter;
    protected ELoad helper;
    List<CityInfo> hotCities;
    private HttpService httpService;
    private boolean isRefresh;
    private LoadingView loadingView;
    private Context mContext;
    private StringBuilder sbToken;
    List<Tags> tags;
    /**
     * Last state chosen by showEmptyView, always its code plus one for codes 0 to 5; click()
     * retries only in states 2 and 3.
     */
    protected int stateType = 0;


    /**
     * Only this constructor sets pageName, so an instance built with the other constructor keeps
     * it null and onVisibilityChangedToUser reports nothing to Umeng.
     */
    public SearchDestinationFragment() {
        pageName = getClass().getSimpleName();
    }

    @SuppressLint("ValidFragment")
    public SearchDestinationFragment(MainActivityInterface mainActivityInterface) {
        // Host callback used by setCityView; this constructor leaves pageName null.
        this.mainActivityInterface =  mainActivityInterface;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mContext = context;
    }

    private CityInfo mNowCity;
    private CityInfo mOriginCity;

    @Subscribe
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        sbToken = new StringBuilder();
    }

    @Override
    protected int layoutResID() {
        return R.layout.layout_fl_new_destination;
    }

    @BindView(R.id.ll_parent)
    LinearLayout llParent;
    @BindView(R.id.riv)
    RoundImageView roundImageView;
    @BindView(R.id.iv_arrow)
    ImageView iv_arrow;
    @BindView(R.id.tv_city_name_cn)
    TextView tv_city_name_cn;
    @BindView(R.id.tv_city_name_en)
    TextView tv_city_name_en;
    @BindView(R.id.tv_desc)
    TextView tv_desc;
    @BindView(R.id.iv_weather)
    ImageView iv_weather;
    @BindView(R.id.tv_weather)
    TextView tv_weather;
    @BindView(R.id.tv_poi_count)
    TextView tv_poi_count;


    @BindView(R.id.mustswim_list)
    MustSwimListLayout mustswim_list;
    @BindView(R.id.hotdetination_list)
    HotdestinationListLayout hotdetination_list;
    @BindView(R.id.theme_list)
    ThemeListLayout theme_list;
    @BindView(R.id.play_list)
    PlayListLayout play_list;
    @BindView(R.id.chioice_list)
    TravelNotesListLayout chioice_list;


    /**
     * The current city, read by setdata and by every list and tap handler. getCity, onItemListener
     * and success(JsonObject) replace it, and onWeatherSuccess writes weather fields into it.
     */
    private CityInfo mCity;

    @Override
    protected void initViews() {
        // initView needs mContext from onAttach and the bound views; it reads httpService only
        // inside handlers that run later, so it can run before httpService is assigned.
        initView();
        httpService = new HttpService(getActivity());

        Log.e("CTAS_ALLSEARCH", "initViews Content.cityId,= " + Content.cityId);

        // The id comes from the global Content state; the reply reaches getCity(CityInfo), which
        // stores the city and asks whether it is a leaf.
        cityId = Content.cityId;
        httpService.getCity(cityId, this);

      // onFinishInit relies on areasPresenter being added here, and success(AllOriginBean) relies
      // on cityPresenter.
      addPresenter(areasPresenter= new AreasPresenter());

      addPresenter(cityPresenter = new CityPresenter());

    }

    @Override
    protected void initData() {
        super.initData();
        addPresenter(footPrintListPresenter = new FootPrintDetailsListPresenter());
    }


    @Override
    protected void onFinishInit() {
        // Only a SearchActivity host supplies the search text. Under any other host no area lookup
        // starts, so neither the header chain nor the section loads begin from here.
        if (mContext!=null&&mContext instanceof SearchActivity){
            Log.e("CTAS_ALLSEARCH", "onAreasData = " + ((SearchActivity)mContext).getEdResult());
            areasPresenter.onAreasData(((SearchActivity) mContext).getEdResult(),"");
        }

    }

    private void initView() {
        if (loadingView == null) {
            loadingView = new LoadingView(mContext);
        }
        // mReceiverTag keeps the receiver registered at most once if views are rebuilt; onDestroy
        // unregisters against the same flag.
        if (!mReceiverTag) {
            mReceiverTag = true;
            filter = new IntentFilter("cityInfo.broadcast.action");
            mContext.registerReceiver(broadcastReceiver, filter);

        }
        SystemBarTintManager tintManager = new SystemBarTintManager(getActivity());
        tintManager.setStatusBarTintEnabled(true);
        tintManager.setStatusBarTintResource(R.color.white);

        mustswim_list.getAll().setOnClickListener(v -> {
            Intent intent = new Intent(getActivity(), MoreMustSwimPoisActivity.class);
            // The current tag and city are read at tap time, so the full list follows later city
            // changes.
            intent.putExtra("tag", tag);
            intent.putExtra("city", (Serializable) mCity);
            startActivityForResult(intent, 1100);
        });

        hotdetination_list.getAll().setOnClickListener(v -> {
            // The branch matches the one setdata used to fill this section: leaf cities open the
            // POI list route with the city, and others open the sub-city list with request code
            // 2200.
            if (isCityLeaf) {
                Objects.requireNonNull(Router.build("/poi/poi_list")).withSerializable("city", mCity).navigation();
            } else {
                Intent intent = new Intent(getActivity(), MoreDestinationCitysActivity.class);
                intent.putExtra("city", (Serializable) mCity);
                startActivityForResult(intent, 2200);
            }
        });
        initListener();
    }


    @Override
    public void onResume() {
        super.onResume();
        LogUtil.e("首页--onResume==");
        // Starts a page record only when the user can see the fragment, pairing with the end
        // record in onPause.
        if (getUserVisibleHint()) {
            onVisibilityChangedToUser(true, false);
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        LogUtil.e("首页--onHiddenChanged==" + hidden);
    }


    public void setTagsView() {
        LogUtil.e("setTagsView--0000-" + tag);
        LogUtil.e("setTagsView-33333--" + tag);
        // Logs only and reloads; the tag is set by the caller.
        refreshData();
    }

    public void setTagData() {
        // Without network the tag is left unchanged and no reload starts, so sections keep their
        // previous state.
        if (!httpService.network()) {
            return;
        }
        tag = "全部";
        setTagsView();
    }


    public void refreshData() {
        // setTypesData runs first so all five sections are hidden and retitled; setdata then
        // requests their content, which shows or hides each section as replies arrive.
        setTypesData();
        setdata();
    }

    private void topRefreshData() {
        // Refetches only the city; getCity does not set leafReloadPending, so this alone reloads
        // no sections.
        httpService.getCity(cityId, this);
    }

    private void refershFinished() {
    }

    public void setTypesData() {
        // Every section starts hidden. Sections 1 and 2 become visible only when getPois gets
        // items, and sections 3 to 5 become visible as soon as their type row arrives.
        mustswim_list.setVisibility(View.GONE);
        hotdetination_list.setVisibility(View.GONE);
        theme_list.setVisibility(View.GONE);
        play_list.setVisibility(View.GONE);
        chioice_list.setVisibility(View.GONE);
        if (!httpService.network()) {
            // With no network the sections stay hidden and no titles are fetched.
            refershFinished();
            return;
        }

        Observable<List<Types>> call = httpInterface.getTypes(Content.token, tag);
        call.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new HttpObserver<List<Types>>() {

            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onComplete() {
            }

            @Override
            public void onNext(List<Types> t) {
                refershFinished();
                // Each row maps a numeric type to a section. Types 1 and 2 only set a title,
                // because their visibility waits for getPois. Types 3 to 5 are shown here and
                // hidden again by their data callbacks if the content is empty. Values outside 1
                // to 5 are ignored.
                for (Types types : t) {
                    switch (Integer.parseInt(types.getType().trim())) {
                        case 1:
                            LogUtils.w("getPois-setTypesData-0000--");
                            mustswim_list.getTitle().setText(types.getName());
                            break;
                        case 2:
                            hotdetination_list.getTitle().setText(types.getName());
                            break;
                        case 3:
                            theme_list.setVisibility(View.VISIBLE);
                            theme_list.getTitle().setText(types.getName());
                            break;
                        case 4:
                            play_list.setVisibility(View.VISIBLE);
                            play_list.getTitle().setText(types.getName());
                            break;
                        case 5:
                            chioice_list.setVisibility(View.VISIBLE);
                            chioice_list.getTitle().setText(types.getName());
                            break;
                    }
                }
            }

            @Override
            public void onError(ExceptionHandle.ResponeThrowable e) {
                refershFinished();
                // On failure every section stays hidden, and HttpService handles the error code.
                httpService.initHttpCode(e.code);

            }
        });

    }

    public void setdata() {
        try {
            LogUtils.w("getPois-setdata-0000--");
            // A null mCity makes this line throw; the catch below swallows it, so no module
            // requests go out.
            Log.e("CTAS_ALLSEARCH", "setdata Content.cityInfo = " + mCity.getCity());
            Log.e("CTAS_ALLSEARCH", "setdata Content.Province = " + mCity.getProvince());
            Log.e("CTAS_ALLSEARCH", "setdata Content.Country = " + mCity.getCountry());
            mustswim_list.removeView();
            //必游等
            httpService.getModuleIdData(mCity, tag, this, 0, 6);
            hotdetination_list.removeView();
            // A leaf city fills hot destinations with POIs through getModuleId2 type 2; any other
            // city fills it with a city list through getModuleId3 and getCitys. This is why
            // isCityLeaf must be current before this runs.
            if (isCityLeaf) {
                httpService.getModuleId2Data(mCity, tag, this, 2, 0, 6);
            } else {
                httpService.getModuleId3Data(mCity, tag, this, 2, 0, 6);
            }
            // Types 3, 4 and 5 route through getModuleId2 to the theme, play and footprint
            // loaders.
            httpService.getModuleId2Data(mCity, tag, this, 3, 0, 6);
            httpService.getModuleId2Data(mCity, tag, this, 4, 0, 6);
            httpService.getModuleId2Data(mCity, tag, this, 5, 0, 6);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void setCityView() {
        // Reads the global Content.city, not mCity.
        mainActivityInterface.getCityName(Content.city.getCity());
    }

    @Override
    public void getPois(List<Pois> poisBean, int code) {
        // Code 1 is the must-see section fed from getModuleId; code 2 is the hot-destination
        // section fed from getModuleId2. A null or empty list hides the section.
        switch (code) {
            case 1:
                if (poisBean != null && !poisBean.isEmpty()) {
                    LogUtils.w("getPois--1111--" + poisBean.size());
                    mustswim_list.setVisibility(View.VISIBLE);
                    mustswim_list.removeView();
                    // Gson writes the Pois list to JSON and reads it back as PoiDetailsBean items,
                    // so fields carry over by matching JSON names.
                    mustswim_list.initView(gson.fromJson(gson.toJson(poisBean), new TypeToken<List<PoiDetailsBean>>() {}.getType()));

                } else {
                    LogUtils.w("getPois--0000--");
                    mustswim_list.setVisibility(View.GONE);
                }

                break;
            case 2:

                if (poisBean != null && poisBean.size() >= 1) {
                    hotdetination_list.setVisibility(View.VISIBLE);
                    hotdetination_list.removeView();
                    hotdetination_list.initView(gson.fromJson(gson.toJson(poisBean), new TypeToken<List<PoiDetailsBean>>() {}.getType()));
                } else {
                    hotdetination_list.setVisibility(View.GONE);
                }
                break;
        }
    }

    @Override
    public void getPois(Pois poisBean, int code) {
        LogUtils.e("");
    }

    @Override
    public void getCity(CityInfo cityInfo) {
        LogUtil.e("getCityInfo--" + cityInfo);
        LogUtil.e("getCityInfo--" + "000" + cityInfo);
        LogUtil.e("getCityInfo--" + "111" + cityInfo);

        Log.e("CTAS_ALLSEARCH", "cityInfo =" + cityInfo.getCity());
        Log.e("CTAS_ALLSEARCH", "Province =" + cityInfo.getProvince());
        Log.e("CTAS_ALLSEARCH", "Country =" + cityInfo.getCountry());

        // mCity is stored before the id check, so even a city without an id becomes current;
        // anonymousLogin only logs.
        mCity = cityInfo;
        if (cityInfo.getId() == null) {
            anonymousLogin();
        } else {
            mCity = cityInfo;
            // leafReloadPending is not set here, so the reply updates isCityLeaf without reloading
            // sections unless success(JsonObject) left a reload pending.
            httpService.isCityLeaf(cityInfo, this);
        }
    }

    @Override
    public void getCitys(List<CityInfo> cityInfos, int code) {
        // Only code 2 is handled. It fills the hot-destination section with cities and keeps them
        // in hotCities, so onItemListener can look up a tapped position.
        switch (code) {
            case 2:
                this.hotCities = cityInfos;
                hotdetination_list.removeView();
                hotdetination_list.initView(cityInfos, this);
                break;
        }
    }


    @Override
    public void onItemListener(int position, String Code) {
        LogUtil.e("OnItemListener---" + Code);
        // Code "2" picks from hotCities and "6" from cities; any other code keeps the current
        // mCity.
        switch (Code) {
            case "2":
                mCity = hotCities.get(position);
                break;
            case "6":
                mCity = cities.get(position);
                break;
        }
        LogUtil.e("OnItemListener---" + mCity.getId());
        // The picked city becomes cityId for later refetches, and its leaf flag is queried;
        // sections reload only if a reload is already pending.
        cityId = mCity.getId();
        httpService.isCityLeaf(mCity, this);
    }

    @Override
    public void isLeafListener(boolean isLeaf) {
        // changed compares with the previous answer. For example, stored true and reply false give
        // changed true, so a pending reload runs setTagData again and hot destinations switch to
        // the city-list branch.
        boolean changed = isCityLeaf != isLeaf;
        isCityLeaf = isLeaf;
        // After a city detail reply the sections are reloaded when the leaf answer differs.
        if (leafReloadPending) {
            // Clearing before the check means one pending flag causes at most one extra reload.
            leafReloadPending = false;
            if (changed) {
                setTagData();
            }
        }
    }

    @Override
    public void getThemeStratedyListId(ThemeStrategyIdsBean themeStrategyIdsBean) {
        LogUtils.e("");
    }

    @Override
    public void getThemeStratedyListData(List<ThemeStrategyDetailsBean> themeStrategyDetailsBeans) {
        // setTypesData already made this section visible; a null or empty reply hides it again.
        if (themeStrategyDetailsBeans != null && themeStrategyDetailsBeans.size() >= 1) {
            theme_list.removeView();
            theme_list.initView(themeStrategyDetailsBeans);
        } else {
            theme_list.setVisibility(View.GONE);
        }
    }

    @Override
    public void getThemeStratedyRandomListData(List<ThemeStrategyDetailsBean> themeStrategyDetailsBeans) {

    }

    @Override
    public void getRecommendPlayIdsBean(RecommenedPlayIdBean recommenedPlayIdBean) {
        LogUtils.e("");
    }

    @Override
    public void getRecommendPlayListData(List<RecommenPlayDetailsBean> recommenPlayDetailsBeans) {
        // Same rule as the theme section: setTypesData showed it, and empty data hides it.
        if (recommenPlayDetailsBeans != null && !recommenPlayDetailsBeans.isEmpty()) {
            play_list.removeView();
            play_list.initView(recommenPlayDetailsBeans);
        } else {
            play_list.setVisibility(View.GONE);
        }
    }

    @Override
    public void getItineraryRandomListData(List<RecommenPlayDetailsBean> recommenPlayDetailsBeans) {
        LogUtils.e("");
    }

    @Override
    public void getModuleId(ModuleId moduleId) {
        // Content is a list of id lists, flattened in order; for example, [[a,b],[c]] becomes
        // [a,b,c]. A null or empty result sends nothing, so the must-see section stays hidden from
        // setTypesData.
        if (moduleId != null && moduleId.getContent() != null && !moduleId.getContent().isEmpty()) {
            List<String> poiid = new ArrayList<>();
            for (List<String> strings : moduleId.getContent()) {
                for (String string : strings) {
                    poiid.add(string);
                }
            }
            httpService.idToDetails(poiid, this, 1);
        }
    }

    @Override
    public void getModuleId2(ModuleId2 moduleId2, int type) {
        // Types 2 to 5 match the requests setdata makes; type 6 loads cities whose reply arrives
        // in getCitys.
        switch (type) {
            case 2:
                httpService.idToDetails(moduleId2.getContent(), this, 2);
                break;
            case 3:
                httpService.getThemeStrategyListData(this, moduleId2.getContent(), gson);
                break;
            case 4:
                httpService.getRecommenPlayListData(this, moduleId2.getContent());
                break;
            case 5:
                //足迹
                footPrintListPresenter.getFootPrintListData(moduleId2.getContent());
                break;
            case 6:
                moduleId2.getContent();
                httpService.getCitys(moduleId2.getContent(), this,  null);
                break;
        }
    }

    @Override
    public void getModuleId3(ModuleId3 moduleId3) {
        // Cities for a non-leaf city's hot-destination section, passed along with their POI
        // counts.
        httpService.getCitys(moduleId3.getListCity(), this, moduleId3.getListPoiNum());
    }

    private Gson gson = new Gson();

    @Override
    public void onClick(View v) {
        // r1 mirrors the hot-destination branch. A leaf city opens the guide page only when its
        // country and city names are set, and passes no extras; other cities open the sub-city
        // list with request code 2100.
        switch (v.getId()) {
            case R.id.r1:
                if (isCityLeaf) {
                    if (mCity != null && !TextUtils.isEmpty(mCity.getCountry()) && !TextUtils.isEmpty(mCity.getCity())) {
                        Intent intent = new Intent(getActivity(), DestinationCheatsActivity.class);
                        startActivityForResult(intent, 3200);
                    }
                } else {
                    Intent intent = new Intent(mContext, MoreDestinationCitysActivity.class);
                    startActivityForResult(intent, 2100);
                }
                break;
            case R.id.r2:
                Objects.requireNonNull(Router.build("/poi/poi_list")).navigation();
                break;
            case R.id.r3:
                //足迹
                if (mCity == null || TextUtils.isEmpty(mCity.getCountry())) {
                    return;
                }
                Intent mIntent = new Intent();
                mIntent.setClass(mContext, FootprintListActivity.class)
                        .putExtra("selectedTag", StringUtil.getEmptyString(tag))
                        .putExtra("country", mCity.getCountry())
                        .putExtra("province", mCity.getProvince())
                        .putExtra("city", mCity.getCity());
                mContext.startActivity(mIntent);
                break;
            case R.id.r4:
                //推荐玩法
                if (mCity == null || TextUtils.isEmpty(mCity.getCountry())) {
                    return;
                }
                Intent mIntent2 = new Intent();
                mIntent2.setClass(mContext, RecommendedPlayActivity.class)
                        .putExtra("selectedTag", StringUtil.getEmptyString(tag))
                        .putExtra("country", mCity.getCountry())
                        .putExtra("province", mCity.getProvince())
                        .putExtra("city", mCity.getCity());
                mContext.startActivity(mIntent2);
                break;
            case R.id.r5:
                //路线指南
                if (mCity == null || TextUtils.isEmpty(mCity.getCountry())) {
                    return;
                }
                Intent mIntent3 = new Intent();
                mIntent3.setClass(mContext, RouteGuideActivity.class)
                        .putExtra("country", mCity.getCountry())
                        .putExtra("province", mCity.getProvince())
                        .putExtra("city", mCity.getCity());
                mContext.startActivity(mIntent3);
                break;
        }
    }

    private String pageName;

    @ViewClick(LoadType.BOTH)
    public void click() {
        // Retries by refetching the city only in states 2 and 3, which showEmptyView sets for its
        // loading-error and network-error codes; other states ignore the tap.
        if (stateType == 2 || stateType == 3) {
            topRefreshData();
        }
    }

    private void initListener() {
        // Hands the current city back by posting RefreshMainEvent, then finishes the search screen
        // if it is the host.
        iv_arrow.setOnClickListener(v -> {
            RefreshMainEvent event = new RefreshMainEvent();
            event.setCity(mCity);
            EventBus.getDefault().post(event);
            if (mContext!=null&&mContext instanceof SearchActivity) {
                ((SearchActivity) mContext).finish();
            }
        });
        // These "all" handlers read mCity and tag at tap time, so they follow the city and tag set
        // by later reloads.
        chioice_list.getAll().setOnClickListener(v -> {
            LogUtil.i("=country=" + mCity.getCountry());
            LogUtil.i("=tag=" + tag);

            Intent mIntent = new Intent();
            mIntent.setClass(mContext, FootprintListActivity.class).putExtra("selectedTag", StringUtil.getEmptyString(tag))
                    .putExtra("country", mCity.getCountry())
                    .putExtra("province", mCity.getProvince())
                    .putExtra("city", mCity.getCity());
            mContext.startActivity(mIntent);
        });
        play_list.getAll().setOnClickListener(v -> {
            Intent mIntent2 = new Intent();
            mIntent2.setClass(mContext, RecommendedPlayActivity.class).putExtra("selectedTag", StringUtil.getEmptyString(tag))
                    .putExtra("country", mCity.getCountry())
                    .putExtra("province", mCity.getProvince())
                    .putExtra("city", mCity.getCity())
                    .putExtra("tag", tag);
            mContext.startActivity(mIntent2);
        });
        theme_list.getAll().setOnClickListener(v -> {
            LogUtil.e("theme_list---" + tag);
            Router.build("/ugc/theme_strategy_list")
                    .withString("mTag", StringUtil.getEmptyString(tag))
                    .withString("country", mCity.getCountry())
                    .withString("province", mCity.getProvince())
                    .withString("city", mCity.getCity())
                    .navigation(mContext);
        });
    }

    @Override
    public void onPause() {
        super.onPause();
        // Ends the page record only if the fragment was visible, the counterpart of onResume.
        if (getUserVisibleHint()) {
            onVisibilityChangedToUser(false, false);
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Hint changes before resume are left to onResume, which checks the same hint, so one
        // display is not reported twice.
        if (isResumed()) {
            onVisibilityChangedToUser(isVisibleToUser, true);
        }
    }

    /**
     * Reports page start/end to Umeng when the fragment becomes visible or hidden to the user.
     */
    public void onVisibilityChangedToUser(boolean isVisibleToUser, boolean isHappenedInSetUserVisibleHintMethod) {
        if (isVisibleToUser) {

            // A null pageName, as left by the interface constructor, skips both the Umeng call and
            // the log.
            if (pageName != null) {
                MobclickAgent.onPageStart(pageName);
                Log.i("UmengPageTrack",
                        pageName + " - display - " + (isHappenedInSetUserVisibleHintMethod ? "setUserVisibleHint" : "onResume"));
            }
        } else {
            if (pageName != null) {
                MobclickAgent.onPageEnd(pageName);
                Log.w("UmengPageTrack",
                        pageName + " - hidden - " + (isHappenedInSetUserVisibleHintMethod ? "setUserVisibleHint" : "onPause"));
            }
        }
    }

    private void anonymousLogin() {
        LogUtils.e("");
    }

    protected void showEmptyView(int code) {
        // Maps codes 0 to 5 to the empty, loading-error, network-error, content, search-empty and
        // loading views. A null helper or any other code changes neither the view nor stateType.
        if (null == helper) return;
        switch (code) {
            case 0:
                helper.showEmpty();
                stateType = 1;
                break;
            case 1:
                helper.showLoadingError();
                stateType = 2;
                break;
            case 2:
                helper.showNetworkError();
                stateType = 3;
                break;
            case 3:
                helper.showContent();
                stateType = 4;
                break;
            case 4:
                helper.showSearchEmpty();
                stateType = 5;
                break;
            case 5:
                helper.showLoading();
                stateType = 6;
                break;
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregisters only if initView registered, and the flag reset guards against a second
        // unregister.
        if (mReceiverTag) {
            mReceiverTag = false;
            mContext.unregisterReceiver(broadcastReceiver);
        }
    }



    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventReceived(PublicMessageEvent event) {
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventReceived(GlobalEvent event) {
        LogUtils.e("");
    }

    private boolean mReceiverTag = false;
    BroadcastReceiver broadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Only cityAction "1" refetches the city for cityId, which onItemListener may have
            // changed since initViews; this refetch reloads no sections.
            if (intent.getStringExtra("cityAction").equals("1")) {
                httpService.getCity(cityId, SearchDestinationFragment.this);
            }
        }
    };


    @Override
    public void error(String error) {
        ToastUtil.showShort(error);
    }

    @Override
    public void success(JsonObject obj) {
        // A missing or empty detail object keeps the previous header and sections.
        if (obj == null || obj.size() <= 0) return;
        try {
            // The parsed reply replaces mCity entirely, so weather fields onWeatherSuccess put on
            // the old object are not carried over, though the weather views keep their text.
            mCity = JsonConvertUtils.toObject(obj.toString(), CityInfo.class);

            if (obj.get("description") != null && !obj.get("description").isJsonNull()) {
                tv_desc.setText("" + obj.get("description").getAsString());
            }
            // Only the first picture is shown, its value appended to the image service path.
            if (obj.get("pictures") != null && obj.get("pictures").isJsonArray() && obj.get("pictures").getAsJsonArray().size() > 0) {
                GlideLoader.getInstance().loadImage(mContext, "https://app.example/gkiwi/osvc/image" + obj.get("pictures").getAsJsonArray().get(0).getAsString(), roundImageView);
            }
            // The leaf query is marked pending before setTagData, so the reload below uses the old
            // isCityLeaf, and isLeafListener reloads once more only if the answer differs.
            if (mCity != null && mCity.getId() != null) {
                leafReloadPending = true;
                httpService.isCityLeaf(mCity, this);
            }
            setTagData();
        } catch (Exception e) {
            // An exception here skips whatever steps remain, possibly including setTagData, so the
            // sections may not load.
            Log.e("CTAS_CITY", "Exception = " + e.getMessage());
        }

    }

    @Override
    public void onWeatherSuccess(WeatherBean weather) {
        if (weather == null) return;
        // Weather is stored on mCity, creating an empty CityInfo if none is loaded yet, so the
        // header can show weather before the city details arrive.
        if (mCity != null) {
            mCity.setTmp_max(StringUtil.getEmptyString(weather.getTmp_max()));
            mCity.setTmp_min(StringUtil.getEmptyString(weather.getTmp_min()));
            mCity.setCond_txt_d(StringUtil.getEmptyString(weather.getCond_txt_d()));
        } else {
            mCity = new CityInfo();
            mCity.setTmp_max(StringUtil.getEmptyString(weather.getTmp_max()));
            mCity.setTmp_min(StringUtil.getEmptyString(weather.getTmp_min()));
            mCity.setCond_txt_d(StringUtil.getEmptyString(weather.getCond_txt_d()));
        }
        if (!weather.getCond_code_d().isEmpty()) {
            // The loop does not break: with duplicate keys the last match wins, and with no match
            // the previous position stays.
            for (int i = 0; i < Constant.HomePage.getWeatherImagesKey().length; i++) {
                if (weather.getCond_code_d().equals(Constant.HomePage.getWeatherImagesKey()[i])) {
                    mCity.setCond_code_position(i);
                    LogUtil.e("getCurrentCityweatherData-setCond_code_position--" + i);
                }
            }
        }
        StringBuilder sbTemperature = new StringBuilder();
        // Builds "min-max℃"; for example, min 12 and max 20 give 12-20℃.
        sbTemperature.append(mCity.getTmp_min()).append("-").append(mCity.getTmp_max()).append("℃");
        LogUtil.e("sbTemperature----" + sbTemperature.toString());
        tv_weather.setText(sbTemperature.toString());

        // The icon shows only for a position inside the image array and a non-empty minimum;
        // otherwise it is hidden.
        if (mCity.getCond_code_position() >= 0 && mCity.getCond_code_position() < Constant.HomePage.getWeatherBlackImages().length) {
            iv_weather.setImageResource(Constant.HomePage.getWeatherBlackImages()[mCity.getCond_code_position()]);
            iv_weather.setVisibility(mCity.getTmp_min().isEmpty() ? View.GONE : View.VISIBLE);
        } else {
            iv_weather.setVisibility(View.GONE);
        }
        tv_weather.setVisibility(mCity.getTmp_min().isEmpty() ? View.GONE : View.VISIBLE);

    }




    @Override
    public void areasError(String error) {
        ToastUtil.showShort(error);
    }
    @Override
    public void success(AllOriginBean allBean) {
        // Only the first area is used; a null or empty list leaves the header unchanged and starts
        // no request.
        if (allBean == null || allBean.getAreas() == null || allBean.getAreas().size() <= 0) return;
        AllOriginBean.AreasBean areas = allBean.getAreas().get(0);

        // The detail request needs an object id. Without one, only the weather request below goes
        // out, and since only success(JsonObject) starts section loads, the sections never load.
        if (!CStringUtils.isBlank(areas.getObjectId())) {
            cityPresenter.onCityData("https://app.example/gkiwi/svc/v2.2/areas/" + areas.getObjectId());
        }
        // paramsQuick is reused across calls, so it is cleared to drop keys from an earlier area.
        StringUtil.clearMap(paramsQuick);
        paramsQuick.put("country", StringUtil.getEmptyString(areas.getCountry()));
        paramsQuick.put("province", StringUtil.getEmptyString(areas.getProvince()));
        paramsQuick.put("city", StringUtil.getEmptyString(areas.getCity()));
        cityPresenter.onCityWeather(paramsQuick);

        // Prefixing an empty string turns a null name or count into the text "null" instead of
        // throwing.
        tv_city_name_cn.setText(""+areas.getName());
        tv_city_name_en.setText(""+areas.getNameEn());

        tv_poi_count.setText(""+areas.getPoiNum());



    }

    @Override
    public void onFootPrintListResult(List<? extends FootPrintDetailsBean> beanList) {
        // An empty list hides the footprint section that setTypesData showed; the cast narrows the
        // wildcard list for initView.
        if (!beanList.isEmpty()) {
            chioice_list.removeView();
            chioice_list.initView((List<FootPrintDetailsBean>) beanList);
        } else {
            chioice_list.setVisibility(View.GONE);
        }
    }
}
