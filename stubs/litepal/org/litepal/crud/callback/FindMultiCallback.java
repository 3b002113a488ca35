// Stand-in for LitePal (org.litepal) crud.callback.FindMultiCallback: gets the rows of an async find.
package org.litepal.crud.callback;

import java.util.List;

public interface FindMultiCallback<T> {
    void onFinish(List<T> list);
}
