/*
 * OkHttp interceptor that adds os, Accept and Authorization headers to requests. On a 401 it
 * refreshes the access token once and replays the request. The refresh runs synchronously inside a
 * lock on the class, so concurrent 401s queue up. Only the first request whose sent token still
 * equals the stored token performs the refresh, and the others reuse the new token. A 401 from the
 * refresh call itself goes to handleDoubleUnauthorized, which either calls ResponseUtils.flush for
 * logged-in users or fetches an anonymous token.
 */
package com.landaria.core.net.token;

import com.landaria.app.Constant;
import com.landaria.app.base.LocalData;

import java.io.IOException;
import java.net.HttpURLConnection;

import com.landaria.core.net.ApiServiceFactory;
import com.landaria.core.net.ErrorCodes;
import net.welrolor.BizMsg;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import retrofit2.Call;

public class TokenInterceptor implements Interceptor {
    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        Request.Builder requestBuilder = request.newBuilder();
        requestBuilder.header("os", Constant.Message.getYbbPlatform());
        requestBuilder.header("Accept", "application/json");
        // Captured before proceeding so that, after a 401, it can be compared with the stored
        // token to tell whether another thread already refreshed it.
        String runningToken = LocalData.getAccessToken();
        String url = request.url().toString();
        // Requests to the login and refresh endpoints get no Authorization header, only os and
        // Accept.
        if (shouldAttachToken(url)) {
            setAuthHeader(requestBuilder, runningToken);
            // Only whether a token existed is logged; the value itself is masked.
            ResponseUtils.log("运行时Token", runningToken != null ? "******" : null);
        }
        request = requestBuilder.build();
        ResponseUtils.log("开始请求");
        Response response = chain.proceed(request);
        ResponseUtils.log("结束请求");

        // A 401 of the login or refresh call itself is returned as it is (no refresh of the refresh).
        if (response.code() == HttpURLConnection.HTTP_UNAUTHORIZED && shouldAttachToken(url)) {
            // Reads the error body only to decide whether to fire ResponseUtils.event(273); the
            // refresh path below runs whether or not a BizMsg was parsed.
            BizMsg bizMsg = ResponseUtils.parseBizMsg(response.body());
            if (bizMsg != null && ErrorCodes.TOKEN_EXPIRED.equals(bizMsg.code)) {
                ResponseUtils.event(273);
            }
            // A class-level lock serializes refreshes across all interceptor instances, so only
            // one refresh call is in flight at a time.
            synchronized (TokenInterceptor.class) {
                ResponseUtils.log("进锁");
                String newToken = LocalData.getAccessToken();
                // Example: threads A and B both sent token T and got 401. A enters first, sees
                // stored T equal to T and refreshes to T2. B then sees T2 differs from T, skips
                // the refresh and retries with T2. A null stored token also skips the refresh.
                if (newToken != null && newToken.equals(runningToken)) {
                    ResponseUtils.log("开始同步刷新Token");
                    refreshTokenSync(response);
                }
                // The retry happens only if a token is stored after the refresh step; if none is
                // left, the original 401 response is returned. Reusing requestBuilder keeps the os
                // and Accept headers and only replaces Authorization.
                if (LocalData.getAccessToken() != null) {
                    setAuthHeader(requestBuilder, LocalData.getAccessToken());
                    request = requestBuilder.build();
                    // The retried response is returned as is, even if it is another 401; there is
                    // no second refresh loop.
                    return chain.proceed(request);
                }
            }
        }
        return response;
    }

    private void setAuthHeader(Request.Builder requestBuilder, String token) {
        // header() replaces any existing Authorization value, so setting it again for the retry
        // does not duplicate it; the raw token is sent with no scheme prefix.
        requestBuilder.header("Authorization", token);
    }

    private void refreshTokenSync(Response response) {
        // The stored refresh token is sent as a text/plain multipart part named refresh_token,
        // matching TokenService.refreshToken.
        RequestBody requestBody = RequestBody.create(MediaType.parse("text/plain"),
                LocalData.getRefreshToken());
        Call<TokenInfo> call = createTokenService().refreshToken(requestBody);
        try {
            // Blocking call on the current OkHttp thread, made while the class lock is held.
            retrofit2.Response<TokenInfo> ret = call.execute();
            if (ret.isSuccessful()) {
                TokenInfo tokenInfo = ret.body();
                // Stores the new TokenInfo so that intercept's next LocalData.getAccessToken
                // returns it for the retry.
                LocalData.refreshTokenInfo(tokenInfo);
                ResponseUtils.log("TOKEN刷新成功");
            } else {
                int code = ret.code();
                // A 401 here comes from the refresh endpoint itself, meaning the refresh token was
                // rejected.
                if (HttpURLConnection.HTTP_UNAUTHORIZED == code) {
                    BizMsg bizMsg = ResponseUtils.parseBizMsg(response.body());
                    if (bizMsg != null && ErrorCodes.FORCED_LOGOUT.equals(bizMsg.code)) {
                    }
                    // 二次401：重新登录或换取匿名token
                    handleDoubleUnauthorized();
                } else {
                    // Any other non-success status goes to ResponseUtils.flush, the same step
                    // taken when the refresh throws a non-IO exception.
                    ResponseUtils.flush();
                }
            }
        } catch (IOException e) {
            // 网络失败时忽略：刷新令牌仍有效，下次请求再刷新
        } catch (Exception e) {
            // 刷新失败时清理
            ResponseUtils.flush();
        }
    }

    /**
     * 处理2次401 -> 需要重新登录 ，或者换取匿名的token
     */
    private void handleDoubleUnauthorized() {
        // Branches on the stored login flag: logged-in users get ResponseUtils.event(546) and
        // flush, anonymous users get one attempt at a fresh anonymous token.
        boolean isLogin = LocalData.getIsLogin();
        if (isLogin) { //用户是已登陆的 -》 跳转到登陆页面
            ResponseUtils.log("开始DOUBLE 401 -> 跳转到登陆页");
            ResponseUtils.event(546);
            ResponseUtils.flush();
        } else { //用户是未登陆的 -》 用匿名的刷新一次token
            ResponseUtils.log("开始DOUBLE 401 -> 刷新匿名TOKEN");
            // Uses the same refresh endpoint, but with the body from
            // ResponseUtils.createAnonymousBody instead of the stored refresh token.
            Call<TokenInfo> call = createTokenService().refreshToken(ResponseUtils.createAnonymousBody());
            try {
                retrofit2.Response<TokenInfo> ret = call.execute();
                if (ret.isSuccessful()) {
                    TokenInfo tokenInfo = ret.body();
                    LocalData.refreshTokenInfo(tokenInfo, false);
                    ResponseUtils.log("DOUBLE 401 匿名Token刷新成功");
                } else {
                    // A failed status and a network error both end in flush here, unlike
                    // refreshTokenSync, which ignores IOException.
                    ResponseUtils.flush();
                }
            } catch (IOException ignored) {
                ResponseUtils.flush();
            }
        }
    }

    /**
     * 构建token服务
     */
    private TokenService createTokenService() {
        // A new builder and service are created on every call; nothing is cached here.
        ApiServiceFactory.Builder builder = ApiServiceFactory.builder();
        builder.baseUrl("https://user-ext.example/buroak/");
        ApiServiceFactory.Builder biBuilder=builder.build();
        return ApiServiceFactory.getInstance().create(biBuilder, TokenService.class);
    }

    public static boolean shouldAttachToken(String url) {
        // Substring match on the full URL, so any URL containing token/refresh or token/login
        // anywhere, query included, counts as a token endpoint. Example: .../token/refresh gives
        // false, .../user/info gives true.
        return !(url.contains("token/refresh") || url.contains("token/login"));
    }
}
