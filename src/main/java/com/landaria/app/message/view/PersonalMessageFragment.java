/*
 * Shows the personal-message tab inside a message-center host as a refresh-only list.
 * Pull-to-refresh and a successful ReadMessageEvent both call
 * PersonMessagePresenter.getWrappedData with the shared PtrLoadMoreHelper. Results arrive in
 * onGetMobileWrappedData, which fills the list through that helper and updates the host's unread
 * indicators. onGetWrappedData is empty.
 */
package com.landaria.app.message.view;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.blankj.utilcode.util.ObjectUtils;
import com.landaria.app.R;
import com.landaria.app.message.adapter.PersonalMessageItemAdapter;
import com.landaria.app.message.contract.PersonalMessageContract;
import com.landaria.app.message.event.ReadMessageEvent;
import com.landaria.app.message.model.PersonalMessageItemInfo;
import com.landaria.app.message.model.pojo.PersonalMessageMobileWrappedData;
import com.landaria.app.message.model.pojo.PersonalMessageWrappedData;
import com.landaria.app.message.presenter.PersonMessagePresenter;
import com.landaria.app.util.CacheDataUtil;
import com.landaria.core.fetch.ResultType;
import com.landaria.core.ptrlm.PtrLoadMoreHelper;

import in.srain.cube.views.ptr.PtrFrameLayout;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;

public class PersonalMessageFragment extends BaseMessageCenterFragment implements PersonalMessageContract.View{

    @BindView(R.id.rv)
    RecyclerView rv;

    @BindView(R.id.ptrf)
    PtrFrameLayout ptrf;

    private PersonalMessageItemAdapter mAdapter;

    private PtrLoadMoreHelper mPtrLmHandler;

    private PersonMessagePresenter mPresenter;

    @Override
    protected int layoutResID() {
        return R.layout.fragment_personal_message;
    }

    @Override
    protected void initData() {
        addPresenter(mPresenter = new PersonMessagePresenter());
    }

    @Override
    protected void initViews() {
        initRv();
    }

    private void initRv() {
        mAdapter = new PersonalMessageItemAdapter(mPresenter);
        rv.setLayoutManager(new LinearLayoutManager(getContext()));
        rv.setHasFixedSize(true);
        rv.setAdapter(mAdapter);

        // A resistance of 3.5 makes the pull travel shorter than the finger's movement, and
        // disableWhenHorizontalMove stops horizontal drags from starting a refresh.
        ptrf.setResistance(3.5f);
        ptrf.disableWhenHorizontalMove(true);
        PtrLoadMoreHelper ptrLmHelper = PtrLoadMoreHelper.create(ptrf, mAdapter);
        // Unlike the order and notification screens, the helper is passed to the presenter with
        // each refresh call instead of through acceptData.
        ptrLmHelper.onRefresh(ptrLmHandler -> mPresenter.getWrappedData(ptrLmHandler));

        mPtrLmHandler = ptrLmHelper;
        // Load-more is off, so the list is only ever reloaded as a whole.
        mPtrLmHandler.disableLoadMore();
        mPtrLmHandler.finishRefreshDelayed();
    }


    @Override
    public void onGetMobileWrappedData(ResultType resultType, PersonalMessageMobileWrappedData data) {
        // A null data is ignored entirely.
        if (data != null) {

            // 取消显示空树
            mPresenter.validateEmptyData();

            List<PersonalMessageItemInfo> infoList = data.getItemInfoList();
            if (ObjectUtils.isEmpty(infoList)) {
                // An empty or null item list is given to the helper as null; the raw List cast
                // selects the List overload of setData.
                mPtrLmHandler.setData((List) null);
            }
            else {
                // With items present but no logged-in user, setData is not called at all.
                if(CacheDataUtil.getIsLogin()){
                    // The host's first dot is shown when totalUnreadCount is above zero, so 3
                    // shows it and 0 hides it; setUnreadCount receives 0 as its first argument
                    // along with the unread IDs.
                    getRealActivity().mcb.setFirstDotState(data.getTotalUnreadCount() > 0);
                    getRealActivity().setUnreadCount(0, data.getUnreadIDs());

                    mPtrLmHandler.setData(infoList);
                }
            }
        }
    }

    @Override
    public void onGetWrappedData(ResultType resultType, PersonalMessageWrappedData data) {
    }

    /**
     * 手动刷新数据
     */
    @Subscribe
    public void onEventReceived(ReadMessageEvent event){
        // Only successful read events trigger a reload, which follows the same path as a pull and
        // so refreshes both the list and the unread indicators.
        if (event.success) {
            mPresenter.getWrappedData(mPtrLmHandler);
        }
    }
}
