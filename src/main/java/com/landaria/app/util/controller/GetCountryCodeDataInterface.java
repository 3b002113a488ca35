/*
 * Declares two methods that each receive a list of country code beans; one is for hot entries.
 */
package com.landaria.app.util.controller;

import com.landaria.app.login.beans.CountryCodeBean;

import java.util.List;

public interface GetCountryCodeDataInterface {
    void getCountryCodeHotData(List<CountryCodeBean> countryCodeHotBeans);
    void getCountryCodeData(List<CountryCodeBean> countryCodeDataBeans);
}
