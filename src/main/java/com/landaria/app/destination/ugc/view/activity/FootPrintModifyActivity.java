/*
 * Edits an existing footprint record. initData reads the FootPrintDetailsBean from the launching
 * intent, builds the tag list and the PUT address from its id, and builds the playmate picker;
 * onCreate then fills the form and the tag flow from the bean. Row clicks open a destination
 * search (request 4), a date picker, the playmate picker, or the tag editor (request 8), and
 * onActivityResult writes the returned destination or tags back into fields. The complete button
 * runs verifyEmpty, which stops at the first blank field with a toast, then updateFootprint sends
 * the record as JSON with OkHttp. The network callback posts message 1 or 2 to NoLeakHandler,
 * which shows a toast on the handler's thread and closes the screen on success.
 */
package com.landaria.app.destination.ugc.view.activity;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectChangeListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bigkoo.pickerview.view.TimePickerView;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;

import butterknife.BindView;

import com.blankj.utilcode.util.LogUtils;
import com.bumptech.glide.Glide;
import com.landaria.app.Constant;
import com.landaria.app.Content;
import com.landaria.app.R;
import com.landaria.app.base.BaseActivity;
import com.landaria.app.destination.ugc.beans.AddTagBean;
import com.landaria.app.destination.ugc.beans.FootPrintDetailsBean;
import com.landaria.app.destination.ugc.beans.LocationBean;
import com.landaria.app.destination.ugc.beans.RequestTagBean;
import com.landaria.app.util.DateFormatUtil;
import com.landaria.app.util.LogUtil;
import com.landaria.app.util.StringUtil;
import com.landaria.app.util.ToastUtil;
import com.landaria.app.util.ViewHelper;
import com.landaria.app.util.controller.HttpUitl;
import com.landaria.core.router.Router;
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
import okhttp3.RequestBody;

public class FootPrintModifyActivity extends BaseActivity {

    @BindView(R.id.iv_cover)
    ImageView ivCover;
    @BindView(R.id.tf_flowlayout)
    TagFlowLayout tfFlowlayout;
    @BindView(R.id.sv_scrollview)
    NestedScrollView svScrollview;
    @BindView(R.id.rl_complete)
    RelativeLayout rlComplete;
    @BindView(R.id.view_covwe)
    View viewCovwe;
    @BindView(R.id.tv_complete)
    TextView tvComplete;
    @BindView(R.id.tv_prompt)
    TextView tvPrompt;

    private NoLeakHandler noLeakHandler;
    private boolean isShow = true;
    /**
     * The record being edited. It is the fallback for the departure time and address, and the
     * source of title, content and pictures, which this screen sends back unchanged.
     */
    private FootPrintDetailsBean printOneBean;
    private List<RequestTagBean> arrayTags;
    /**
     * Tags shown in the flow layout. When there are fewer than five real tags, it also holds one
     * trailing add entry marked with cwId 1.
     */
    private ArrayList<AddTagBean> arrayBeans;
    private AddTagBean defaultTagBean;
    private TagAdapter<AddTagBean> tagAdapter;
    /**
     * The request body map. It is reused across submits, so each put overwrites the previous value
     * for its key.
     */
    private Map<String, Object> stringMap;
    private StringBuilder sbUrl;
    @BindView(R.id.tv_prompt_success)
    TextView tvPromptSuccess;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.rl_one)
    RelativeLayout rlOne;
    @BindView(R.id.tv_destnation)
    TextView tvDestnation;
    @BindView(R.id.v_spac)
    View vSpac;
    @BindView(R.id.tv_departure_date)
    TextView tvDepartureDate;
    @BindView(R.id.et_days)
    EditText etDays;
    @BindView(R.id.rl_two)
    RelativeLayout rlTwo;
    @BindView(R.id.rl_three)
    RelativeLayout rlThree;
    @BindView(R.id.tv_playmate)
    TextView tvPlaymate;
    @BindView(R.id.rl_four)
    RelativeLayout rlFour;
    @BindView(R.id.et_cost)
    EditText etCost;
    @BindView(R.id.rl_five)
    RelativeLayout rlFive;
    @BindView(R.id.rl_six)
    RelativeLayout rlSix;
    private OptionsPickerView pvOptions;
    private String[] peopleArray;
    private TimePickerView pvTime;
    /**
     * Milliseconds since the epoch, as a decimal string; it stays null until a date is picked on
     * this screen.
     */
    private String departureTime;
    private List<String> playmateList;
    private String playString;
    private boolean isAdd;
    private String mDays;
    private String mCost;
    private String mPlaymate;
    /**
     * Stays null until a destination is picked on this screen, and is sent as "location" either
     * way.
     */
    private LocationBean locationBean;
    private String destination;

    @Override
    protected int setLayout() {
        return R.layout.activity_foot_print_modify;
    }

    @Override
    protected void initView() {
        rlComplete.setOnClickListener(this);

    }

    @Override
    protected void initData() {
        // The intent must carry printOneBean: its id and tags here, and its pictures in setData,
        // are read with no null check.
        printOneBean = intent.getParcelableExtra("printOneBean");
        String id = printOneBean.getId();
        stringMap = new HashMap<>();
        arrayBeans = new ArrayList<>();
        arrayTags = new ArrayList<>();

        List<FootPrintDetailsBean.TagsBean> tagsBeans = printOneBean.getTags();
        // Each server tag becomes an AddTagBean carrying only its name, so its cwId is never the
        // add marker 1.
        for (int i = 0; i < tagsBeans.size(); i++) {
            defaultTagBean = new AddTagBean();
            defaultTagBean.setTagName(tagsBeans.get(i).getName());

            arrayBeans.add(defaultTagBean);
        }
        // Appends the add entry only below five tags: three tags give four entries, the last with
        // cwId 1, while five tags give no add entry.
        if (arrayBeans.size() < 5) {
            defaultTagBean = new AddTagBean();
            defaultTagBean.setTagName("+添加");
            defaultTagBean.setCwId(1);
            arrayBeans.add(defaultTagBean);
        }
        sbUrl = new StringBuilder();
        // Strips embedded double quotes so the id fits in the path: a quoted id such as "\"a1\""
        // becomes a1.
        if (id.contains("\"")) id = id.replace("\"", "");

        // The PUT address is a fixed base, then "footprint/", then the cleaned id.
        sbUrl.append("https://app1.travel.example/gkiwi/svc/v2.2/")
                .append("footprint")
                .append("/").append(id);
        noLeakHandler = new NoLeakHandler(this);
        // The picker is built here so pvOptions exists before getPlaymateData calls setPicker or a
        // rl_four click calls show.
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
    protected void initToolbar() {
        LogUtils.e();

    }

    /**
     * Handles the results posted by the update callback: 1 shows the success toast and closes the
     * screen, 2 shows the retry toast, and any other value is ignored.
     */
    @SuppressLint("HandlerLeak")
    private class NoLeakHandler extends Handler {
        private WeakReference<FootPrintModifyActivity> mActivity;

        private NoLeakHandler(FootPrintModifyActivity activity) {
            mActivity = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1:
                    ToastUtil.showCenterShort("修改成功！");
                    finish();
                    break;
                case 2:
                    ToastUtil.showCenterShort("修改失败,请重试!");
                    break;
                default:
                    break;
            }
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_complete:
                verifyEmpty();
                break;
            case R.id.rl_one:
                Intent intentSearch = new Intent(this, SearchDestinationActivity.class);
                startActivityForResult(intentSearch, 4);
                break;
            case R.id.rl_two://选择时间
                selectDate();
                break;
            case R.id.rl_four:
                // The first tap only starts the fetch, because getPlaymateData loads the picker
                // without showing it; the user taps again once the list has arrived.
                if (playmateList == null || playmateList.isEmpty()) getPlaymateData();
                else pvOptions.show();
                break;
            case R.id.rl_six:
                toAddTag();
                break;
            default:
                break;
        }
    }

    /**
     * 选择时间
     */
    private void selectDate() {
        // The time picker is built once, on first use; later calls only toggle whether it is
        // shown.
        if (pvTime == null) {
            pvTime = new TimePickerBuilder(FootPrintModifyActivity.this, new OnTimeSelectListener() {
                @Override
                public void onTimeSelect(Date date, View v) {//选中事件回调
                    dismissTime();
                    LogUtil.e("date -00-  " + date.getTime());
                    // The raw millisecond value is kept for the request, and the text field gets
                    // the date formatted with DateFormatUtil pattern 0.
                    departureTime = String.valueOf(date.getTime());
                    String stringDate = DateFormatUtil.date2String(date, 0);
                    tvDepartureDate.setText(StringUtil.getEmptyString(stringDate));
                }
            }).build();
        }
        if (pvTime.isShowing()) pvTime.dismiss();
        else pvTime.show();
    }

    /**
     * 显示或隐藏选择时间窗
     */
    private void dismissTime() {
        if (pvTime.isShowing()) {
            pvTime.dismiss();
        } else {
            pvTime.show();
        }
    }

    private void selectPeople() {
        OptionsPickerBuilder optionsBuilder = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                // Only the first column is used; options1 indexes playmateList, the same list
                // given to setPicker.
                playString = playmateList.get(options1);
                tvPlaymate.setText(StringUtil.getEmptyString(playString));
            }
        });
        optionsBuilder.setOptionsSelectChangeListener(new OnOptionsSelectChangeListener() {
            @Override
            public void onOptionsSelectChanged(int options1, int option2, int options3) {
                LogUtils.e("");
            }
        });
        pvOptions = optionsBuilder.build();
    }

    /**
     * 判空
     */
    private void verifyEmpty() {
        // The checks run in form order, and each failure shows the prompt at the matching index, 0
        // through 5, and returns before any request is built.
        if (TextUtils.isEmpty(tvDestnation.getText().toString())) {
            ToastUtil.showShort(Constant.Ugc.getReleaseSuccessPrompt()[0]);
            return;
        }
        if (TextUtils.isEmpty(tvDepartureDate.getText())) {
            ToastUtil.showShort(Constant.Ugc.getReleaseSuccessPrompt()[1]);
            return;
        }
        mDays = etDays.getText().toString();
        // Rejects an empty value or the exact text "0".
        if (TextUtils.isEmpty(mDays) || mDays.equals("0")) {
            ToastUtil.showShort(Constant.Ugc.getReleaseSuccessPrompt()[2]);
            return;
        }

        mPlaymate = tvPlaymate.getText().toString();
        if (TextUtils.isEmpty(mPlaymate)) {
            ToastUtil.showShort(Constant.Ugc.getReleaseSuccessPrompt()[3]);
            return;
        }

        mCost = etCost.getText().toString();
        if (TextUtils.isEmpty(mCost)) {
            ToastUtil.showShort(Constant.Ugc.getReleaseSuccessPrompt()[4]);
            return;
        }

        if (arrayBeans.isEmpty()) {
            ToastUtil.showShort(Constant.Ugc.getReleaseSuccessPrompt()[5]);
            return;
        }

        updateFootprint();

    }

    private void initTopTagFlow(final ArrayList<AddTagBean> arrayBeans) {
        // The adapter keeps the list passed in, and each item inflates the tag layout with its
        // close icon hidden. Tapping any tag, including the add entry, opens the tag editor.
        tfFlowlayout.setAdapter(tagAdapter = new TagAdapter<AddTagBean>(arrayBeans) {
            @Override
            public View getView(FlowLayout parent, int position, AddTagBean tagArrayBean) {
                View view = getInflater().inflate(R.layout.add_tags_item_layout, tfFlowlayout, false);
                TextView tvContent = view.findViewById(R.id.tv_name);
                view.findViewById(R.id.iv_clos).setVisibility(View.INVISIBLE);
                tvContent.setText(StringUtil.getEmptyString(tagArrayBean.getTagName()));
                return view;
            }
        });
        tfFlowlayout.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                toAddTag();
                return true;
            }
        });
    }


    /**
     * 去添加tag页面
     */
    private void toAddTag() {
        // Sends the current list, add entry included, and uses request code 8, which
        // onActivityResult matches to receive the edited tags.
        Router.build("/ugc/add_tags")
                .withParcelableArrayList("arrayBeans", arrayBeans)
                .navigation(this, 8);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 8 && resultCode == RESULT_OK) {
            LogUtil.i("接收到---");
            // The returned list replaces arrayBeans entirely, so updateFootprint later reads the
            // edited tags.
            arrayBeans = data.getParcelableArrayListExtra("tags");

            if (!arrayBeans.isEmpty()) LogUtil.i("接收到---" + arrayBeans.get(0).getTagName());
            // The add entry is re-appended for one to four tags. An empty result gets none, unlike
            // in initData, which adds it even when there are no tags.
            if (!arrayBeans.isEmpty() && arrayBeans.size() < 5) {
                defaultTagBean = new AddTagBean();
                defaultTagBean.setTagName("+添加");
                defaultTagBean.setCwId(1);
                arrayBeans.add(defaultTagBean);
            }

            // Builds the same item view as initTopTagFlow around the new list.
            tfFlowlayout.setAdapter(tagAdapter = new TagAdapter<AddTagBean>(arrayBeans) {
                @Override
                public View getView(FlowLayout parent, int position, AddTagBean tagArrayBean) {
                    View view = getInflater().inflate(R.layout.add_tags_item_layout, tfFlowlayout, false);
                    TextView tvContent = view.findViewById(R.id.tv_name);
                    view.findViewById(R.id.iv_clos).setVisibility(View.INVISIBLE);
                    tvContent.setText(StringUtil.getEmptyString(tagArrayBean.getTagName()));
                    return view;
                }
            });
        } else if (requestCode == 4 && resultCode == RESULT_OK) {
            // Request 4 is the destination search; its bean becomes the request's location and its
            // text the shown address.
            locationBean = data.getParcelableExtra("bean");
            destination = data.getStringExtra("destination");
            tvDestnation.setText(StringUtil.getEmptyString(destination));
        }
    }

    private void setData() {
        // The first picture is used as the cover, loaded by appending its path to a fixed image
        // base address.
        String cover = printOneBean.getPictures().get(0);
        Glide.with(this).load("https://app1.travel.example/gkiwi/osvc/image" + cover).into(ivCover);
        tvDestnation.setText(StringUtil.getEmptyString(printOneBean.getAddress()));
        // The stored departure time is parsed as a long and shown with the same pattern 0 used by
        // the picker.
        tvDepartureDate.setText(DateFormatUtil.convertTimeToString(Long.valueOf(printOneBean.getDepartureTime()), 0));
        etDays.setText(StringUtil.getEmptyString(printOneBean.getDays()));
        // Puts the cursor at the end of the prefilled text so typing continues after it.
        ViewHelper.moveToLastCursor(etDays);
        // Shows the first playmate entry, or empty text when the list is null or empty.
        tvPlaymate.setText(StringUtil.getEmptyString(StringUtil.getEmptyString(printOneBean.getPlaymate() == null || printOneBean.getPlaymate().isEmpty() ? "" : printOneBean.getPlaymate().get(0))));
        etCost.setText(StringUtil.getEmptyString(printOneBean.getConsumption()));
        ViewHelper.moveToLastCursor(etCost);
    }


    /**
     * Holds the most recent update request; each submit replaces it.
     */
    okhttp3.Request request = null;

    /**
     * 更新脚印接口
     */
    private void updateFootprint() {
        StringUtil.clearList(arrayTags);
        // The "+添加" entry (cwId 1) is present only when there are fewer than 5 real tags, so the
        // list then holds at most 5 items and it is searched for only then.
        if (arrayBeans.size() <= 5) {
            for (int i = 0; i < arrayBeans.size(); i++) {
                if (arrayBeans.get(i).getCwId() == 1) {
                    arrayBeans.remove(i);
                }
            }
        }
        // Each remaining tag becomes a RequestTagBean that carries only its name.
        for (int i = 0; i < arrayBeans.size(); i++) {
            RequestTagBean tagBean = new RequestTagBean();
            tagBean.setName(arrayBeans.get(i).getTagName());
            arrayTags.add(tagBean);
        }
        stringMap.put("title", StringUtil.getEmptyString(printOneBean.getTitle()));
        stringMap.put("content", StringUtil.getEmptyString(printOneBean.getContent()));
        // Pictures are sent back unchanged, and isDraft is sent as the string "true".
        stringMap.put("pictures", printOneBean.getPictures());
        stringMap.put("isDraft", "true");
        // If no date was picked on this screen, the bean's departure time is sent instead.
        stringMap.put("departureTime", StringUtil.getEmptyString(TextUtils.isEmpty(departureTime) ? String.valueOf(printOneBean.getDepartureTime()) : departureTime));
        stringMap.put("days", StringUtil.getEmptyString(mDays));
        stringMap.put("consumption", StringUtil.getEmptyString(mCost));
        // The single selected playmate is sent as a one-element array.
        stringMap.put("playmate", new String[]{mPlaymate});
        stringMap.put("location", locationBean);
        // Falls back to the bean's address when no destination was picked on this screen.
        stringMap.put("address", StringUtil.getEmptyString(TextUtils.isEmpty(destination) ? printOneBean.getAddress() : destination));
        stringMap.put("tags", arrayTags);
        LogUtil.e("update-- " + gson.toJson(stringMap));
        LogUtil.e("update-sbUrl.toString()- " + sbUrl.toString());

        final MediaType MEDIA_TYPE_JSON = MediaType.parse("application/json; charset=utf-8");
        // The whole map, tags and location included, is serialized by gson into the JSON body.
        RequestBody requestBody = RequestBody.create(MEDIA_TYPE_JSON, gson.toJson(stringMap));

        // A PUT to the address built in initData, authorized with the token from Content.
        request = new okhttp3.Request.Builder()
                .url(sbUrl.toString())
                .put(requestBody)
                .addHeader("Authorization", Content.token)
                .build();

        // enqueue runs the call on OkHttp's own threads, so the callbacks touch no views and
        // report only through noLeakHandler.
        Call call = HttpUitl.getOkhttpSSlClient().newCall(request);
        call.enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(@NonNull Call call, @NonNull IOException e) {
                noLeakHandler.sendEmptyMessage(2);
            }

            @Override
            public void onResponse(@NonNull Call call, @NonNull okhttp3.Response response) {
                // Only HTTP 200 counts as success and posts message 1. Any other status and
                // onFailure post message 2.
                if (200 == response.code()) {
                    noLeakHandler.sendEmptyMessage(1);
                    LogUtil.e("response.code()-- " + response.code());

                } else {
                    noLeakHandler.sendEmptyMessage(2);
                }
                // The body is never read; the response is closed once its status code has been
                // checked.
                response.close();
            }
        });

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // These use printOneBean, arrayBeans and pvOptions, which initData sets up, so initData
        // must have run by this point.
        setData();
        initTopTagFlow(arrayBeans);
        getPlaymateData();

    }

    /**
     * On HTTP 200 the list is stored and loaded into the picker. On failure the error message is
     * passed to LogUtils.d.
     */
    public void getPlaymateData() {
        LogUtil.e("getPlaymateData -00--  ");
        retrofit2.Call<List<String>> call = httpInterface.getPlaymateData(Content.token);
        call.enqueue(new retrofit2.Callback<List<String>>() {
            @Override
            public void onResponse(@NonNull retrofit2.Call<List<String>> call, @NonNull retrofit2.Response<List<String>> response) {
                // On any other code playmateList keeps its old value, so while it is still null or
                // empty the next rl_four tap fetches again.
                if (200 == response.code()) {
                    playmateList = response.body();
                    pvOptions.setPicker(playmateList);
                }

            }

            @Override
            public void onFailure(@NonNull retrofit2.Call<List<String>> call, @NonNull Throwable t) {
                LogUtils.d(t.getMessage());
            }
        });
    }

}
