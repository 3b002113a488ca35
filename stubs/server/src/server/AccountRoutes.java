/*
 * Part of the backend stand-in: accounts (buroak/): token login by type (1 anonymous, 2 WeChat
 * code, 3 QQ, 4 Weibo, 5 password, 6 SMS code; phone accounts are registered on their first code
 * login), token refresh and logout, SMS codes (kept, and printed to the log), passwords, account
 * binding, and the user profile (user/self, user/{id}, user?query, PUT user), which reports as
 * loginOsHistory the platforms (each login's "os" header) the account signed in from.
 */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.Map;

import javax.crypto.Cipher;

import static server.Store.str;

public final class AccountRoutes implements Routes {
    static final String[] BINDINGS = {"wechat-union-id", "alipay-user-id", "mobile-phone-number", "qq-open-id", "weibo-open-id", "email"};
    private final SecureRandom random = new SecureRandom();

    @Override
    public void register(Router r, Store s) {
        r.post("token/login", q -> login(s, q.obj(), q.header("os")));
        r.post("token/refresh", q -> {
            String rt = q.q("refresh_token", Store.str(q.obj(), "refresh_token"));
            synchronized (s) {
                Object[] t = s.refresh.remove(rt);
                if (t == null || (Long) t[1] < System.currentTimeMillis()) throw new Router.Biz(401, "invalid-token", "登录已失效，请重新登录");
                return s.issue(s.of("user").get((String) t[0]));
            }
        });
        r.post("token/logout", q -> {
            Store.need(q);
            synchronized (s) {
                s.access.remove(q.header("authorization").replaceFirst("(?i)^bearer\\s*", "").trim());
            }
            JsonObject o = new JsonObject();
            o.addProperty("success", true);
            return o;
        });
        r.get("user/self", q -> s.view(Store.need(q), q.user));
        r.get("user", q -> s.keyed(Store.ids(q.q("query", "")), q.user));
        r.get("user/{id}", q -> s.view(s.need(q.var("id")), q.user));
        r.put("user", q -> {
            JsonObject u = Store.account(q), b = q.obj();
            for (String k : new String[]{"avatar", "background", "nickName", "sex", "signature", "settings"})
                if (b.has(k)) u.add(k, b.get(k));
            return s.view(u, u);
        });
        r.delete("user", q -> {
            JsonObject u = Store.account(q);
            synchronized (s) {
                s.of("user").remove(str(u, "id"));
                s.access.values().removeIf(t -> t[0].equals(str(u, "id")));
                s.refresh.values().removeIf(t -> t[0].equals(str(u, "id")));
            }
            return "cancelled";
        });

        r.post("sms/app/send", q -> send(s, q.obj()));
        r.post("sms/check_vericode", q -> String.valueOf(codeOk(s, q.obj(), false)));
        r.get("user/password", q -> !str(Store.account(q), "password").isEmpty());
        // Forgot password (with an SMS code, no login) and change password (logged in, same body).
        r.put("user/password", q -> {
            JsonObject b = q.obj();
            if (!codeOk(s, b, true)) throw new Router.Biz("vericode-error", "验证码错误或已过期");
            JsonObject u = s.userBy("phone", str(b, "user"));
            if (u == null) throw new Router.Biz("user-not-found", "该手机号尚未注册");
            String pw = str(b, "newPassword").isEmpty() ? str(b, "password") : str(b, "newPassword");
            if (pw.length() < 6) throw new Router.Biz("password-invalid", "密码至少6位");
            u.addProperty("password", pw);
            return "ok";
        });
        r.get("user/bound", q -> {
            JsonObject u = Store.account(q), out = new JsonObject();
            for (String k : BINDINGS) {
                JsonObject e = new JsonObject();
                String v = str(u, k.equals("mobile-phone-number") ? "phone" : k);
                e.addProperty("bind", !v.isEmpty());
                e.addProperty("message", v);
                out.add(k, e);
            }
            return out;
        });
        r.post("user/bind/{type}", q -> bind(s, q, false));
        r.post("user/rebind/{type}", q -> bind(s, q, true));
        r.delete("user/bind/{type}", q -> {
            JsonObject u = Store.account(q);
            String k = key(q.var("type"));
            if (k.equals("phone") && str(u, "password").isEmpty() && str(u, "wechat-union-id").isEmpty())
                throw new Router.Biz("last-login-method", "这是唯一的登录方式，不能解除");
            u.remove(k);
            return "ok";
        });
    }

    private Object login(Store s, JsonObject b, String os) throws Exception {
        String type = str(b, "type"), user = str(b, "user"), pw = str(b, "password");
        if (user.isEmpty()) throw new Router.Biz("user-empty", "请输入账号");
        JsonObject u;
        synchronized (s) {
            switch (type) {
                case "1": {
                    byte[] d = MessageDigest.getInstance("SHA-256").digest(user.getBytes(StandardCharsets.UTF_8));
                    StringBuilder hex = new StringBuilder();
                    for (byte x : d) hex.append(String.format("%02x", x));
                    String enc = Base64.getEncoder().encodeToString(d), encHex = Base64.getEncoder().encodeToString(hex.toString().getBytes());
                    if (!pw.trim().equals(enc) && !pw.trim().equals(encHex) && !pw.equalsIgnoreCase(hex.toString()))
                        throw new Router.Biz("password-error", "匿名密码与设备号不符");
                    u = find(s, "pseudo", user, true);
                    break;
                }
                case "2":
                    u = find(s, "wechat-union-id", "wx-" + user, false);
                    break;
                case "3":
                    u = find(s, "qq-open-id", "qq-" + user, false);
                    break;
                case "4":
                    u = find(s, "weibo-open-id", "wb-" + user, false);
                    break;
                case "5":
                    u = s.userBy("phone", user);
                    if (u == null) throw new Router.Biz("user-not-found", "该手机号尚未注册");
                    if (str(u, "password").isEmpty() || !str(u, "password").equals(pw))
                        throw new Router.Biz("password-error", "密码错误");
                    break;
                case "6":
                    if (!codeOk(s, b, true)) throw new Router.Biz("vericode-error", "验证码错误或已过期");
                    u = find(s, "phone", user, false);
                    u.addProperty("areaCode", str(b, "areaCode"));
                    break;
                default:
                    throw new Router.Biz("login-type", "不支持的登录方式：" + type);
            }
            // The platform this login came from ("android" for the phone, "vehicles_android" for the car).
            if (os != null && !os.isEmpty()) {
                if (!u.has("loginOsHistory")) u.add("loginOsHistory", new JsonArray());
                if (!u.getAsJsonArray("loginOsHistory").contains(new JsonPrimitive(os))) u.getAsJsonArray("loginOsHistory").add(os);
            }
            return s.issue(u);
        }
    }

    /** The user whose field k is v, registered now when there is none. */
    private static JsonObject find(Store s, String k, String v, boolean anonymous) {
        JsonObject u = s.userBy(k, v);
        if (u != null) return u;
        u = new JsonObject();
        u.addProperty("id", s.newId("user"));
        u.addProperty(k, v);
        u.addProperty("anonymous", anonymous);
        u.addProperty("nickName", anonymous ? "游客" : k.equals("phone") ? "用户" + v.substring(Math.max(0, v.length() - 4)) : "旅行者");
        u.addProperty("avatar", "");
        u.addProperty("sex", "M");
        u.addProperty("signature", "");
        u.addProperty("createdTime", System.currentTimeMillis());
        JsonObject settings = new JsonObject();
        for (String m : new String[]{"activityMsgReceive", "orderMsgReceive", "notificationMsgReceive", "toMobileDevicesMsgReceive", "broadcastMsgReceive"})
            settings.addProperty(m, 1);
        u.add("settings", settings);
        Store.print("registered " + u.get("id").getAsString() + " by " + k + "=" + v);
        return s.put("user", u);
    }

    /** SMS send: {data: RSA-encrypted JSON {user, areaCode}} (or those fields in clear). */
    private Object send(Store s, JsonObject b) throws Exception {
        JsonObject p = b;
        if (b.has("data")) {
            try {
                p = com.google.gson.JsonParser.parseString(decrypt(s, str(b, "data"))).getAsJsonObject();
            } catch (Exception e) {
                throw new Router.Biz("decrypt-error", "请求数据无法解密");
            }
        }
        String phone = str(p, "user");
        if (!phone.matches("\\d{5,15}")) throw new Router.Biz("phone-invalid", "手机号格式不正确");
        String code = String.format("%06d", random.nextInt(1000000));
        String token = Long.toHexString(random.nextLong());
        synchronized (s) {
            s.sms.put(phone, new String[]{code, token, String.valueOf(System.currentTimeMillis() + 300_000)});
        }
        Store.print("SMS code for +" + str(p, "areaCode") + " " + phone + ": " + code);
        JsonObject out = new JsonObject();
        out.addProperty("sms-token", token);
        return out;
    }

    /** RSA/ECB/PKCS1Padding with the server's private key, block by block. */
    static String decrypt(Store s, String data) throws Exception {
        byte[] in = Base64.getMimeDecoder().decode(data);
        Cipher c = Cipher.getInstance("RSA/ECB/PKCS1Padding");
        c.init(Cipher.DECRYPT_MODE, s.rsa.getPrivate());
        int block = 256;
        java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
        for (int i = 0; i < in.length; i += block) out.write(c.doFinal(in, i, Math.min(block, in.length - i)));
        return out.toString(StandardCharsets.UTF_8);
    }

    /** Checks {user, vericode, vericodeToken}; a used code is spent when consume is set. */
    static boolean codeOk(Store s, JsonObject b, boolean consume) {
        synchronized (s) {
            String[] c = s.sms.get(str(b, "user"));
            boolean ok = c != null && c[0].equals(str(b, "vericode")) && Long.parseLong(c[2]) > System.currentTimeMillis()
                    && (str(b, "vericodeToken").isEmpty() || c[1].equals(str(b, "vericodeToken")));
            if (ok && consume) s.sms.remove(str(b, "user"));
            return ok;
        }
    }

    private static String key(String type) {
        return type.equals("phone") || type.equals("mobile-phone-number") ? "phone" : type;
    }

    private Object bind(Store s, Router.Req q, boolean rebind) {
        JsonObject u = Store.account(q), b = q.obj();
        String k = key(q.var("type")), v = str(b, "user");
        if (k.equals("phone")) {
            if (!codeOk(s, b, true)) throw new Router.Biz("vericode-error", "验证码错误或已过期");
        } else {
            v = (k.startsWith("wechat") ? "wx-" : k.startsWith("qq") ? "qq-" : "wb-") + v;
        }
        synchronized (s) {
            JsonObject other = s.userBy(k, v);
            if (other != null && other != u) {
                if (!rebind) throw new Router.Biz(k.equals("phone") ? "user-unique" : "account-binding-exist", "已绑定其他账号");
                other.remove(k);
            }
            u.addProperty(k, v);
        }
        return str(u, "nickName");
    }

    static Map<String, Object> map(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) m.put((String) kv[i], kv[i + 1]);
        return m;
    }
}
