/*
 * Shows the saved voice-translation collection as a list and lets the user delete, enlarge, copy
 * or play each entry, writing changes back to LocalData. The collection arrives in data as one
 * string of JSON records, each followed by "&". doData parses it into translateResponseBeanList in
 * reverse order, and saveCollectData reverses it back before joining, so the stored order is kept.
 * The clear-all button opens a popup whose ClearConfirmListener empties both the list and the
 * storage. The Google speech helper follows this activity through onResume, onPause and onDestroy.
 */
package com.landaria.app.tools.speech;

import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.landaria.app.R;
import com.landaria.app.base.LocalData;
import com.landaria.app.tools.search.IndexOutOfLinearLayoutManager;
import com.landaria.app.tools.speech.adapter.CollectAdapter;
import com.landaria.app.tools.speech.bean.TranslateResponseBean;
import com.landaria.app.tools.speech.core.speak.SpeakUtil;
import com.landaria.app.tools.speech.utils.CopyUtils;
import com.landaria.app.tools.speech.utils.PopupWindowUtils;
import com.landaria.app.tools.speech.utils.SpeakUtils;
import com.landaria.app.tools.speech.utils.ToastUtils;
import com.landaria.app.util.CStringUtils;
import com.landaria.app.util.JsonConvertUtils;
import com.landaria.core.mvp.view.BaseMVPActivity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class CollectActivity extends BaseMVPActivity {

    /**
     * Serialized collection taken from the intent extra "data"; doData reads it once.
     */
    public String data;
    @BindView(R.id.rl_container)
    RelativeLayout rl_container;
    @BindView(R.id.tv_clear_all)
    TextView tv_clear_all;
    @BindView(R.id.recycleview)
    RecyclerView recycleview;
    /**
     * Overlay that shows one entry's translated text in large type; an item's iv_bigger shows it
     * and ll_small hides it.
     */
    @BindView(R.id.rl_bigger_canvas)
    RelativeLayout rl_bigger_canvas;
    @BindView(R.id.tv_bigger)
    TextView tv_bigger;
    @BindView(R.id.ll_small)
    LinearLayout ll_small;
    @BindView(R.id.ll_back)
    LinearLayout ll_back;
    private PopupWindowUtils popupWindowUtils;
    CollectAdapter collectAdapter;
    /**
     * Entries in display order, the reverse of the order kept in LocalData; deletes,
     * ClearConfirmListener and doData change it, and each then calls notifyDataSetChanged.
     */
    List<TranslateResponseBean> translateResponseBeanList;
    ToastUtils toastUtils = new ToastUtils();
    private SpeakUtil speakUtil;
    /**
     * Plays entries whose isInForeign flag is true, using their Google file name; this activity's
     * onResume, onPause and onDestroy are passed on to it.
     */
    private SpeakUtils mGoogleSpeakUtils;

    @Override
    protected int layoutResId() {
        return R.layout.activity_collect;
    }

    @Override
    protected void initViews() {
        // initListener and doData both use the list and adapter, so they must already exist when
        // onFinishInit runs.
        translateResponseBeanList = new ArrayList<>();
        collectAdapter = new CollectAdapter(R.layout.collect_item, translateResponseBeanList, this);
        IndexOutOfLinearLayoutManager layoutManager = new IndexOutOfLinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recycleview.setLayoutManager(layoutManager);
        recycleview.setAdapter(collectAdapter);
    }

    @Override
    protected void onFinishInit() {
        super.onFinishInit();
        popupWindowUtils = new PopupWindowUtils();
        speakUtil = new SpeakUtil();
        mGoogleSpeakUtils = new SpeakUtils();
        getTitleBar().setVisibility(View.GONE);
        initListener();
        doData();
    }

    /**
     * 处理数据
     * data&data&data&data&data&data&
     */
    private void doData() {
        //打印当前的数据
        Log.e("CTAS_COLLECT", "当前的数据 = " + data);
        //再将解析需要的数据存放进入集合translateResponseBeanList
        if (!CStringUtils.isBlank(data)) {
            // Java's split drops trailing empty strings, so "A&B&C&" gives three records, A, B and
            // C, not four.
            String[] result = data.split("&");
            if (result == null || result.length <= 0) {
                return;
            }
            //开始解析String Data
            for (String data : result
            ) {
                TranslateResponseBean translateResponseBean = JsonConvertUtils.toObject(data, TranslateResponseBean.class);
                translateResponseBeanList.add(translateResponseBean);
            }
            // Example: stored records A, B, C are shown as C, B, A.
            Collections.reverse(translateResponseBeanList);//倒序一下
            collectAdapter.notifyDataSetChanged();

        }
    }

    private void initListener() {
        ll_small.setOnClickListener(v -> {
            rl_bigger_canvas.setVisibility(View.GONE);
        });
        ll_back.setOnClickListener(v -> {
            finish();
        });
        tv_clear_all.setOnClickListener(v -> {
            // The popup is anchored on rl_container, and ClearConfirmListener.onConfirm is what
            // empties the list and the storage.
            popupWindowUtils.showCenterPopupWindow(CollectActivity.this, rl_container, new ClearConfirmListener(this));
        });
        collectAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The position indexes the adapter's data, and the same position is removed from
                // translateResponseBeanList, so the two must hold entries in the same order.
                List<TranslateResponseBean> translateResponseBeans = adapter.getData();
                TranslateResponseBean translateResponseBean = translateResponseBeans.get(position);
                if (view.getId() == R.id.iv_delete) {
                    translateResponseBeanList.remove(position);
                    collectAdapter.notifyDataSetChanged();
                    // Saves right after each delete so the stored string matches what is shown.
                    saveCollectData();
                }
                if (view.getId() == R.id.iv_bigger) {
                    rl_bigger_canvas.setVisibility(View.VISIBLE);
                    // Only the first translation in the entry's list is shown; if that list is
                    // empty, get(0) throws IndexOutOfBoundsException.
                    tv_bigger.setText("" + translateResponseBean.getList().get(0).getTranslatedText());
                }
                if (view.getId() == R.id.iv_copy) {
                    CopyUtils.doCopyText(CollectActivity.this, "" + translateResponseBean.getList().get(0).getTranslatedText());
                }
                if (view.getId() == R.id.iv_voice) {
                    // Domestic entries play from speakUrl through speakUtil, and foreign ones from
                    // googleFileName through mGoogleSpeakUtils; a blank value in either case shows
                    // a toast saying playback is not supported.
                    if(!translateResponseBean.isInForeign()){
                        if (CStringUtils.isBlank(translateResponseBean.getSpeakUrl())) {
                            toastUtils.showToast(CollectActivity.this, "暂不支持播放的语音");
                        } else {
                            speakUtil.playVoice(translateResponseBean.getSpeakUrl());
                        }
                    }else {//表示是国外的语音
                        if(!CStringUtils.isBlank(translateResponseBean.getGoogleFileName())){
                            Log.d("CTAS_SPEECH_VOICE", "googlefilename="+translateResponseBean.getGoogleFileName());
                            mGoogleSpeakUtils.speakNew(CollectActivity.this,translateResponseBean.getGoogleFileName(),null);
                        }else {
                            toastUtils.showToast(CollectActivity.this, "暂不支持播放的语音");
                        }
                    }

                }
            }
        });
    }

    /**
     * 保存更新数据
     */
    private void saveCollectData() {
        // An empty list is stored as "", both here and by the loop below, which then appends
        // nothing.
        if (translateResponseBeanList.size() == 0) {
            LocalData.setVoiceCollectData("");
        }
        //首先转化为String类型，然后再存入数据本地
        List<TranslateResponseBean> newData = new ArrayList<>();
        for (TranslateResponseBean translateResponseBean : translateResponseBeanList
        ) {
            newData.add(translateResponseBean);
        }
        // Undoes the display reversal: entries shown as C, B, A are saved as "A&B&C&", and doData
        // reads that back as C, B, A.
        Collections.reverse(newData);
        StringBuilder sb = new StringBuilder();
        for (TranslateResponseBean translateResponseBean : newData
        ) {
            String data = JsonConvertUtils.ToJson(translateResponseBean);
            // Every record, the last one included, is followed by "&"; doData's split ignores the
            // empty piece this leaves at the end.
            sb.append(data + "&");
        }
        LocalData.setVoiceCollectData(sb.toString());
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Null check because mGoogleSpeakUtils is only assigned in onFinishInit.
        if (mGoogleSpeakUtils != null) {
            mGoogleSpeakUtils.onResume();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (mGoogleSpeakUtils != null) {
            mGoogleSpeakUtils.onPause();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if(mGoogleSpeakUtils!=null){
            mGoogleSpeakUtils.onDestory();
        }

        if (popupWindowUtils != null) {
            popupWindowUtils.hidePopupWindow();
        }
    }
}
