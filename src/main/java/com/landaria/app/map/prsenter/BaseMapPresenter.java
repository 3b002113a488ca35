/*
 * Base presenter for the map screens. It builds a new MapRepository at construction and again each
 * time refreshDataSource is called.
 */
package com.landaria.app.map.prsenter;

import com.landaria.core.mvp.presenter.BasePresenter;

import com.landaria.app.map.repository.MapRepository;
import com.landaria.core.mvp.view.BaseView;

public class BaseMapPresenter<T extends BaseView>  extends BasePresenter<T> {

  public MapRepository mDS;
  public BaseMapPresenter() {
    super();
    refreshDataSource();
  }

  @Override
  public void refreshDataSource() {
    this.mDS = new MapRepository();
  }

}
