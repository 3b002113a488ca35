/*
 * Retrofit interface for the token endpoints: login posts a map as the request body, and
 * refreshToken posts a multipart refresh_token part; both return TokenInfo.
 */
package com.landaria.core.net.token;

import java.util.HashMap;

import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;

public interface TokenService {
    @POST("token/login")
    Call<TokenInfo> login(@Body HashMap<String, Object> jsonReq);

    @Multipart
    @POST("token/refresh")
    Call<TokenInfo> refreshToken(@Part("refresh_token") RequestBody refreshToken);
}
