/*
 * Second step of publishing a footprint: it shows the cover image, a fixed six-row form and a
 * strip of tags, and sends the completed form to the server as a PUT. Row 0 is filled from a
 * destination search screen, row 1 by a time picker, row 3 by a playmate picker loaded from the
 * server, and row 5 opens the tag editor. Rows 2 and 4 are typed in. Tapping the complete button
 * runs verifyEmpty, which calls updateFootprint only when every row and the tag list pass. The
 * network callback reports back through NoLeakHandler, which finishes the screen on success.
 */
package com.landaria.app.destination.ugc;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.bigkoo.alertview.AlertView;
import com.bigkoo.alertview.OnDismissListener;
import com.bigkoo.alertview.OnItemClickListener;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectChangeListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bigkoo.pickerview.view.TimePickerView;
import com.bumptech.glide.Glide;
import com.landaria.app.Constant;
import com.landaria.app.R;
import com.landaria.app.base.BaseActivity;
import com.landaria.app.destination.ugc.adapter.ReleaseSuccessAdapter;
import com.landaria.app.destination.ugc.beans.AddTagBean;
import com.landaria.app.destination.ugc.bean.FromH5FootPrintBean;
import com.landaria.app.destination.ugc.bean.LocationBean;
import com.landaria.app.destination.ugc.bean.ReleaseSuccessItemBean;
import com.landaria.app.destination.ugc.bean.RequestTagBean;
import com.landaria.app.destination.ugc.interfaces.onTextChangeListener;
import com.landaria.app.util.AppManager;
import com.landaria.app.util.ButtonUtils;
import com.landaria.app.util.CacheLoginUtil;
import com.landaria.app.util.DateFormatUtil;
import com.landaria.app.util.LogUtil;
import com.landaria.app.util.StringUtil;
import com.landaria.app.util.ToastUtil;
import com.landaria.app.util.controller.HttpUitl;
import com.landaria.app.widget.MultiItemDivider;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.io.IOException;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * The AlertView listener methods below write into the same row 3 that the options picker fills.
 */
public class FootPrintReleaseSuccessActivity extends BaseActivity implements OnItemClickListener, OnDismissListener {

    /**
     * 添加标签
     */
    @BindView(R.id.tf_flowlayout)
    TagFlowLayout tfFlowlayout;
    /**
     * 发布成功列表
     */
    @BindView(R.id.rv_list)
    RecyclerView rvList;
    /**
     * 同行人
     */
    private AlertView mAlertView;
    @BindView(R.id.iv_cover)
    ImageView ivCover;
    @BindView(R.id.rl_complete)
    RelativeLayout rlComplete;
    @BindView(R.id.tv_prompt)
    TextView tvPrompt;
    @BindView(R.id.sv_scrollview)
    NestedScrollView svScrollview;
    @BindView(R.id.tv_complete)
    TextView tvComplete;
    /**
     * Placeholder "+添加" tag, marked by cwId 1, that acts as the add button at the end of the tag
     * strip; verifyEmpty and updateFootprint recognise it by that id.
     */
    private AddTagBean defaultTagBean;
    private boolean isShow = true;
    /**
     * One model per form row, indexed by row position; the adapter is built over this list, so
     * setValue followed by notifyItemChanged updates the visible row.
     */
    private List<ReleaseSuccessItemBean> itemBeans;
    private ReleaseSuccessAdapter successAdapter;
    private TagAdapter tagAdapter;
    /**
     * Chosen tags, possibly followed by defaultTagBean; onActivityResult replaces the whole list
     * when the tag editor returns.
     */
    private ArrayList<AddTagBean> arrayBeans;
    private String[] peopleArray;
    private NoLeakHandler noLeakHandler;
    /**
     * Parcelable passed as "jsonData"; supplies the cover for setData and the title and content
     * sent by updateFootprint.
     */
    private FromH5FootPrintBean mPrintBean;
    /**
     * 存储传递给接口值
     */
    private Map<String, Object> stringMap;
    /**
     * Target URL of the PUT, built once in initData from the footprint id.
     */
    private StringBuilder sbUrl;
    private List<RequestTagBean> arrayTags;
    private RequestTagBean tagBean;
    /**
     * The id is sent as part of the URL path, not in the body.
     */
    private String footprintId;
    private String coverPath;
    /***
     * 发布参数
     */
    private ArrayList<String> pictures;
    Request request = null;
    private boolean isAdd;
    /**
     * Set by the destination search result and sent as the "location" object.
     */
    private LocationBean locationBean;
    private String destination;
    private boolean mIsDraft;
    private List<String> playmateList;
    /**
     * Raw epoch milliseconds of the chosen date, kept as a string; row 1 shows a formatted copy
     * instead.
     */
    private String departureTime;
    private OptionsPickerView pvOptions;
    /**
     * Built lazily on the first date tap and reused afterwards.
     */
    private TimePickerView pvTime;
    /**
     * Playmate picked in the options picker; sent as a one-element array.
     */
    private String playString;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The calls below read mPrintBean, arrayBeans and pvOptions, which initData assigns, so
        // initData must already have run by this point.
        super.onCreate(savedInstanceState);
        setData();
        initTopTagFlow(arrayBeans);
        getPlaymateData();
    }

    @Override
    protected int setLayout() {
        return R.layout.activity_foot_print_release_success;
    }


    @Override
    protected void initView() {
        // Relies on successAdapter, which initData creates.
        initRvList();
        // Taps on the complete button reach onClick below.
        rlComplete.setOnClickListener(this);

    }

    @Override
    protected void initData() {
        // The launching intent must carry "footprintId" and "pictures"; both are dereferenced in
        // this method.
        mPrintBean = intent.getParcelableExtra("jsonData");
        footprintId = intent.getStringExtra("footprintId");
        pictures = intent.getStringArrayListExtra("pictures");
        LogUtil.e("传过来的-pictures---" + pictures.size());
        mIsDraft = intent.getBooleanExtra("mIsDraft", false);
        stringMap = new HashMap<>();
        itemBeans = new ArrayList<>();
        arrayBeans = new ArrayList<>();
        arrayTags = new ArrayList<>();
        // The tag list starts with only the add placeholder, which verifyEmpty treats as having no
        // tags.
        defaultTagBean = new AddTagBean();
        defaultTagBean.setTagName("+添加");
        defaultTagBean.setCwId(1);
        arrayBeans.add(defaultTagBean);
        // Builds exactly six rows, so Constant.releaseItemStrings and releaseItemLeftImgs need at
        // least six entries; row positions 0 to 5 are hard-coded throughout this class.
        for (int i = 0; i < 6; i++) {
            ReleaseSuccessItemBean successItemBean = new ReleaseSuccessItemBean();
            successItemBean.setmName(Constant.releaseItemStrings[i]);
            successItemBean.setImgUrl(Constant.releaseItemLeftImgs[i]);
            itemBeans.add(successItemBean);
        }
        sbUrl = new StringBuilder();
        // Strips quote characters from an id that arrives JSON-quoted, e.g. "\"42\"" becomes "42",
        // so the URL ends in footprint/42.
        if (footprintId.contains("\"")) {
            footprintId = footprintId.replace("\"", "");
        }
        sbUrl.append("https://app.travel.example/gkiwi/svc/v2.2/")
                .append("footprint/")
                .append(footprintId);

        // The adapter is given itemBeans itself, so row edits made here show up in the list.
        successAdapter = new ReleaseSuccessAdapter(itemBeans, this);
        // The handler is created on the thread running initData, and network callbacks post their
        // results to it.
        noLeakHandler = new NoLeakHandler(this);
        // pvOptions must exist before getPlaymateData's response arrives, because that response
        // calls setPicker on it.
        selectPeople();
    }

    @Override
    protected void initToolbar() {

    }

    @Override
    @SuppressLint("ClickableViewAccessibility")
    protected void initListener() {

    }

    @Override
    protected void onStop() {
        super.onStop();
        isAdd = false;
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_complete:
                // Debounced so a quick double tap cannot send two PUTs.
                if (!ButtonUtils.isFastDoubleClick())
                    verifyEmpty();
                break;
            default:
                break;
        }
    }

    private void initRvList() {
        // Vertical scrolling is disabled because the list sits inside svScrollview, which scrolls
        // the whole page.
        LinearLayoutManager manager = new LinearLayoutManager(this, OrientationHelper.VERTICAL, false) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        rvList.setLayoutManager(manager);
        rvList.setAdapter(successAdapter);
        // 分割线
        MultiItemDivider multiItemDivider = new MultiItemDivider(this, OrientationHelper.VERTICAL,
                R.drawable.shape_divider);
        multiItemDivider.setDividerMode(0);
        rvList.addItemDecoration(multiItemDivider);
        successAdapter.setOnItemClickListener(new com.landaria.app.destination.comment.controller.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // Only positions 0, 1, 3 and 5 react to row taps; rows 2 and 4 are edited as text
                // through the listeners below.
                switch (position) {
                    case 0:
                        if (!ButtonUtils.isFastDoubleClick()){
                            Intent intent = new Intent(baseContext, SearchDestinationActivity.class);
                            // Request code 4 is matched in onActivityResult, which fills row 0
                            // with the chosen destination.
                            startActivityForResult(intent, 4);
                        }
                        break;
                    case 1:
                        selectDate(position);
                        break;
                    case 3:
                        // When the playmate list has not loaded or came back empty, the tap
                        // retries the request instead of opening an empty picker; the user must
                        // tap again once data arrives.
                        if (playmateList == null || playmateList.isEmpty()) {
                            getPlaymateData();
                        } else {
                            pvOptions.show();
                        }
                        break;
                    case 5:
                        toAddTag();
                        break;
                    default:
                        break;
                }
            }
        });
        successAdapter.setEditClickListener(new ReleaseSuccessAdapter.onTextClickListener() {
            @Override
            public void onContentClicked(int position) {
                // Tapping the row 4 text scrolls the outer scroll view to its bottom.
                if (position == 4) {
                    svScrollview.fullScroll(View.FOCUS_DOWN);
                }
            }
        });

        successAdapter.setEditListener(new onTextChangeListener() {
            @Override
            public void onContentChanged(int position, String content) {
                String valueInfo = content;
                // Typed text is stored in the row model so verifyEmpty and updateFootprint can
                // read it.
                itemBeans.get(position).setValue(StringUtil.getEmptyString(valueInfo));
            }
        });
    }


    private void selectDate(final int position) {
        // The listener captures the position of the first call; only row 1 calls this method.
        if (pvTime == null) {
            pvTime = new TimePickerBuilder(this, new OnTimeSelectListener() {
                @Override
                public void onTimeSelect(Date date, View v) {
                    dismissTime();
                    LogUtil.e("date -00-  " + date.getTime());
                    departureTime = String.valueOf(date.getTime());
                    // The row displays the formatted date, while departureTime keeps the raw
                    // milliseconds that are sent.
                    String s = DateFormatUtil.date2String(date, 0);
                    itemBeans.get(position).setValue(s);
                    successAdapter.notifyItemChanged(position);
                }
            }).build();
        }
        // A second tap while the picker is open closes it.
        if (pvTime.isShowing()) {
            pvTime.dismiss();
        } else {
            pvTime.show();
        }
    }

    /**
     * Toggles the picker: dismisses it if showing, otherwise shows it.
     */
    private void dismissTime() {
        if (pvTime.isShowing()) {
            pvTime.dismiss();
        } else {
            pvTime.show();
        }
    }


    private void selectPeople() {
        // Built without data; getPlaymateData supplies the items later through setPicker.
        pvOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                playString = playmateList.get(options1);
                itemBeans.get(3).setValue(playString);
                successAdapter.notifyItemChanged(3);
            }
        }).setOptionsSelectChangeListener(new OnOptionsSelectChangeListener() {
            @Override
            public void onOptionsSelectChanged(int option1, int option2, int options3) {
            }
        })
                .build();
    }

    /**
     * 同行人 取消
     *
     * @param o
     */
    @Override
    public void onDismiss(Object o) {
    }

    /**
     * 同行人 选择
     *
     * @param o
     * @param position
     */
    @Override
    public void onItemClick(Object o, int position) {
        // Ignores clicks from any other AlertView and the cancel button.
        if (o == mAlertView && position != AlertView.CANCELPOSITION) {
            String peopleString = peopleArray[position];
            itemBeans.get(3).setValue(peopleString);
            successAdapter.notifyItemChanged(3);
        }
    }

    private void verifyEmpty() {
        // Rows are checked in order 0 to 4, and the first failing row shows the prompt at the same
        // index in Constant.releaseSuccessPrompt.
        if (TextUtils.isEmpty(itemBeans.get(0).getValue())) {
            ToastUtil.showShort(Constant.releaseSuccessPrompt[0]);
        } else if (TextUtils.isEmpty(itemBeans.get(1).getValue())) {
            ToastUtil.showShort(Constant.releaseSuccessPrompt[1]);
        } else if (TextUtils.isEmpty(itemBeans.get(2).getValue()) || itemBeans.get(2).getValue().equals("0")) {
            ToastUtil.showShort(Constant.releaseSuccessPrompt[2]);
        } else if (TextUtils.isEmpty(itemBeans.get(3).getValue())) {
            ToastUtil.showShort(Constant.releaseSuccessPrompt[3]);
        } else if (TextUtils.isEmpty(itemBeans.get(4).getValue())) {
            ToastUtil.showShort(Constant.releaseSuccessPrompt[4]);
        } else if (arrayBeans.size() < 1 || (arrayBeans.size() == 1 && arrayBeans.get(0).getCwId() == 1)) {
            ToastUtil.showShort(Constant.releaseSuccessPrompt[5]);
        } else {
            updateFootprint();
        }
    }

    private void initTopTagFlow(ArrayList<AddTagBean> arrayBeans) {
        // Close icons are hidden because tags are not removed here; any tag tap opens the tag
        // editor instead.
        tfFlowlayout.setAdapter(tagAdapter = new TagAdapter<AddTagBean>(arrayBeans) {

            @Override
            public View getView(FlowLayout parent, int position, AddTagBean o) {
                View view = getInflater().inflate(R.layout.add_tags_item_layout, tfFlowlayout, false);
                TextView tvName = view.findViewById(R.id.tv_name);
                View ivClose = view.findViewById(R.id.iv_clos);
                ivClose.setVisibility(View.INVISIBLE);
                tvName.setText(StringUtil.getEmptyString(o.getTagName()));
                return view;
            }
        });
        tfFlowlayout.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                toAddTag();
                // Returning true marks the click as handled.
                return true;
            }
        });
    }

    private void toAddTag() {
        Intent intent = new Intent(FootPrintReleaseSuccessActivity.this, AddTagsActivity.class);
        // The current list, including the placeholder if present, is passed to the editor.
        intent.putParcelableArrayListExtra("arrayBeans", arrayBeans);
        startActivityForResult(intent, 1);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The tag editor reports success with result code 1, not RESULT_OK.
        if (requestCode == 1 && resultCode == 1) {
            //获取选择后的结果
            LogUtil.i("接收到---");
            arrayBeans = data.getParcelableArrayListExtra("tags");
            if (!arrayBeans.isEmpty()) {
                LogUtil.i("接收到---" + arrayBeans.get(0).getTagName());
            }
            // The placeholder is appended only for one to four tags; for example, three returned
            // tags become four items ending in "+添加", while five tags leave no add button.
            if (!arrayBeans.isEmpty() && arrayBeans.size() < 5) {
                arrayBeans.add(defaultTagBean);
            }
            // A new adapter is set because arrayBeans now refers to a different list object.
            tfFlowlayout.setAdapter(tagAdapter = new TagAdapter<AddTagBean>(arrayBeans) {

                @Override
                public View getView(FlowLayout parent, int position, AddTagBean o) {
                    View view = getInflater().inflate(R.layout.add_tags_item_layout, tfFlowlayout, false);
                    TextView tvName = view.findViewById(R.id.tv_name);
                    View ivClose = view.findViewById(R.id.iv_clos);
                    ivClose.setVisibility(View.INVISIBLE);
                    tvName.setText(StringUtil.getEmptyString(o.getTagName()));
                    return view;
                }
            });
        } else if (requestCode == 4 && resultCode == RESULT_OK) {
            // Both the location object and its display name come from the search screen.
            locationBean = data.getParcelableExtra("bean");
            destination = data.getStringExtra("destination");
            itemBeans.get(0).setValue(destination);
            successAdapter.notifyItemChanged(0);
        }
    }

    private void setData() {
        String cover = mPrintBean.getCover();
        // Relative cover paths get the image host prepended, e.g. "/a.jpg" becomes the image base
        // URL followed by "/a.jpg"; values starting with "http", including https, load unchanged.
        if (!cover.startsWith("http")) {
            cover = "https://app.travel.example/gkiwi/osvc/image" + cover;
        }
        Glide.with(this)
                .load(cover)
                .into(ivCover);
    }

    private void updateFootprint() {
        // Both handler messages dismiss this loading view.
        loadingView.show();
        StringUtil.clearList(arrayTags);
        // With fewer than five tags the list ends with the placeholder (see onActivityResult), so
        // lists of up to five items are searched for it.
        if (arrayBeans.size() <= 5) {
            // The placeholder is removed from arrayBeans itself, so it is gone from this list
            // after a submit.
            for (int i = 0; i < arrayBeans.size(); i++) {
                if (arrayBeans.get(i).getCwId() == 1) {
                    arrayBeans.remove(i);
                }
            }
        }
        // Every remaining tag becomes a RequestTagBean carrying only its name.
        for (int i = 0; i < arrayBeans.size(); i++) {
            tagBean = new RequestTagBean();
            tagBean.setName(arrayBeans.get(i).getTagName());
            arrayTags.add(tagBean);
        }
        // Gson serialises this map as the JSON request body, with each key becoming a field name.
        stringMap.put("title", StringUtil.getEmptyString(mPrintBean.getTitle()));
        stringMap.put("content", StringUtil.getEmptyString(mPrintBean.getContent()));
        stringMap.put("pictures", pictures);
        // The flag is sent as the string "false", not a boolean.
        stringMap.put("isDraft", "false");
        stringMap.put("departureTime", StringUtil.getEmptyString(departureTime));
        stringMap.put("days", StringUtil.getEmptyString(itemBeans.get(2).getValue()));
        stringMap.put("consumption", StringUtil.getEmptyString(itemBeans.get(4).getValue()));
        stringMap.put("playmate", new String[]{playString});
        stringMap.put("location", locationBean);
        stringMap.put("address", StringUtil.getEmptyString(destination));
        stringMap.put("tags", arrayTags);

        LogUtil.e("update-- " + gson.toJson(stringMap));
        LogUtil.e("update-sbUrl.toString()- " + sbUrl.toString());
        MediaType jsonType = MediaType.parse("application/json; charset=utf-8");
        RequestBody body = RequestBody.create(jsonType, gson.toJson(stringMap));
        // The stored token is sent as the raw Authorization header value.
        request = new Request.Builder().url(sbUrl.toString())
                .put(body)
                .addHeader("Authorization", CacheLoginUtil.getToken())
                .build();
        // OkHttp runs these callbacks on a background thread, so results go through the handler
        // instead of touching views here.
        HttpUitl.getOkhttpSSlClient().newCall(request).enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                noLeakHandler.sendEmptyMessage(2);
            }

            @Override
            public void onResponse(Call call, Response response) {
                try {
                    // Only status 200 counts as success; for example, 204 leads to the failure
                    // message.
                    if (response.code() == 200) {
                        noLeakHandler.sendEmptyMessage(1);
                        LogUtil.e("response.code()-- " + response.code());
                    } else {
                        LogUtil.e("response.code()-- " + response.code());
                        noLeakHandler.sendEmptyMessage(2);
                    }
                } finally {
                    // Closing in finally releases the response even if posting the message throws.
                    response.close();
                }
            }
        });
    }

    public void getPlaymateData() {
        LogUtil.e("getPlaymateData -00--  ");
        httpInterface.getPlaymateData(CacheLoginUtil.getToken()).enqueue(new retrofit2.Callback<List<String>>() {
            @Override
            public void onResponse(retrofit2.Call<List<String>> call, retrofit2.Response<List<String>> response) {
                // Row 3 taps check this list to decide between refetching and opening the picker.
                playmateList = response.body();
                LogUtil.e("getPlaymateData -00--  " + response.code());
                pvOptions.setPicker(playmateList);
            }

            @Override
            public void onFailure(retrofit2.Call<List<String>> call, Throwable t) {
                // A failure is only logged; playmateList keeps its previous value, so a later row
                // 3 tap with no data retries.
                t.printStackTrace();
            }
        });
    }

    /**
     * Message 1 means the update succeeded and message 2 means it failed; the PUT callbacks send
     * these.
     */
    private class NoLeakHandler extends Handler{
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
                    // On success the draft editing screen is finished through AppManager before
                    // this screen closes.
                    AppManager.getAppManager().finishActivity(ModifyDraftActivity.class);
                    ToastUtil.showCenterShort("发布成功");
                    finish();
                    break;
                case 2:
                    loadingView.dismiss();
                    ToastUtil.showCenterShort("发布失败！");
                    break;
                default:
                    break;
            }
        }
    }
}
