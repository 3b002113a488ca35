/*
 * Builds the combined search result list, where each AllBean row is one section (places,
 * strategies, itineraries or footprints) chosen by its type. convert dispatches on the row's view
 * type to a do* method. Each of those calls doTitle first to set the header and the "more"
 * control, then installs a fresh layout manager and child adapter over the bean's list. The "more"
 * control opens SearchMoreActivity with the search keyword and that section's full list. mContext
 * is shared by every step, and it must be a SearchActivity for a "more" click to work.
 */
package com.landaria.app.tools.search.controller.all;

import android.content.Context;
import android.content.Intent;
import android.os.Parcelable;
import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.util.MultiTypeDelegate;
import com.landaria.app.R;
import com.landaria.app.tools.search.IndexOutOfLinearLayoutManager;
import com.landaria.app.tools.search.SearchActivity;
import com.landaria.app.tools.search.SearchMoreActivity;
import com.landaria.app.tools.search.bean.all.AllBean;

import java.util.ArrayList;
import java.util.List;

public class AllAdapter extends BaseQuickAdapter <AllBean,BaseViewHolder>{
    /**
     * View type codes. Each is registered with its own layout in the constructor and must equal
     * the value AllBean.getType() returns for that section.
     */
    public final static int ALL_TYPE_PLACE = 1;
    public final static int ALL_TYPE_STRATEGY = 2;
    public final static int ALL_TYPE_PLAYING = 3;
    public final static int ALL_TYPE_FOOTPRINT = 4;
    /**
     * Used to build the inner layout managers, child adapters and intents; the click handlers in
     * doTitle also cast it to SearchActivity.
     */
    private Context mContext;
    public AllAdapter(@Nullable List<AllBean> data, Context context) {
        super(data);
        mContext = context;

        // The delegate reads the view type straight from the bean, so a type other than the four
        // registered codes has no layout mapped and matches no case in convert.
        setMultiTypeDelegate(new MultiTypeDelegate<AllBean>() {
            @Override
            protected int getItemType(AllBean entity) {
                return entity.getType();
            }
        });
        getMultiTypeDelegate()
                .registerItemType(ALL_TYPE_PLACE, R.layout.fragment_search_all_place)
                .registerItemType(ALL_TYPE_STRATEGY, R.layout.fragment_search_all_theme)
                .registerItemType(ALL_TYPE_PLAYING, R.layout.fragment_search_all_itinerary)
                .registerItemType(ALL_TYPE_FOOTPRINT, R.layout.fragment_search_all_footprint);
    }

    @Override
    protected void convert(BaseViewHolder helper, AllBean item) {
        Log.e("CTAS_RECYCLE","convert"+helper.getItemViewType());
        // Dispatch uses the holder's view type, which came from the delegate above; an unknown
        // type falls through the switch and binds nothing.
        switch (helper.getItemViewType()){
            case ALL_TYPE_PLACE: //目的地
                doAboutPlace(helper,item);
                break;
            case ALL_TYPE_STRATEGY:// 攻略
                doTheme(helper,item);
                break;
            case ALL_TYPE_PLAYING: //玩法
                doItinerary(helper,item);
                break;
            case ALL_TYPE_FOOTPRINT: //足迹
                doFootPrint(helper,item);
                break;
        }
    }

    /**
     * Itinerary row with a horizontal inner list. Its adapter shows at most six items, matching
     * the more-than-six threshold doTitle uses for this type.
     */
    private void doItinerary(BaseViewHolder helper, AllBean item) {
        //显示标题
        doTitle(ALL_TYPE_PLAYING,helper,item);
        // A new layout manager and adapter are created on every bind, so a recycled row never
        // keeps the previous bean's inner list.
        RecyclerView recyclerView = helper.getView(R.id.recycleview);
        IndexOutOfLinearLayoutManager mLayoutManager = new IndexOutOfLinearLayoutManager(mContext);
        mLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);

        recyclerView.setLayoutManager(mLayoutManager);
        AllItineraryAdapter allItineraryAdapter = new AllItineraryAdapter(R.layout.fragment_search_all_about_play,item.getItineraries(),mContext);
        recyclerView.setAdapter(allItineraryAdapter);

    }


    /**
     * Strategy row with a vertical inner list. AllThemeAdapter is left in its default mode here,
     * which caps it at two items.
     */
    private void doTheme(BaseViewHolder helper, AllBean item) {
        doTitle(ALL_TYPE_STRATEGY,helper,item);
        RecyclerView recyclerView = helper.getView(R.id.recycleview);
        IndexOutOfLinearLayoutManager mLayoutManager = new IndexOutOfLinearLayoutManager(mContext);
        mLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);//竖直方向
        recyclerView.setLayoutManager(mLayoutManager);
        AllThemeAdapter allThemeAdapter = new AllThemeAdapter(R.layout.fragmemt_search_all_item,item.getThemes(),mContext);
        recyclerView.setAdapter(allThemeAdapter);
    }

    /**
     * Footprint row with a vertical inner list, capped at two items by AllFootPrintAdapter.
     */
    private void doFootPrint(BaseViewHolder helper, AllBean item) {
        doTitle(ALL_TYPE_FOOTPRINT,helper,item);
        RecyclerView recyclerView = helper.getView(R.id.recycleview);
        IndexOutOfLinearLayoutManager mLayoutManager = new IndexOutOfLinearLayoutManager(mContext);
        mLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);//竖直方向

        recyclerView.setLayoutManager(mLayoutManager);
        AllFootPrintAdapter allFootPrintAdapter = new AllFootPrintAdapter(R.layout.fragmemt_search_all_item,item.getFootPrints(),mContext);
        recyclerView.setAdapter(allFootPrintAdapter);

    }

    private void doAboutPlace(BaseViewHolder helper, AllBean item) {
        Log.e("CTAS_RECYCLE","doAboutPlace");
        // With no bean or no places, this returns before binding anything, so the holder's title
        // and inner list stay as they were.
        if(item == null || item.getPois() == null || item.getPois().size()<=0) return;
        //标题
        doTitle(ALL_TYPE_PLACE,helper,item);

        RecyclerView recyclerView = helper.getView(R.id.recycleview) ;
        IndexOutOfLinearLayoutManager mLayoutManager = new IndexOutOfLinearLayoutManager(mContext);
        mLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyclerView.setLayoutManager(mLayoutManager);

        // One place gets the single-place layout with tags, and two or more get the compact
        // layout. Example: 1 POI uses AllOnePlaceAdapter; 4 POIs use AllPlaceAdapter, which shows
        // up to six.
        if(item.getPois().size() == 1){
            AllOnePlaceAdapter allOnePlaceAdapter = new AllOnePlaceAdapter(R.layout.fragment_search_all_one_place,item.getPois(),mContext);
            recyclerView.setAdapter(allOnePlaceAdapter);
        }else {
            AllPlaceAdapter allPlaceAdapter = new AllPlaceAdapter(R.layout.fragment_search_all_about_place,item.getPois(),mContext);
            recyclerView.setAdapter(allPlaceAdapter);

        }
    }

    /**
     * Sets the section title and the "more" control for one row. The type selects the branch, and
     * the four ifs never overlap because the codes differ.
     */
    private void doTitle(int type, BaseViewHolder helper, AllBean item) {
        RelativeLayout relativeLayout = helper.getView(R.id.rl_more);
        if(ALL_TYPE_PLACE == type){
            helper.setText(R.id.tv_title,"相关目的地");
            if(item.getPois()!=null && item.getPois().size() > 2){
                // The "more" control shows only when there are more than two entries. INVISIBLE
                // keeps its space, so the header layout does not shift.
                relativeLayout.setVisibility(View.VISIBLE);
            }else {
                relativeLayout.setVisibility(View.INVISIBLE);
            }
            // The listener is attached even when the control is invisible, and it is replaced on
            // each bind with one capturing this bind's item. The activity cast needs mContext to
            // be a SearchActivity, and the list cast needs the getter to return an ArrayList of
            // Parcelable elements.
            relativeLayout.setOnClickListener((View.OnClickListener) v -> {
                Intent intent = new Intent(mContext, SearchMoreActivity.class);
                intent.putExtra("SEARCH_KEYWORD",((SearchActivity)mContext).getEdResult());
                // Each section puts its list under a different extra key, next to the shared
                // SEARCH_KEYWORD extra.
                intent.putParcelableArrayListExtra("SEARCH_MORE_DATA_TAG_POI"
                        ,(ArrayList<? extends Parcelable>) item.getPois());
                mContext.startActivity(intent);
            });
        }
        if(ALL_TYPE_STRATEGY == type){
            helper.setText(R.id.tv_title,"相关攻略");
            if(item.getThemes()!=null && item.getThemes().size() > 2){
                relativeLayout.setVisibility(View.VISIBLE);
            }else {
                relativeLayout.setVisibility(View.INVISIBLE);
            }
            relativeLayout.setOnClickListener((View.OnClickListener) v -> {
                Intent intent = new Intent(mContext, SearchMoreActivity.class);
                intent.putExtra("SEARCH_KEYWORD",((SearchActivity)mContext).getEdResult());
                intent.putParcelableArrayListExtra(
                        "SEARCH_MORE_DATA_TAG_THEMES",(ArrayList<? extends Parcelable>) item.getThemes());
                mContext.startActivity(intent);
            });

        }
        if(ALL_TYPE_PLAYING == type){
            helper.setText(R.id.tv_title,"相关玩法");
            // Itineraries use six, not two, as the threshold: seven itineraries show six cards
            // inline and make the control visible.
            if(item.getItineraries()!=null && item.getItineraries().size() > 6){
                relativeLayout.setVisibility(View.VISIBLE);
            }else {
                relativeLayout.setVisibility(View.INVISIBLE);
            }
            relativeLayout.setOnClickListener((View.OnClickListener) v -> {
                Intent intent = new Intent(mContext, SearchMoreActivity.class);
                intent.putExtra("SEARCH_KEYWORD",((SearchActivity)mContext).getEdResult());
                intent.putParcelableArrayListExtra("SEARCH_MORE_DATA_TAG_ITINERARY"
                        ,(ArrayList<? extends Parcelable>) item.getItineraries());
                mContext.startActivity(intent);
            });;
        }
        if(ALL_TYPE_FOOTPRINT == type){
            helper.setText(R.id.tv_title,"相关足迹");
            if(item.getFootPrints()!=null && item.getFootPrints().size() > 2){
                relativeLayout.setVisibility(View.VISIBLE);
            }else {
                relativeLayout.setVisibility(View.INVISIBLE);
            }
            relativeLayout.setOnClickListener((View.OnClickListener) v -> {
                Intent intent = new Intent(mContext, SearchMoreActivity.class);
                intent.putExtra("SEARCH_KEYWORD",((SearchActivity)mContext).getEdResult());
                intent.putParcelableArrayListExtra(
                        "SEARCH_MORE_DATA_TAG_FOOTPRINTS",(ArrayList<? extends Parcelable>) item.getFootPrints());
                mContext.startActivity(intent);
            });;
        }
    }

}
