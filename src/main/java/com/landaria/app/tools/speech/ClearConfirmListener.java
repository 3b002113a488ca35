/*
 * Clears the whole voice collection once the user confirms the clear-all popup. It empties
 * CollectActivity's list, refreshes that activity's adapter and stores an empty string in
 * LocalData.
 */
package com.landaria.app.tools.speech;

import com.landaria.app.base.LocalData;
import com.landaria.app.tools.speech.utils.PopupWindowUtils;

class ClearConfirmListener implements PopupWindowUtils.onClickListener {

    final CollectActivity collectActivity;

    ClearConfirmListener(final CollectActivity aCollectActivity) {
        collectActivity = aCollectActivity;
    }

    @Override
    public void onConfirm() {
        collectActivity.translateResponseBeanList.clear();
        collectActivity.collectAdapter.notifyDataSetChanged();
        LocalData.setVoiceCollectData("");
    }
}
