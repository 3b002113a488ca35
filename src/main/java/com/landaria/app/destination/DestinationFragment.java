/*
 * Builds and drives a destination home screen for the current city held in Content.city. It loads
 * the city, checks whether it is a leaf, loads the tag strip, and then refreshes the banner, the
 * section headers and up to six content sections. The city comes from Content.cityId on view
 * creation, on pull-to-refresh and on a matching broadcast. A city can also be picked from a list
 * or from a city card. Each network reply comes back through one of the interface callbacks this
 * class implements, and each callback either fills a section, hides it when empty, or starts the
 * next request in the chain. The fragment shares Content.city, tag, isCityLeaf and the cached city
 * and choice lists across these callbacks, so the order of requests matters.
 */
package com.landaria.app.destination;

import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.os.Handler;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.landaria.app.Content;
import com.landaria.app.HttpService;
import com.landaria.app.R;
import com.landaria.app.destination.module.bnner.bean.Banner;
import com.landaria.app.destination.module.bnner.view.BannerLaout;
import com.landaria.app.destination.module.chioice.bean.Chioice;
import com.landaria.app.destination.module.chioice.view.ChioiceListLayout;
import com.landaria.app.destination.module.hotdestination.view.HotdestinationListLayout;
import com.landaria.app.destination.module.moreplace.view.MorePlaceListLayout;
import com.landaria.app.destination.module.mustswim.view.MustSwimListLayout;
import com.landaria.app.destination.module.play.view.PlayListLayout;
import com.landaria.app.destination.module.tags.bean.Tags;
import com.landaria.app.destination.module.tags.view.TagsListLayout;
import com.landaria.app.destination.module.theme.view.ThemeListLayout;
import com.landaria.app.destination.poi.MoreDestinationCitysActivity;
import com.landaria.app.destination.poi.MoreDestinationPoisActivity;
import com.landaria.app.destination.poi.MoreMustSwimPoisActivity;
import com.landaria.app.destination.poicheats.DestinationCheatsActivity;
import com.landaria.app.destination.ugc.FootprintListActivity;
import com.landaria.app.destination.ugc.RecommendedPlayActivity;
import com.landaria.app.destination.ugc.RouteGuideActivity;
import com.landaria.app.destination.ugc.ThemeStrategyActivity;
import com.landaria.app.destination.ugc.bean.FootPrintListBrowseNumBean;
import com.landaria.app.destination.ugc.bean.FootPrintOneBean;
import com.landaria.app.destination.ugc.bean.RecommenPlayDetailsBean;
import com.landaria.app.destination.ugc.bean.RecommenedPlayIdBean;
import com.landaria.app.destination.ugc.bean.ThemeStrategyIdsBean;
import com.landaria.app.destination.ugc.bean.ThemeStrategyOneBean;
import com.landaria.app.login.beans.GetUserInterface;
import com.landaria.app.tool.baidumap.BDMapActivity;
import com.landaria.app.tool.choosecitys.CityListChooseActivity;
import com.landaria.app.tool.search.SearchActivity;
import com.landaria.app.util.ExceptionHandle;
import com.landaria.app.util.HttpObserver;
import com.landaria.app.util.LogUtil;
import com.landaria.app.util.Utils;
import com.landaria.app.util.bean.City;
import com.landaria.app.util.bean.ModuleId;
import com.landaria.app.util.bean.ModuleId2;
import com.landaria.app.util.bean.ModuleId3;
import com.landaria.app.destination.poi.model.Pois;
import com.landaria.app.util.bean.Types;
import com.landaria.app.util.controller.DesModuleInterface;
import com.landaria.app.util.controller.GetCityInterface;
import com.landaria.app.util.controller.GetFootprintDetailsInterface;
import com.landaria.app.util.controller.GetPoiInterface;
import com.landaria.app.util.controller.GetRecommendPlayIface;
import com.landaria.app.util.controller.HttpInterface;
import com.landaria.app.util.controller.MainActivityInterface;
import com.landaria.app.util.controller.ThemeStrategyInterface;
import com.landaria.app.util.view.HorizontalListView;
import com.landaria.core.widget.PageLoadingView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Implements several HttpService callback interfaces, so the fragment passes itself as the
 * listener and each reply arrives back here on the method of the matching interface.
 */
@SuppressLint("ValidFragment")
public class DestinationFragment extends Fragment implements View.OnClickListener, GetPoiInterface, GetCityInterface,
        DesModuleInterface, ThemeStrategyInterface, GetRecommendPlayIface, GetFootprintDetailsInterface,
        GetUserInterface {
    private View rl_search;
    /**
     * Stays null when the system rebuilds the fragment through the no-argument constructor, so
     * every use must be null-checked.
     */
    MainActivityInterface mainActivityInterface;
    ThemeListLayout theme_list;
    ChioiceListLayout chioice_list;
    TagsListLayout tags_list;
    HotdestinationListLayout hotdetination_list;
    MustSwimListLayout mustswim_list;
    PlayListLayout play_list;
    MorePlaceListLayout moreplace_list;
    BannerLaout banner;
    TextView tv_search_name;
    RelativeLayout types_list;
    /**
     * r1 to r5 are the five shortcut tiles handled in onClick; im1 to im5 and t1 to t5 are their
     * icons and labels, animated by setAnim.
     */
    RelativeLayout r1, r2, r3, r4, r5;
    ImageView im1, im2, im3, im4, im5, im_ld;
    TextView t1, t2, t3, t4, t5;
    AnimationDrawable anim_types, anim1, anim2, anim3, anim4, anim5, anim_ld;
    private Context mContext;
    /**
     * The tag list as shown in the strip, with the extra entry inserted at index 0 by setTagData;
     * setCityView and onClick read it, so it must be loaded before they run.
     */
    List<Tags> tags;
    /**
     * Cities behind the module 6 cards, kept so OnItemListener can map a tapped position back to a
     * City.
     */
    List<City> cities;
    /**
     * Cities behind the module 2 cards when the current city is not a leaf; OnItemListener indexes
     * into this by position.
     */
    List<City> hotCities;
    /**
     * Choice cards assembled across getFootprintDetails and getLoveAndCollectData; it is reset to
     * a new list each time module 5 ids arrive.
     */
    List<Chioice> chioiceList;
    private IntentFilter filter;
    /**
     * Name of the selected tag, sent with every types and module request and passed to the
     * must-see and recommended-play lists.
     */
    private String tag;
    private RefreshLayout refreshLayout;
    private HttpService httpService;
    private PageLoadingView loadingView;
    /**
     * Used only for the tags and types requests; the module and city requests go through
     * httpService instead.
     */
    HttpInterface httpInterface = new HttpService(getActivity()).getHttpInterface();

    /** The system uses this constructor to restore the fragment; mainActivityInterface stays null. */
    public DestinationFragment() {
    }

    @SuppressLint("ValidFragment")
    public DestinationFragment(MainActivityInterface mainActivityInterface) {
        this.mainActivityInterface = mainActivityInterface;
    }

    /**
     * True means the current city is a leaf. Hot destinations then show POIs, the map entry is
     * shown and tile r1 opens the cheats screen. False switches these to city lists. It is updated
     * only in isLeafListener.
     */
    private boolean isCityLeaf = true;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Kept for registering the receiver and starting activities; it is set before onCreateView
        // runs, so initView can use it.
        mContext = context;
    }

    private View vSpacTop;
    /**
     * The inflated root, which initView reads every child view from; it must be assigned before
     * initView is called.
     */
    View view = null;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The root must be set before initView, which looks up every child through it.
        view = inflater.inflate(R.layout.layout_fl_destination, container, false);
        initView();
        httpService = new HttpService(getActivity());
        // Starts the load chain: getCity, then isLeafListener, then setTagData, then setTagsView
        // and refreshData.
        httpService.getCity(Content.cityId, this);
        return view;
    }

    @Override
    public void onDestroyView() {
        // Pairs with the registerReceiver in initView. Both run once per view lifecycle, so each
        // new view registers the receiver again without leaving a second copy registered.
        mContext.unregisterReceiver(broadcastReceiver);
        super.onDestroyView();
    }

    private void initView() {
        if (loadingView == null)
            loadingView = new PageLoadingView(mContext);
        filter = new IntentFilter(Content.action);
        // The receiver is registered here rather than in onAttach, so it only listens while the
        // view exists and is removed again in onDestroyView.
        mContext.registerReceiver(broadcastReceiver, filter);
        tags_list = view.findViewById(R.id.tags_list);
        tags_list.bringToFront();
        vSpacTop = view.findViewById(R.id.v_spac_top);
        // When Utils.isGreaterThanSix is false, the top spacer gets a fixed height of 80 pixels;
        // otherwise it keeps its layout height.
        if (!Utils.isGreaterThanSix()) {
            vSpacTop.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 80));
        }
        vSpacTop.setVisibility(View.VISIBLE);
        types_list = view.findViewById(R.id.types_list);
        refreshLayout = view.findViewById(R.id.refreshLayout);
        // The tile row and each tile icon use AnimationDrawable backgrounds. The casts fail if the
        // layout gives them another drawable type.
        anim_types = (AnimationDrawable) types_list.getBackground();
        r1 = view.findViewById(R.id.r1);
        r2 = view.findViewById(R.id.r2);
        r3 = view.findViewById(R.id.r3);
        r4 = view.findViewById(R.id.r4);
        r5 = view.findViewById(R.id.r5);
        r1.setOnClickListener(this);
        r2.setOnClickListener(this);
        r3.setOnClickListener(this);
        r4.setOnClickListener(this);
        r5.setOnClickListener(this);
        im1 = view.findViewById(R.id.im1);
        im2 = view.findViewById(R.id.im2);
        im3 = view.findViewById(R.id.im3);
        im4 = view.findViewById(R.id.im4);
        im5 = view.findViewById(R.id.im5);
        im_ld = view.findViewById(R.id.im_ld);
        anim1 = (AnimationDrawable) im1.getBackground();
        anim2 = (AnimationDrawable) im2.getBackground();
        anim3 = (AnimationDrawable) im3.getBackground();
        anim4 = (AnimationDrawable) im4.getBackground();
        anim5 = (AnimationDrawable) im5.getBackground();
        anim_ld = (AnimationDrawable) im_ld.getBackground();
        // Only the loading indicator starts here; the tile animations start later in setAnim from
        // onResume.
        anim_ld.start();

        t1 = view.findViewById(R.id.t1);
        t2 = view.findViewById(R.id.t2);
        t3 = view.findViewById(R.id.t3);
        t4 = view.findViewById(R.id.t4);
        t5 = view.findViewById(R.id.t5);
        // Labels start hidden so that setAnim can reveal them one after another.
        t1.setVisibility(View.INVISIBLE);
        t2.setVisibility(View.INVISIBLE);
        t3.setVisibility(View.INVISIBLE);
        t4.setVisibility(View.INVISIBLE);
        t5.setVisibility(View.INVISIBLE);
        mustswim_list = view.findViewById(R.id.mustswim_list);
        // The tag is passed on so the full must-see list opens filtered the same way as the
        // section.
        mustswim_list.getAll().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getActivity(), MoreMustSwimPoisActivity.class);
                intent.putExtra("tag", tag);
                startActivityForResult(intent, 1100);
            }
        });

        hotdetination_list = view.findViewById(R.id.hotdetination_list);
        hotdetination_list.getAll().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The target screen and request code depend on whether the current city is a leaf.
                // Only the 2100 result is handled in onActivityResult.
                if (isCityLeaf) {
                    Intent intent = new Intent(getActivity(), MoreDestinationPoisActivity.class);
                    startActivityForResult(intent, 2200);
                } else {
                    Intent intent = new Intent(getActivity(), MoreDestinationCitysActivity.class);
                    startActivityForResult(intent, 2100);
                }
            }
        });

        theme_list = view.findViewById(R.id.theme_list);
        moreplace_list = view.findViewById(R.id.moreplace_list);
        play_list = view.findViewById(R.id.play_list);
        chioice_list = view.findViewById(R.id.chioice_list);
        banner = view.findViewById(R.id.ll_banner);
        tv_search_name = view.findViewById(R.id.tv_search_name);
        rl_map = view.findViewById(R.id.rl_map);
        rl_map.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getActivity(), BDMapActivity.class);
                // type 0 is passed to BDMapActivity as is; this screen starts it without waiting
                // for a result.
                intent.putExtra("type", 0);
                startActivity(intent);
            }
        });
        rl_search = view.findViewById(R.id.rl_search);
        rl_search.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getActivity(), SearchActivity.class);
                startActivity(intent);
            }
        });

        initListener();
    }

    /**
     * Replays the tile entrance animation. Stopping each AnimationDrawable first makes start run
     * again from the first frame even if it is already running. Hiding the labels first lets
     * postVisible show them in order.
     */
    private void setAnim() {
        t1.setVisibility(View.INVISIBLE);
        t2.setVisibility(View.INVISIBLE);
        t3.setVisibility(View.INVISIBLE);
        t4.setVisibility(View.INVISIBLE);
        t5.setVisibility(View.INVISIBLE);
        anim_types.stop();
        anim1.stop();
        anim2.stop();
        anim3.stop();
        anim4.stop();
        anim5.stop();
        anim_types.start();
        anim1.start();
        anim2.start();
        anim3.start();
        anim4.start();
        anim5.start();
        // The labels appear 100 ms apart, t1 at 100 ms and t5 at 500 ms after this call.
        postVisible(t1, 100);
        postVisible(t2, 200);
        postVisible(t3, 300);
        postVisible(t4, 400);
        postVisible(t5, 500);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so the tiles animate again each time the screen comes back.
        setAnim();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        LogUtil.e("首页--onHiddenChanged==" + hidden);
        // Showing or hiding the fragment does not call onResume, so the animation is replayed here
        // when it becomes visible.
        if (!hidden)
            setAnim();
    }

    /**
     * The Handler is bound to the looper of the calling thread, so this must run on the main
     * thread for the view change to be allowed; the delay is in milliseconds.
     */
    public void postVisible(final TextView tv, int time) {
        new Handler().postDelayed(new Runnable() {
            public void run() {
                tv.setVisibility(View.VISIBLE);
            }
        }, time);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the city chooser result is handled: request 2100 with result code 100 and a City in
        // the "city" extra. Other codes used by this screen, such as 1100, 2200 and 3200, are
        // ignored here.
        if (requestCode == 2100 && resultCode == 100) {
            Content.city = (City) data.getSerializableExtra("city");
            setCityView();
            // Rechecking the leaf state starts the full reload: tags, then banner, types and
            // modules for the new city.
            httpService.isCityLeaf(Content.city, this);
        }
    }

    /**
     * Rebuilds the tag strip from tags and wires tag taps. Each tap, and the end of this method,
     * calls refreshData, so the whole page reloads for the chosen tag.
     */
    public void setTagsView() {
        tags_list.removeView();
        tags_list.initView(tags);
        final HorizontalListView listView = tags_list.getListView();
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // Clears the underline on every visible row and the select flag on every tag
                // before marking the tapped one.
                for (int number = 0; number < listView.getChildCount(); number++) {
                    RelativeLayout data = listView.getChildAt(number).findViewById(R.id.v_bottom);
                    data.setVisibility(View.INVISIBLE);
                }
                for (Tags cur : tags) {
                    cur.setSelect(false);
                }
                RelativeLayout data = view.findViewById(R.id.v_bottom);
                data.setVisibility(View.VISIBLE);
                tags.get(i).setSelect(true);
                // Position 0 is the entry that setTagData inserts, and it maps to an empty tag;
                // any other position sends that tag's name.
                if (i == 0) {
                    tag = "";
                } else {
                    tag = tags.get(i).getName();
                }
                refreshData();
            }
        });
        // The first refresh after tags load uses whatever tag setTagData copied from the selected
        // entry.
        refreshData();
    }

    /**
     * Fetches the tags for the current token on an IO thread and handles the reply on the main
     * thread. With no network it returns at once, so the page does not refresh.
     */
    public void setTagData() {
        if (!httpService.network())
            return;
        final HttpObserver<List<Tags>> httpObserver = new HttpObserver<List<Tags>>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onComplete() {

            }

            @Override
            public void onError(ExceptionHandle.ResponeThrowable ex) {
                httpService.initHttpCode(ex.code);
            }

            @Override
            public void onNext(List<Tags> data) {
                // The reply list is kept as is, and the extra entry is inserted at index 0. Tag
                // indexes in the strip therefore match positions in this list.
                tags = data;
                try {
                    // the first tag stands for all tags
                    Tags tag = new Tags("全部", "", false, false);
                    tags.add(0, tag);
                    // Copies the name of the last tag flagged selected into the tag field. If none
                    // is flagged, the field keeps its previous value.
                    for (Tags cur : tags) {
                        if (cur.isSelect()) {
                            DestinationFragment.this.tag = cur.getName();
                        }
                    }
                    setTagsView();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        };
        // getTags runs on the IO scheduler and onNext runs on the main thread, which setTagsView
        // needs because it touches views.
        httpInterface.getTags(Content.token).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(httpObserver);
    }

    /**
     * Reloads the city from Content.cityId when a broadcast with Content.action carries cityAction
     * "1"; other values are ignored.
     */
    BroadcastReceiver broadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String cityAction = intent.getStringExtra("cityAction");
            // The call is made on the extra value, so a broadcast without a cityAction extra gets
            // a null string here.
            if (cityAction.equals("1")) {
                httpService.getCity(Content.cityId, DestinationFragment.this);

            }
        }
    };

    /**
     * Redraws the banner and tiles, then requests the section headers and the module contents for
     * the current city and tag. The two requests run at the same time and fill sections as their
     * replies arrive.
     */
    public void refreshData() {
        setCityView();
        setAnim();
        setTypesData();
        setdata();
    }

    /**
     * Pull-to-refresh starts the same chain as view creation, reloading the city from
     * Content.cityId.
     */
    private void topRefreshData() {
        httpService.getCity(Content.cityId, this);
    }

    /**
     * Hides all six sections first, so only the types in the reply become visible again. It also
     * ends the pull-to-refresh on every path, including no network and error.
     */
    public void setTypesData() {
        mustswim_list.setVisibility(View.GONE);
        hotdetination_list.setVisibility(View.GONE);
        theme_list.setVisibility(View.GONE);
        moreplace_list.setVisibility(View.GONE);
        play_list.setVisibility(View.GONE);
        chioice_list.setVisibility(View.GONE);
        // With no network every section stays hidden and the refresh spinner is stopped.
        if (!httpService.network()) {
            refreshLayout.finishRefresh(true);
            return;
        }
        final HttpObserver<List<Types>> httpObserver = new HttpObserver<List<Types>>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onComplete() {

            }

            @Override
            public void onError(ExceptionHandle.ResponeThrowable ex) {
                refreshLayout.finishRefresh(true);
                httpService.initHttpCode(ex.code);
            }

            @Override
            public void onNext(List<Types> datas) {
                refreshLayout.finishRefresh(true);
                for (Types cur : datas) {
                    // The type string is trimmed and parsed. For example, " 3" becomes 3 and shows
                    // theme_list with cur.getName() as its title. Numbers outside 1 to 6 are
                    // skipped, and a non-numeric type throws from parseInt.
                    switch (Integer.parseInt(cur.getType().trim())) {
                        case 1:
                            mustswim_list.setVisibility(View.VISIBLE);
                            mustswim_list.getTitle().setText(cur.getName());
                            break;
                        case 2:
                            hotdetination_list.setVisibility(View.VISIBLE);
                            hotdetination_list.getTitle().setText(cur.getName());
                            break;
                        case 3:
                            theme_list.setVisibility(View.VISIBLE);
                            theme_list.getTitle().setText(cur.getName());
                            break;
                        case 4:
                            play_list.setVisibility(View.VISIBLE);
                            play_list.getTitle().setText(cur.getName());
                            break;
                        case 5:
                            chioice_list.setVisibility(View.VISIBLE);
                            chioice_list.getTitle().setText(cur.getName());
                            break;
                        case 6:
                            moreplace_list.setVisibility(View.VISIBLE);
                            moreplace_list.getTitle().setText(cur.getName());
                            break;
                    }
                }
            }

        };

        httpInterface.getTypes(Content.token, tag)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(httpObserver);

    }

    /**
     * Sends one request per module, numbered 1 to 6. Module 1 uses getModuleIdData, and module 2
     * uses getModuleId3Data for non-leaf cities. Replies come back through getModuleId,
     * getModuleId2 or getModuleId3. Any exception here is printed, and the rest of the requests
     * are skipped.
     */
    public void setdata() {
        try {
            // Only the must-see, hot and more-place sections are cleared before requesting; the
            // theme, play and choice sections are cleared in their own callbacks when data
            // arrives.
            mustswim_list.removeView();
            httpService.getModuleIdData(Content.city, tag, this, 0, 6);
            hotdetination_list.removeView();
            // For a non-leaf city, module 2 comes back as cities through getModuleId3 instead of
            // as POI ids.
            if (isCityLeaf) {
                httpService.getModuleId2Data(Content.city, tag, this, 2, 0, 6);
            } else {
                httpService.getModuleId3Data(Content.city, tag, this, 2, 0, 6);
            }
            httpService.getModuleId2Data(Content.city, tag, this, 3, 0, 6);
            httpService.getModuleId2Data(Content.city, tag, this, 4, 0, 6);
            httpService.getModuleId2Data(Content.city, tag, this, 5, 0, 6);
            moreplace_list.removeView();
            httpService.getModuleId2Data(Content.city, tag, this, 6, 0, 6);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds the banner list for Content.city. An optional video slide for the selected tag comes
     * first, then one slide per city picture, or a single default picture when the city has none.
     * For example, a tag with a resource and a city with 3 pictures gives 4 slides, the video
     * first. It needs tags to be loaded, because it loops over them.
     */
    public void setCityView() {
        List<Banner> banners = new ArrayList<Banner>();
        String videoPlayPath = null, videoStartpath = "";
        // If several tags are flagged selected, the last one with a resource decides the video.
        for (Tags tag : tags) {
            if (tag.isSelect()) {
                if (!tag.getName().equals("全部")) {
                    if (tag.getResource() != null) {
                        videoPlayPath = "https://app.travelapp.example/gkiwi/osvc/audio" + tag.getResource();
                        videoStartpath = "https://app.travelapp.example/gkiwi/osvc/image" + tag.getPicture();
                    }
                }
            }
        }
        // A video slide has urlType 1 and picture slides have urlType 0; all slides use a play
        // time of 7500.
        if (videoPlayPath != null) {
            Banner video = new Banner();
            video.setBannerVpUrl(videoStartpath);
            video.setBannerName("视频");
            video.setBannerUrl(videoPlayPath);
            video.setPlayTime(7500);
            video.setUrlType(1);
            banners.add(video);
        }
        // A null or empty picture list falls through to the single default slide, so the banner
        // always has at least one slide.
        if (Content.city.getPictures() != null && Content.city.getPictures().size() > 0) {
            for (int number = 0; number < Content.city.getPictures().size(); number++) {
                Banner banner = new Banner();
                banner.setBannerName("图片");
                banner.setBannerUrl("https://app.travelapp.example/gkiwi/osvc/image" + Content.city.getPictures().get(number));
                banner.setPlayTime(7500);
                banner.setUrlType(0);
                banners.add(banner);
            }
        } else {
            Banner banner = new Banner();
            banner.setBannerName("图片");
            banner.setBannerUrl("https://static.travelapp.example/imgs/view/appweb/home/page3_body_slogan_continent.png");
            banner.setPlayTime(7500);
            banner.setUrlType(0);
            banners.add(banner);
        }
        banner.setActivity(getActivity());
        banner.initView(banners, Content.city);
        // banner.initView gets the list and the city, and bannerPlay is then started with 2000 ms.
        banner.bannerPlay(2000L);
        // All three city-name views open the chooser with request code 2100, whose result
        // onActivityResult turns into a city change. The listeners are set again on each call,
        // replacing the earlier ones.
        banner.getiv_choice().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getActivity(), CityListChooseActivity.class);
                startActivityForResult(intent, 2100);
            }
        });
        banner.gettv_place().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getActivity(), CityListChooseActivity.class);
                startActivityForResult(intent, 2100);
            }
        });
        banner.gettv_place2().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getActivity(), CityListChooseActivity.class);
                startActivityForResult(intent, 2100);
            }
        });
        tv_search_name.setText("探索" + Content.city.getCity());
        // The hosting activity is told about every city change made here, unless the fragment was
        // restored by the system without it.
        if (mainActivityInterface != null)
            mainActivityInterface.getcity(Content.city);
    }

    /**
     * Fills the must-see (1) or hot destination (2) section with POIs, or hides it when the list
     * is null or empty; other module ids are ignored.
     */
    @Override
    public void getPois(List<Pois> datas, int moduleId) {
        switch (moduleId) {
            case 1:
                if (datas == null || datas.size() < 1) {
                    mustswim_list.setVisibility(View.GONE);
                    return;
                }
                mustswim_list.removeView();
                mustswim_list.initView(datas);
                break;
            case 2:
                if (datas == null || datas.size() < 1) {
                    hotdetination_list.setVisibility(View.GONE);
                    return;
                }
                hotdetination_list.removeView();
                hotdetination_list.initView(datas);
                break;
            default:
                break;
        }
    }

    @Override
    public void getCity(City data) {
        // Ends any pull-to-refresh as soon as the city arrives; the later requests do not wait on
        // it.
        refreshLayout.finishRefresh(true);
        Content.city = data;
        httpService.isCityLeaf(Content.city, this);
    }

    /**
     * Stores the city list for later taps and fills the hot destination (2) or more-place (6)
     * section, passing this as the item listener so taps reach OnItemListener.
     */
    @Override
    public void getCitys(List<City> datas, int moduleId) {
        switch (moduleId) {
            case 2:
                hotCities = datas;
                hotdetination_list.removeView();
                hotdetination_list.initView(datas, this);
                break;
            case 6:
                cities = datas;
                moreplace_list.removeView();
                moreplace_list.initView(datas, this);
                break;
            default:
                break;
        }
    }

    /**
     * Makes the tapped city card the current city. It uses the list cached by getCitys for that
     * module, so the position must be within that list. An unknown module id leaves the city
     * unchanged but still reloads the page.
     */
    @Override
    public void OnItemListener(int position, int moduleId) {
        switch (moduleId) {
            case 2:
                Content.city = hotCities.get(position);
                break;
            case 6:
                Content.city = cities.get(position);
                break;
            default:
                break;
        }
        // The banner updates at once, and the leaf check then reloads tags and all sections for
        // the new city.
        setCityView();
        httpService.isCityLeaf(Content.city, this);
    }

    RelativeLayout rl_map;

    /**
     * The last step before tags load. It records the leaf state that setdata, the hot section
     * button and tile r1 read, and shows the map entry only for leaf cities.
     */
    @Override
    public void isLeafListener(boolean isCityLeaf) {
        this.isCityLeaf = isCityLeaf;
        setTagData();
        if (isCityLeaf)
            rl_map.setVisibility(View.VISIBLE);
        else
            rl_map.setVisibility(View.GONE);
    }

    @Override
    public void getThemeStratedyListId(ThemeStrategyIdsBean idsBean) {
    }

    /**
     * Shows the theme section with the loaded items, or hides it when the list is null or empty.
     */
    @Override
    public void getThemeStratedyListData(List<ThemeStrategyOneBean> listOneBeans) {
        if (listOneBeans == null || listOneBeans.size() < 1) {
            theme_list.setVisibility(View.GONE);
            return;
        }
        theme_list.removeView();
        theme_list.initView(listOneBeans);
    }

    @Override
    public void getRecommendPlayIdsBean(RecommenedPlayIdBean idsBean) {
    }

    @Override
    public void getRecommendPlayListData(List<RecommenPlayDetailsBean> listDetailsBeans) {
        if (listDetailsBeans == null || listDetailsBeans.size() < 1) {
            play_list.setVisibility(View.GONE);
            return;
        }
        play_list.removeView();
        play_list.initView(listDetailsBeans);
    }

    /**
     * The first step of the choice section. It builds one Chioice per footprint, using the first
     * picture or an empty string, and appends it to chioiceList. It then requests browse counts
     * for the same ids, in the same order.
     */
    @Override
    public void getFootprintDetails(List<FootPrintOneBean> datas) {
        if (datas == null || datas.size() < 1) {
            chioice_list.setVisibility(View.GONE);
            return;
        }
        List<String> ids = new ArrayList<>();
        for (FootPrintOneBean data : datas) {
            Chioice chioice = new Chioice();
            chioice.setId(data.getId());
            chioice.setText(data.getTitle());
            chioice.setPic(data.getPictures() != null && data.getPictures().size() != 0 ? data.getPictures().get(0) : "");
            chioice.setUserId(data.getUserId());
            chioiceList.add(chioice);
            ids.add(data.getId());
        }
        // getLoveAndCollectData pairs these counts with chioiceList by index, so the order of ids
        // must match the order of items just appended.
        httpService.getFootPrintDetailsBrowseData(this, ids, new Gson());
    }

    /**
     * Adds read and comment counts to each choice by matching index, gathers each choice's user
     * id, and passes both on to getUsers.
     */
    @Override
    public void getLoveAndCollectData(List<FootPrintListBrowseNumBean> datas) {
        if (datas == null || datas.size() < 1) {
            chioice_list.setVisibility(View.GONE);
            return;
        }
        List<String> ids = new ArrayList<>();
        List<Chioice> data = new ArrayList<>();
        // A count whose index has no choice is skipped by the catch. For example, 3 counts against
        // 2 choices give 2 cards with counts, and the third count is dropped.
        for (int number = 0; number < datas.size(); number++) {
            Chioice chioice;
            try {
                chioice = chioiceList.get(number);
            } catch (Exception ex) {
                continue;
            }
            chioice.setLiulan(datas.get(number).getReads() + "");
            chioice.setHuifu(datas.get(number).getComments() + "");
            data.add(chioice);
            ids.add(chioice.getUserId());
        }
        // chioiceList now holds only the choices that got counts.
        chioiceList = new ArrayList<>(data);
        httpService.getUsers(this, ids, data);
    }

    /**
     * The last step of the choice chain; it shows the finished cards or hides the section when
     * none remain.
     */
    @Override
    public void Chioice(List<Chioice> data) {
        if (data == null || data.size() < 1) {
            chioice_list.setVisibility(View.GONE);
            return;
        }
        chioice_list.removeView();
        chioice_list.initView(data);

    }

    /**
     * Flattens the nested id lists of module 1 into one list, so [[a, b], [c]] becomes [a, b, c].
     * The 1 passed on matches the must-see branch of getPois.
     */
    @Override
    public void getModuleId(ModuleId data) {
        List<String> ids = new ArrayList<>();
        for (List<String> datas : data.getContent()) {
            for (String cur : datas) {
                ids.add(cur);
            }
        }
        httpService.idToDetails(ids, this, 1);
    }

    /**
     * Sends each module's ids to the loader for that section: POI details (2), theme items (3),
     * recommended play (4), footprints (5) or cities (6).
     */
    @Override
    public void getModuleId2(ModuleId2 data, int moduleId) {
        switch (moduleId) {
            case 2:
                httpService.idToDetails(data.getContent(), this, 2);
                break;
            case 3:
                httpService.getThemeStrategyListData(this, data.getContent(), new Gson());
                break;
            case 4:
                httpService.getRecommenPlayListData(this, data.getContent(), new Gson());
                break;
            case 5:
                // chioiceList is reset before the footprint request, because getFootprintDetails
                // appends to it.
                chioiceList = new ArrayList<>();
                httpService.getFootPrintDetailsData(this, "https://app.travelapp.example/gkiwi/svc/v2.2/footprint/", data.getContent(), new Gson(), loadingView);
                break;
            case 6:
                // Module 6 passes no POI counts, unlike the non-leaf module 2 path in
                // getModuleId3.
                httpService.getCitys(data.getContent(), this, null);
                break;
        }
    }

    /**
     * Reached only for non-leaf cities from setdata. Cities and their POI counts go to getCitys,
     * whose replies land in getCitys(List, int).
     */
    @Override
    public void getModuleId3(ModuleId3 data) {
        httpService.getCitys(data.getListCity(), this, data.getListPoiNum());
    }

    /**
     * Handles the five tiles. r1 and r2 start screens for a result; r3 to r5 start through
     * mContext, so they return nothing to this fragment.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.r1:
                // A leaf city opens the cheats screen with 3200; otherwise the city list opens
                // with 2100, whose result changes the current city.
                if (isCityLeaf) {
                    Intent intent = new Intent(getActivity(), DestinationCheatsActivity.class);
                    startActivityForResult(intent, 3200);
                } else {
                    Intent intent = new Intent(getActivity(), MoreDestinationCitysActivity.class);
                    startActivityForResult(intent, 2100);
                }
                break;
            case R.id.r2:
                Intent intent = new Intent(getActivity(), MoreDestinationPoisActivity.class);
                intent.putExtra("tag", tag);
                // The cast makes the tag list an extra, which works only if the runtime list is
                // Serializable.
                intent.putExtra("tags", (Serializable) tags);
                startActivityForResult(intent, 2200);
                break;
            case R.id.r3:
                // r3, r4 and r5 pass the current city's country, province and city names; they
                // need Content.city to be loaded.
                Intent intentFoot = new Intent();
                intentFoot.setClass(mContext, FootprintListActivity.class)
                        .putExtra("country", Content.city.getCountry())
                        .putExtra("province", Content.city.getProvince())
                        .putExtra("city", Content.city.getCity());
                mContext.startActivity(intentFoot);
                break;
            case R.id.r4:
                Intent intent1 = new Intent();
                intent1.setClass(mContext, RecommendedPlayActivity.class)
                        .putExtra("country", Content.city.getCountry())
                        .putExtra("province", Content.city.getProvince())
                        .putExtra("city", Content.city.getCity());
                mContext.startActivity(intent1);
                break;
            case R.id.r5:
                Intent intentRule = new Intent();
                intentRule.setClass(mContext, RouteGuideActivity.class)
                        .putExtra("country", Content.city.getCountry())
                        .putExtra("province", Content.city.getProvince())
                        .putExtra("city", Content.city.getCity());
                mContext.startActivity(intentRule);
                break;
        }
    }

    /**
     * Wires the "all" buttons of the choice, play and theme sections and the pull-to-refresh
     * listener. It is called at the end of initView, after these views are bound.
     */
    private void initListener() {
        // Opens the same footprint list as tile r3, with the current city's location names.
        chioice_list.getAll().setOnClickListener(view -> {
            LogUtil.i("=country=" + Content.city.getCountry());
            Intent intent = new Intent();
            intent.setClass(mContext, FootprintListActivity.class)
                    .putExtra("country", Content.city.getCountry())
                    .putExtra("province", Content.city.getProvince())
                    .putExtra("city", Content.city.getCity());
            mContext.startActivity(intent);
        });
        play_list.getAll().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent();
                intent.setClass(mContext, RecommendedPlayActivity.class)
                        .putExtra("country", Content.city.getCountry())
                        .putExtra("province", Content.city.getProvince())
                        .putExtra("city", Content.city.getCity())
                        .putExtra("tag", tag);
                mContext.startActivity(intent);
            }
        });
        theme_list.getAll().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent();
                intent.setClass(mContext, ThemeStrategyActivity.class)
                        .putExtra("country", Content.city.getCountry())
                        .putExtra("province", Content.city.getProvince())
                        .putExtra("city", Content.city.getCity());
                mContext.startActivity(intent);
            }
        });
        // A pull starts topRefreshData; the spinner is ended in getCity or in setTypesData.
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                topRefreshData();
            }
        });
    }
}
