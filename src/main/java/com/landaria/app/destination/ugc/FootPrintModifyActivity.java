/*
 * Lets the user edit an existing footprint that arrives as the parcelable extra "printOneBean".
 * initData builds the tag list and the PUT URL from that footprint, and onCreate then fills the
 * form, sets up the tag flow and requests playmate options. Taps on the rows open a destination
 * search, a date picker, a playmate picker or the tag editor. Their results come back through
 * listeners or onActivityResult and overwrite the shared fields. Pressing complete runs
 * verifyEmpty, which calls updateFootprint only when every check passes; the request's outcome
 * reaches NoLeakHandler as message 1 or 2.
 */
package com.landaria.app.destination.ugc;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import androidx.core.widget.NestedScrollView;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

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
import com.landaria.app.destination.ugc.beans.AddTagBean;
import com.landaria.app.destination.ugc.bean.FootPrintOneBean;
import com.landaria.app.destination.ugc.bean.LocationBean;
import com.landaria.app.destination.ugc.bean.RequestTagBean;
import com.landaria.app.util.CacheLoginUtil;
import com.landaria.app.util.DateFormatUtil;
import com.landaria.app.util.LogUtil;
import com.landaria.app.util.StringUtil;
import com.landaria.app.util.ToastUtil;
import com.landaria.app.util.ViewHelper;
import com.landaria.app.util.controller.HttpUitl;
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
 * 文件描述：修改足迹  功能有 增加标签
 */
public class FootPrintModifyActivity extends BaseActivity {

    @BindView(R.id.iv_cover)//封面
            ImageView ivCover;
    @BindView(R.id.tf_flowlayout)
    TagFlowLayout tfFlowlayout;
    @BindView(R.id.rl_complete)
    RelativeLayout rlComplete;
    @BindView(R.id.tv_prompt)
    TextView tvPrompt;
    @BindView(R.id.sv_scrollview)
    NestedScrollView svScrollview;
    @BindView(R.id.tv_complete)
    TextView tvComplete;
    @BindView(R.id.view_covwe)
    View viewCovwe;
    @BindView(R.id.tv_prompt_success)
    TextView tvPromptSuccess;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_destnation)//目的地
            TextView tvDestnation;
    @BindView(R.id.v_spac)
    View vSpac;
    @BindView(R.id.rl_one)
    RelativeLayout rlOne;
    @BindView(R.id.tv_departure_date)
    TextView tvDepartureDate;
    @BindView(R.id.rl_two)
    RelativeLayout rlTwo;
    @BindView(R.id.et_days)
    EditText etDays;
    @BindView(R.id.rl_three)
    RelativeLayout rlThree;
    @BindView(R.id.tv_playmate)//选择
            TextView tvPlaymate;
    @BindView(R.id.rl_four)
    RelativeLayout rlFour;
    @BindView(R.id.et_cost)
    EditText etCost;
    @BindView(R.id.rl_five)
    RelativeLayout rlFive;
    @BindView(R.id.rl_six)//标签
            RelativeLayout rlSix;

    // 1、声明一个Handler对象
    private NoLeakHandler noLeakHandler;//设为全局
    /**
     * Tags shown in the flow layout and later sent to the server. While there are fewer than five
     * entries, an extra entry with cwId 1 is appended as the add button, so the list holds up to
     * four real tags plus that entry, or five or more real tags without it.
     */
    private ArrayList<AddTagBean> arrayBeans;
    private TagAdapter tagAdapter;
    private RequestTagBean tagBean;//全局

    private boolean isShow = true;
    private FootPrintOneBean printOneBean;
    /**
     * JSON body for the PUT request; it is reused, so every submit overwrites the same keys.
     */
    private Map<String, Object> stringMap;
    /**
     * Request tags rebuilt from arrayBeans on each submit.
     */
    private List<RequestTagBean> arrayTags;
    private boolean isAdd;
    private AddTagBean defaultTagBean;
    private String footprintId;
    /**
     * PUT target URL, built once in initData from footprintId.
     */
    private StringBuilder sbUrl;
    /**
     * Built once in selectPeople; its options are filled in later by getPlaymateData.
     */
    private OptionsPickerView pvOptions;
    private List<String> playmateList;
    /**
     * Built lazily on the first selectDate call and reused after that.
     */
    private TimePickerView pvTime;
    private String playString;

    /**
     * mPlaymate, mDays and mCost are read from the form by verifyEmpty and then sent by
     * updateFootprint.
     */
    private String mPlaymate;
    private String mDays;
    private String mCost;
    /**
     * Set only from a destination search result, so it stays null unless the user picks a new
     * destination.
     */
    private LocationBean locationBean;
    private String[] peopleArray;
    private String destination;
    /**
     * Milliseconds since the epoch as a string; while it is empty, updateFootprint sends the
     * footprint's original departure time.
     */
    private String departureTime;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setData, initTopTagFlow and getPlaymateData need printOneBean, arrayBeans and pvOptions
        // to be set already, so they must run after initData.
        setData();
        initTopTagFlow(arrayBeans);
        getPlaymateData();
    }

    @Override
    protected int setLayout() {
        return R.layout.activity_foot_print_modify;
    }

    @Override
    protected void initToolbar() {

    }

    @Override
    protected void initView() {
        rlComplete.setOnClickListener(this);
    }

    @Override
    protected void initData() {
        // The launching intent must carry this extra; footprintId, the tag list and the URL below
        // are all derived from it.
        printOneBean = intent.getParcelableExtra("printOneBean");
        footprintId = printOneBean.getId();//需要修改的唯一的ID
        stringMap = new HashMap<>();
        arrayBeans = new ArrayList<>();

        arrayTags = new ArrayList<>();
        List<FootPrintOneBean.TagsBean> tags = printOneBean.getTags();
        for (int i = 0; i < tags.size(); i++) {
            defaultTagBean = new AddTagBean();
            defaultTagBean.setTagName(tags.get(i).getName());
            arrayBeans.add(defaultTagBean);
        }
        // For example, three existing tags give four entries with the add entry last, while five
        // tags give no add entry.
        if (arrayBeans.size() < 5) {//添加最后一个标签栏目
            defaultTagBean = new AddTagBean();
            defaultTagBean.setTagName("+添加");
            defaultTagBean.setCwId(1);//标记最后一条
            arrayBeans.add(defaultTagBean);
        }

        sbUrl = new StringBuilder();
        /**去掉ID中的引号*/
        if (footprintId.contains("\"")) {
            footprintId = footprintId.replace("\"", "");
        }
        sbUrl.append("https://api.example/gkiwi/svc/v2.2/").append("footprint/").append(footprintId);

        noLeakHandler = new NoLeakHandler(this);
        // The picker must exist before getPlaymateData's response arrives, because that callback
        // calls pvOptions.setPicker.
        selectPeople();

    }

    @Override
    protected void onStop() {
        super.onStop();
        isAdd = false;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    protected void initListener() {
        rlOne.setOnClickListener(this);
        rlTwo.setOnClickListener(this);
        rlFour.setOnClickListener(this);
        rlSix.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Request code 4 marks the destination search and 1 marks the tag editor; onActivityResult
        // uses these codes to tell the results apart.
        switch (v.getId()) {
            case R.id.rl_complete:
                verifyEmpty();
                break;
            case R.id.rl_one:
                startActivityForResult(new Intent(baseContext, SearchDestinationActivity.class), 4);
                break;
            case R.id.rl_two:
                selectDate();
                break;
            case R.id.rl_four:
                // If the playmate list has not loaded yet, the tap fetches it again instead of
                // showing an empty picker, so the user has to tap once more after it arrives.
                if (playmateList == null || playmateList.isEmpty()) {
                    getPlaymateData();
                } else {
                    pvOptions.show();
                }
                break;
            case R.id.rl_six:
                toAddTag();
                break;
        }
    }


    /**
     * Builds the picker on first use, then toggles it: a tap while it is showing hides it, and any
     * other tap shows it.
     */
    private void selectDate() {
        if (pvTime == null) {
            pvTime = new TimePickerBuilder(this, new OnTimeSelectListener() {
                @Override
                public void onTimeSelect(Date date, View v) {//选中事件回调
                    dismissTime();//取消日历
                    LogUtil.e("date -00-  " + date.getTime());

                    // Kept as raw epoch milliseconds for the request, while the label shows the
                    // formatted date.
                    departureTime = String.valueOf(date.getTime());

                    String dateString = DateFormatUtil.date2String(date, 0);
                    tvDepartureDate.setText(StringUtil.getEmptyString(dateString));
                }
            }).build();
        }


        if (pvTime.isShowing()) {
            pvTime.dismiss();
        } else {
            pvTime.show();
        }
    }

    /**
     * Hides the date picker if it is showing, and otherwise shows it.
     */
    private void dismissTime() {
        if (pvTime.isShowing()) {
            pvTime.dismiss();
        } else {
            pvTime.show();
        }
    }

    /**
     * 选择玩伴
     */
    private void selectPeople() {

        // Only the first level is used: options1 indexes playmateList directly, and the chosen
        // name becomes the label that verifyEmpty later reads.
        pvOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                playString = playmateList.get(options1);
                tvPlaymate.setText(StringUtil.getEmptyString(playString));

            }
        }).setOptionsSelectChangeListener(new OnOptionsSelectChangeListener() {
            @Override
            public void onOptionsSelectChanged(int options1, int option2, int options3) {
            }
        }).build();
    }

    /**
     * 验证有效信息
     */
    private void verifyEmpty() {
        // Checks run in form order; the first failure shows releaseSuccessPrompt at indexes 0 to 5
        // and stops, so only one message appears per tap.
        if (TextUtils.isEmpty(tvDestnation.getText().toString())) {
            ToastUtil.showShort(Constant.releaseSuccessPrompt[0]);
            return;
        }
        if (TextUtils.isEmpty(tvDepartureDate.getText())) {
            ToastUtil.showShort(Constant.releaseSuccessPrompt[1]);
            return;
        }
        mDays = etDays.getText().toString();
        // Only an empty field or the exact text "0" is rejected here.
        if (TextUtils.isEmpty(mDays) || mDays.equals("0")) {
            ToastUtil.showShort(Constant.releaseSuccessPrompt[2]);
            return;
        }
        mPlaymate = tvPlaymate.getText().toString();
        if (TextUtils.isEmpty(mPlaymate)) {
            ToastUtil.showShort(Constant.releaseSuccessPrompt[3]);
            return;
        }

        mCost = etCost.getText().toString();
        if (TextUtils.isEmpty(mCost)) {
            ToastUtil.showShort(Constant.releaseSuccessPrompt[4]);
            return;
        }
        // The add entry is not counted as a tag.
        if (arrayBeans.size() < 1 || (arrayBeans.size() == 1 && arrayBeans.get(0).getCwId() == 1)) {
            ToastUtil.showShort(Constant.releaseSuccessPrompt[5]);
            return;
        }

        updateFootprint();
    }

    private void initTopTagFlow(ArrayList<AddTagBean> list) {
        // The close icon is hidden, so tags cannot be removed on this screen; all editing goes
        // through AddTagsActivity.
        tfFlowlayout.setAdapter(tagAdapter = new TagAdapter<AddTagBean>(list) {
            @Override
            public View getView(FlowLayout parent, int position, AddTagBean o) {
                View tagItem = getInflater().inflate(R.layout.add_tags_item_layout, tfFlowlayout, false);
                TextView tvTagName = tagItem.findViewById(R.id.tv_name);
                tagItem.findViewById(R.id.iv_clos).setVisibility(View.INVISIBLE);//不可见
                tvTagName.setText(StringUtil.getEmptyString(o.getTagName()));
                return tagItem;
            }
        });

        // Tapping any tag, real or add, opens the tag editor.
        tfFlowlayout.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                toAddTag();
                return true;
            }


        });
    }

    private void toAddTag() {//跳到标签列表页
        Intent intent = new Intent(this, AddTagsActivity.class);
        // The current list is passed to the editor, including the add entry when it is present.
        intent.putParcelableArrayListExtra("arrayBeans", arrayBeans);
        startActivityForResult(intent, 1);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // The tag editor must return result code 1 for its list to be taken.
        if ((requestCode == 1) && (resultCode == 1)) {
            LogUtil.i("接收到---");
            // The returned list replaces arrayBeans as a whole; an empty result gets no add entry
            // appended.
            arrayBeans = data.getParcelableArrayListExtra("tags");
            if (!arrayBeans.isEmpty()) {
                LogUtil.i("接收到---" + arrayBeans.get(0).getTagName());
                if (arrayBeans.size() < 5) {
                    defaultTagBean = new AddTagBean();
                    defaultTagBean.setTagName("+添加");
                    defaultTagBean.setCwId(1);//标记最后一条
                    arrayBeans.add(defaultTagBean);//自己添加的那一项
                }
            }

            // A new adapter is needed because arrayBeans now refers to a different list. The click
            // listener from initTopTagFlow stays on tfFlowlayout.
            tfFlowlayout.setAdapter(tagAdapter = new TagAdapter<AddTagBean>(arrayBeans) {
                @Override
                public View getView(FlowLayout parent, int position, AddTagBean o) {
                    View tagItem = getInflater().inflate(R.layout.add_tags_item_layout, tfFlowlayout, false);
                    TextView tvTagName = tagItem.findViewById(R.id.tv_name);
                    tagItem.findViewById(R.id.iv_clos).setVisibility(View.INVISIBLE);//不可见
                    tvTagName.setText(StringUtil.getEmptyString(o.getTagName()));
                    return tagItem;
                }
            });

        } else if (requestCode == 4 && resultCode == RESULT_OK) {
            // The location object and the display name are kept apart: the name fills the label
            // and the address, and the location goes into the request as is.
            locationBean = data.getParcelableExtra("bean");
            destination = data.getStringExtra("destination");
            tvDestnation.setText(StringUtil.getEmptyString(destination));
        }


    }

    private void setData() {
        List<String> pictures = printOneBean.getPictures();
        // The footprint must have at least one picture; the first one becomes the cover.
        String s = pictures.get(0);
        Glide.with(this).load("https://api.example/gkiwi/osvc/image" + s).into(ivCover);
        tvDestnation.setText(StringUtil.getEmptyString(printOneBean.getAddress()));
        // Long.valueOf requires the stored departure time to be numeric millisecond text.
        tvDepartureDate.setText(DateFormatUtil.convertTimeToString(Long.valueOf(printOneBean.getDepartureTime()), 0));
        etDays.setText(StringUtil.getEmptyString(printOneBean.getDays()));
        ViewHelper.moveToLastCursor(etDays);
        String playmate = "";
        // Only the first playmate is shown, which matches the single-element array that
        // updateFootprint sends.
        if (printOneBean.getPlaymate() != null && !printOneBean.getPlaymate().isEmpty()) {
            playmate = printOneBean.getPlaymate().get(0);
        }
        tvPlaymate.setText(StringUtil.getEmptyString(StringUtil.getEmptyString(playmate)));
        etCost.setText(StringUtil.getEmptyString(printOneBean.getConsumption()));
        ViewHelper.moveToLastCursor(etCost);
    }

    Request request = null;

    private void updateFootprint() {
        // Cleared first so that repeated submits do not pile up duplicate tags.
        StringUtil.clearList(arrayTags);
        // The add entry (cwId 1) can only be present when there are at most 5 entries, so it is
        // only searched for then.
        if (arrayBeans.size() <= 5) {
            // Removal works on arrayBeans itself, the same list the flow adapter holds, so the add
            // entry is gone from that list after a submit.
            for (int i = 0; i < arrayBeans.size(); i++) {
                if (arrayBeans.get(i).getCwId() == 1) {//过滤最后一条数据
                    arrayBeans.remove(i);
                }
            }
        }
        for (int i = 0; i < arrayBeans.size(); i++) {
            tagBean = new RequestTagBean();//创建多个bean 必须放到循环里面
            tagBean.setName(arrayBeans.get(i).getTagName());
            arrayTags.add(tagBean);
        }
        String title = printOneBean.getTitle();

        stringMap.put("title", StringUtil.getEmptyString(title));
        stringMap.put("content", StringUtil.getEmptyString(printOneBean.getContent()));
        stringMap.put("pictures", printOneBean.getPictures());
        stringMap.put("isDraft", "true");
        // For example, if no date was picked, departureTime is empty and the footprint's stored
        // value is sent instead.
        stringMap.put("departureTime", StringUtil.getEmptyString(TextUtils.isEmpty(departureTime) ? String.valueOf(printOneBean.getDepartureTime()) : departureTime));
        stringMap.put("days", StringUtil.getEmptyString(mDays));
        stringMap.put("consumption", StringUtil.getEmptyString(mCost));
        // The server receives the playmate as a one-element array, even though only one choice is
        // possible.
        stringMap.put("playmate", new String[]{mPlaymate});
        stringMap.put("location", locationBean);
        // This falls back to the original address when no new destination was chosen, just as
        // departureTime does.
        stringMap.put("address", StringUtil.getEmptyString(TextUtils.isEmpty(destination) ? printOneBean.getAddress() : destination));
        stringMap.put("tags", arrayTags);

        LogUtil.e("update-- " + gson.toJson(stringMap));

        LogUtil.e("update-sbUrl.toString()- " + sbUrl.toString());
        // The map is serialized as a JSON object; tags become a list of name objects.
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), gson.toJson(stringMap));
        // The request is a PUT to the footprint URL, authorized with the cached login token.
        request = new Request.Builder().url(sbUrl.toString()).put(requestBody)
                .addHeader("Authorization", CacheLoginUtil.getToken()).build();

        // OkHttp runs these callbacks off the main thread. The handler was created in initData, so
        // it delivers the messages on that thread, where toasts and finish can run.
        HttpUitl.getOkhttpSSlClient().newCall(request).enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(Call call, final IOException e) {
                noLeakHandler.sendEmptyMessage(2);
            }

            @Override
            public void onResponse(Call call, final Response response) {
                // Only status 200 counts as success; any other code, 204 included, shows the
                // failure message.
                if (response.code() == 200) {//修改成功
                    noLeakHandler.sendEmptyMessage(1);
                    LogUtil.e("response.code()-- " + response.code());
                } else {
                    LogUtil.e("response.code()-- " + response.code());
                    noLeakHandler.sendEmptyMessage(2);
                }
                // Closing the response releases its connection, since its body is never read.
                response.close();

            }
        });

    }

    public void getPlaymateData() {
        LogUtil.e("getPlaymateData -00--  ");
        // Retrofit on Android delivers these callbacks on the main thread, so the picker can be
        // updated directly.
        httpInterface.getPlaymateData(CacheLoginUtil.getToken())
                .enqueue(new retrofit2.Callback<List<String>>() {
                    @Override
                    public void onResponse(retrofit2.Call<List<String>> call, retrofit2.Response<List<String>> response) {
                        // The picker then holds whatever the body contains, and a later rl_four
                        // tap shows it once the list is non-empty.
                        playmateList = response.body();
                        LogUtil.e("getPlaymateData -00--  " + response.code());
                        pvOptions.setPicker(playmateList);
                    }

                    @Override
                    public void onFailure(retrofit2.Call<List<String>> call, Throwable t) {
                        t.printStackTrace();
                    }
                });
    }

    // 2、创建Handle的子类，并复写handleMessage()方法来处理相关的Message
    private class NoLeakHandler extends Handler {
        // 创建弱引用
        private WeakReference<FootPrintModifyActivity> mActivity;

        private NoLeakHandler(FootPrintModifyActivity activity) {
            // Holds the activity through a weak reference.
            mActivity = new WeakReference<FootPrintModifyActivity>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Message 1 means the update succeeded, so the screen closes. Message 2 leaves it open
            // so the user can submit again. Other values are ignored.
            switch (msg.what) {
                case 1:
                    ToastUtil.showCenterShort("修改成功！");
                    finish();
                    break;
                case 2:
                    ToastUtil.showCenterShort("修改失败,请重试!");
                    break;
            }
        }
    }

}
