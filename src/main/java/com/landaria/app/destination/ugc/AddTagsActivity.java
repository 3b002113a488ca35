/*
 * Lets the user build a list of up to five short text tags and hand it back to the screen that
 * opened it. Starting tags come from the launching intent under "arrayBeans" and are shown in the
 * top flow layout through tagAdapter, which wraps the same tagBeans list, so each add or remove
 * only needs notifyDataChanged. Typed text is copied into stringTag by the text watcher. The
 * keyboard send, done or enter action, or a tap on a recommended tag, then runs addTag, which
 * checks the limit, empty text and duplicates. Recommended tags arrive from a network call;
 * tapping a top tag removes it, and confirm returns the list.
 */
package com.landaria.app.destination.ugc;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.landaria.app.Content;
import com.landaria.app.R;
import com.landaria.app.base.BaseActivity;
import com.landaria.app.homepage.model.Tags;
import com.landaria.app.destination.ugc.beans.AddTagBean;
import com.landaria.app.util.LogUtil;
import com.landaria.app.util.StringUtil;
import com.landaria.app.util.ToastUtil;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AddTagsActivity extends BaseActivity {


    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.rl_back)
    RelativeLayout rlBack;
    @BindView(R.id.tv_toolbar_title)
    TextView tvToolbarTitle;
    @BindView(R.id.tv_toolbar_confirm)
    TextView tvToolbarConfirm;
    @BindView(R.id.rl_top)
    RelativeLayout rlTop;
    @BindView(R.id.tf_flowlayout)
    TagFlowLayout tfFlowlayout;
    @BindView(R.id.et_content)
    EditText etContent;
    @BindView(R.id.tv_prompt)
    TextView tvPrompt;
    @BindView(R.id.tv_hot)
    TextView tvHot;
    @BindView(R.id.tf_bottom_flowlayout)
    TagFlowLayout tfBottomFlowlayout;
    /**
     * Holds only the most recently created tag; each successful addTag replaces it with a new
     * instance before appending it to tagBeans.
     */
    private AddTagBean tagBean;
    /**
     * Backing list of tagAdapter and the value returned on confirm; addTag caps it at five, and
     * its size decides whether the input is shown.
     */
    private ArrayList<AddTagBean> tagBeans;
    private TagAdapter tagAdapter;
    /**
     * Pending tag text, set either by the text watcher (trimmed, at most eight characters) or by a
     * recommended-tag tap, and read and then cleared by addTag.
     */
    private String stringTag;
    private List<AddTagBean> tagRecommBeans;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A missing extra gives null, so an empty list is used instead and later size checks and
        // the adapter never see null.
        tagBeans = intent.getParcelableArrayListExtra("arrayBeans");
        if (tagBeans == null) {
            tagBeans = new ArrayList<>();
        }

        // The "+添加" entry (cwId 1) that FootPrintModifyActivity appends is dropped; the publish
        // success screen sends only real tags, which all stay.
        if (tagBeans.size() > 0 && tagBeans.get(tagBeans.size() - 1).getCwId() == 1) {
            tagBeans.remove(tagBeans.size() - 1);
        }
        // The adapter must exist before any tag is added, because addTag and the top click handler
        // both call tagAdapter.notifyDataChanged.
        initTopTagFlow(tfFlowlayout, tagBeans);
        // Recommended tags load asynchronously; until a response arrives the bottom layout has no
        // adapter and nothing to tap.
        getFootPrintListTags();
        // Focuses the input when the screen opens so typing can start at once.
        etContent.setFocusable(true);
        etContent.requestFocus();
        etContent.setFocusableInTouchMode(true);

    }

    @Override
    protected int setLayout() {
        return R.layout.activity_add_tags;
    }

    @Override
    protected void initView() {
        rlBack.setOnClickListener(this);
        tvToolbarConfirm.setOnClickListener(this);
    }

    @Override
    protected void initData() {
        tagRecommBeans = new ArrayList<>();

    }

    @Override
    protected void initListener() {

        // Returning false lets the editor go on with its default handling after addTag runs.
        etContent.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                //当actionId == XX_SEND 或者 XX_DONE时都触发
                //或者event.getKeyCode == ENTER 且 event.getAction == ACTION_DOWN时也触发
                //注意，这是一定要判断event != null。因为在某些输入法上会返回null。
                if (actionId == EditorInfo.IME_ACTION_SEND || actionId == EditorInfo.IME_ACTION_DONE ||
                        ((event != null) && (KeyEvent.KEYCODE_ENTER == event.getKeyCode()) && (KeyEvent.ACTION_DOWN == event.getAction()))) {
                    addTag();
                }
                return false;
            }

        });

        etContent.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {

                // Empty text clears stringTag and returns early.
                if (TextUtils.isEmpty(s.toString())) {
                    stringTag = "";
                    return;
                }

                // With five tags present, text is neither cut to length nor copied into stringTag.
                if (tagBeans.isEmpty()||tagBeans.size() < 5) {
                    // The check uses the trimmed length but cuts at index 8 of the raw text:
                    // typing "abcdefghij" gives length 10, so the last two characters are removed.
                    // The resulting setText runs this watcher again with "abcdefgh", which now
                    // passes and becomes stringTag.
                    if (s.toString().trim().length() > 8) {
                        etContent.setText(s.delete(8, s.length()));
                        etContent.setSelection(etContent.length());
                        ToastUtil.showCenterShort("最多8个字");
                    } else {
                        stringTag = s.toString().trim();
                    }
                }
            }
        });
    }

    /**
     * Shared add path for typed and recommended tags; it reads stringTag, so callers set that
     * first. At the limit it hides the input and adds nothing.
     */
    private void addTag() {
        if (!tagBeans.isEmpty()&&tagBeans.size() >= 5) {
            etContent.setVisibility(View.GONE);
            ToastUtil.showCenterShort("最多添加5个标签");
        } else {
            if (stringTag != null && stringTag.length() > 0) {

                // Exact, case-sensitive name match, so "Beach" and "beach" are both accepted.
                for (int i = 0; i < tagBeans.size(); i++) {

                    if (tagBeans.get(i).getTagName().equals(stringTag)) {
                        ToastUtil.showCenterShort("不能添加重复的标签！");
                        return;
                    }
                }
                LogUtil.i("d点击回车");
                tagBean = new AddTagBean();
                tagBean.setContent(stringTag);
                tagBean.setTagName(stringTag);
                // The text is cleared only after stringTag has been copied into tagBean, because
                // clearing fires the watcher's empty branch, which resets stringTag.
                etContent.setText("");
                tagBeans.add(tagBean);
                tagAdapter.notifyDataChanged();
                // Example: adding the fifth tag makes the size 5, so the input stays hidden until
                // a tag is removed.
                etContent.setVisibility(tagBeans.size() >= 5 ? View.GONE : View.VISIBLE);
                stringTag = "";
                etContent.setText("");
            } else {
                // Reached when stringTag is null or empty, e.g. input of only spaces, which trims
                // to "".
                etContent.setText("");
                ToastUtil.showCenterShort("请输入标签内容");
            }
        }
    }

    @Override
    protected void initToolbar() {

    }

    @Override
    public void onClick(View v) {
        // Back finishes without setResult, so the caller receives RESULT_CANCELED.
        switch (v.getId()) {
            case R.id.rl_back:
                finish();
                break;
            case R.id.tv_toolbar_confirm:
                // With no tags the screen stays open; otherwise RESULT_OK carries the list (the
                // /ugc/add_tags callers read RESULT_OK).
                if (!tagBeans.isEmpty()) {
                    Intent intent = new Intent();
                    intent.putParcelableArrayListExtra("tags", tagBeans);
                    setResult(RESULT_OK, intent);
                    finish();
                } else {
                    ToastUtil.showShort("请添加标签!");
                }
                break;
        }
    }

    /**
     * tagList here is the tagBeans field itself, so the click handler can change tagBeans and
     * notify this same adapter.
     */
    private void initTopTagFlow(final TagFlowLayout tagFlowLayout, List<AddTagBean> tagList) {

        tagAdapter = new TagAdapter<AddTagBean>(tagList) {
            @Override
            public View getView(FlowLayout parent, int position, AddTagBean bean) {
                // Inflated with attachToRoot false; the flow layout adds the returned view itself.
                View view = getInflater().inflate(R.layout.add_tags_item_layout,
                        tagFlowLayout, false);

                TextView tvName = view.findViewById(R.id.tv_name);
                tvName.setText(StringUtil.getEmptyString(bean.getTagName()));
                return view;
            }
        };

        tagFlowLayout.setAdapter(tagAdapter);

        tagFlowLayout.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                // position indexes tagBeans, the adapter's list; e.g. going from five tags to four
                // makes the input visible again.
                tagBeans.remove(position);
                tagAdapter.notifyDataChanged();
                if (tagBeans.size() < 5) {
                    etContent.setVisibility(View.VISIBLE);
                }
                return true;
            }
        });
    }

    /**
     * Uses a local adapter, separate from the tagAdapter field. A tap copies the tag's name into
     * stringTag and calls addTag, so the same limit, empty and duplicate checks apply as for typed
     * text.
     */
    private void initRecommTagFlow(TagFlowLayout tagFlowLayout, final List<Tags> tagList) {

        TagAdapter tagAdapter = new TagAdapter<Tags>(tagList) {
            @Override
            public View getView(FlowLayout parent, int position, Tags tags) {
                View view = getInflater().inflate(R.layout.add_tags_bottom_tag_layout,
                        parent, false);

                TextView tvName = view.findViewById(R.id.tv_name);
                tvName.setText(StringUtil.getEmptyString(tags.getName()));
                return view;
            }
        };

        tagFlowLayout.setAdapter(tagAdapter);

        tagFlowLayout.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                stringTag = tagList.get(position).getName();
                addTag();
                return true;
            }
        });
    }


    /**
     * Sends the stored token; only an HTTP 200 with a non-null body fills the bottom layout, and
     * on failure the stack trace is printed and the layout stays empty.
     */
    public void getFootPrintListTags() {
        httpInterface.getFootPrintTagList(Content.token)
                .enqueue(new Callback<List<Tags>>() {
                    @Override
                    public void onResponse(Call<List<Tags>> call, Response<List<Tags>> response) {
                        if (response.code() == 200
                                && response.body() != null) {
                            initRecommTagFlow(tfBottomFlowlayout, response.body());
                        }
                    }

                    @Override
                    public void onFailure(Call<List<Tags>> call, Throwable t) {
                        t.printStackTrace();
                    }
                });
    }

}
