/*
 * Shows a user's footprint notes in a paged pull-to-refresh list, and its write button lets the
 * user pick images to start a new travel note. Loading is a chain of callbacks: requestData asks
 * for one page of footprint ids, and getMineFootPrintIDs passes those ids on for details.
 * getFootPrintDetails keeps the details and asks for statistics on the same ids, and
 * getFootPrintListBrowseData merges the counts into the details and adds them to the adapter's
 * list. The ids and details wait in fields between steps, so each step relies on the one before it
 * having run. mPage and isRefersh, set by onRefresh, onLoadMore and onResume, decide whether a
 * page replaces the list or extends it.
 */
package com.landaria.app.mine.view.fragment;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.landaria.app.R;
import com.landaria.app.annotation.ViewClick;
import com.landaria.app.base.BaseFragment;
import com.landaria.app.destination.poi.model.CommonStatistics;
import com.landaria.app.destination.poi.model.PoiDetailsBean;
import com.landaria.app.destination.ugc.beans.FootPrintDetailsBean;
import com.landaria.app.destination.ugc.view.activity.FootPrintDetailActivity;
import com.landaria.app.enums.LoadType;
import com.landaria.app.mine.adapter.PersonalHomePageFootPrintAdapter;
import com.landaria.app.mine.beans.MineFootPrintIdListBean;
import com.landaria.app.util.CacheDataUtil;
import com.landaria.app.util.ListUtils;
import com.landaria.app.util.LogUtil;
import com.landaria.app.util.NetWorkUtils;
import com.landaria.app.util.RecyclerviewUtil;
import com.landaria.app.util.StringUtil;
import com.landaria.app.util.controller.GetFootprintDetailsInterface;
import com.landaria.app.util.controller.GetMineFootPrintInterface;
import com.landaria.app.widget.ELoad;
import com.landaria.core.router.Router;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.internal.entity.CaptureStrategy;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

public class PersonalFootPrintFragment extends BaseFragment implements GetMineFootPrintInterface, GetFootprintDetailsInterface, XRecyclerView.LoadingListener {

    /**
     * Bundle keys written by newInstance and read back in onCreate.
     */
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    /**
     * Request code passed to the image picker in toAlbum and checked in onActivityResult.
     */
    private static final int REQUEST_CHOICE_ALBUM = 6;
    /**
     * True when param1 is "1"; it is handed to the adapter and makes the write button visible.
     */
    private boolean isHidden = false;
    /**
     * Starts as an empty string so the equals checks in onCreate still work when no arguments were
     * set.
     */
    private String mParam1 = "";
    private String mParam2;

    @BindView(R.id.xr_recyclerview)
    XRecyclerView recyclerView;
    @BindView(R.id.iv_write)
    ImageView ivWrite;

    /**
     * Ids of the current page, kept from getMineFootPrintIDs so that getFootPrintDetails can
     * request statistics for the same ids.
     */
    private List<String> idLists;
    /**
     * Backing list shared with the adapter; it is assigned only in onCreate and is changed in
     * place, with the adapter notified after each change.
     */
    private List<FootPrintDetailsBean> allFootPrintList;
    /**
     * Details of the latest page, held until their statistics arrive and they are moved into
     * allFootPrintList.
     */
    private List<FootPrintDetailsBean> childFootPrintDetailsBeans;

    private PersonalHomePageFootPrintAdapter footPrintAdapter;
    private FragmentInteraction listener;
    private RxPermissions rxPermissions;
    /**
     * Zero-based page index sent with the id request; on page 0 the list is replaced instead of
     * extended.
     */
    private int mPage = 0;
    /**
     * Page size; a detail page shorter than this marks the list as having no more items.
     */
    private int mSize = 10;
    /**
     * True for a pull refresh and false for load more; on a null id response it decides whether
     * refreshComplete or loadMoreComplete ends the animation.
     */
    private boolean isRefersh = true;
    /**
     * Id-list URL for the current user, built once in onCreate and reused for every page.
     */
    private StringBuilder sbIdsUrl = new StringBuilder();

    public PersonalFootPrintFragment() {
        // Required empty public constructor
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
        // The cast throws ClassCastException if the fragment is attached to a Context that is not
        // an Activity.
        activity = (Activity) context;
        rxPermissions = new RxPermissions(this);
        // The host must implement FragmentInteraction because getMineFootPrintIDs reports the
        // total count through listener, so attaching to any other host fails at once.
        if (activity instanceof FragmentInteraction) {
            listener = (FragmentInteraction) activity;
        } else {
            throw new IllegalArgumentException("activity must implements FragmentInteraction");
        }
    }


    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @param param1 Parameter 1.
     * @param param2 Parameter 2.
     * @return A new instance of fragment PersonalFootPrintFragment.
     */
    public static PersonalFootPrintFragment newInstance(String param1, String param2) {
        PersonalFootPrintFragment fragment = new PersonalFootPrintFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
        // mParam1 must be non-null here; with no arguments it keeps its "" default and isHidden is
        // false.
        isHidden = mParam1.equals("1");
        LogUtil.d("mParam1--  " + mParam1);
        LogUtil.d("isHidden--  " + isHidden);
        allFootPrintList = new ArrayList<>();
        // The adapter is built over allFootPrintList, so later changes to that list reach the
        // screen only through the notify calls.
        footPrintAdapter = new PersonalHomePageFootPrintAdapter(allFootPrintList,context,isHidden);
        // Clearing first means the builder holds only the URL built by this call.
        StringUtil.clearString(sbIdsUrl);
        // A param1 of "collection" selects the collection path, and any other value, including
        // "1", selects the user's own footprint path.
        sbIdsUrl.append("https://app1.travelnotes.example/gkiwi/svc/v2.2/").append("user/").append(CacheDataUtil.getUserId()).
                append(mParam1.equals("collection")?"/collection/footprint":"/footprint");

    }


    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        LogUtil.d("sbIdsUrl--  "+sbIdsUrl.toString());
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_personal_foot_print;
    }

    @Override
    protected void initData() {
        LogUtils.e();
    }

    @Override
    protected void initView(View view) {
        initRecyclerView();
        // Example: newInstance("1", ...) shows the write button, and newInstance("collection",
        // ...) hides it.
        ivWrite.setVisibility(isHidden?View.VISIBLE:View.GONE);
        helper = new ELoad.Builder(context, recyclerView).build();
        helper.init(this);
    }

    @Override
    protected void initListener() {
        recyclerView.setLoadingListener(this);
        ivWrite.setOnClickListener(this);
    }

    @Override
    protected void initToolbar() {
        LogUtils.e();
    }

    @Override
    protected void processClick(View v) {
        // Only the write button is handled: it asks for camera and storage permissions before
        // opening the picker.
        switch (v.getId()){
            case R.id.iv_write:
                requestPermissions();
                break;
        }
    }
    /**
     * 申请权限
     */
    private void requestPermissions() {
        // Before Android 6.0 permissions are granted at install time, so the picker opens
        // directly.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            toAlbum();
        } else {
            // RxPermissions emits one Boolean that is true only when all three permissions are
            // granted; if not, a toast is shown and the picker stays closed.
            rxPermissions.request(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
                    .subscribe(new Observer<Boolean>() {
                        @Override
                        public void onSubscribe(Disposable d) {
                            LogUtils.e("");
                        }

                        @Override
                        public void onNext(Boolean aBoolean) {
                            if (Boolean.TRUE.equals(aBoolean)) {
                                toAlbum();
                            } else {
                                ToastUtils.showShort("拒绝权限,将无法使用游记发布功能！");
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            LogUtils.e("");
                        }

                        @Override
                        public void onComplete() {
                            LogUtils.e("");
                        }
                    });
        }
    }

    /**
     * 跳转到相册
     */
    private void toAlbum() {
        // Opens the picker for images only, with up to 9 numbered selections plus camera capture,
        // and starts it with REQUEST_CHOICE_ALBUM, the code onActivityResult checks.
        Matisse.from(activity).choose(MimeType.ofImage(), false)
                .countable(true)
                .captureStrategy(new CaptureStrategy(true, "PhotoPicker"))
                .capture(true)
                .maxSelectable(9)
                .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)
                .thumbnailScale(0.85f) //缩略图比例
                .imageEngine(new com.zhihu.matisse.engine.impl.GlideEngine())   // 加载引擎
                .theme(R.style.Matisse_Dark)      // 深色样式
                .forResult(REQUEST_CHOICE_ALBUM);
    }

    @ViewClick(LoadType.BOTH)
    public void click() {
        // Retries only for states 2 or 3; in this class requestData passes 2 to showEmptyView when
        // offline, and 3 is passed once ids or details arrive.
        if (stateType == 2 || stateType == 3) {
            requestData();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Coming back to the screen always reloads from the first page, replacing any pages loaded
        // before.
        if (mPage != 0) {
            mPage = 0;
        }
        recyclerView.refresh();
        requestData();
    }

    private void requestData() {
        // The loading view is dismissed by whichever callback answers, or right below when
        // offline.
        loadingView.show();
        LogUtil.d("NetWorkUtils.isConnected(context)--"+NetWorkUtils.isConnected(context));

        if (NetWorkUtils.isConnected(context)) {
            // The answer arrives in getMineFootPrintIDs.
            httpService.getMineFootprintIdList(this,sbIdsUrl.toString(),mPage,mSize);
        } else {
            loadingView.dismiss();
            showEmptyView(2);
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        LogUtil.d("足迹列表--isVisibleToUser=="+isVisibleToUser);
    }

    /**
     * 初始化RecyclerView
     */
    private void initRecyclerView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setRefreshProgressStyle(9);
        recyclerView.setLoadingMoreProgressStyle(9);
        recyclerView.setFootViewText("正在拼命加载...","已经到底了");
        RecyclerviewUtil.addFooterview(recyclerView, context);
        recyclerView.setAdapter(footPrintAdapter);

        // Tapping an item opens its detail screen, passing the bean id under footPrintDetailsId.
        footPrintAdapter.OnItemClickListener((printOneBean, position) -> {
            Bundle bundle = new Bundle();
            bundle.putString("footPrintDetailsId", printOneBean.getId());
            start(FootPrintDetailActivity.class, bundle);
        });
    }

    @Override
    public void getMineFootPrintIDs(MineFootPrintIdListBean printIdListBean) {
        loadingView.dismiss();
        LogUtils.d("ArrowRefreshHeaderView--00--");
        // A null bean ends the pull or load animation and shows state 1, while a non-null one
        // continues the chain.
        if (printIdListBean != null) {
            LogUtils.d("ArrowRefreshHeaderView--111--" + isRefersh);
            idLists = printIdListBean.getContent();
            LogUtils.d("ArrowRefreshHeaderView--222--");
            if (isRefersh) {
                LogUtils.d("ArrowRefreshHeaderView--333--");
                recyclerView.refreshComplete();
            }
            try {
                // A non-empty page reports the total count to the host and requests details for
                // these ids; the answer comes to getFootPrintDetails.
                if (!printIdListBean.getContent().isEmpty()) {
                    listener.process(printIdListBean.getTotalElements());
                    LogUtil.d("ids===" + printIdListBean.getContent().size());
                    showEmptyView(3);
                    httpService.getFootPrintDetailsData(this,
                            "https://app1.travelnotes.example/gkiwi/svc/v2.2/footprint/",printIdListBean.getContent(),gson,loadingView);
                } else {
                    // An empty first page clears the list and shows the empty state, while an
                    // empty later page only marks the end and keeps what is shown.
                    if (mPage==0){
                        clearAllList();
                        recyclerView.setNoMore(true);
                        footPrintAdapter.notifyDataSetChanged();
                        showEmptyView(0);
                    }else {
                        recyclerView.setNoMore(true);
                    }
                }

            } catch (Exception e) {
                // Any exception from the bean or the requests is logged and goes no further.
                LogUtils.i(e.getMessage());
            }
        } else {
            if (isRefersh) {
                recyclerView.refreshComplete();
            } else {
                recyclerView.loadMoreComplete();
            }
            showEmptyView(1);
        }
    }

    @Override
    public void onRefresh() {
        // Pull to refresh starts again at page 0, so the next details replace the list.
        isRefersh = true;
        if (mPage != 0) {
            mPage = 0;
        }
        requestData();
    }

    @Override
    public void onLoadMore() {
        // Load more asks for the next page; clearAllList then leaves the current items in place
        // and the new ones are appended.
        isRefersh = false;
        mPage++;
        requestData();
    }

    @Override
    public void getFootPrintListBrowseData(List<CommonStatistics> browseNumBeans) {
        loadingView.dismiss();
        LogUtil.d("getFootPrintListBrowseData==000="+browseNumBeans.size());
        // Statistics are matched to details by position, with entry i updating
        // childFootPrintDetailsBeans at i, so both lists must be in the same order and
        // browseNumBeans must be no longer than the details.
        for (int i = 0; i < browseNumBeans.size(); i++) {
            childFootPrintDetailsBeans.get(i).setReadCount(browseNumBeans.get(i).reads);
            childFootPrintDetailsBeans.get(i).setCommentCount(browseNumBeans.get(i).comments);
            childFootPrintDetailsBeans.get(i).setCollectCount(browseNumBeans.get(i).collects);
            childFootPrintDetailsBeans.get(i).setLikeCount(browseNumBeans.get(i).loves);
        }
        LogUtil.d("getFootPrintListBrowseData==11111="+browseNumBeans.size());
        LogUtil.d("getFootPrintListBrowseData==222="+childFootPrintDetailsBeans.size());
        // clearAllList empties the list only on page 0, so a refresh replaces it and load more
        // appends to it.
        clearAllList();
        allFootPrintList.addAll(childFootPrintDetailsBeans);
        // Example: with mSize 10, a page of 7 details sets no more, while exactly 10 leaves
        // loading enabled.
        recyclerView.setNoMore(childFootPrintDetailsBeans.size()!=mSize);
        LogUtil.d("getFootPrintListBrowseData==2222="+browseNumBeans.size());
        // Example: with 10 items already shown and 10 added, size is 20 and the range starts at 20
        // - 10 + 1 = 11 for 10 items.
        footPrintAdapter.notifyItemRangeInserted(allFootPrintList.size()-childFootPrintDetailsBeans.size()+1,childFootPrintDetailsBeans.size());
        compatibilityDataSizeChanged(childFootPrintDetailsBeans.size());
    }


    //兼容问题   数据集大小改变
    private void compatibilityDataSizeChanged(int s) {
        int size=allFootPrintList==null?0:allFootPrintList.size();
        if (size == s) {
            //如果后台发过来的数据的大小和当前集合大小相等，调用此方法更新RecyclerView
            footPrintAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void getFootPrintDetails(List<FootPrintDetailsBean> footPrintDetailsBeans) {
        loadingView.dismiss();
        // Non-empty details are kept for the statistics step, which is requested with idLists from
        // the id step; the answer comes to getFootPrintListBrowseData.
        if (!footPrintDetailsBeans.isEmpty()) {
            LogUtil.d("getFootprintDetails--  " + footPrintDetailsBeans.size());
            showEmptyView(3);
            childFootPrintDetailsBeans = footPrintDetailsBeans;
            httpService.getMineFootPrintListBrowseData(this,idLists,gson);
        } else {
            // No details ends paging and shows state 0 without clearing the list.
            recyclerView.setNoMore(true);
            showEmptyView(0);
        }
    }

    @Override
    public void getFootPrintRecommendedListDat(List<FootPrintDetailsBean> list) {
        LogUtils.e();
    }

    @Override
    public void getLoveAndCollectData(List<CommonStatistics> list) {
        LogUtils.e();
    }

    @Override
    public void getPoiList(List<PoiDetailsBean> list) {
        LogUtils.e();
    }

   private void clearAllList(){
        // Clearing only on page 0 lets the same merge path serve both refresh and load more.
        if (mPage==0){
            ListUtils.clearList(allFootPrintList);
        }
   }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        LogUtils.d("onActivityResult---000--");
        // Only a successful picker result that has data goes on; the chosen file paths are sent to
        // the note editor route as the urlPath string list.
        if (requestCode == REQUEST_CHOICE_ALBUM && resultCode == Activity.RESULT_OK) {
            LogUtils.d("onActivityResult---11--");
            if (data != null) {
                LogUtils.d("onActivityResult---22--");
                List<String> mPathList = Matisse.obtainPathResult(data);
                Router.build("/ugc/classic_edit_travel_note").withStringArrayList("urlPath", ListUtils.listToArrayList(mPathList)).navigation(context);
            }
        }
    }

    /**
     * This interface must be implemented by activities that contain this
     * fragment so the fragment can pass the total number of footprints
     * to the activity.
     */
    public interface FragmentInteraction {
        /**
         * Called with the id page's total element count, and only when that page has ids.
         */
        void process(int TotalElements);
    }
}
