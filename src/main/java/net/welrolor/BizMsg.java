/*
 * Holds a code and a message. Gson maps the JSON key "message" onto msg, and toString renders both
 * fields.
 */
package net.welrolor;

import com.google.gson.annotations.SerializedName;

public class BizMsg {
    public String code;
    /**
     * 为响应提供一个友好的提示
     */
    @SerializedName("message")
    public String msg;

    public BizMsg(String code, String msg) {
        this.code = code;
        this.msg = msg;
    }

    @Override
    public String toString() {

        return "BizMsg{" +
                "code=" + code +
                ", msg='" + msg+"'" +
                '}';
    }
}
