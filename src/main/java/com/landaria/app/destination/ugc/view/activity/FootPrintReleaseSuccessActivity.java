/*
 * Shows the screen that follows a footprint post and collects its missing trip details:
 * destination, departure time, days, playmate, spending and tags. initData reads the post and any
 * existing detail from the intent and fills six list rows and a tag flow. Taps on the rows open a
 * destination search, a date picker, a playmate picker or the tag editor, and their results come
 * back through onActivityResult or picker callbacks. The complete button checks that every row is
 * filled, then sends the merged data through httpService. A positive score reply shows a points
 * dialog before the app opens the footprint detail page.
 */
package com.landaria.app.destination.ugc.view.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.bigkoo.alertview.AlertView;
import com.bigkoo.alertview.OnDismissListener;
import com.bigkoo.alertview.OnItemClickListener;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bigkoo.pickerview.view.TimePickerView;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.LogUtils;
import com.landaria.app.Constant;
import com.landaria.app.Content;
import com.landaria.app.R;
import com.landaria.app.base.BaseActivity;
import com.landaria.app.destination.ugc.adapter.ReleaseSuccessAdapter;
import com.landaria.app.destination.ugc.beans.AddTagBean;
import com.landaria.app.destination.ugc.beans.FootPrintDetailsBean;
import com.landaria.app.destination.ugc.beans.FromH5FootPrintBean;
import com.landaria.app.destination.ugc.beans.LocationBean;
import com.landaria.app.destination.ugc.beans.ReleaseSuccessItemBean;
import com.landaria.app.destination.ugc.beans.RequestTagBean;
import com.landaria.app.mine.presenter.CheckInPresenter;
import com.landaria.app.mine.view.activity.MineFootPrintActivity;
import com.landaria.app.util.ButtonUtils;
import com.landaria.app.util.DateFormatUtil;
import com.landaria.app.util.ImageLoaderUtils;
import com.landaria.app.util.LogUtil;
import com.landaria.app.util.StringUtil;
import com.landaria.app.util.ToastUtil;
import com.landaria.app.util.ViewHelper;
import com.landaria.app.widget.MultiItemDivider;
import com.landaria.app.widget.SimpleAlertView;
import com.landaria.app.widget.SimpleDialog;
import com.landaria.core.definition.ValueConsumer;
import com.landaria.core.router.Router;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.Observable;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.Request;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 足迹发布成功
 */

public class FootPrintReleaseSuccessActivity extends BaseActivity implements OnItemClickListener, OnDismissListener {

    @BindView(R.id.ivCover)
    ImageView ivCover;
    @BindView(R.id.tfFlowlayout)
    TagFlowLayout tfFlowlayout;
    @BindView(R.id.rvList)
    RecyclerView rvList;
    @BindView(R.id.svScrollview)
    NestedScrollView svScrollview;
    @BindView(R.id.rl_complete)
    RelativeLayout rlComplete;
    @BindView(R.id.tv_complete)
    TextView tvComplete;
    @BindView(R.id.tvPrompt)
    TextView tvPrompt;

    /**
     * The six rows in fixed order: 0 destination, 1 departure time, 2 days, 3 playmate, 4
     * spending, 5 tags; verifyEmpty and updateFootprint read values by these indices.
     */
    private List<ReleaseSuccessItemBean> itemBeans;
    private ReleaseSuccessAdapter successAdapter;
    private FromH5FootPrintBean mPrintBean;
    /**
     * The tags shown in the top flow layout; the tag editor's result replaces this list, and it is
     * the source for the tag names sent on update.
     */
    private ArrayList<AddTagBean> arrayBeans;
    /**
     * Coordinates sent as "location": taken from the existing detail, then replaced by the
     * destination search result.
     */
    private LocationBean locationBean;

    private OptionsPickerView pvOptions;
    private List<String> playmateList;
    /**
     * The single chosen playmate, sent as a one-element array under "playmate".
     */
    private String playString;                  //出行人员

    private TimePickerView pvTime;
    private String[] peopleArray;

    /**
     * Built from footprintId in initData; it is only written to the log in updateFootprint.
     */
    private StringBuilder sbUrl;
    private ArrayList<String> pictures;
    /**
     * Departure time as epoch milliseconds in a string, while row 1 holds the formatted date for
     * display.
     */
    private String departureTime;
    /**
     * Request body fields; each updateFootprint call overwrites the same keys, so repeated submits
     * resend the latest values.
     */
    private Map<String, Object> stringMap;
    private String destination;
    /**
     * Tag names for the request body, cleared and rebuilt from arrayBeans on each update.
     */
    private List<RequestTagBean> arrayTags;
    private String footprintId;
    /**
     * Points returned by the update call; shown in the dialog when greater than zero.
     */
    private int currentScore;
    private int rewardScore; // 发布积分
    private NoLeakHandler noLeakHandler;
    private FootPrintDetailsBean footPrintDetailBean;

    private TagAdapter tagAdapter;
    private CheckInPresenter checkInPresenter = new CheckInPresenter();

    @Override
    protected int setLayout() {
        return R.layout.activity_foot_print_release_success;
    }

    @Override
    protected void initView() {
        // successAdapter must already exist here because initRvList attaches it; it is created in
        // initDisPlay, which initData calls.
        initRvList();
        rlComplete.setOnClickListener(this);
        if (rewardScore > 0) {
            showStateView(0);
        }
    }

    @Override
    protected void initData() {
        // The intent must carry "jsonData" and "footprintId": setData calls mPrintBean.getCover()
        // and footprintId.contains is called below, and either throws on null.
        mPrintBean = intent.getParcelableExtra("jsonData");
        footPrintDetailBean = intent.getParcelableExtra("footPrintDetailBean");
        footprintId = intent.getStringExtra("footprintId");
        rewardScore = intent.getIntExtra("rewardScore",0);
        // Initial capacities only; both collections grow as needed.
        stringMap = new HashMap<>(15);
        itemBeans = new ArrayList<>(10);
        pictures = intent.getStringArrayListExtra("pictures");
        arrayBeans = new ArrayList<>();
        arrayTags = new ArrayList<>();
        // Runs before the list and pickers are used: it creates successAdapter and pvOptions,
        // which initRvList and getPlaymateData depend on.
        initDisPlay();

        sbUrl = new StringBuilder();
        // Strips embedded double quotes, so an id passed as a quoted JSON string such as "\"abc\""
        // becomes abc before it is used in the detail route and the update call.
        if (footprintId.contains("\"")) {
            footprintId = footprintId.replace("\"", "");
        }
        sbUrl.append("https://app1.travel.example/api/svc/v2.2.1/").append("footprint/").append(footprintId);
        // Used by updateConsumer to move to the points dialog on the main thread.
        noLeakHandler = new NoLeakHandler(this);
    }

/* 初始化列表显示数据 */
    private void initDisPlay() {
        // Six values in row order, filled only when a detail bean exists; otherwise the rows keep
        // just their names and icons.
        List<String> valueList = new ArrayList<>();

        if (footPrintDetailBean != null) {
            LocationBean intentLatLng = new LocationBean();
            // getLocation() must be non-null when a detail bean is passed, or this line throws.
            intentLatLng.setLat(String.valueOf(footPrintDetailBean.getLocation().getLat()));
            intentLatLng.setLon(String.valueOf(footPrintDetailBean.getLocation().getLon()));
            locationBean = intentLatLng;

            LogUtils.d("initDisPlay--000-address--" + footPrintDetailBean.getAddress());
            destination = StringUtil.getEmptyString(footPrintDetailBean.getAddress());
            valueList.add(StringUtil.getEmptyString(footPrintDetailBean.getAddress()));

            String mDepartureTime = footPrintDetailBean.getDepartureTime();
            if (!TextUtils.isEmpty(mDepartureTime)) {
                // The detail's departure time must be numeric; Long.valueOf throws on anything
                // else. The field holds milliseconds here, as after a pick in selectDate, while
                // the row shows the formatted date.
                departureTime = mDepartureTime;
            }
            valueList.add(TextUtils.isEmpty(departureTime) ? "" : DateFormatUtil.convertTimeToString(Long.valueOf(departureTime),
                    0));
            // Days are shown as text, and row 2 is later sent as-is in "days".
            valueList.add(StringUtil.getEmptyStringNumber(footPrintDetailBean.getDays()));

            List<String> playMate = footPrintDetailBean.getPlaymate();
            LogUtils.d("initDisPlay---" + playMate);
            if (playMate == null || playMate.isEmpty()) {
                playString = "";
                valueList.add("");
            } else {
                // Only the first playmate in the detail is kept, matching the single-choice
                // picker.
                playString = StringUtil.getEmptyString(playMate.get(0));
                valueList.add(playString);
            }

            LogUtils.d("initDisPlay--getConsumption---" + footPrintDetailBean.getConsumption());
            valueList.add(StringUtil.getEmptyString(footPrintDetailBean.getConsumption()));
            // Placeholder for the tags row, which shows tags in the flow layout instead of a
            // value.
            valueList.add("");

            // 展示标签数据
            if (footPrintDetailBean.getTags() != null && !footPrintDetailBean.getTags().isEmpty()) {
                // Each existing tag goes into both lists: arrayBeans for display and editing,
                // arrayTags for the request. For example, two tags give two entries in each.
                for (int i = 0; i < footPrintDetailBean.getTags().size(); i++) {
                    RequestTagBean requestTagBean = new RequestTagBean();
                    requestTagBean.setName(StringUtil.getEmptyString(footPrintDetailBean.getTags().get(i).name));
                    arrayTags.add(requestTagBean);

                    AddTagBean addTagBean = new AddTagBean();
                    addTagBean.setTagName(StringUtil.getEmptyString(footPrintDetailBean.getTags().get(i).name));
                    arrayBeans.add(addTagBean);
                }
            }
        }


        // Builds exactly six rows from the Constant.Ugc arrays, which must hold at least six
        // entries; valueList also has six entries, so the index copy below stays in range.
        for (int i = 0; i < 6; i++) {
            ReleaseSuccessItemBean itemBean = new ReleaseSuccessItemBean();
            itemBean.setmName(Constant.Ugc.getReleaseItemStrings()[i]);
            itemBean.setImgUrl(Constant.Ugc.getReleaseItemLeftImgs()[i]);
            itemBeans.add(itemBean);
        }

        if (footPrintDetailBean != null) {
            for (int i = 0; i < itemBeans.size(); i++) {
                LogUtils.d("initDisPlay--valueList---" + valueList.get(i));
                itemBeans.get(i).setValue(valueList.get(i));
            }
        }

        successAdapter = new ReleaseSuccessAdapter(itemBeans, this);
        // Builds pvOptions now so getPlaymateData's callback can call setPicker on it.
        selectPeople();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Relies on initData having set mPrintBean earlier in the creation sequence.
        setData();
        initTopTagFlow(arrayBeans);
        // Fetches playmate names in the background; row 3 can still be tapped before they arrive
        // and will trigger a new fetch.
        getPlaymateData();

    }

    @Override
    @SuppressLint("ClickableViewAccessibility")
    protected void initListener() {
        LogUtils.e("");
    }

    @Override
    protected void initToolbar() {
        LogUtils.e("");
    }

    @Override
    public void onBackPressed() {
        // isFastDoubleClick filters rapid repeats. A back press never submits: with mFlag 0,
        // verifyEmpty ends in the prompt dialog even when every row is filled.
        if (!ButtonUtils.isFastDoubleClick()) {
            verifyEmpty(0);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_complete:
                if (!ButtonUtils.isFastDoubleClick()) {
                    // mFlag 1 makes verifyEmpty submit the update once every row passes.
                    verifyEmpty(1);
                }
                break;
        }
    }

    private void promptDialog() {
        // 提示弹框
        SimpleAlertView.newInstance(this)
                .cancelOnTouchOutside(true)
                .disableBackPressed()
                .title("请完善出行资料")
                .content("否则您发表的内容将无法展示\n如放弃，可在我的足迹内进行编辑")
                .leftText("放弃")
                .rightText("去完善")
                .rightTextColor(SimpleAlertView.COLOR_YELLOW)
                .leftTextColor(SimpleAlertView.COLOR_GRAY)
                .leftClick(() -> leftClick())
                .show();
    }

    private void leftClick() {
        // The footprint list is opened first, then this screen finishes so back does not return to
        // it.
        start(MineFootPrintActivity.class);
        finish();
    }

    private void initRvList() {
// 显示成功效果
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false) {
            // Vertical scrolling is turned off so the outer NestedScrollView scrolls the cover,
            // tags and list together.
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        rvList.setLayoutManager(layoutManager);
        rvList.setAdapter(successAdapter);
        MultiItemDivider itemDivider = new MultiItemDivider(this, RecyclerView.VERTICAL, R.drawable.shape_divider);
        // Mode 0 is passed to MultiItemDivider, which decides how the dividers are drawn.
        itemDivider.setDividerMode(0);
        rvList.addItemDecoration(itemDivider);
        successAdapter.setOnItemClickListener(position -> {
            // Rows 2 and 4 have no case because they are edited in place through setEditListener.
            switch (position) {
                case 0:
                    if (!ButtonUtils.isFastDoubleClick()) {
// 目的地
                        Intent intentSearch = new Intent(this, SearchDestinationActivity.class);
                        // Request code 4 is matched in onActivityResult to read the chosen
                        // location and name.
                        startActivityForResult(intentSearch, 4);
                    }
                    break;
                case 1:
// 出发时间
                    selectDate(position);
                    break;
                case 3:
// 出行人员
                    if (playmateList == null || playmateList.isEmpty()) {
                        getPlaymateData();
                    } else {
                        pvOptions.show();
                    }
                    break;
                case 5:
// 添加标签
                    toAddTag();
                    break;
                default:
                    break;
            }
        });
        // 编辑第 4 项时滚动到底部
        successAdapter.setEditClickListener(pos -> {
            // Row 4 is the spending field near the bottom; scrolling to the end keeps it above the
            // keyboard.
            if (pos == 4) {
                svScrollview.fullScroll(View.FOCUS_DOWN);
            }
        });

        // 输入框输入内容展示
        successAdapter.setEditListener((pos, value) -> itemBeans.get(pos).setValue(StringUtil.getEmptyString(value)));
    }

    private void selectDate(int position) {
        // The picker is built once and reused, so the position captured by its listener is the one
        // from the first call, always row 1 in this class.
        if (pvTime == null) {
            pvTime = new TimePickerBuilder(this, new OnTimeSelectListener() {
                @Override
                public void onTimeSelect(Date date, View v) {
                    dismissTime();
                    LogUtil.e("date -00-  " + date.getTime());
                    // Stores raw milliseconds for the request and writes a formatted date into the
                    // row for display.
                    departureTime = String.valueOf(date.getTime());

                    String stringDate = DateFormatUtil.date2String(date, 0);
                    itemBeans.get(position).setValue(stringDate);
                    successAdapter.notifyItemChanged(position);
                }
            }).build();
        }
        // Toggles the picker: a second call while it is open closes it.
        if (pvTime.isShowing()) {
            pvTime.dismiss();
        } else {
            pvTime.show();
        }
    }

    /**
     * Called from onTimeSelect to close the picker if it is still showing.
     */
    private void dismissTime() {
        if (pvTime.isShowing()) {
            pvTime.dismiss();
        } else {
            pvTime.show();
        }
    }

    private void selectPeople() {
        OptionsPickerBuilder pickerBuilder = new OptionsPickerBuilder(this, (options1, options2, options3, v) -> {
// 返回的分别是三个级别的选中位置
            playString = playmateList.get(options1);
            itemBeans.get(3).setValue(playString);
            successAdapter.notifyItemChanged(3);

        });
        pickerBuilder.setOptionsSelectChangeListener((options1, options2, options3) -> {
//返回的分别是三个级别的选中位置
        });
        pvOptions = pickerBuilder.build();
    }

    @Override
    public void onDismiss(Object o) {
        LogUtils.e("");
    }

    @Override
    public void onItemClick(Object o, int position) {

        // Only selections from mAlertView are handled; position -1 means no item was chosen, so
        // row 3 is left unchanged.
        if (o == mAlertView) {
            if (position != -1) {
                String string = peopleArray[position];
                itemBeans.get(3).setValue(string);
                successAdapter.notifyItemChanged(3);
            }
        }
    }

    /**
     * Checks the rows in order and stops at the first gap with the prompt dialog; days of "0"
     * count as empty. mFlag 1 submits, any other value prompts.
     */
    private void verifyEmpty(int mFlag) {
// 目的地判断
        if (TextUtils.isEmpty(itemBeans.get(0).getValue())) {
            promptDialog();
            return;
        }
// 时间
        if (TextUtils.isEmpty(itemBeans.get(1).getValue())) {
            promptDialog();
            return;
        }
// 天数
        if (TextUtils.isEmpty(itemBeans.get(2).getValue()) || itemBeans.get(2).getValue().equals("0")) {
            promptDialog();
            return;
        }
// 出行人
        if (TextUtils.isEmpty(itemBeans.get(3).getValue())) {
            promptDialog();
            return;
        }
// 花费
        if (TextUtils.isEmpty(itemBeans.get(4).getValue())) {
            promptDialog();
            return;
        }
// 标签
        if (arrayBeans.isEmpty()) {
            promptDialog();
            return;
        }

        if (mFlag == 1) {
            updateFootprint();
        } else {
// 提示弹框
            promptDialog();
        }
    }

    private void initTopTagFlow(final ArrayList<AddTagBean> arrayBeans) {

// 顶部标签展示
        tagAdapter = new TagAdapter<AddTagBean>(arrayBeans) {
            @Override
            public View getView(FlowLayout parent, int position, AddTagBean tagArrayBean) {
                View view = getInflater().inflate(R.layout.add_tags_item_layout, tfFlowlayout, false);
                TextView tvContent = view.findViewById(R.id.tvContent);
                view.findViewById(R.id.iv_clos).setVisibility(View.INVISIBLE);
                tvContent.setText(StringUtil.getEmptyString(tagArrayBean.getTagName()));
                return view;
            }
        };
        tfFlowlayout.setAdapter(tagAdapter);
// 点击顶部标签，跳转到添加标签页面
        tfFlowlayout.setOnTagClickListener((view, position, parent) -> {
            toAddTag();
            return true;
        });
    }

    private void toAddTag() {
        // Passes the current tags so the editor starts from them; request code 8 brings the edited
        // list back to onActivityResult.
        Router.build("/ugc/add_tags")
                .withParcelableArrayList("arrayBeans", arrayBeans)
                .navigation(FootPrintReleaseSuccessActivity.this, 8);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 8 && resultCode == RESULT_OK) {
            LogUtil.i("接收到---");
            // The returned list replaces arrayBeans entirely. A new adapter is needed because the
            // old one still holds the previous list. The log shows the first tag, if any.
            arrayBeans = data.getParcelableArrayListExtra("tags");
            LogUtil.i("接收到---" + (arrayBeans.isEmpty() ? "" : arrayBeans.get(0).getTagName()));
            tagAdapter = new TagAdapter<AddTagBean>(arrayBeans) {
                @Override
                public View getView(FlowLayout parent, int position, AddTagBean tagArrayBean) {
                    View view = getInflater().inflate(R.layout.add_tags_item_layout, tfFlowlayout, false);
                    TextView tvContent = view.findViewById(R.id.tvContent);
                    view.findViewById(R.id.iv_clos).setVisibility(View.INVISIBLE);
                    tvContent.setText(StringUtil.getEmptyString(tagArrayBean.getTagName()));
                    return view;
                }
            };
            tfFlowlayout.setAdapter(tagAdapter);
        } else if (requestCode == 4 && resultCode == RESULT_OK) {
            // The search result must carry a Serializable LocationBean under "bean" and the
            // display name under "destination".
            locationBean = (LocationBean) data.getSerializableExtra("bean");
            destination = data.getStringExtra("destination");
            itemBeans.get(0).setValue(destination);
            successAdapter.notifyItemChanged(0);
        }
    }


    private void setData() {
        String coverPath = mPrintBean.getCover();
        ImageLoaderUtils.loadImage(this, coverPath, ivCover);
    }

    private void updateFootprint() {
        // The loading view stays up until updateConsumer or the handler dismisses it.
        loadingView.show();
        StringUtil.clearList(arrayTags);
        // With fewer than five tags, those with cwId 1 are removed, scanning backwards so each
        // removal does not shift entries not yet checked. For example, cwIds [0,1,1] leave one
        // tag. With five or more tags, nothing is removed.
        if (arrayBeans.size() < 5) {
            for (int i = arrayBeans.size() - 1; i >= 0; i--) {
                if (arrayBeans.get(i).getCwId() == 1) {
                    arrayBeans.remove(i);
                }
            }
        }

        // Rebuilds arrayTags from the tags that remain, keeping only their names.
        for (int i = 0; i < arrayBeans.size(); i++) {
            RequestTagBean tagBean = new RequestTagBean();
            tagBean.setName(arrayBeans.get(i).getTagName());
            arrayTags.add(tagBean);
        }

        stringMap.put("title", StringUtil.getEmptyString(mPrintBean.getTitle()));
        stringMap.put("content", StringUtil.getEmptyString(mPrintBean.getContent()));
        stringMap.put("pictures", pictures);
        // isDraft is sent as the string "false", not a boolean.
        stringMap.put("isDraft", "false");
        stringMap.put("departureTime", StringUtil.getEmptyString(departureTime));
        stringMap.put("days", StringUtil.getEmptyString(itemBeans.get(2).getValue()));
        stringMap.put("consumption", StringUtil.getEmptyString(itemBeans.get(4).getValue()));
        stringMap.put("playmate", new String[]{playString});
        stringMap.put("location", locationBean);
        stringMap.put("address", StringUtil.getEmptyString(destination));
        stringMap.put("tags", arrayTags);
        LogUtil.d("update-- " + gson.toJson(stringMap));
        LogUtil.d("update-sbUrl.toString()- " + sbUrl.toString());
        // The map is serialized to JSON with gson and sent for footprintId; the outcome reaches
        // updateConsumer as an Integer.
        httpService.updateFootPrintData(updateConsumer, gson.toJson(stringMap), footprintId);

    }

    /**
     * -1 is passed through without action, so the loading view stays up. A positive score shows
     * the points dialog through the handler. Any other value closes the draft editor, opens the
     * footprint detail and finishes this screen.
     */
    ValueConsumer<Integer> updateConsumer = integer -> {
        LogUtils.d("ModifyDraft---upLoadFootPrintData--222");
        if (integer != -1) {
            currentScore = integer;
            LogUtils.d("ModifyDraft---upLoadFootPrintData--333");
            if (currentScore > 0) {
                noLeakHandler.sendEmptyMessage(1);
            } else {
                loadingView.dismiss();
                ActivityUtils.finishActivity(ModifyDraftActivity.class);
                Router.build("/ugc/foot_print_details").withString("footPrintDetailsId", footprintId).navigation();
                finish();
            }
        }
    };

    Request request = null;
    private AlertView mAlertView;

    private SimpleDialog mStateDialog = null;

    @SuppressLint("CheckResult")
    private void showStateView(int mType) {
// 显示获得积分弹框
        mStateDialog = SimpleDialog.Builder.newBuilder(this)
                .widthAndHeight(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                .layoutResID(R.layout.pop_travels_release_success)
                .animation(R.anim.slide_left_in, R.anim.slide_left_out)
                .gravity(Gravity.CENTER)
                .setFullScreen(true)
                .build();
        mStateDialog.show();
        handleView(mStateDialog.getView(), mType);
    }

    @SuppressLint("CheckResult")
    private void handleView(View contentView, int mType) {
        TextView tvEarnedPoints = contentView.findViewById(R.id.tv_earned_points);
        // For example, currentScore 20 with mType 1 shows "+20".
        ViewHelper.setText(tvEarnedPoints, "+" + (mType == 0 ? rewardScore : currentScore));
        // Waits 2000 ms, then runs on the main thread so the dialog can be dismissed and
        // activities started.
        Observable.timer(2000, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(aLong -> {
                    if (mStateDialog != null) {
                        mStateDialog.dismiss();
                    }
                    if (1 == mType) {
                        // Closes the draft editor too, so back from the detail page does not
                        // return to the old draft.
                        ActivityUtils.finishActivity(ModifyDraftActivity.class);
                        Router.build("/ugc/foot_print_details").withString("footPrintDetailsId", footprintId).navigation();
                        finish();
                    }
                });
    }

    /*出行人*/
    public void getPlaymateData() {

        LogUtil.e("getPlaymateData -00--  ");
        Call<List<String>> call = httpInterface.getPlaymateData(Content.token);
        call.enqueue(new Callback<List<String>>() {
            @Override
            public void onResponse(@NonNull Call<List<String>> call, @NonNull Response<List<String>> response) {
                // Only HTTP 200 stores the list; other codes and failures leave playmateList as it
                // was, so row 3 tries again on its next tap.
                if (200 == response.code()) {
                    playmateList = response.body();
                    LogUtil.e("getPlaymateData -00--  " + response.code());
                    if (playmateList != null && !playmateList.isEmpty()) {
                        // Fills the single-level picker; an empty or null body leaves its options
                        // unchanged.
                        pvOptions.setPicker(playmateList);
                    }
                }
            }

            @Override
            public void onFailure(@NonNull Call<List<String>> call, @NonNull Throwable t) {
                LogUtils.d(t.fillInStackTrace());
            }
        });
    }

    @SuppressLint("HandlerLeak")
    private class NoLeakHandler extends Handler {
        private WeakReference<FootPrintReleaseSuccessActivity> mActivity;

        private NoLeakHandler(FootPrintReleaseSuccessActivity activity) {
            mActivity = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1:
                    loadingView.dismiss();
                    showStateView(1);
                    break;
                case 2:
                    loadingView.dismiss();
                    ToastUtil.showCenterShort("发布失败,请重试！");
                    break;
                default:
                    break;
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Closes the dialog so its window does not outlive the activity.
        if (mStateDialog != null) {
            mStateDialog.dismiss();
        }
    }
}
