/*
 * Shows a paged list of footprint posts for the country, province and city passed in the Intent,
 * with a banner row and a tag strip in a list header and a second copy of the tag strip pinned
 * above the list. Each load runs as a chain of requests: tags, a page of ids, then each post's
 * details by id, then its read, comment, collect and like counts, which are merged into the page
 * before it is shown. Banner ids and details follow a separate chain that runs only while no
 * banner entries exist. Tag taps, pull-to-refresh and load-more all share mPage and classTag,
 * which onlyRequestListData turns into the query for the next page of ids.
 */
package com.landaria.app.destination.ugc;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.google.gson.JsonObject;
import com.jcodecraeer.xrecyclerview.CustomFooterViewCallBack;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.kelin.banner.BannerEntry;
import com.kelin.banner.view.BannerView;
import com.kelin.recycleradapter.ItemAdapter;
import com.kelin.recycleradapter.MultiTypeAdapter;
import com.kelin.recycleradapter.interfaces.EventBindInterceptor;
import com.kelin.recycleradapter.interfaces.LayoutItem;
import com.landaria.app.Content;
import com.landaria.app.R;
import com.landaria.app.annotation.ViewClick;
import com.landaria.app.base.BaseActivity;
import com.landaria.app.destination.chooseimages.ChooseimagesActivity;
import com.landaria.app.destination.chooseimages.imageloader.MyAdapter;
import com.landaria.app.destination.module.tags.bean.Tags;
import com.landaria.app.destination.ugc.adapter.FootPrintListAdapter;
import com.landaria.app.destination.ugc.adapter.TagsAdapter;
import com.landaria.app.destination.ugc.bean.FootPrintListBrowseNumBean;
import com.landaria.app.destination.ugc.bean.FootPrintOneBean;
import com.landaria.app.destination.ugc.bean.ImageBannerEntry;
import com.landaria.app.destination.ugc.holder.BannerHolder;
import com.landaria.app.enums.LoadType;
import com.landaria.app.login.LoginActivity;
import com.landaria.app.tool.search.SearchActivity;
import com.landaria.app.util.AnimationUtil;
import com.landaria.app.util.CacheLoginUtil;
import com.landaria.app.util.ExceptionHandle;
import com.landaria.app.util.HttpObserver;
import com.landaria.app.util.LogUtil;
import com.landaria.app.util.NetWorkUtils;
import com.landaria.app.util.StringUtil;
import com.landaria.app.util.UrlUtils;
import com.landaria.app.util.bean.ModuleId2;
import com.landaria.app.util.controller.FootPrintListGetDataInterface;
import com.landaria.app.util.controller.HttpInterface;
import com.landaria.app.util.controller.HttpUitl;
import com.landaria.app.util.view.FlowTagView;
import com.landaria.app.widget.ELoad;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * 足迹列表页
 */

public class FootprintListActivity extends BaseActivity implements XRecyclerView.LoadingListener, FootPrintListGetDataInterface {

    /**
     * Pull-to-refresh list whose LoadingListener is this activity; it holds the header view and
     * the footprint rows.
     */
    @BindView(R.id.xr_recyclerview)
    XRecyclerView recyclerView;
    @BindView(R.id.rl_back)
    RelativeLayout rlBack;
    @BindView(R.id.tv_search)
    TextView tvSearch;
    /**
     * Card holding topFlowlayout; the scroll listener shows it only once the header has scrolled
     * far enough out of view.
     */
    @BindView(R.id.rl_outer_tag)
    CardView rlOuterTag;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.rl_top)
    RelativeLayout rlTop;
    @BindView(R.id.iv_write)
    ImageView ivWrite;
    @BindView(R.id.tf_flowlayout)
    FlowTagView topFlowlayout; //外层标签流布局

    /**
     * Items of the page being loaded, in the same order as the requested ids; rebuilt for each
     * page and then appended to allFootPrintList.
     */
    private List<FootPrintOneBean> clildfootPrintList; //实际返回并加入到总数据集合中的集合
    /**
     * Rows shown by printListAdapter, which receives this same list in initData; it is only
     * cleared and appended to, never reassigned, and each change is followed by a notify call.
     */
    private List<FootPrintOneBean> allFootPrintList; //传给Adapter显示的集合
    /**
     * Both tag adapters are given the same tagArrayBeans list, so the header strip and the pinned
     * strip show the same selection.
     */
    private TagsAdapter flowTagAdapter, topFlowTagAdapter; //标签流布局adapter
    /**
     * Tag strip inside the list header; found in initXRecyclerview, so it is null until initView
     * has run, and initListener needs it.
     */
    private FlowTagView flowlayout; //放在header布局中
    private List<ImageBannerEntry> bannerEntries; //banner实体List集合
    /**
     * Adapter for the banner row, built from bannerEntries once the banner details arrive.
     */
    private ItemAdapter<List<ImageBannerEntry>> banner1Adapter; //recycleview嵌套recycleview用于banner 第一层
    private RecyclerView bannerRv; // 嵌套的recycleview RecyclerView
    /**
     * Created once by getItemEventInterceptor and reused.
     */
    private EventBindInterceptor mEventInterceptor; //自定义item特殊事件处理的拦截器
    private FootPrintListAdapter printListAdapter;

    /**
     * Starts empty and is replaced by the list from getFootPrintListTags, after initTagFlow has
     * added the ALL and FEATURED entries.
     */
    private List<Tags> tagArrayBeans; //标签集合
    private View header;
    /**
     * Header height read after each page is shown; while it is 0 the scroll listener never toggles
     * the pinned tag strip.
     */
    private int headerHeight;
    /**
     * Query for banner ids; created on first use and refilled with the same keys on each banner
     * request.
     */
    private HashMap<String, String> bannerIdsMap;
    private String idsType;
    private String idsIsDraft;
    private String idsOrder, bannerOrder;
    private HttpInterface tag;
    /**
     * Tag filter for the list query: an empty string means no tag, FEATURED adds the quality flag,
     * and any other value is sent as the tags parameter.
     */
    private String classTag = ""; //获取数据的请求标志
    /**
     * Set by the first touch on the list; until then scrolling never changes the pinned tag strip.
     */
    private boolean isTouch = false;
    private final String FEATURED = "精选";
    private final String ALL = "全部";
    private List<FootPrintOneBean> topBannerBeanList;
    /**
     * Index of the selected tag; initTagFlow falls back to this value when no tag name matches
     * classTag.
     */
    private int clickPosition = 0;
    /**
     * Query for one page of list ids; reused and emptied before each request.
     */
    private Map<String, String> listIdsMap;
    private String country, province, city;
    /**
     * Set by the tag listeners but not read outside them.
     */
    private boolean isInnerClick; //标签点击来源：外层tag为true，header内tag为false

    // 每页数量
    private static final int idsSize = 6;

    /**
     * Starts the first full load right after the base class setup, so tags, the first page and the
     * banner are requested when the screen opens.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestAllData();
    }

    @Override
    protected int setLayout() {
        return R.layout.activity_footprint_list;
    }

    @Override
    protected void initView() {
        // Back, search and write clicks all go to this activity's onClick, which switches on the
        // view id.
        rlBack.setOnClickListener(this);
        tvSearch.setOnClickListener(this);
        recyclerView.setLoadingListener(this);
        ivWrite.setOnClickListener(this);
        // initXRecyclerview reads printListAdapter and topFlowTagAdapter, which initData creates,
        // so these must already exist when this runs.
        initXRecyclerview();

        helper = new ELoad.Builder(this, recyclerView).build();
        helper.init(this);
    }

    @Override
    protected void initToolbar() {

    }

    @Override
    protected void initData() {
        // Builds a Retrofit client with a Gson converter and stores its HttpInterface proxy in
        // tag.
        tag = new Retrofit.Builder()
                .baseUrl("https://api.tripguide.example/gkiwi/svc/v2.2/")
                .addConverterFactory(GsonConverterFactory.create())
                .build().create(HttpInterface.class);
        clildfootPrintList = new ArrayList<>();
        allFootPrintList = new ArrayList<>();
        tagArrayBeans = new ArrayList<>();
        bannerEntries = new ArrayList<>();
        listIdsMap = new HashMap<>();
        // The location extras can be null; they are put into both query maps as they are.
        Intent intent = getIntent();
        country = intent.getStringExtra("country");
        province = intent.getStringExtra("province");
        city = intent.getStringExtra("city");
        LogUtil.i("=country=" + country);
        // The adapter gets allFootPrintList itself, so later clears and appends change what it
        // shows.
        printListAdapter = new FootPrintListAdapter(allFootPrintList, this);
        topFlowTagAdapter = new TagsAdapter(this);
        flowTagAdapter = new TagsAdapter(this);
        topFlowlayout.setAdapter(topFlowTagAdapter);
    }

    /**
     * Retry handler: states 2 and 3, the values requestAllData and the id callbacks pass to
     * showEmptyView, reload everything; state 1 does nothing.
     */
    @ViewClick(LoadType.BOTH)
    public void click() {
        switch (stateType) {
            case 1:

                break;
            case 2:
            case 3:
                loadingView.show();
                requestAllData();
                break;
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    protected void initListener() {
        // Tap on the pinned tag strip: selects exactly one tag, maps ALL to an empty filter,
        // starts again from page 0 and requests the first page for that tag.
        topFlowlayout.setItemClickListener(new FlowTagView.TagItemClickListener() {
            @Override
            public void itemClick(int position) {
                clickPosition = position;
                isInnerClick = true;
                //请求时的标签参数
                classTag = tagArrayBeans.get(position).getName().equals(ALL) ? "" : tagArrayBeans.get(position).getName();
                if (mPage != 0) {
                    mPage = 0;
                }
                // Marks only the tapped tag as selected so both strips show a single highlighted
                // tag.
                for (int i = 0; i < tagArrayBeans.size(); i++) {

                    if (i == position) {
                        tagArrayBeans.get(i).setSelect(true);
                    } else {
                        tagArrayBeans.get(i).setSelect(false);
                    }
                }
                // Both adapters hold tagArrayBeans; setting the adapter again makes each strip
                // redraw with the new selection.
                topFlowTagAdapter.setItems(tagArrayBeans);
                topFlowlayout.setAdapter(topFlowTagAdapter);
                flowTagAdapter.setItems(tagArrayBeans);
                flowlayout.setAdapter(topFlowTagAdapter);

                onlyRequestListData();
            }
        });
        // Tap on the header tag strip: same steps as the pinned strip, then requests page 0 for
        // the chosen tag.
        flowlayout.setItemClickListener(new FlowTagView.TagItemClickListener() {
            @Override
            public void itemClick(int position) {
                isInnerClick = false;
                clickPosition = position;
                //请求时的标签参数
                classTag = tagArrayBeans.get(position).getName().equals(ALL) ? "" : tagArrayBeans.get(position).getName();
                // Reset before the request, so the ids are requested from page 0 and clearAllList
                // empties the rows before the new page is added.
                mPage = 0;
                for (int i = 0; i < tagArrayBeans.size(); i++) {

                    if (i == position) {
                        tagArrayBeans.get(i).setSelect(true);
                    } else {
                        tagArrayBeans.get(i).setSelect(false);
                    }
                }
                topFlowTagAdapter.setItems(tagArrayBeans);
                topFlowlayout.setAdapter(topFlowTagAdapter);
                flowTagAdapter.setItems(tagArrayBeans);
                flowlayout.setAdapter(topFlowTagAdapter);
                LogUtil.i("tfTopFlowlayout=position=" + position);

                if (!isInnerClick) {
                    onlyRequestListData();
                }
            }
        });

        // Hides or shows the write button by scroll direction, and toggles the pinned tag strip
        // from an estimate of how far the list has scrolled.
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            // Left at 0, so any nonzero dy counts as a real scroll.
            int mScrollThreshold; //默认初始值是0，这个可以根据你自己的场景具体来设置

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // The write button slides back into place whenever scrolling stops, even if the
                // last movement hid it.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    LogUtil.i("SCROLL_STATE_IDLE=");
                    //停止滑动，日常一些箭头往上的动画，可以写在这面
                    AnimationUtil.with().bottomMoveToViewLocation(ivWrite, 500);
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                boolean isSignificantDelta = Math.abs(dy) > mScrollThreshold;
                if (isSignificantDelta) {
                    // Positive dy means the content moved up; the write button is moved off the
                    // bottom, and a negative dy brings it back.
                    if (dy > 0) {
                        //向上滚动
                        AnimationUtil.with().moveToViewBottom(ivWrite, 500);

                    } else {
                        //向下滚动
                        AnimationUtil.with().bottomMoveToViewLocation(ivWrite, 500);
                    }
                }

                //计算第一个可见Item之前已滚动的距离
                LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                int firstPosition = layoutManager.findFirstVisibleItemPosition();
                View firstVisibleView = layoutManager.findViewByPosition(firstPosition);
                //获取第firstPosition条可见的Item距离顶部的高度
                int dis = firstPosition * firstVisibleView.getHeight() - firstVisibleView.getTop();
                if (isTouch && headerHeight > 0) {
                    // Near the top the header is counted twice. With headerHeight 600, position 1,
                    // height 900 and top -400, dis is 1300 and 1300 - 600 = 700 >= 600, so the
                    // strip is shown.
                    if (firstPosition < 2) {//当第一条Item完全不可见时，显示外层TagView
                        rlOuterTag.setVisibility(dis - headerHeight >= headerHeight ? View.VISIBLE : View.GONE);
                    } else {
                        // Further down, the strip is shown once dis reaches one header height, for
                        // example 1300 >= 600.
                        rlOuterTag.setVisibility(dis >= headerHeight ? View.VISIBLE : View.GONE);
                    }
                }
            }

        });

        // A row tap opens the detail screen with the post id under the key detailsBeanId.
        printListAdapter.OnItemClickListener(new FootPrintListAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(FootPrintOneBean bean, int position) {
                Bundle b = new Bundle();
                b.putString("detailsBeanId", bean.getId());
                start(FootPrintDetailActivity.class, b);
            }
        });

        // isTouch is still false here, so the listener is always installed; returning false lets
        // the list handle the touch as usual.
        if (!isTouch) {
            recyclerView.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    isTouch = true;
                    return false;
                }
            });
        }


    }

    /**
     * Write opens the image picker only for a logged-in user, with at most 9 images, type 1 and
     * request code 2, which onActivityResult checks; otherwise it opens login.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_back:
                finish();
                break;
            case R.id.iv_write: //足迹发布
                if (CacheLoginUtil.getIsLogin()) {
                    Intent intent = new Intent();
                    intent.setClass(this, ChooseimagesActivity.class);
                    intent.putExtra("maxSize", 9).putExtra("type", 1);
                    startActivityForResult(intent, 2);

                } else {
                    start(LoginActivity.class);
                }
                break;
            case R.id.tv_search:
                start(SearchActivity.class);
                break;
        }
    }

    /**
     * 首次请求所有数据
     */
    private void requestAllData() {
        // Full reload: tags, page mPage of ids, and the banner when no entries exist yet. Without
        // a network connection it shows state 2 and sends nothing.
        if (!loadingView.isShowing())
            loadingView.show();
        LogUtil.e("NetWorkUtils.isConnected(context)--" + NetWorkUtils.isConnected(this));
        if (NetWorkUtils.isConnected(this)) {
            //获取列表id
            idsType = "rich";
            idsIsDraft = "false";
            idsOrder = "tagWeight";
            bannerOrder = "weight";
            //获取List的标签
            httpService.getFootPrintListTags(this);

            // Uses the current classTag and mPage, so a refresh keeps the selected tag while
            // starting again from page 0.
            onlyRequestListData();

            // bannerEntries is only appended to, so after one successful banner load later
            // refreshes skip the banner chain.
            if (bannerEntries.size() <= 0) {
                //获取banner的id
                if (bannerIdsMap == null) {
                    bannerIdsMap = new HashMap<>();
                }
                // Banner query: the first 6 recommended posts for the location, sorted by weight.
                bannerIdsMap.put("country", country);
                bannerIdsMap.put("province", province);
                bannerIdsMap.put("city", city);
                bannerIdsMap.put("type", idsType);
                bannerIdsMap.put("isDraft", idsIsDraft);
                bannerIdsMap.put("order", bannerOrder);
                bannerIdsMap.put("recommend", "true");
                bannerIdsMap.put("page", "0");
                bannerIdsMap.put("size", "6");

                httpService.getFootPrintListBannerIdData(this, bannerIdsMap);
            }
        } else {
            // Clears the spinner shown above, since no callback will come.
            loadingView.dismiss();
            showEmptyView(2);
        }

    }

    /**
     * 仅请求数据列表，往下拉
     */
    private void onlyRequestListData() {
        // Requests one page of ids for the current tag and page; the answer arrives in
        // getFootPrintListIDs.
        if (!loadingView.isShowing())
            loadingView.show();
        LogUtil.e("classTag---- " + classTag);
        LogUtil.e("classTag--idsPage-- " + mPage);
        LogUtil.e("classTag--idsSize-- " + idsSize);
        //清空集合里面填充的数据
        StringUtil.clearMap(listIdsMap);
        //获取List的id
        listIdsMap.put("country", country);
        // The map is emptied first so the quality entry set for FEATURED does not carry over to a
        // later tag.
        listIdsMap.put("province", province);
        listIdsMap.put("city", city);
        listIdsMap.put("type", idsType);
        listIdsMap.put("isDraft", idsIsDraft);
        listIdsMap.put("order", idsOrder);
        // For example, mPage 2 gives page "2" and size "6".
        listIdsMap.put("page", String.valueOf(mPage));
        listIdsMap.put("size", String.valueOf(idsSize));
        // FEATURED is not a server tag: it sends quality=true with an empty tags value. A classTag
        // of X sends tags=X and no quality key.
        if (classTag.equals(FEATURED)) {
            listIdsMap.put("quality", "true");
        }
        listIdsMap.put("tags", classTag.equals(ALL) || classTag.equals(FEATURED) ? "" : classTag);
        LogUtil.e("classTag--listIdsMap-- " + gson.toJson(listIdsMap));
        // The query is sent as a map, so keys with null values, such as a missing city, go into
        // the request as they are.
        httpService.getFootPrintListIdData(this, listIdsMap);
    }

    /**
     * 初始化RecycleView
     */
    private void initXRecyclerview() {
        //设置布局管理器
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        // Vertical list with a custom footer and a header holding the banner row and the header
        // tag strip; attaches printListAdapter last.
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(linearLayoutManager);
        //设置刷新的动画
        recyclerView.setRefreshProgressStyle(9);
        recyclerView.setLoadingMoreProgressStyle(9);
        recyclerView.setFootViewText("正在拼命加载...", "已经到底了");
        // Inflated against the list for layout params but not attached; setFootView attaches it.
        View view = getLayoutInflater().inflate(R.layout.xrecyclerview_footview_layout, recyclerView, false);
        RelativeLayout progressBar = view.findViewById(R.id.rl_loding);
        TextView tvPrompt = view.findViewById(R.id.tv_propt);
        // Footer states: loading shows the spinner and hides the prompt; no-more shows the prompt
        // only when noMore is true, and the spinner is hidden either way.
        recyclerView.setFootView(view, new CustomFooterViewCallBack() {
            @Override
            public void onLoadingMore(View yourFooterView) {
                tvPrompt.setVisibility(View.GONE);
                progressBar.setVisibility(View.VISIBLE);
            }

            @Override
            public void onLoadMoreComplete(View yourFooterView) {

            }

            @Override
            public void onSetNoMore(View yourFooterView, boolean noMore) {
                tvPrompt.setVisibility(noMore ? View.VISIBLE : View.GONE);
                progressBar.setVisibility(View.GONE);
            }
        });
        // The content root supplies layout params only; addHeaderView puts the header above the
        // rows.
        header = LayoutInflater.from(this).inflate(R.layout.footprint_headview_layout, (ViewGroup) findViewById(android.R.id.content), false);
        recyclerView.addHeaderView(header);
        // Both views live inside the header, so they scroll away with it.
        bannerRv = header.findViewById(R.id.recycler_view);
        flowlayout = header.findViewById(R.id.tf_flowlayout);
        flowlayout.setAdapter(topFlowTagAdapter);

        //初始化嵌套在recycleview中的banner
        initBannerRV(bannerRv);

        //添加适配器到list列表
        recyclerView.setAdapter(printListAdapter);
    }

    /**
     * Horizontal layout for the banner row inside the header.
     */
    private void initBannerRV(RecyclerView rv) {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        rv.setLayoutManager(layoutManager);
    }

    /**
     * set标签数据
     *
     * @param tagArrayBeans 标签数组
     */
    private void initTagFlow(List<Tags> tagArrayBeans) {
        // Changes the list passed in. For example, server tags [A, B] become [ALL, A, B,
        // FEATURED], and with an empty classTag position 0 is selected. An empty list changes
        // nothing.
        if (!tagArrayBeans.isEmpty()) {
            // Checks only the first and last names, so a list that already has ALL at the front or
            // FEATURED at the end is not given a second copy.
            if (!tagArrayBeans.get(0).getName().equals(ALL)) {
                Tags tag = new Tags();
                tag.setName(ALL);
                tag.setHot(false);
                tagArrayBeans.add(0, tag);
            }
            if (tagArrayBeans.size() > 0)
                if (!tagArrayBeans.get(tagArrayBeans.size() - 1).getName().equals(FEATURED)) {
                    Tags tag = new Tags();
                    tag.setName(FEATURED);
                    tag.setHot(false);
                    tagArrayBeans.add(tagArrayBeans.size(), tag);
                }

            // The tag matching the current filter becomes the selection, "All" when the filter
            // is empty. If none matches, clickPosition keeps its previous value, which starts at 0.
            for (int i = 0; i < tagArrayBeans.size(); i++) {
                if (tagArrayBeans.get(i).getName().equals(classTag.isEmpty() ? ALL : classTag)) {
                    clickPosition = i;
                }
            }
            // Only this entry is set true here; the click listeners are the ones that clear the
            // others.
            tagArrayBeans.get(clickPosition).setSelect(true);

            flowTagAdapter.setItems(tagArrayBeans);
            topFlowTagAdapter.setItems(tagArrayBeans);
        }

    }

    /**
     * 自定义的事件拦截器
     * 如果是处理嵌套的事件不能设置到banner上，这样处理比较繁琐
     *
     * @return 拦截器
     */
    private EventBindInterceptor getItemEventInterceptor() {
        // Lets the banner row wire its own BannerView listeners, since the outer adapter cannot
        // reach them; returning true marks the pager view as handled and false leaves other views
        // to the default binding.
        if (mEventInterceptor == null) {
            mEventInterceptor = new EventBindInterceptor() {
                @Override
                public boolean onInterceptor(View view, LayoutItem item) {
                    if (view.getId() == R.id.vp_view_pager) {
                        BannerView bannerView = ((BannerView) view);
                        bannerView.setOnPageClickListener(new BannerView.OnPageClickListener() {
                            @Override
                            public void onPageClick(BannerEntry entry, int pos) {
                                Bundle b = new Bundle();
                                // A page position is used as an index into topBannerBeanList,
                                // because bannerEntries was built from that list in the same
                                // order.
                                b.putString("detailsBeanId", topBannerBeanList.get(pos).getId());
                                start(FootPrintDetailActivity.class, b);
                            }
                        });
                        bannerView.setOnPageLongClickListener(new BannerView.OnPageLongClickListener() {
                            @Override
                            public void onPageLongClick(BannerEntry entry, int pos) {
                            }
                        });
                        bannerView.setOnPageChangedListener(new BannerView.OnPageChangeListener() {
                            @Override
                            public void onPageScrolled(int i, float v, int i1) {

                            }

                            @Override
                            public void onPageScrollStateChanged(int i) {

                            }


                            @Override
                            public void onPageSelected(BannerEntry entry, int i1) {

                            }

                        });
                        return true;
                    }
                    return false;
                }
            };
        }
        return mEventInterceptor;
    }


    /**
     * Pull-down starts again from page 0 with the current tag and repeats the full load; the page
     * 0 result then replaces the rows through clearAllList.
     */
    @Override
    public void onRefresh() {
        //下拉刷新
        LogUtil.i("下拉了");
        if (mPage != 0) {
            mPage = 0;
        }
        requestAllData();
    }

    /**
     * Asks for the next page; if the detail request fails, requestData's error handler steps mPage
     * back so the same page can be retried.
     */
    @Override
    public void onLoadMore() {
        //上拉加载
        LogUtil.i("上拉了");

        mPage += 1;
        onlyRequestListData();
    }

    //---------------HttpUtil Callback--------------
    @Override
    public void getFootPrintListTags(List<Tags> tagArrayBeans) {
        // Shows the tag list, but only if it is not empty; the old tags stay when the server
        // returns none. It also ends the pull-to-refresh animation, which this callback does for
        // every refresh.
        loadingView.dismiss();
        for (int i = 0; i < tagArrayBeans.size(); i++) {
            LogUtil.e("getFootPrintListTags--- " + tagArrayBeans.get(i).getName());
            LogUtil.e("getFootPrintListTags--- " + tagArrayBeans.get(i).isHot());
        }

        if (!tagArrayBeans.isEmpty()) {
            // Replaces the field so the click listeners index the same list the adapters display.
            this.tagArrayBeans = tagArrayBeans;
            initTagFlow(this.tagArrayBeans);
        }
        recyclerView.refreshComplete();
    }

    @Override
    public void getFootPrintListIDs(ModuleId2 id) {
        // Exceptions inside, such as a null id list, are printed and dropped, with the spinner
        // already dismissed.
        loadingView.dismiss();
        try {
            // An empty id list marks the end of the data. On page 0 the shown rows are cleared,
            // otherwise they stay as they are, and load-more is switched off.
            if (!id.getContent().isEmpty()) {
                //获取到idlist之后--->获取详情及浏览量、点赞、收藏数
                showEmptyView(3);
                requestData(id.getContent(), this);
            } else {
                clearAllList();
                printListAdapter.notifyDataSetChanged();
                recyclerView.setNoMore(true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //获取banner的全部id
    @Override
    public void getFootPrintListBannerIDs(ModuleId2 id) {
        // An empty id list leaves the banner row without an adapter, and bannerEntries stays
        // empty, so the next refresh asks again.
        loadingView.dismiss();
        try {
            LogUtil.e("ids===" + id.getContent());
            if (!id.getContent().isEmpty()) {
                showEmptyView(3);
                httpService.getFootPrintListBannerDetailsArrayData(this, id.getContent(), gson);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //获取banner的全部数据Array
    @Override
    public void getFootPrintListBannerDetailsArray(List<FootPrintOneBean> topBannerBeanList) {
        // Builds one entry per post from its title, first picture and id, then creates the banner
        // row adapter with the event interceptor.
        loadingView.dismiss();
        if (!topBannerBeanList.isEmpty()) {
            // Kept so a banner tap at position pos can be mapped back to a post id.
            this.topBannerBeanList = topBannerBeanList;
            for (int i = 0; i < topBannerBeanList.size(); i++) {
                FootPrintOneBean bean = topBannerBeanList.get(i);
                // Reads picture 0, so every banner post must carry at least one picture; a null
                // title becomes an empty string through getEmptyString.
                bannerEntries.add(new ImageBannerEntry(
                        StringUtil.getEmptyString(bean.getTitle())
                        , UrlUtils.appendImageUrl(bean.getPictures().get(0))
                        , bean.getId(), bean.isRecommend()));
            }
            //设置适配器
            banner1Adapter = new ItemAdapter<>(BannerHolder.class, bannerEntries);
            //创建多布局适配器
            MultiTypeAdapter multiTypeAdapter = new MultiTypeAdapter(bannerRv);
            // Set before the adapter goes into the MultiTypeAdapter, so the pager listeners are
            // wired when the banner view is bound.
            banner1Adapter.setEventInterceptor(getItemEventInterceptor());
            //注册banner布局的adapter
            multiTypeAdapter.addAdapter(banner1Adapter);
            //添加适配器到嵌套的recycleview
            bannerRv.setAdapter(multiTypeAdapter);
        }
    }

    /**
     * 请求数据
     *
     * @param list              足迹id集合
     * @param dataInterface     数据回调
     */
    private void requestData(List<String> list, FootPrintListGetDataInterface dataInterface) {
        // Fetches the details for a page of ids in one request, then asks for the counts. Without
        // a network it returns without calling back, so the page is not loaded.
        if (!httpService.network()) {
            return;
        }
        // The ids are packed into the query parameter by HttpUitl.getSinceJsonArray, and the
        // request carries Content.token.
        StringBuilder sb = new StringBuilder();
        sb.append("https://api.tripguide.example/").
                append("gkiwi/svc/v2.2/footprint/?query=").append(HttpUitl.getSinceJsonArray(list));
        // The request runs on the IO scheduler and the callbacks run on the main thread, where the
        // list fields and views are changed.
        httpInterface.getJsonObject(sb.toString(), Content.token)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new HttpObserver<JsonObject>() {

                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(JsonObject jsonObject) {
                        showEmptyView(3);
                        //请求id为集合的全部数据
                        JsonObject footprintJson;
                        // The page list is rebuilt here, while getFootPrintListBrowseData later
                        // indexes it by position, so it must hold only this page.
                        StringUtil.clearList(clildfootPrintList);
                        for (int i = 0; i < list.size(); i++) {
                            // The response is an object keyed by id; reading the keys in list
                            // order keeps each item at the same index as its id.
                            footprintJson = jsonObject.getAsJsonObject(list.get(i));
                            LogUtil.i("jsonObject--" + jsonObject.getAsJsonObject(list.get(i)));
                            FootPrintOneBean footPrintOneBean = gson.fromJson(footprintJson, FootPrintOneBean.class);
                            clildfootPrintList.add(footPrintOneBean);
                            LogUtil.i("getCity--" + footPrintOneBean.getCity());
                        }


                        //获取浏览、点赞、收藏
                        httpService.getFootPrintListBrowseData(dataInterface, list, gson);
                    }

                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable e) {
                        // For example, a failure while loading page 3 sets mPage back to 2 and
                        // ends the load-more animation.
                        httpService.initHttpCode(e.code);
                        // A failed first-page detail request shows state 1. A failed load-more
                        // steps the page back and keeps the shown rows. The status code is passed
                        // to initHttpCode first.
                        if (mPage > 0) {
                            mPage -= 1;
                            recyclerView.loadMoreComplete();
                        } else {
                            showEmptyView(1);
                        }
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    //获取浏览、点赞、收藏数后的数据展示
    @Override
    public void getFootPrintListBrowseData(List<FootPrintListBrowseNumBean> numBeans) {
        // Merges the counts into the page, replaces the rows on page 0 or appends on later pages,
        // and decides whether load-more stays on.
        recyclerView.loadMoreComplete();
        for (int i = 0; i < numBeans.size(); i++) {
            // Count i goes to item i, so numBeans must be in the order of the id list sent from
            // requestData and no longer than the page.
            clildfootPrintList.get(i).setReadCount(numBeans.get(i).getReads());
            clildfootPrintList.get(i).setCommentCount(numBeans.get(i).getComments());
            clildfootPrintList.get(i).setCollectCount(numBeans.get(i).getCollects());
            clildfootPrintList.get(i).setLikeCount(numBeans.get(i).getLoves());
            clildfootPrintList.get(i).setLoving(numBeans.get(i).isLoving());
            clildfootPrintList.get(i).setCollecting(numBeans.get(i).isCollecting());
        }
        // Measured here because the header has been laid out by now; the scroll listener needs it
        // to be above 0.
        headerHeight = header.getHeight();
        LogUtil.i("headerHeight---" + headerHeight);

        // Must run before the append: on page 0 it empties the old rows so a refresh or tag change
        // replaces them.
        clearAllList();

        allFootPrintList.addAll(clildfootPrintList);

        // A full page of 6 keeps load-more on; a short page, for example 4 items, switches it off.
        recyclerView.setNoMore(clildfootPrintList.size() != idsSize);
        // The new items start where the old rows end: 6 existing plus 6 new give start 6 and count
        // 6.
        printListAdapter.notifyItemRangeInserted(allFootPrintList.size() - clildfootPrintList.size(), clildfootPrintList.size());
        // Passes allFootPrintList's own size, so the comparison inside holds and the whole adapter
        // is refreshed after the range insert.
        compatibilityDataSizeChanged(allFootPrintList.size());
    }

    private void compatibilityDataSizeChanged(int size) {
        // A null list counts as size 0.
        final int dataSize = allFootPrintList == null ? 0 : allFootPrintList.size();
        if (dataSize == size) {
            printListAdapter.notifyDataSetChanged();
        }
    }

    //如果是刷新和点击标签加载,先清空list集合
    private void clearAllList() {
        // Clears only on page 0; for later pages the rows are kept so the new page is appended.
        if (mPage == 0 && allFootPrintList.size() > 0)
            allFootPrintList.clear();

    }

    //------------------------
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Request code 2 is the one used when the write button opens the image picker.
        switch (requestCode) {
            case 2:
                if (resultCode == RESULT_OK) {

                    // The picked paths are read from the static MyAdapter.mSelectedImage set
                    // rather than from the result Intent, and are only logged.
                    Iterator it = MyAdapter.mSelectedImage.iterator();
                    while (it.hasNext()) {
                        String path = (String) it.next();
                        LogUtil.i("path--  " + path);
                    }
                }
                break;
            default:
                break;
        }
    }
}
