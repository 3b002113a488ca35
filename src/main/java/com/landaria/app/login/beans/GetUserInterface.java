/*
 * Callback that hands back a list of Chioice results.
 */
package com.landaria.app.login.beans;

import com.landaria.app.homepage.model.Chioice;

import java.util.List;

public interface GetUserInterface {

    void Chioice(List<Chioice> result);

}
