package com.landaria.app.message.view;

import com.landaria.core.mvp.view.BaseMVPFragment;

/**
 * A tab of the message centre.
 */
public abstract class BaseMessageCenterFragment extends BaseMVPFragment {

    public MessageCenterActivity getRealActivity() {
        return (MessageCenterActivity) getActivity();
    }
}
