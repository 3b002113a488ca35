/*
 * Holds a login endpoint address and a public token string that starts empty.
 */
package com.landaria.app.login;

public class LoginService {

    String loginUrl = "https://dev.app-service.example/gkiwi/osvc/v2.2/auth/login";
    public String token = "";
}
